package com.engine.parser.core.input;

/**
 * Process-wide touch state the host reads: whether any object listens to touch moves.
 */
public class TouchState {
    public static boolean hasMoveListener;
}
