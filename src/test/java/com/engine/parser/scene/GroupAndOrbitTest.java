/*
 * Checks two scene containers: a default object group that draws its children when it renders, and
 * an orbit controller whose setters and commands write to an OrbitNode. Both tests share one
 * engine context on the theme folder and parse nothing, so only objects built in code are
 * involved.
 */
package com.engine.parser.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.cmcm.gl.engine.c3dengine.node.OrbitNode;
import com.cmcm.gl.engine.c3dengine.objects.RenderObject;
import com.engine.parser.core.EngineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import theme_engine.ThemeFiles;
import theme_engine.script.CommandParser.CommandArgument;
import theme_engine.script.ScriptEngine;

@RunWith(RobolectricTestRunner.class)
public class GroupAndOrbitTest {
    private final EngineContext context = new EngineContext(new ScriptEngine(), ThemeFiles.folder());

    @Test
    public void groupRendersItsChildren() {
        DefaultObjectGroup group = new DefaultObjectGroup(context);
        SceneObject child = new SceneObject(context, new RenderObject());
        // Adding sets the parent link; one render of the group must draw the child's node exactly
        // once.
        group.addChild(child);
        group.render();
        assertSame(group, child.getParent());
        assertEquals(1, child.getRenderNode().getDrawCount());
    }

    @Test
    public void orbitCommandsSetTheOrbitNode() {
        OrbitController orbit = new OrbitController(context, 2, 3, 100f);
        // getObject returns the OrbitNode that both the Java setters and the script commands write
        // to.
        OrbitNode node = (OrbitNode) orbit.getObject();
        orbit.setRadius(150f);
        orbit.setSpeedFactor(0.5f);
        orbit.execute("setOrbitSpeedX", new CommandArgument(1f));
        orbit.execute("setOrbitSpeedY", new CommandArgument(2f));
        orbit.execute("setOrbitSpeedZ", new CommandArgument(3f));
        // setX is not an orbit command; it falls through to the scene object behaviour and moves
        // the same node.
        orbit.execute("setX", new CommandArgument(9f));

        assertEquals(150f, node.getRadius(), 0f);
        assertEquals(0.5f, node.getSpeedFactor(), 0f);
        assertEquals(1f, node.getOrbitSpeed().x, 0f);
        assertEquals(2f, node.getOrbitSpeed().y, 0f);
        assertEquals(3f, node.getOrbitSpeed().z, 0f);
        assertEquals("other commands reach SceneObject", 9f, node.position().x, 0f);
    }
}
