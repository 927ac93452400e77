/*
 * Update hook that calls the script's onUpdate. runAnimators runs it only on frames when the
 * object has no animators.
 */
package com.engine.parser.scene;

class UpdateHandler extends UpdateScript {
    final SceneObject owner;

    UpdateHandler(SceneObject sceneObject) {
        super();
        owner = sceneObject;
    }

    @Override
    public void runUpdate() {
        owner.scriptEngine.callFunction(owner.scriptHandle, owner.scriptName, "onUpdate");
    }
}
