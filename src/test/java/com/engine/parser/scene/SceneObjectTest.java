/*
 * Covers the scene object that ties a render node to a theme script: loading a named model runs
 * its script callbacks, execute answers property commands, touches and host events reach the
 * script, animators run and are removed at frame end, and attribute maps configure the object.
 * Setup parses the "scene" theme into the shared engine before each test, so load can find the
 * ball, both and painter models by name. Expected numbers come from those models' scripts, which
 * set values on init, on each frame and on touch.
 */
package com.engine.parser.scene;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import com.cmcm.gl.engine.c3dengine.display.ScreenMetrics;
import com.cmcm.gl.engine.c3dengine.objects.RenderObject;
import com.engine.parser.animation.AnimationCommand;
import com.engine.parser.core.EngineContext;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import theme_engine.ThemeFiles;
import theme_engine.script.CommandParser.CommandArgument;
import theme_engine.script.ScriptEngine;

@RunWith(RobolectricTestRunner.class)
public class SceneObjectTest {
    private final ScriptEngine engine = new ScriptEngine();
    private final EngineContext context = new EngineContext(engine, ThemeFiles.folder());

    @Before
    public void parse() {
        ThemeFiles.parse(engine, "scene", null);
    }

    /** A scene object of the theme's model name on a 50x50 render node, loaded. */
    private SceneObject load(String name) {
        // The 50x50 size gives the node a bounding box for the hit tests below.
        SceneObject object = new SceneObject(context, new RenderObject(50, 50));
        object.load(name);
        return object;
    }

    private static CommandArgument f(float value) {
        return new CommandArgument(value);
    }

    @Test
    public void loadRunsInitThenOnUpdateEachFrame() {
        // Init puts x at 5; two renders reach 25, so onUpdate adds 10 per frame, and the draw
        // count of 2 shows drawing still happens.
        SceneObject ball = load("ball");
        assertEquals(5f, ball.getPosition().x, 0f);
        ball.render();
        ball.render();
        assertEquals(25f, ball.getPosition().x, 0f);
        assertEquals(2, ball.getRenderNode().getDrawCount());
    }

    @Test
    public void executeAnswersItsCommands() {
        SceneObject object = new SceneObject(context, new RenderObject());
        // setXdp scales by display density, and getX reports the result in pixels.
        object.execute("setXdp", f(10));
        object.execute("setScaleAll", f(1), f(2), f(3));
        // 2.9 becomes face type 2: the float argument is truncated, not rounded.
        object.execute("setRenderFaceType", f(2.9f));
        object.execute("setDepthTestEnabled", new CommandArgument(true));
        object.execute("setLightPosition", f(1), f(2), f(3));
        // Invisible: the direct draw below still draws, but dispatchDraw skips the object.
        object.execute("setVisible", new CommandArgument(false));

        assertEquals(10 * Resources.getSystem().getDisplayMetrics().density, object.execute("getX").floatValue, 0f);
        assertEquals(3f, object.execute("getScaleZ").floatValue, 0f);
        assertEquals(2, object.getRenderNode().getRenderFaceType());
        assertTrue(object.hasDepthTest());
        assertArrayEquals(new float[]{1, 2, 3}, object.getRenderNode().getLightPosition(), 0f);
        assertFalse(object.execute("getVisible").booleanValue);
        object.execute("draw");
        assertEquals(1, object.getRenderNode().getDrawCount());
        object.execute("dispatchDraw");
        assertEquals("an invisible object is not rendered", 1, object.getRenderNode().getDrawCount());
    }

    @Test
    public void setScaleUnitDoesNotCompound() {
        SceneObject object = new SceneObject(context, new RenderObject());
        // The scale unit is set from the argument times the base scale 2, so repeating 1.5 leaves
        // 3 rather than 4.5.
        object.setScale(2);
        object.execute("setScaleUnit", f(1.5f));
        object.execute("setScaleUnit", f(1.5f));
        assertEquals(3f, object.getRenderNode().getScaleUnit(), 0f);
    }

    @Test
    public void onDrawStartIsPreferredToOnUpdate() {
        // A single render is enough: the expected y of 1 is what the onDrawStart callback of the
        // both model leaves.
        SceneObject both = load("both");
        both.render();
        assertEquals(1f, both.getPosition().y, 0f);
    }

    @Test
    public void onDrawReplacesDrawSelf() {
        SceneObject painter = load("painter");
        // onDraw runs in place of the node's own draw, so x moves to 1 while the draw count stays
        // 0.
        painter.render();
        assertEquals(1f, painter.getPosition().x, 0f);
        assertEquals(0, painter.getRenderNode().getDrawCount());
    }

    @Test
    public void touchReachesScriptInGlSpace() {
        // The screen centre converts touch points into GL space; these static values are not
        // restored afterwards.
        ScreenMetrics.centerX = 100;
        ScreenMetrics.centerY = 200;
        SceneObject ball = load("ball");
        ball.getPosition().set(30, 150, 0);
        // The bounding box must be recomputed after moving and before hit tests.
        ball.updateAABB();
        assertNull("outside the box", ball.hitTest(10, 10));
        // Touch (140, 60) against centre (100, 200) is GL (40, 140) with y flipped, inside the box
        // around (30, 150).
        assertSame(ball, ball.hitTest(140, 60));
        // The ball's touch-down handler copies the GL coordinates into x and z.
        ball.getParserContext().onTouchDown(140, 60);
        assertEquals(40f, ball.getPosition().x, 0f);
        assertEquals(140f, ball.getPosition().z, 0f);
    }

    @Test
    public void hitTestNeedsATouchCallback() {
        SceneObject painter = load("painter");
        painter.getPosition().set(0, 0, 0);
        painter.updateAABB();
        ScreenMetrics.centerX = 0;
        ScreenMetrics.centerY = 0;
        // Without a touch callback, hitTest misses even at the object's own position.
        assertNull(painter.hitTest(0, 0));
        // Registering a touch listener through the command makes the same point hit.
        painter.execute("setTouchListener", new CommandArgument(""), new CommandArgument(""), new CommandArgument(""));
        assertSame(painter, painter.hitTest(0, 0));
    }

    @Test
    public void hostEventsReachTheScript() {
        SceneObject ball = load("ball");
        // Each dispatched event reaches the loaded ball before the dispatch call returns, as the
        // immediate checks show.
        context.getEventDispatcher().dispatchIconDragStart();
        assertEquals(0.25f, ball.getAlpha(), 0f);
        context.getEventDispatcher().dispatchIconDragEnd();
        assertEquals(1f, ball.getAlpha(), 0f);
        context.getEventDispatcher().dispatchDesktopEffectStart();
        assertFalse(ball.isVisible());
        context.getEventDispatcher().dispatchDesktopEffectEnd();
        assertTrue(ball.isVisible());
    }

    @Test
    public void scriptAnimationRunsUntilItEndsAndIsRemovedAtFrameEnd() {
        SceneObject ball = load("ball");
        engine.getProviderRegistry().register("anim", new AnimationCommand());
        // The script's animate function attaches one animator through the registered anim
        // provider.
        engine.callFunction(ball.scriptHandle, "ball", "animate");
        assertEquals(1, ball.getAnimatorCount());
        float[] xs = new float[6];
        // Each render advances the animator one frame; x runs 10, 20, 30 twice instead of gaining
        // onUpdate's 10.
        for (int i = 0; i < 6; i++) {
            ball.render();
            xs[i] = ball.getPosition().x;
        }
        // 3 frames a pass, repeated once; onUpdate does not run while an animator is attached
        assertArrayEquals(new float[]{10, 20, 30, 10, 20, 30}, xs, 0f);
        assertEquals(0, ball.getAnimatorCount());
        // With the animator gone, onUpdate resumes from 30 and adds 10.
        ball.render();
        assertEquals(40f, ball.getPosition().x, 0f);
    }

    @Test
    public void removeAnimatorTakesEffectAtTheEndOfTheFrame() {
        SceneObject ball = load("ball");
        engine.getProviderRegistry().register("anim", new AnimationCommand());
        engine.callFunction(ball.scriptHandle, "ball", "animate");
        // Wraps the attached animator as a script argument the command can match.
        CommandArgument animator = new CommandArgument(3, ball.getAnimators().get(0));
        ball.execute("removeAnimator", animator);
        // Removal is deferred: the animator still counts until the frame ends.
        assertTrue(ball.execute("hasAnimator").booleanValue);
        // x stays at the init value of 5: the removed animator does not step, and while it is
        // still attached for this frame onUpdate does not add 10.
        ball.render();
        assertFalse(ball.execute("hasAnimator").booleanValue);
        assertEquals("a cancelled animator does not move the object", 5f, ball.getPosition().x, 0f);
    }

    @Test
    public void applyAttributesShadersAndDestroy() {
        Map<String, String> attributes = new HashMap<>();
        attributes.put("x", "7");
        attributes.put("rotationy", "45");
        // scale sets the render node's scale unit.
        attributes.put("scale", "2");
        attributes.put("alpha", "0.5");
        attributes.put("facetype", "3");
        // Shader names are loaded as files from the theme folder given to the context.
        attributes.put("shader_v", "plain.vsh");
        attributes.put("shader_f", "plain.fsh");
        // applyAttributes returns the object it was given, now configured.
        SceneObject object = SceneObject.applyAttributes(attributes, new SceneObject(context, new RenderObject()));
        RenderObject node = object.getRenderNode();

        assertEquals(7f, object.getPosition().x, 0f);
        assertEquals(45f, object.getRotation().y, 0f);
        assertEquals(2f, node.getScaleUnit(), 0f);
        assertEquals(0.5f, object.getAlpha(), 0f);
        assertEquals(3, node.getRenderFaceType());
        assertTrue(node.getCustomShader().vertexSource.contains("gl_Position"));
        assertTrue(node.getCustomShader().fragmentSource.contains("gl_FragColor"));
        // destroy destroys the node and drops the object's reference to it, which is why the node
        // was kept aside first.
        object.destroy();
        assertTrue(node.isDestroyed());
        assertNull(object.getRenderNode());
    }
}
