/*
 * Forwards icon drag start and end events to the owning script as onIconStartDrag and
 * onIconEndDrag. load adds it to the event dispatcher only when onIconStartDrag exists.
 */
package com.engine.parser.scene;

import com.engine.parser.core.DragCallback;

class IconDragHandler extends DragCallback {
    final SceneObject owner;

    IconDragHandler(SceneObject sceneObject) {
        super();
        owner = sceneObject;
    }

    @Override
    public void onDragStart() {
        owner.scriptEngine.callFunction(owner.scriptHandle, owner.scriptName, "onIconStartDrag");
    }

    @Override
    public void onDragEnd() {
        owner.scriptEngine.callFunction(owner.scriptHandle, owner.scriptName, "onIconEndDrag");
    }
}
