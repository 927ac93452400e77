package com.engine.parser.scene;

/**
 * The touch callback load installs: runs the script's onTouchDown, onTouchMove and onTouchUp.
 */
class ScriptTouchCallback extends TouchListener {
    ScriptTouchCallback(SceneObject sceneObject) {
        super(sceneObject, "onTouchDown", "onTouchMove", "onTouchUp");
    }
}
