// Stand-in for the host's renderer: an ARGB colour.
package com.cmcm.gl.engine.graphics;

public class GLColor {
    public final int argb;

    public GLColor(int argb) {
        this.argb = argb;
    }
}
