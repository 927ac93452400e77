package com.engine.parser.scene;

/**
 * Runs on each rendered frame of a SceneObject that has no animators.
 */
public abstract class UpdateScript {
    public abstract void runUpdate();
}
