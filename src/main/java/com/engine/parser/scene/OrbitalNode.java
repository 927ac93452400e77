package com.engine.parser.scene;

import com.cmcm.gl.engine.c3dengine.node.OrbitNode;
import com.engine.parser.core.EngineContext;

/**
 * A scene item built around an orbit node, which its subclass creates.
 */
public abstract class OrbitalNode extends BaseSceneItem {
    protected OrbitNode node;

    public OrbitalNode(EngineContext engineContext, int p, int q, float radius) {
        super(engineContext);
        createNode(p, q, radius);
    }

    public abstract void createNode(int p, int q, float radius);

    public abstract void setRadius(float radius);

    public abstract void setSpeedFactor(float factor);
}
