package com.engine.parser.core.scene.animation;

import theme_engine.script.CommandParser.CommandArgument;

/**
 * Moves one property of the target from one value to another over a number of frames, through
 * the target's "set" command of that property. After its last pass (1 + repeat count) it removes
 * itself from the target.
 */
public class AnimationEntry extends Animator {
    private final String type;
    private final float from;
    private final float to;
    private final int frames;
    private int frame;
    private int repeatCount;
    private int passes;

    protected AnimationEntry(String type, float from, float to, int frames) {
        this.type = type;
        this.from = from;
        this.to = to;
        this.frames = frames;
    }

    /**
     * type names a SceneObject set command without "set" (X, Y, Z, RotationX, Scale, Alpha...);
     * args is "from,to,frames".
     */
    public static AnimationEntry create(String type, String args) {
        String[] values = args.split(",");
        return new AnimationEntry(type, Float.parseFloat(values[0].trim()), Float.parseFloat(values[1].trim()),
                (int) Float.parseFloat(values[2].trim()));
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    @Override
    public void update() {
        if (!cancelled && step() && passes++ >= repeatCount) {
            target.removeAnimator(this);
        }
    }

    /** Applies the next frame's value; true when that frame ends a pass. */
    protected boolean step() {
        frame++;
        float progress = frames > 0 ? Math.min(1f, frame / (float) frames) : 1f;
        target.execute("set" + type, new CommandArgument(from + (to - from) * progress));
        if (frame < frames) {
            return false;
        }
        frame = 0;
        return true;
    }
}
