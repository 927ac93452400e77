/*
 * Forwards desktop effect start and end events to the owning SceneObject's script by calling
 * onDesktopEffectStart or onDesktopEffectEnd on its script instance. SceneObject.load registers it
 * only when the script defines onDesktopEffectStart.
 */
package com.engine.parser.scene;

import com.engine.parser.core.DesktopEffectCallback;

class DesktopEffectHandler extends DesktopEffectCallback {
    final SceneObject owner;

    DesktopEffectHandler(SceneObject sceneObject) {
        super();
        owner = sceneObject;
    }

    @Override
    public void onEffectStart() {
        owner.scriptEngine.callFunction(owner.scriptHandle, owner.scriptName, "onDesktopEffectStart");
    }

    @Override
    public void onEffectEnd() {
        owner.scriptEngine.callFunction(owner.scriptHandle, owner.scriptName, "onDesktopEffectEnd");
    }
}
