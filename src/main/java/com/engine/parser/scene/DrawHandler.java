/*
 * Script-driven draw step: load installs it when the script has onDraw, and render then calls
 * runDraw instead of drawSelf.
 */
package com.engine.parser.scene;

class DrawHandler extends DrawScript {
    final SceneObject owner;

    DrawHandler(SceneObject sceneObject) {
        super();
        owner = sceneObject;
    }

    @Override
    public void runDraw() {
        owner.scriptEngine.callFunction(owner.scriptHandle, owner.scriptName, "onDraw");
    }
}
