// Stand-in for the host's renderer: the per-frame parameters it hands to prepare; this stand-in carries none.
package com.cmcm.gl.render;

public class RenderParams {
}
