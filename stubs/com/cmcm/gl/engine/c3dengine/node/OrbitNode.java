// Stand-in for the host's renderer: a node whose children orbit a common centre on a (p, q) path.
// It keeps the orbit's settings; the host's renderer would move the children by them.
package com.cmcm.gl.engine.c3dengine.node;

import com.cmcm.gl.engine.math.Vector3;

public class OrbitNode extends SceneNode {
    private final int p;
    private final int q;
    private float radius;
    private float speedFactor = 1f;
    private final Vector3 orbitSpeed = new Vector3(0, 0, 0);

    private OrbitNode(int p, int q, float radius) {
        this.p = p;
        this.q = q;
        this.radius = radius;
    }

    public static OrbitNode create(int p, int q, float radius) {
        return new OrbitNode(p, q, radius);
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public float getRadius() {
        return radius;
    }

    public void setSpeedFactor(float factor) {
        speedFactor = factor;
    }

    public float getSpeedFactor() {
        return speedFactor;
    }

    public void setOrbitSpeedX(float v) {
        orbitSpeed.x = v;
    }

    public void setOrbitSpeedY(float v) {
        orbitSpeed.y = v;
    }

    public void setOrbitSpeedZ(float v) {
        orbitSpeed.z = v;
    }

    public Vector3 getOrbitSpeed() {
        return orbitSpeed;
    }
}
