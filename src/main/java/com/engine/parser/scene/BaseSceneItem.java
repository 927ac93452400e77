package com.engine.parser.scene;

import com.cmcm.gl.engine.c3dengine.objects.RenderObject;
import com.cmcm.gl.engine.c3dengine.render.Renderable;
import com.engine.parser.core.EngineContext;

/**
 * A SceneObject whose render node is also its view, the object the item is built around.
 */
public class BaseSceneItem extends SceneObject {
    protected Renderable view;

    public BaseSceneItem(EngineContext engineContext) {
        super(engineContext);
    }

    public BaseSceneItem(EngineContext engineContext, Renderable view) {
        super(engineContext);
        setObject(view);
    }

    /** Makes object both the view and the render node. */
    public void setObject(Renderable object) {
        view = object;
        setRenderNode((RenderObject) object);
    }

    public Renderable getObject() {
        return view;
    }

    public void setTexture(String name) {
        renderNode.setTexture(name);
    }

    /** Advances one frame (animators or update handler) without drawing the render node. */
    public void redraw() {
        runAnimators();
        removeFinishedAnimators();
    }

    public void release() {
        destroy();
    }
}
