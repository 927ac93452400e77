// Stand-in for the host's renderer: a node of the scene graph.
package com.cmcm.gl.engine.c3dengine.node;

import com.cmcm.gl.engine.c3dengine.objects.RenderObject;

public class SceneNode extends RenderObject {
}
