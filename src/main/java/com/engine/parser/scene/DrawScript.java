package com.engine.parser.scene;

/**
 * Draws a SceneObject in place of its own drawSelf.
 */
public abstract class DrawScript {
    public abstract void runDraw();
}
