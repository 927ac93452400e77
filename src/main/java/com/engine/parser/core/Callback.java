package com.engine.parser.core;

/**
 * Touch phases the host hands to the object that hitTest found. Coordinates are screen pixels.
 */
public abstract class Callback {
    public abstract void onTouchDown(float x, float y);

    public abstract void onTouchMove(float x, float y);

    public abstract void onTouchUp(float x, float y);
}
