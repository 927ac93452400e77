/*
 * Groups scene objects for drawing: addChild makes this group the child's parent and appends it,
 * and drawSelf renders the children in the order they were added, so a child added twice renders
 * twice.
 */
package com.engine.parser.scene;

import com.engine.parser.core.EngineContext;

import java.util.ArrayList;

/**
 * A SceneObject that draws by rendering its children.
 */
public class ObjectGroup extends SceneObject {
    private final ArrayList<SceneObject> children = new ArrayList<>();

    public ObjectGroup(EngineContext engineContext) {
        super(engineContext);
    }

    public void addChild(SceneObject child) {
        child.setParent(this);
        children.add(child);
    }

    @Override
    public void drawSelf() {
        for (SceneObject child : children) {
            child.render();
        }
    }
}
