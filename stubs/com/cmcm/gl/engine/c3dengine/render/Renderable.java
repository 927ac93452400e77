// Stand-in for the host's renderer: anything the renderer can draw.
package com.cmcm.gl.engine.c3dengine.render;

public interface Renderable {
    void dispatchDraw();
}
