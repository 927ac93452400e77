package com.engine.parser.core;

/**
 * Told when the host starts and ends a desktop effect.
 */
public abstract class DesktopEffectCallback {
    public abstract void onEffectStart();

    public abstract void onEffectEnd();
}
