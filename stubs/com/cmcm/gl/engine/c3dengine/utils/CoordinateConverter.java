// Stand-in for the host's renderer: screen pixels to GL space (origin at the screen centre, y up).
package com.cmcm.gl.engine.c3dengine.utils;

import com.cmcm.gl.engine.c3dengine.display.ScreenMetrics;

public class CoordinateConverter {
    public static float[] convertCoordinates(float x, float y) {
        return new float[]{x - ScreenMetrics.centerX, ScreenMetrics.centerY - y};
    }
}
