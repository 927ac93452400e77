// Stand-in for the host's renderer: the screen centre in pixels, set by the host.
package com.cmcm.gl.engine.c3dengine.display;

public class ScreenMetrics {
    public static float centerX;
    public static float centerY;
}
