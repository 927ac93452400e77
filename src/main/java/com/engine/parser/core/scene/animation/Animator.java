package com.engine.parser.core.scene.animation;

import com.engine.parser.scene.SceneObject;

/**
 * Something a SceneObject runs once per rendered frame.
 */
public abstract class Animator {
    protected SceneObject target;
    protected boolean cancelled;

    public void setTarget(SceneObject target) {
        this.target = target;
    }

    /** Runs one frame. */
    public abstract void update();

    public void cancel() {
        cancelled = true;
    }
}
