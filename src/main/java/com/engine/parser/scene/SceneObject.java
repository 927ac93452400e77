/*
 * Lets a scene script drive one RenderObject: position, rotation, scale, alpha, visibility, depth
 * test, face type, shaders and animators can be read and written through execute by command name,
 * or set from a parsed attribute map by applyAttributes. load binds the object to a script
 * instance and installs handler objects for whichever callbacks the script defines. Each frame,
 * render runs the animators or the update handler, then the draw handler or drawSelf, then drops
 * finished animators. Most accessors delegate straight to renderNode, so a node must be set before
 * they are used.
 */
package com.engine.parser.scene;

import com.cmcm.gl.engine.GLEngine;
import com.cmcm.gl.engine.c3dengine.objects.RenderObject;
import com.cmcm.gl.engine.math.Vector3;
import com.cmcm.gl.engine.shader.program.CustomShader;
import com.cmcm.gl.engine.shader.util.ShaderUtils;
import com.cmcm.gl.render.RenderParams;
import com.engine.parser.core.Callback;
import com.engine.parser.core.EngineContext;
import com.engine.parser.core.input.TouchState;
import com.engine.parser.core.scene.animation.AnimationEntry;
import com.engine.parser.core.scene.animation.AnimationSequence;
import com.engine.parser.core.scene.animation.Animator;
import com.engine.parser.core.util.DensityUtil;

import java.util.ArrayList;
import java.util.Map;

import theme_engine.script.CommandParser.CommandArgument;
import theme_engine.script.FunctionProvider;
import theme_engine.script.ScriptEngine;

/**
 * Script-facing wrapper around a RenderObject. The string constants are the command names accepted
 * by execute and the attribute keys read by applyAttributes.
 */
public class SceneObject implements FunctionProvider {
    public static final String ADD_ANIMATOR = "addAnimator";
    public static final String ADD_REPEAT_ANIMATOR = "addRepeatAnimator";
    public static final String DISPATCH_DRAW = "dispatchDraw";
    public static final String DRAW = "draw";
    public static final String GET_ALPHA = "getAlpha";
    public static final String GET_ANIMATOR_NUM = "getAnimatorNum";
    public static final String GET_ROTATION_X = "getRotationX";
    public static final String GET_ROTATION_Y = "getRotationY";
    public static final String GET_ROTATION_Z = "getRotationZ";
    public static final String GET_SCALE_X = "getScaleX";
    public static final String GET_SCALE_Y = "getScaleY";
    public static final String GET_SCALE_Z = "getScaleZ";
    public static final String GET_VISIBLE = "getVisible";
    public static final String GET_X = "getX";
    public static final String GET_Y = "getY";
    public static final String GET_Z = "getZ";
    public static final String HAS_ANIMATOR = "hasAnimator";
    public static final String KEY_ALPHA = "alpha";
    public static final String KEY_DEPTH_TEST_ENABLED = "depthTestEnabled";
    public static final String KEY_FACE_TYPE = "facetype";
    public static final String KEY_NAME = "name";
    public static final String KEY_ROTATION_X = "rotationx";
    public static final String KEY_ROTATION_Y = "rotationy";
    public static final String KEY_SCALE = "scale";
    public static final String KEY_SHADER_F = "shader_f";
    public static final String KEY_SHADER_V = "shader_v";
    public static final String KEY_X = "x";
    public static final String KEY_Y = "y";
    public static final String KEY_Z = "z";
    public static final String REMOVE_ALL_ANIMATORS = "removeAllAnimators";
    public static final String REMOVE_ANIMATOR = "removeAnimator";
    public static final String SET_ALPHA = "setAlpha";
    public static final String SET_DEPTH_TEST_ENABLED = "setDepthTestEnabled";
    public static final String SET_LIGHT_POSITION = "setLightPosition";
    public static final String SET_RENDER_FACE_TYPE = "setRenderFaceType";
    public static final String SET_ROTATION_X = "setRotationX";
    public static final String SET_ROTATION_Y = "setRotationY";
    public static final String SET_ROTATION_Z = "setRotationZ";
    public static final String SET_SCALE = "setScale";
    public static final String SET_SCALE_ALL = "setScaleAll";
    public static final String SET_SCALE_UNIT = "setScaleUnit";
    public static final String SET_SCALE_X = "setScaleX";
    public static final String SET_SCALE_Y = "setScaleY";
    public static final String SET_SCALE_Z = "setScaleZ";
    public static final String SET_TOUCH_LISTENER = "setTouchListener";
    public static final String SET_VISIBLE = "setVisible";
    public static final String SET_X = "setX";
    public static final String SET_XDP = "setXdp";
    public static final String SET_Y = "setY";
    public static final String SET_YDP = "setYdp";
    public static final String SET_Z = "setZ";
    public static final String SET_ZDP = "setZdp";
    private static final String CLASS_NAME = "SceneObject";
    /**
     * Set by load when the script has onDraw; while it is non-null, render calls it instead of
     * drawSelf.
     */
    protected DrawScript drawHandler;
    /**
     * Animators queued by removeAnimator; render drains this queue only after runAnimators has
     * finished its loop over animators.
     */
    private ArrayList finishedAnimators;
    /**
     * The single touch callback; while it is null, hitTest returns null for every point.
     */
    protected Callback parserContext;
    /**
     * Assigned in load; every handler class dereferences it through its owner, and those handlers
     * are created only inside load.
     */
    protected ScriptEngine scriptEngine;
    protected RenderObject renderNode;
    /**
     * The content id given to load, which is also the provider name registered with the script
     * engine and the value getName returns.
     */
    protected String scriptName;
    public EngineContext context;
    protected ObjectGroup parent;
    /**
     * Runs only on frames when animators is empty; destroy sets it to null.
     */
    protected UpdateScript updateHandler;
    /**
     * Set only by the setTouchListener command, from its first, second and third string arguments.
     */
    private String touchDownScript;
    private String touchMoveScript;
    private String touchUpScript;
    /**
     * When false, render skips the whole frame, including the animators and the update handler.
     */
    protected boolean visible;
    /**
     * The last scale passed to setScale or setScaleInternal; setScaleUnit multiplies its argument
     * by this value.
     */
    private float baseScale;
    /**
     * Handle returned by createInstance; it stays 0 until load runs.
     */
    protected int scriptHandle;
    /**
     * Effective unit sent to the render node. For example, setScale(2) followed by
     * setScaleUnit(1.5) stores 2 * 1.5 = 3.0.
     */
    protected float scaleUnit;
    /**
     * Raw list of Animator objects; applyFaceType also casts each entry to AnimationSequence.
     */
    private ArrayList animators;

    /**
     * Leaves renderNode null, so setRenderNode must run before any method that delegates to the
     * node.
     */
    public SceneObject(EngineContext engineContext) {
        scaleUnit = 1.0F;
        baseScale = 1.0F;
        visible = true;
        animators = new ArrayList();
        finishedAnimators = new ArrayList();
        scriptHandle = 0;
        context = engineContext;
    }

    public SceneObject(EngineContext engineContext, RenderObject renderNode) {
        scaleUnit = 1.0F;
        baseScale = 1.0F;
        visible = true;
        animators = new ArrayList();
        finishedAnimators = new ArrayList();
        scriptHandle = 0;
        context = engineContext;
        setRenderNode(renderNode);
    }

    /**
     * setCallback keeps only one callback, so this replaces any ScriptTouchCallback installed by
     * load. It then recomputes the node's bounding box with calAABB.
     */
    private void addTouchListener(String downScript, String moveScript, String upScript) {
        setCallback(new TouchListener(this, downScript, moveScript, upScript));
        updateAABB();
    }

    /**
     * Each present key is parsed from its String value, and absent keys leave the object
     * unchanged. A null object or map returns the argument as given. A non-numeric value for a
     * float or int key throws NumberFormatException, and that aborts the keys that follow.
     */
    public static SceneObject applyAttributes(Map map, SceneObject sceneObject) {
        if (sceneObject != null && map != null) {
            // This goes through setScale, so it also resets the scale unit to baseScale * 1.
            if (map.containsKey(KEY_SCALE)) {
                sceneObject.setScale(Float.parseFloat((String) map.get(KEY_SCALE)));
            }
            if (map.containsKey(KEY_ALPHA)) {
                sceneObject.setAlpha(Float.parseFloat((String) map.get(KEY_ALPHA)));
            }
            if (map.containsKey(KEY_ROTATION_X)) {
                sceneObject.getRotation().x = Float.parseFloat((String) map.get(KEY_ROTATION_X));
            }
            if (map.containsKey(KEY_ROTATION_Y)) {
                sceneObject.getRotation().y = Float.parseFloat((String) map.get(KEY_ROTATION_Y));
            }
            if (map.containsKey(KEY_DEPTH_TEST_ENABLED)) {
                // Boolean.parseBoolean never throws; any value other than a case-insensitive
                // "true" turns the depth test off.
                sceneObject.setDepthTestEnabled(Boolean.parseBoolean((String) map.get(KEY_DEPTH_TEST_ENABLED)));
            }
            if (map.containsKey(KEY_X)) {
                sceneObject.getPosition().x = Float.parseFloat((String) map.get(KEY_X));
            }
            if (map.containsKey(KEY_Y)) {
                sceneObject.getPosition().y = Float.parseFloat((String) map.get(KEY_Y));
            }
            if (map.containsKey(KEY_Z)) {
                sceneObject.getPosition().z = Float.parseFloat((String) map.get(KEY_Z));
            }
            if (map.containsKey(KEY_FACE_TYPE)) {
                // The value must be an integer string: "1" works, while "1.0" throws
                // NumberFormatException.
                sceneObject.setRenderFaceType(Integer.parseInt((String) map.get(KEY_FACE_TYPE)));
            }
            // Shaders are applied only when both the vertex and the fragment name are present; a
            // single name is ignored.
            if (map.containsKey(KEY_SHADER_V) && map.containsKey(KEY_SHADER_F)) {
                sceneObject.setShaders((String) map.get(KEY_SHADER_V), (String) map.get(KEY_SHADER_F));
            }
        }
        return sceneObject;
    }

    public SceneObject hitTest(float x, float y) {
        // Returns this only when a touch callback is set and the render node reports a hit target
        // at (x, y).
        if (getParserContext() == null || renderNode.getHittingObjectTarget(x, y, false) == null) {
            return null;
        } else {
            return this;
        }
    }

    // Dispatches a script call by its command name.
    @Override
    public CommandArgument execute(String name, CommandArgument... args) {
        // Setters and actions fall through to the final return null. An unknown name does nothing
        // and also returns null. Too few arguments make args[n] throw
        // ArrayIndexOutOfBoundsException.
        if (SET_X.equals(name)) {
            getPosition().x = args[0].floatValue;
        } else if (SET_Y.equals(name)) {
            getPosition().y = args[0].floatValue;
        } else if (SET_Z.equals(name)) {
            getPosition().z = args[0].floatValue;
        } else if (SET_XDP.equals(name)) {
            // The dp variants pass the argument through DensityUtil.dpToPx before assigning it;
            // setX, setY and setZ store the value unchanged.
            getPosition().x = DensityUtil.dpToPx(args[0].floatValue);
        } else if (SET_YDP.equals(name)) {
            getPosition().y = DensityUtil.dpToPx(args[0].floatValue);
        } else if (SET_ZDP.equals(name)) {
            getPosition().z = DensityUtil.dpToPx(args[0].floatValue);
        } else if (SET_ROTATION_X.equals(name)) {
            getRotation().x = args[0].floatValue;
        } else if (SET_ROTATION_Y.equals(name)) {
            getRotation().y = args[0].floatValue;
        } else if (SET_ROTATION_Z.equals(name)) {
            getRotation().z = args[0].floatValue;
        } else if (SET_SCALE.equals(name)) {
            // Unlike the per-axis setters, this goes through setScale, which records baseScale and
            // resets the scale unit. setScaleX, setScaleY and setScaleZ write the node's scale
            // vector directly.
            setScale(args[0].floatValue);
        } else if (SET_SCALE_X.equals(name)) {
            getScale().x = args[0].floatValue;
        } else if (SET_SCALE_Y.equals(name)) {
            getScale().y = args[0].floatValue;
        } else if (SET_SCALE_Z.equals(name)) {
            getScale().z = args[0].floatValue;
        } else if (SET_SCALE_ALL.equals(name)) {
            float scaleX = args[0].floatValue;
            float scaleY = args[1].floatValue;
            float scaleZ = args[2].floatValue;
            getScale().set(scaleX, scaleY, scaleZ);
        } else if (SET_ALPHA.equals(name)) {
            setAlpha(args[0].floatValue);
        } else if (SET_VISIBLE.equals(name)) {
            setVisible(Boolean.valueOf(args[0].booleanValue));
        } else if (SET_SCALE_UNIT.equals(name)) {
            setScaleUnit(args[0].floatValue);
        } else if (SET_DEPTH_TEST_ENABLED.equals(name)) {
            setDepthTestEnabled(args[0].booleanValue);
        } else if (SET_RENDER_FACE_TYPE.equals(name)) {
            // The face type arrives as a float and the cast truncates it toward zero, so 2.9
            // becomes 2.
            setRenderFaceType((int) args[0].floatValue);
        } else if (SET_LIGHT_POSITION.equals(name)) {
            applyLightPosition(args[0].floatValue, args[1].floatValue, args[2].floatValue);
        } else if (GET_X.equals(name)) {
            return new CommandArgument(getPosition().x);
        } else if (GET_Y.equals(name)) {
            return new CommandArgument(getPosition().y);
        } else if (GET_Z.equals(name)) {
            return new CommandArgument(getPosition().z);
        } else if (GET_ROTATION_X.equals(name)) {
            return new CommandArgument(getRotation().x);
        } else if (GET_ROTATION_Y.equals(name)) {
            return new CommandArgument(getRotation().y);
        } else if (GET_ROTATION_Z.equals(name)) {
            return new CommandArgument(getRotation().z);
        } else if (GET_SCALE_X.equals(name)) {
            return new CommandArgument(getScale().x);
        } else if (GET_SCALE_Y.equals(name)) {
            return new CommandArgument(getScale().y);
        } else if (GET_SCALE_Z.equals(name)) {
            return new CommandArgument(getScale().z);
        } else if (GET_ALPHA.equals(name)) {
            return new CommandArgument(getAlpha());
        } else if (GET_VISIBLE.equals(name)) {
            return new CommandArgument(isVisible());
        } else if (DISPATCH_DRAW.equals(name)) {
            // dispatchDraw runs the full render pass (animators or update, the draw handler,
            // removal of finished animators), while draw only draws the node itself.
            render();
        } else if (DRAW.equals(name)) {
            drawSelf();
        } else if (ADD_ANIMATOR.equals(name)) {
            addAnimator((Animator) args[0].objectValue);
        } else if (REMOVE_ANIMATOR.equals(name)) {
            removeAnimator((Animator) args[0].objectValue);
        } else if (REMOVE_ALL_ANIMATORS.equals(name)) {
            removeAllAnimators();
        } else if (ADD_REPEAT_ANIMATOR.equals(name)) {
            // An argument that is not an AnimationEntry is ignored. The repeat count is set before
            // addAnimator, so it changes even when the entry is already in the list.
            if (args[0].objectValue instanceof AnimationEntry) {
                AnimationEntry entry = (AnimationEntry) args[0].objectValue;
                entry.setRepeatCount((int) args[1].floatValue);
                addAnimator(entry);
            }
        } else if (HAS_ANIMATOR.equals(name)) {
            return new CommandArgument(!this.animators.isEmpty());
        } else if (GET_ANIMATOR_NUM.equals(name)) {
            return new CommandArgument(this.getAnimatorCount());
        } else if (SET_TOUCH_LISTENER.equals(name)) {
            // The three strings are stored in down, move, up order, which matches the parameter
            // order of the TouchListener constructor.
            touchDownScript = args[0].stringValue;
            touchMoveScript = args[1].stringValue;
            touchUpScript = args[2].stringValue;
            addTouchListener(touchDownScript, touchMoveScript, touchUpScript);
        }

        return null;
    }

    /**
     * Empty hook that render calls first on each visible frame; subclasses can override it.
     */
    public void beforeDraw() {
    }

    public void applyLightPosition(float x, float y, float z) {
        renderNode.setLightPosition(x, y, z);
    }

    /**
     * Reads both shader sources from raw resources through the GLEngine context and installs them
     * on the render node as a new CustomShader.
     */
    public void setShaderRes(int vsRes, int fsRes) {
        CustomShader cshader = new CustomShader(ShaderUtils.readRawText(GLEngine.getInstance().getContext(), vsRes),
                ShaderUtils.readRawText(GLEngine.getInstance().getContext(), fsRes));
        renderNode.setCustomShader(cshader);
    }

    public void prepareRender(RenderParams renderParams) {
        this.renderNode.prepare(renderParams);
    }

    public void setRenderNode(RenderObject renderNode) {
        this.renderNode = renderNode;
    }

    /**
     * A repeated add of the same animator, as judged by equals, is ignored, so setTarget runs only
     * for new entries.
     */
    public void addAnimator(Animator animator) {
        if (!animators.contains(animator)) {
            animator.setTarget(this);
            animators.add(animator);
        }
    }

    public void setDrawHandler(DrawScript drawScript) {
        drawHandler = drawScript;
    }

    public void setUpdateHandler(UpdateScript updateScript) {
        updateHandler = updateScript;
    }

    public void setParent(ObjectGroup objectGroup) {
        parent = objectGroup;
    }

    public void setCallback(Callback callback) {
        parserContext = callback;
    }

    /**
     * Unboxes the argument, so a null value throws NullPointerException.
     */
    public void setVisible(Boolean visible) {

        if (visible.booleanValue() != this.visible) {
            this.visible = visible.booleanValue();
        }
    }

    // Registers this object with the script engine and hooks up the callbacks the script defines.
    public void load(String contentId) {
        // Order matters: the provider is registered and the instance created before init runs, so
        // calls that init makes to this object's commands can already reach it.
        scriptEngine = context.getScriptEngine();
        scriptName = contentId;
        scriptEngine.getProviderRegistry().register(contentId, this);
        scriptHandle = scriptEngine.createInstance();
        scriptEngine.callFunction(scriptHandle, scriptName, "init");
        // Only one update handler is installed, and onDrawStart takes priority over onUpdate.
        if (scriptEngine.hasFunction(scriptName, "onDrawStart")) {
            setUpdateHandler(new DrawStartHandler(this));
        } else if (scriptEngine.hasFunction(scriptName, "onUpdate")) {
            setUpdateHandler(new UpdateHandler(this));
        }

        // The drag and desktop effect handlers are registered based only on their start function;
        // each handler still calls the matching end function on end events.
        if (scriptEngine.hasFunction(scriptName, "onIconStartDrag")) {
            context.getEventDispatcher().addIconDragCallback(new IconDragHandler(this));
        }

        if (scriptEngine.hasFunction(scriptName, "onDesktopEffectStart")) {
            context.getEventDispatcher().addDesktopEffectCallback(new DesktopEffectHandler(this));
        }

        if (scriptEngine.hasFunction(scriptName, "onDraw")) {
            setDrawHandler(new DrawHandler(this));
        }

        // Any one of the three touch functions installs ScriptTouchCallback.
        // TouchState.hasMoveListener is a static flag that is set to true here and never reset in
        // this class.
        if (scriptEngine.hasFunction(scriptName, "onTouchMove") || scriptEngine.hasFunction(scriptName, "onTouchDown") || scriptEngine.hasFunction(scriptName, "onTouchUp")) {
            if (scriptEngine.hasFunction(scriptName, "onTouchMove")) {
                TouchState.hasMoveListener = true;
            }

            setCallback(new ScriptTouchCallback(this));
            updateAABB();
        }

    }

    public void setShaderCode(String vsCode, String fsCode) {
        CustomShader cshader = new CustomShader(vsCode, fsCode);
        renderNode.setCustomShader(cshader);
    }

    public boolean isVisible() {
        return visible;
    }

    public String getName() {
        return scriptName;
    }

    /**
     * Finished animators are removed after drawing, so an animator queued during runAnimators
     * still counts until this frame's draw is done.
     */
    public void render() {
        if (this.visible) {
            this.beforeDraw();
            this.runAnimators();
            if (drawHandler != null) {
                drawHandler.runDraw();
            } else {
                this.drawSelf();
            }

            this.removeFinishedAnimators();
            this.afterDraw();
        }

    }

    public Vector3 getPosition() {
        return renderNode.position();
    }

    public void drawSelf() {
        // Skips drawing only when alpha is exactly 0; every other value draws.
        if (renderNode.alpha() != 0.0F) {
            renderNode.dispatchDraw();
        }

    }

    public void removeFinishedAnimators() {
        if (!finishedAnimators.isEmpty()) {

            // ArrayList.remove uses equals and ignores entries that are not in the list.
            for (int i = 0; i < finishedAnimators.size(); ++i) {
                animators.remove(finishedAnimators.get(i));
            }

            finishedAnimators.clear();
        }

    }

    /**
     * Destroys the node and sets it to null. Methods that delegate to renderNode then need a new
     * setRenderNode call; the draw handler, callback and animators stay as they are.
     */
    public void destroy() {
        if (this.renderNode != null) {
            this.renderNode.destroy();
            this.renderNode = null;
        }

        this.updateHandler = null;
    }

    /**
     * baseScale is set first because setScaleUnit multiplies the given unit by it.
     */
    public void setScaleInternal(float scale, float unit) {
        baseScale = scale;
        setScaleUnit(unit);
    }

    /**
     * Checks the node and its direct children only, not deeper descendants, and returns true at
     * the first node with depth test enabled.
     */
    public boolean hasDepthTest() {
        if (renderNode.depthTestEnabled()) {
            return true;
        } else if (renderNode.numChildren() > 0) {
            for (int i = 0; i < renderNode.numChildren(); ++i) {
                if (renderNode.getChildAt(i).depthTestEnabled()) {
                    return true;
                }
            }

            return false;
        } else {
            return false;
        }
    }

    public void removeAllAnimators() {
        clearAnimators();
    }

    /**
     * Casts every current animator to AnimationSequence, so all of them must be sequences.
     */
    public void applyFaceType(int faceType) {

        for (int i = 0; i < animators.size(); ++i) {
            AnimationSequence sequence = (AnimationSequence) animators.get(i);
            sequence.setFaceType(faceType);
        }
    }

    public void updateAABB() {
        renderNode.calAABB();
    }

    /**
     * Cancels the animator at once but only queues its removal. It stays in animators, and counts
     * in getAnimatorCount and hasAnimator, until removeFinishedAnimators runs.
     */
    public void removeAnimator(Animator animator) {
        animator.cancel();
        finishedAnimators.add(animator);
    }

    /**
     * The context resolves the two names to source text, which setShaderCode then compiles into a
     * CustomShader.
     */
    public void setShaders(String csVsName, String csFsName) {
        String vp = context.loadShaderSource(csVsName);
        String fp = context.loadShaderSource(csFsName);
        setShaderCode(vp, fp);
    }

    /**
     * The update handler runs only when the list is empty; with even one animator, onUpdate is
     * skipped that frame. The loop reads size on each pass, so an animator added during an update
     * also runs this frame.
     */
    public void runAnimators() {
        if (!animators.isEmpty()) {
            for (int i = 0; i < animators.size(); ++i) {
                ((Animator) animators.get(i)).update();
            }
        } else if (updateHandler != null) {
            updateHandler.runUpdate();
        }

    }

    public void setAlpha(float alpha) {
        renderNode.alpha(alpha);
    }

    public Vector3 getScale() {
        return renderNode.scale();
    }

    public RenderObject getRenderNode() {
        return renderNode;
    }

    /**
     * The value is not cumulative, because each call multiplies baseScale rather than the previous
     * unit. With baseScale 1.5, calling setScaleUnit(2) twice stores 3.0 both times.
     */
    public void setScaleUnit(float scaleUnit) {
        this.scaleUnit = baseScale * scaleUnit;
        renderNode.setScaleUnit(this.scaleUnit);
    }

    public int getAnimatorCount() {
        return animators.size();
    }

    /**
     * Returns the live list, so a caller's changes affect runAnimators directly.
     */
    public ArrayList getAnimators() {
        return animators;
    }

    public void setRenderFaceType(int renderFaceType) {
        renderNode.setRenderFaceType(renderFaceType);
    }

    public Callback getParserContext() {
        return parserContext;
    }

    public void setScale(float scale) {
        setScaleInternal(scale, 1.0F);
    }

    public SceneObject getParent() {
        return parent;
    }

    public float getAlpha() {
        return renderNode.alpha();
    }

    public void afterDraw() {
    }

    public void setDepthTestEnabled(boolean isEnabled) {
        renderNode.depthTestEnabled(isEnabled);
    }

    public Vector3 getRotation() {
        return renderNode.rotation();
    }

    /**
     * The loop can walk animators directly because removeAnimator only appends to
     * finishedAnimators. Draining the queue right afterwards leaves the list empty on return.
     */
    public void clearAnimators() {
        if (!animators.isEmpty()) {
            for (int i = 0; i < animators.size(); ++i) {
                removeAnimator((Animator) animators.get(i));
            }
        }
        removeFinishedAnimators();
    }
}
