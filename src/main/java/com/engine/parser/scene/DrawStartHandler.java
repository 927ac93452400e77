/*
 * Update hook that calls the script's onDrawStart. When a script has both onDrawStart and
 * onUpdate, load installs this one.
 */
package com.engine.parser.scene;

class DrawStartHandler extends UpdateScript {
    final SceneObject owner;

    DrawStartHandler(SceneObject sceneObject) {
        super();
        owner = sceneObject;
    }

    @Override
    public void runUpdate() {
        owner.scriptEngine.callFunction(owner.scriptHandle, owner.scriptName, "onDrawStart");
    }
}
