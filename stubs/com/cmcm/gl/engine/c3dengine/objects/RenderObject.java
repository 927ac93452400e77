// Stand-in for the host's renderer: a drawable node with a transform, alpha and a hit box. It draws
// nothing; it counts draws and keeps what it is given so the host and tests can read it back.
package com.cmcm.gl.engine.c3dengine.objects;

import com.cmcm.gl.engine.c3dengine.render.Renderable;
import com.cmcm.gl.engine.c3dengine.utils.CoordinateConverter;
import com.cmcm.gl.engine.math.Vector3;
import com.cmcm.gl.engine.shader.program.CustomShader;
import com.cmcm.gl.render.RenderParams;

import java.util.ArrayList;

public class RenderObject implements Renderable {
    private final Vector3 position = new Vector3(0, 0, 0);
    private final Vector3 rotation = new Vector3(0, 0, 0);
    private final Vector3 scale = new Vector3(1, 1, 1);
    private final ArrayList<RenderObject> children = new ArrayList<>();
    private final float width;
    private final float height;
    private float alpha = 1f;
    private float scaleUnit = 1f;
    private int renderFaceType;
    private boolean depthTestEnabled;
    private boolean destroyed;
    private int drawCount;
    private String texture;
    private float[] lightPosition;
    private CustomShader customShader;
    // axis-aligned box in GL space: left, bottom, right, top
    private final float[] box = new float[4];

    public RenderObject() {
        this(0, 0);
    }

    /** width and height in GL units, before scale. */
    public RenderObject(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public Vector3 position() {
        return position;
    }

    public Vector3 rotation() {
        return rotation;
    }

    public Vector3 scale() {
        return scale;
    }

    public float alpha() {
        return alpha;
    }

    public void alpha(float alpha) {
        this.alpha = alpha;
    }

    public boolean depthTestEnabled() {
        return depthTestEnabled;
    }

    public void depthTestEnabled(boolean enabled) {
        depthTestEnabled = enabled;
    }

    @Override
    public void dispatchDraw() {
        drawCount++;
        calAABB();
    }

    public int getDrawCount() {
        return drawCount;
    }

    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /** Recomputes the hit box from the position, scale and scale unit. */
    public void calAABB() {
        float halfWidth = width * scale.x * scaleUnit / 2;
        float halfHeight = height * scale.y * scaleUnit / 2;
        box[0] = position.x - halfWidth;
        box[1] = position.y - halfHeight;
        box[2] = position.x + halfWidth;
        box[3] = position.y + halfHeight;
    }

    /** x and y are screen pixels; returns this object when they fall in its box. The flag is unused here. */
    public RenderObject getHittingObjectTarget(float x, float y, boolean flag) {
        float[] gl = CoordinateConverter.convertCoordinates(x, y);
        return gl[0] >= box[0] && gl[0] <= box[2] && gl[1] >= box[1] && gl[1] <= box[3] ? this : null;
    }

    public void setLightPosition(float x, float y, float z) {
        lightPosition = new float[]{x, y, z};
    }

    public float[] getLightPosition() {
        return lightPosition;
    }

    public void setCustomShader(CustomShader shader) {
        customShader = shader;
    }

    public CustomShader getCustomShader() {
        return customShader;
    }

    /** The host's renderer sets up its GL state here; this stand-in has none. */
    public void prepare(RenderParams params) {
    }

    public void setScaleUnit(float unit) {
        scaleUnit = unit;
    }

    public float getScaleUnit() {
        return scaleUnit;
    }

    public void setRenderFaceType(int type) {
        renderFaceType = type;
    }

    public int getRenderFaceType() {
        return renderFaceType;
    }

    public void setTexture(String name) {
        texture = name;
    }

    public String getTexture() {
        return texture;
    }

    public void addChild(RenderObject child) {
        children.add(child);
    }

    public int numChildren() {
        return children.size();
    }

    public RenderObject getChildAt(int index) {
        return children.get(index);
    }
}
