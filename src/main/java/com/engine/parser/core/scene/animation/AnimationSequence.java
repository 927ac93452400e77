package com.engine.parser.core.scene.animation;

import java.util.ArrayList;

/**
 * Plays its entries one after another on the target; one pass ends with the last entry.
 */
public class AnimationSequence extends AnimationEntry {
    private final ArrayList<AnimationEntry> entries;
    private int current;
    private Integer faceType;

    public AnimationSequence(ArrayList<AnimationEntry> entries, int repeatCount) {
        super(null, 0, 0, 0);
        this.entries = entries;
        setRepeatCount(repeatCount);
    }

    /** The target is drawn with this face type while the sequence runs. */
    public void setFaceType(int faceType) {
        this.faceType = faceType;
    }

    @Override
    protected boolean step() {
        if (faceType != null) {
            target.setRenderFaceType(faceType);
        }
        if (current < entries.size()) {
            AnimationEntry entry = entries.get(current);
            entry.setTarget(target);
            if (entry.step()) {
                current++;
            }
        }
        if (current < entries.size()) {
            return false;
        }
        current = 0;
        return true;
    }
}
