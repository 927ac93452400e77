/*
 * Wraps one particle emitter configuration as a scene item and feeds it settings from two sources.
 * Scene loading calls fromMap, which first lets the base class apply its own attributes. It then
 * parses each particle attribute string into the config and finishes with a single refresh.
 * Scripts call execute, which matches the command name, converts the CommandArgument to the
 * setter's type, and then always hands the same call on to the base class. Drawing and release run
 * the base class step first and the config's step second.
 */
package com.engine.parser.scene;

import android.graphics.Color;

import com.cmcm.gl.engine.graphics.GLColor;
import com.engine.parser.core.EngineContext;
import com.engine.parser.core.scene.particle.emitter.ParticleItemConfig;

import java.util.Map;

import theme_engine.script.CommandParser.CommandArgument;

/**
 * Scene item that drives a ParticleItemConfig, which is also its view. Settings arrive two ways:
 * fromMap reads the attribute keys without the "set" prefix, and execute matches command
 * names that carry it. Almost every public setter passes one value to the config unchanged.
 */
public class ParticleEmitterItem extends BaseSceneItem {
    /**
     * Set once in the constructor to the same object as view. Every forwarder, startEmitter and
     * release go through this reference, while redraw reaches the same object through view.
     */
    private final ParticleItemConfig particleConfig;

    /**
     * Two key families share this block. Attribute keys (no "set" prefix) are looked up by fromMap
     * in a map of strings. Command keys ("set" prefix, plus startEmitter, startBoosting and
     * killAllParticleItems) are matched by execute. Changing a string value changes what
     * scene data or scripts must spell.
     */
    public static final String KEY_PARTICLE_START_POSITION_Y_MAX = "particleStartPositionYMax";
    public static final String KEY_PARTICLE_START_COLOR = "particleStartColor";
    public static final String KEY_SET_GENERATOR_PERCENTAGE_PER_FRAME = "setGeneratorPercentagePerFrame";
    public static final String KEY_PARTICLE_START_SPEED_Y_MAX = "particleStartSpeedYMax";
    public static final String KEY_TYPE = "type";
    public static final String KEY_PARTICLE_HEIGHT_VARIANCE = "particleHeightVariance";
    public static final String KEY_SET_IS_PARTICLE_SQUARE_SIZE = "setIsParticleSquareSize";
    public static final String KEY_SET_PARTICLE_START_ROTATION_MIN = "setParticleStartRotationMin";
    public static final String KEY_SET_PARTICLE_WIDTH = "setParticleWidth";
    public static final String KEY_SET_PARTICLE_GRAVITY_Z = "setParticleGravityZ";
    public static final String KEY_PARTICLE_FLOATING_SPEED_Y = "particleFloatingSpeedY";
    public static final String KEY_SET_MAX_PARTICLES = "setMaxParticles";
    public static final String KEY_SET_PARTICLE_START_SPEED_Y_MAX = "setParticleStartSpeedYMax";
    public static final String KEY_SET_IS_PARTICLE_DISAPPEARED_IF_OUTOF_SCREEN = "setIsParticleDisappearedIfOutofScreen";
    public static final String KEY_SET_PARTICLE_GRAVITY_Y = "setParticleGravityY";
    public static final String KEY_SET_PARTICLE_START_SPEED_X_MAX = "setParticleStartSpeedXMax";
    public static final String KEY_PARTICLE_GRAVITY_Y = "particleGravityY";
    public static final String KEY_SET_PARTICLE_GRAVITY_X = "setParticleGravityX";
    public static final String KEY_PARTICLE_START_SPEED_X_MIN = "particleStartSpeedXMin";
    /**
     * Command that reads two float arguments, x then y. A call with fewer than two arguments
     * throws ArrayIndexOutOfBoundsException in execute.
     */
    public static final String KEY_START_EMITTER = "startEmitter";
    /**
     * Its string is identical to KEY_PARTICLE_FLOATING_SPEED_X_VARIANCE, so this one spelling is
     * matched both as a map attribute in fromMap and as a command in execute.
     */
    public static final String KEY_SET_PARTICLE_FLOATING_SPEED_X_VARIANCE = "setParticleFloatingSpeedXVariance";
    public static final String KEY_PARTICLE_START_SIZE_SCALE = "particleStartSizeScale";
    public static final String KEY_PARTICLE_START_SPEED_X_MAX = "particleStartSpeedXMax";
    public static final String KEY_SET_PARTICLE_START_POSITION_Z_MIN = "setParticleStartPositionZMin";
    public static final String KEY_SET_EMITTER_PARTICLE_COUNT = "setEmitterParticleCount";
    public static final String KEY_SET_IS_TEXTURE_DOUBLE_SIDE = "setIsTextureDoubleSide";
    public static final String KEY_SET_PARTICLE_FADING_OUT_ANIMATION_TIME = "setParticleFadingOutAnimationTime";
    public static final String KEY_PARTICLE_FLOATING_SPEED_Y_VARIANCE = "particleFloatingSpeedYVariance";
    public static final String KEY_PARTICLE_START_POSITION_Y_MIN = "particleStartPositionYMin";
    public static final String KEY_SET_PARTICLE_END_SIZE_SCALE_VARIANCE = "setParticleEndSizeScaleVariance";
    public static final String KEY_SET_GENERATOR_INTERVAL = "setGeneratorInterval";
    public static final String KEY_IS_PARTICLE_CROSS_FLIP = "isParticleCrossFlip";
    public static final String KEY_PARTICLE_FADING_OUT_ANIMATION_TIME = "particleFadingOutAnimationTime";
    public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Y_VARIANCE = "setParticleAbsAngularSpeedYVariance";
    public static final String KEY_SET_PARTICLE_FLOATING_SPEED_X = "setParticleFloatingSpeedX";
    public static final String KEY_SET_PARTICLE_START_ALPHA_MIN = "setParticleStartAlphaMin";
    public static final String KEY_SET_PARTICLE_START_ROTATION_MAX = "setParticleStartRotationMax";
    public static final String KEY_PARTICLE_START_SPEED_Y_MIN = "particleStartSpeedYMin";
    public static final String KEY_SET_PARTICLE_START_SIZE_SCALE_VARIANCE = "setParticleStartSizeScaleVariance";
    public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Z_VARIANCE = "setParticleAbsAngularSpeedZVariance";
    public static final String KEY_SET_PARTICLE_START_COLOR = "setParticleStartColor";
    public static final String KEY_SET_PARTICLE_START_POSITION_X_MAX = "setParticleStartPositionXMax";
    public static final String KEY_PARTICLE_START_POSITION_Z_MAX = "particleStartPositionZMax";
    public static final String KEY_SET_PARTICLE_END_COLOR = "setParticleEndColor";
    public static final String KEY_SET_PARTICLE_END_SIZE_SCALE = "setParticleEndSizeScale";
    public static final String KEY_SET_PARTICLE_START_SPEED_X_MIN = "setParticleStartSpeedXMin";
    // Attribute key read from the map; it carries the "set" prefix unlike the other attribute keys.
    public static final String KEY_PARTICLE_FLOATING_SPEED_X_VARIANCE = "setParticleFloatingSpeedXVariance";
    public static final String KEY_SET_PARTICLE_HEIGHT = "setParticleHeight";
    public static final String KEY_SET_PARTICLE_START_SPEED_Z_MIN = "setParticleStartSpeedZMin";
    public static final String KEY_SET_PARTICLE_TYPE = "setParticleType";
    public static final String KEY_SET_PARTICLE_LIFE_VARIANCE = "setParticleLifeVariance";
    public static final String KEY_PARTICLE_GRAVITY_X = "particleGravityX";
    public static final String KEY_PARTICLE_END_SIZE_SCALE = "particleEndSizeScale";
    public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Z = "setParticleAbsAngularSpeedZ";
    public static final String KEY_PARTICLE_END_COLOR = "particleEndColor";
    public static final String KEY_SET_PARTICLE_START_SIZE_SCALE = "setParticleStartSizeScale";
    public static final String KEY_PARTICLE_LIFESPAN = "particleLifespan";
    public static final String KEY_PARTICLE_END_SIZE_SCALE_VARIANCE = "particleEndSizeScaleVariance";
    public static final String KEY_SET_PARTICLE_START_ALPHA_MAX = "setParticleStartAlphaMax";
    public static final String KEY_SET_PARTICLE_FLOATING_SPEED_Y_VARIANCE = "setParticleFloatingSpeedYVariance";
    public static final String KEY_GENERATOR_PERCENTAGE_PER_FRAME = "generatorPercentagePerFrame";
    public static final String KEY_PARTICLE_START_SIZE_SCALE_VARIANCE = "particleStartSizeScaleVariance";
    /**
     * Attribute whose command counterpart is spelled differently: the command is setMaxParticles,
     * not setParticlesMax.
     */
    public static final String KEY_PARTICLES_MAX = "particlesMax";
    public static final String KEY_PARTICLE_TYPE = "particleType";
    public static final String KEY_PARTICLE_START_ROTATION_MAX = "particleStartRotationMax";
    public static final String KEY_SET_PARTICLE_START_POSITION_X_MIN = "setParticleStartPositionXMin";
    public static final String KEY_PARTICLE_START_POSITION_X_MAX = "particleStartPositionXMax";
    public static final String KEY_GENERATOR_INTERVAL = "generatorInterval";
    public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_X = "setParticleAbsAngularSpeedX";
    public static final String KEY_PARTICLE_HEIGHT = "particleHeight";
    public static final String KEY_PARTICLE_LIFE_VARIANCE = "particleLifeVariance";
    public static final String KEY_SET_PARTICLE_START_POSITION_Y_MIN = "setParticleStartPositionYMin";
    public static final String KEY_SET_PARTICLE_WIDTH_VARIANCE = "setParticleWidthVariance";
    public static final String KEY_PARTICLE_START_POSITION_Z_MIN = "particleStartPositionZMin";
    public static final String KEY_SET_PARTICLE_FLOATING_SPEED_Y = "setParticleFloatingSpeedY";
    public static final String KEY_IS_PARTICLE_SQUARE_SIZE = "isParticleSquareSize";
    public static final String KEY_PARTICLE_START_ALPHA_MAX = "particleStartAlphaMax";
    public static final String KEY_PARTICLE_START_SPEED_Z_MAX = "particleStartSpeedZMax";
    public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Y = "setParticleAbsAngularSpeedY";
    public static final String KEY_SET_PARTICLE_START_POSITION_Y_MAX = "setParticleStartPositionYMax";
    public static final String KEY_PARTICLE_START_SPEED_Z_MIN = "particleStartSpeedZMin";
    public static final String KEY_PARTICLE_START_ALPHA_MIN = "particleStartAlphaMin";
    public static final String KEY_PARTICLE_START_ROTATION_MIN = "particleStartRotationMin";
    /**
     * Attribute read by fromMap into setEmitterParticleCount. The command for the same setting is
     * setEmitterParticleCount, not setEmitterCount.
     */
    public static final String KEY_EMITTER_COUNT = "emitterCount";
    /**
     * Command that reads no argument, so execute accepts it with an empty argument array.
     */
    public static final String KEY_START_BOOSTING = "startBoosting";
    public static final String KEY_SET_PARTICLE_START_SPEED_Z_MAX = "setParticleStartSpeedZMax";
    public static final String KEY_PARTICLE_WIDTH_VARIANCE = "particleWidthVariance";
    public static final String KEY_SET_PARTICLE_FADING_IN_ANIMATION_TIME = "setParticleFadingInAnimationTime";
    public static final String KEY_SET_PARTICLE_LIFESPAN = "setParticleLifespan";
    public static final String KEY_PARTICLE_GRAVITY_Z = "particleGravityZ";
    public static final String KEY_SET_PARTICLE_START_SPEED_Y_MIN = "setParticleStartSpeedYMin";
    public static final String KEY_SET_IS_PARTICLE_CROSS_FLIP = "setIsParticleCrossFlip";
    public static final String KEY_PARTICLE_START_POSITION_X_MIN = "particleStartPositionXMin";
    /**
     * Command whose single boolean argument is passed unchanged to the config's
     * killAllParticleItems.
     */
    public static final String KEY_KILL_ALL_PARTICLE_ITEMS = "killAllParticleItems";
    public static final String KEY_SET_PARTICLE_START_POSITION_Z_MAX = "setParticleStartPositionZMax";
    public static final String KEY_PARTICLE_FLOATING_SPEED_X = "particleFloatingSpeedX";
    public static final String KEY_SET_PARTICLE_HEIGHT_VARIANCE = "setParticleHeightVariance";
    public static final String KEY_PARTICLE_FADING_IN_ANIMATION_TIME = "particleFadingInAnimationTime";
    public static final String KEY_PARTICLE_WIDTH = "particleWidth";
    public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_X_VARIANCE = "setParticleAbsAngularSpeedXVariance";

    public ParticleEmitterItem(EngineContext engineContext, String name, int itemId) {
        // The config is created here from name and itemId and given to the base class as its view.
        // engineContext goes to the base class only.
        super(engineContext, new ParticleItemConfig(name, itemId));
        // Typed alias of the view, so the forwarders need no cast. The cast fails with
        // ClassCastException if the base stores anything other than a ParticleItemConfig as view.
        this.particleConfig = (ParticleItemConfig) this.view;
    }

    /**
     * Returns null when particleEmitterItem is null, and returns particleEmitterItem untouched,
     * without refresh, when only map is null. Every attribute value is cast to String, so a
     * non-String value throws ClassCastException. A parse exception stops the method midway:
     * settings applied before it stay on the config and refresh is not called. Keys absent from
     * the map leave the config's current value alone.
     */
    public static ParticleEmitterItem fromMap(Map map, ParticleEmitterItem particleEmitterItem) {
        if (particleEmitterItem != null && map != null) {
            // Base attributes go first, so keys handled by applyAttributes are applied before any
            // particle setting. The returned object, cast back to ParticleEmitterItem, is the one
            // configured and returned below. The cast throws ClassCastException if it is another
            // type.
            ParticleEmitterItem item = (ParticleEmitterItem) BaseSceneItem.applyAttributes(map, particleEmitterItem);
            if (map.containsKey(KEY_PARTICLE_END_COLOR)) {
                // Color.parseColor takes "#RRGGBB", "#AARRGGBB" or a known color name and throws
                // IllegalArgumentException otherwise. For example, "#FF0000" yields the opaque int
                // 0xFFFF0000, which is then wrapped in a GLColor.
                item.setParticleEndColor(new GLColor(Color.parseColor((String) map.get(KEY_PARTICLE_END_COLOR))));
            }
            if (map.containsKey(KEY_PARTICLES_MAX)) {
                // Integer attributes (particlesMax, generatorInterval, particleLifespan, both
                // fading times, both start alphas, emitterCount) use Integer.parseInt. So "10.0"
                // or " 10" throw NumberFormatException, while the same setting sent through
                // execute accepts a fraction and truncates it.
                item.setMaxParticles(Integer.parseInt((String) map.get(KEY_PARTICLES_MAX)));
            }
            if (map.containsKey(KEY_GENERATOR_INTERVAL)) {
                item.setGeneratorInterval(Integer.parseInt((String) map.get(KEY_GENERATOR_INTERVAL)));
            }
            // Float.parseFloat trims surrounding whitespace and accepts forms such as "0.25",
            // "1e-2" or "NaN". So " 0.25 " works here, though " 10" fails for the integer keys. A
            // present key with a null value throws NullPointerException.
            if (map.containsKey(KEY_GENERATOR_PERCENTAGE_PER_FRAME)) {
                item.setGeneratorPercentagePerFrame(Float.parseFloat((String) map.get(KEY_GENERATOR_PERCENTAGE_PER_FRAME)));
            }
            if (map.containsKey(KEY_PARTICLE_LIFESPAN)) {
                item.setParticleLifespan(Integer.parseInt((String) map.get(KEY_PARTICLE_LIFESPAN)));
            }
            if (map.containsKey(KEY_PARTICLE_LIFE_VARIANCE)) {
                item.setParticleLifeVariance(Float.parseFloat((String) map.get(KEY_PARTICLE_LIFE_VARIANCE)));
            }
            // Each min and max of a range is set on its own, with no check that min is not above
            // max. The map's iteration order plays no part, because the key checks run in this
            // fixed order.
            if (map.containsKey(KEY_PARTICLE_START_POSITION_X_MIN)) {
                item.setParticleStartPositionXMin(Float.parseFloat((String) map.get(KEY_PARTICLE_START_POSITION_X_MIN)));
            }
            if (map.containsKey(KEY_PARTICLE_START_POSITION_X_MAX)) {
                item.setParticleStartPositionXMax(Float.parseFloat((String) map.get(KEY_PARTICLE_START_POSITION_X_MAX)));
            }
            if (map.containsKey(KEY_PARTICLE_START_POSITION_Y_MIN)) {
                item.setParticleStartPositionYMin(Float.parseFloat((String) map.get(KEY_PARTICLE_START_POSITION_Y_MIN)));
            }
            if (map.containsKey(KEY_PARTICLE_START_POSITION_Y_MAX)) {
                item.setParticleStartPositionYMax(Float.parseFloat((String) map.get(KEY_PARTICLE_START_POSITION_Y_MAX)));
            }
            if (map.containsKey(KEY_PARTICLE_START_POSITION_Z_MIN)) {
                item.setParticleStartPositionZMin(Float.parseFloat((String) map.get(KEY_PARTICLE_START_POSITION_Z_MIN)));
            }
            if (map.containsKey(KEY_PARTICLE_START_POSITION_Z_MAX)) {
                item.setParticleStartPositionZMax(Float.parseFloat((String) map.get(KEY_PARTICLE_START_POSITION_Z_MAX)));
            }
            if (map.containsKey(KEY_PARTICLE_START_SPEED_X_MIN)) {
                item.setParticleStartSpeedXMin(Float.parseFloat((String) map.get(KEY_PARTICLE_START_SPEED_X_MIN)));
            }
            if (map.containsKey(KEY_PARTICLE_START_SPEED_X_MAX)) {
                item.setParticleStartSpeedXMax(Float.parseFloat((String) map.get(KEY_PARTICLE_START_SPEED_X_MAX)));
            }
            if (map.containsKey(KEY_PARTICLE_START_SPEED_Y_MIN)) {
                item.setParticleStartSpeedYMin(Float.parseFloat((String) map.get(KEY_PARTICLE_START_SPEED_Y_MIN)));
            }
            if (map.containsKey(KEY_PARTICLE_START_SPEED_Y_MAX)) {
                item.setParticleStartSpeedYMax(Float.parseFloat((String) map.get(KEY_PARTICLE_START_SPEED_Y_MAX)));
            }
            if (map.containsKey(KEY_PARTICLE_START_SPEED_Z_MIN)) {
                item.setParticleStartSpeedZMin(Float.parseFloat((String) map.get(KEY_PARTICLE_START_SPEED_Z_MIN)));
            }
            if (map.containsKey(KEY_PARTICLE_START_SPEED_Z_MAX)) {
                item.setParticleStartSpeedZMax(Float.parseFloat((String) map.get(KEY_PARTICLE_START_SPEED_Z_MAX)));
            }
            // Rotation bounds are plain floats, with no range check or unit conversion done here.
            if (map.containsKey(KEY_PARTICLE_START_ROTATION_MIN)) {
                item.setParticleStartRotationMin(Float.parseFloat((String) map.get(KEY_PARTICLE_START_ROTATION_MIN)));
            }
            if (map.containsKey(KEY_PARTICLE_START_ROTATION_MAX)) {
                item.setParticleStartRotationMax(Float.parseFloat((String) map.get(KEY_PARTICLE_START_ROTATION_MAX)));
            }
            // Fading times are whole numbers on the attribute path, so a value like "300.5" throws
            // NumberFormatException here.
            if (map.containsKey(KEY_PARTICLE_FADING_IN_ANIMATION_TIME)) {
                item.setParticleFadingInAnimationTime(Integer.parseInt((String) map.get(KEY_PARTICLE_FADING_IN_ANIMATION_TIME)));
            }
            if (map.containsKey(KEY_PARTICLE_FADING_OUT_ANIMATION_TIME)) {
                item.setParticleFadingOutAnimationTime(Integer.parseInt((String) map.get(KEY_PARTICLE_FADING_OUT_ANIMATION_TIME)));
            }
            // Width, height and their variances are forwarded independently. No check here ties
            // them to isParticleSquareSize, which is read later.
            if (map.containsKey(KEY_PARTICLE_WIDTH)) {
                item.setParticleWidth(Float.parseFloat((String) map.get(KEY_PARTICLE_WIDTH)));
            }
            if (map.containsKey(KEY_PARTICLE_WIDTH_VARIANCE)) {
                item.setParticleWidthVariance(Float.parseFloat((String) map.get(KEY_PARTICLE_WIDTH_VARIANCE)));
            }
            if (map.containsKey(KEY_PARTICLE_HEIGHT)) {
                item.setParticleHeight(Float.parseFloat((String) map.get(KEY_PARTICLE_HEIGHT)));
            }
            if (map.containsKey(KEY_PARTICLE_HEIGHT_VARIANCE)) {
                item.setParticleHeightVariance(Float.parseFloat((String) map.get(KEY_PARTICLE_HEIGHT_VARIANCE)));
            }
            // Boolean.parseBoolean never throws. Only "true" in any letter case gives true, so
            // "yes", "1" or a null value all give false.
            if (map.containsKey(KEY_IS_PARTICLE_SQUARE_SIZE)) {
                item.setIsParticleSquareSize(Boolean.parseBoolean((String) map.get(KEY_IS_PARTICLE_SQUARE_SIZE)));
            }
            if (map.containsKey(KEY_IS_PARTICLE_CROSS_FLIP)) {
                item.setIsParticleCrossFlip(Boolean.parseBoolean((String) map.get(KEY_IS_PARTICLE_CROSS_FLIP)));
            }
            // Start and end size scales and their variances are forwarded as four separate values;
            // nothing here relates start to end.
            if (map.containsKey(KEY_PARTICLE_START_SIZE_SCALE)) {
                item.setParticleStartSizeScale(Float.parseFloat((String) map.get(KEY_PARTICLE_START_SIZE_SCALE)));
            }
            if (map.containsKey(KEY_PARTICLE_START_SIZE_SCALE_VARIANCE)) {
                item.setParticleStartSizeScaleVariance(Float.parseFloat((String) map.get(KEY_PARTICLE_START_SIZE_SCALE_VARIANCE)));
            }
            if (map.containsKey(KEY_PARTICLE_END_SIZE_SCALE)) {
                item.setParticleEndSizeScale(Float.parseFloat((String) map.get(KEY_PARTICLE_END_SIZE_SCALE)));
            }
            if (map.containsKey(KEY_PARTICLE_END_SIZE_SCALE_VARIANCE)) {
                item.setParticleEndSizeScaleVariance(Float.parseFloat((String) map.get(KEY_PARTICLE_END_SIZE_SCALE_VARIANCE)));
            }
            // Gravity components are read per axis, so a map may set any subset and the rest stay
            // as the config had them.
            if (map.containsKey(KEY_PARTICLE_GRAVITY_X)) {
                item.setParticleGravityX(Float.parseFloat((String) map.get(KEY_PARTICLE_GRAVITY_X)));
            }
            if (map.containsKey(KEY_PARTICLE_GRAVITY_Y)) {
                item.setParticleGravityY(Float.parseFloat((String) map.get(KEY_PARTICLE_GRAVITY_Y)));
            }
            if (map.containsKey(KEY_PARTICLE_GRAVITY_Z)) {
                item.setParticleGravityZ(Float.parseFloat((String) map.get(KEY_PARTICLE_GRAVITY_Z)));
            }
            if (map.containsKey(KEY_PARTICLE_FLOATING_SPEED_X)) {
                item.setParticleFloatingSpeedX(Float.parseFloat((String) map.get(KEY_PARTICLE_FLOATING_SPEED_X)));
            }
            if (map.containsKey(KEY_PARTICLE_FLOATING_SPEED_X_VARIANCE)) {
                item.setParticleFloatingSpeedXVariance(Float.parseFloat((String) map.get(KEY_PARTICLE_FLOATING_SPEED_X_VARIANCE)));
            }
            if (map.containsKey(KEY_PARTICLE_FLOATING_SPEED_Y)) {
                item.setParticleFloatingSpeedY(Float.parseFloat((String) map.get(KEY_PARTICLE_FLOATING_SPEED_Y)));
            }
            if (map.containsKey(KEY_PARTICLE_FLOATING_SPEED_Y_VARIANCE)) {
                item.setParticleFloatingSpeedYVariance(Float.parseFloat((String) map.get(KEY_PARTICLE_FLOATING_SPEED_Y_VARIANCE)));
            }
            // The start color is parsed the same way as the end color above. It is applied after
            // it because the checks run in this fixed order rather than map order.
            if (map.containsKey(KEY_PARTICLE_START_COLOR)) {
                item.setParticleStartColor(new GLColor(Color.parseColor((String) map.get(KEY_PARTICLE_START_COLOR))));
            }
            // Start alphas go through Integer.parseInt with no range check here, so a value such
            // as "300" reaches the config unchanged.
            if (map.containsKey(KEY_PARTICLE_START_ALPHA_MIN)) {
                item.setParticleStartAlphaMin(Integer.parseInt((String) map.get(KEY_PARTICLE_START_ALPHA_MIN)));
            }
            if (map.containsKey(KEY_PARTICLE_START_ALPHA_MAX)) {
                item.setParticleStartAlphaMax(Integer.parseInt((String) map.get(KEY_PARTICLE_START_ALPHA_MAX)));
            }
            // The particle type string is forwarded as given, with no parsing or validation here.
            if (map.containsKey(KEY_PARTICLE_TYPE)) {
                item.setParticleType((String) map.get(KEY_PARTICLE_TYPE));
            }
            // Angular speeds, off-screen disappearance and double-sided texture have no attribute
            // key. They can be set only through execute or the setters.
            if (map.containsKey(KEY_EMITTER_COUNT)) {
                // The emitterCount attribute feeds setEmitterParticleCount, the same setter the
                // setEmitterParticleCount command reaches.
                item.setEmitterParticleCount(Integer.parseInt((String) map.get(KEY_EMITTER_COUNT)));
            }
            // Runs once, after every attribute above has been applied, so the config sees the
            // complete set of values. The map-null branch below returns without reaching this
            // call.
            item.refresh();
            return item;
        } else if (particleEmitterItem != null) {
            return particleEmitterItem;
        } else {
            // Without an item there is nothing to configure, so null is returned even when map is
            // non-null.
            return null;
        }
    }

    /**
     * Reached from the startBoosting command, which passes no argument through.
     */
    public void startBoosting() {
        this.particleConfig.startBoosting();
    }

    /**
     * startEmitter writes the X and Y start bounds directly on the config, so a value set here is
     * replaced the next time startEmitter runs.
     */
    public void setParticleStartPositionYMin(float particleStartPositionYMin) {
        this.particleConfig.setParticleStartPositionYMin(particleStartPositionYMin);
    }

    /**
     * Takes whole units. The attribute path parses an integer string, while the command path
     * truncates a float, so 250.9 sent as a command becomes 250.
     */
    public void setParticleFadingOutAnimationTime(int particleFadingOutAnimationTime) {
        this.particleConfig.setParticleFadingOutAnimationTime(particleFadingOutAnimationTime);
    }

    /**
     * No attribute key leads here; only the setIsTextureDoubleSide command or a direct call sets
     * this flag.
     */
    public void setIsTextureDoubleSide(boolean isTextureDoubleSide) {
        this.particleConfig.setIsTextureDoubleSide(isTextureDoubleSide);
    }

    /**
     * Matches methodName by exact, case-sensitive equality against the command keys. At most one
     * branch runs because the chain is else-if. Whatever happens here, super.execute is then
     * called with the same name and arguments and its result is returned, so the base class also
     * sees every command. Each branch reads args[0] without a length check, so an empty argument
     * array throws ArrayIndexOutOfBoundsException and a null array throws NullPointerException.
     * None of these branches calls refresh.
     */
    @Override
    public CommandArgument execute(String methodName, CommandArgument... args) {
        // Colors arrive as a stringValue and are parsed with Color.parseColor, which throws
        // IllegalArgumentException for an unknown string.
        if (KEY_SET_PARTICLE_END_COLOR.equals(methodName)) {
            setParticleEndColor(new GLColor(Color.parseColor(args[0].stringValue)));
        } else if (KEY_SET_MAX_PARTICLES.equals(methodName)) {
            // Integer settings take the float argument and cast it. The cast truncates toward
            // zero, so 150.7 becomes 150 and -2.9 becomes -2. NaN becomes 0, and values above
            // Integer.MAX_VALUE clamp to it.
            setMaxParticles((int) args[0].floatValue);
        } else if (KEY_SET_GENERATOR_INTERVAL.equals(methodName)) {
            setGeneratorInterval((int) args[0].floatValue);
        } else if (KEY_SET_GENERATOR_PERCENTAGE_PER_FRAME.equals(methodName)) {
            // Float settings pass floatValue straight through, with no conversion or bounds check.
            setGeneratorPercentagePerFrame(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_LIFESPAN.equals(methodName)) {
            setParticleLifespan((int) args[0].floatValue);
        } else if (KEY_SET_PARTICLE_LIFE_VARIANCE.equals(methodName)) {
            setParticleLifeVariance(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_START_POSITION_X_MIN.equals(methodName)) {
            setParticleStartPositionXMin(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_START_POSITION_X_MAX.equals(methodName)) {
            setParticleStartPositionXMax(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_START_POSITION_Y_MIN.equals(methodName)) {
            setParticleStartPositionYMin(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_START_POSITION_Y_MAX.equals(methodName)) {
            setParticleStartPositionYMax(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_START_POSITION_Z_MIN.equals(methodName)) {
            setParticleStartPositionZMin(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_START_POSITION_Z_MAX.equals(methodName)) {
            setParticleStartPositionZMax(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_START_SPEED_X_MIN.equals(methodName)) {
            setParticleStartSpeedXMin(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_START_SPEED_X_MAX.equals(methodName)) {
            setParticleStartSpeedXMax(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_START_SPEED_Y_MIN.equals(methodName)) {
            setParticleStartSpeedYMin(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_START_SPEED_Y_MAX.equals(methodName)) {
            setParticleStartSpeedYMax(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_START_SPEED_Z_MIN.equals(methodName)) {
            setParticleStartSpeedZMin(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_START_SPEED_Z_MAX.equals(methodName)) {
            setParticleStartSpeedZMax(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_START_ROTATION_MIN.equals(methodName)) {
            setParticleStartRotationMin(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_START_ROTATION_MAX.equals(methodName)) {
            setParticleStartRotationMax(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_FADING_IN_ANIMATION_TIME.equals(methodName)) {
            setParticleFadingInAnimationTime((int) args[0].floatValue);
        } else if (KEY_SET_PARTICLE_FADING_OUT_ANIMATION_TIME.equals(methodName)) {
            setParticleFadingOutAnimationTime((int) args[0].floatValue);
        } else if (KEY_SET_PARTICLE_WIDTH.equals(methodName)) {
            setParticleWidth(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_WIDTH_VARIANCE.equals(methodName)) {
            setParticleWidthVariance(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_HEIGHT.equals(methodName)) {
            setParticleHeight(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_HEIGHT_VARIANCE.equals(methodName)) {
            setParticleHeightVariance(args[0].floatValue);
        } else if (KEY_SET_IS_PARTICLE_SQUARE_SIZE.equals(methodName)) {
            // Boolean settings read booleanValue from the first argument.
            setIsParticleSquareSize(args[0].booleanValue);
        } else if (KEY_SET_IS_PARTICLE_CROSS_FLIP.equals(methodName)) {
            setIsParticleCrossFlip(args[0].booleanValue);
        } else if (KEY_SET_PARTICLE_START_SIZE_SCALE.equals(methodName)) {
            setParticleStartSizeScale(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_START_SIZE_SCALE_VARIANCE.equals(methodName)) {
            setParticleStartSizeScaleVariance(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_END_SIZE_SCALE.equals(methodName)) {
            setParticleEndSizeScale(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_END_SIZE_SCALE_VARIANCE.equals(methodName)) {
            setParticleEndSizeScaleVariance(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_GRAVITY_X.equals(methodName)) {
            setParticleGravityX(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_GRAVITY_Y.equals(methodName)) {
            setParticleGravityY(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_GRAVITY_Z.equals(methodName)) {
            setParticleGravityZ(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_FLOATING_SPEED_X.equals(methodName)) {
            setParticleFloatingSpeedX(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_FLOATING_SPEED_X_VARIANCE.equals(methodName)) {
            // This string equals the attribute key used for the same setting in fromMap.
            setParticleFloatingSpeedXVariance(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_FLOATING_SPEED_Y.equals(methodName)) {
            setParticleFloatingSpeedY(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_FLOATING_SPEED_Y_VARIANCE.equals(methodName)) {
            setParticleFloatingSpeedYVariance(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_START_COLOR.equals(methodName)) {
            setParticleStartColor(new GLColor(Color.parseColor(args[0].stringValue)));
        } else if (KEY_SET_PARTICLE_TYPE.equals(methodName)) {
            // The type name comes from stringValue and is forwarded unchanged.
            setParticleType(args[0].stringValue);
        } else if (KEY_START_EMITTER.equals(methodName)) {
            // Reads two arguments, so a single-argument call throws ArrayIndexOutOfBoundsException
            // before anything is set.
            startEmitter(args[0].floatValue, args[1].floatValue);
        } else if (KEY_START_BOOSTING.equals(methodName)) {
            // Reads no argument, so this is the one branch an empty argument array cannot break.
            startBoosting();
        } else if (KEY_SET_EMITTER_PARTICLE_COUNT.equals(methodName)) {
            setEmitterParticleCount((int) args[0].floatValue);
        } else if (KEY_KILL_ALL_PARTICLE_ITEMS.equals(methodName)) {
            killAllParticleItems(args[0].booleanValue);
        } else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_X.equals(methodName)) {
            // The six angular-speed commands have no attribute equivalent in fromMap.
            setParticleAbsAngularSpeedX(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Y.equals(methodName)) {
            setParticleAbsAngularSpeedY(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Z.equals(methodName)) {
            setParticleAbsAngularSpeedZ(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_X_VARIANCE.equals(methodName)) {
            setParticleAbsAngularSpeedXVariance(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Y_VARIANCE.equals(methodName)) {
            setParticleAbsAngularSpeedYVariance(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Z_VARIANCE.equals(methodName)) {
            setParticleAbsAngularSpeedZVariance(args[0].floatValue);
        } else if (KEY_SET_IS_PARTICLE_DISAPPEARED_IF_OUTOF_SCREEN.equals(methodName)) {
            setIsParticleDisappearedIfOutofScreen(args[0].booleanValue);
        } else if (KEY_SET_IS_TEXTURE_DOUBLE_SIDE.equals(methodName)) {
            setIsTextureDoubleSide(args[0].booleanValue);
        } else if (KEY_SET_PARTICLE_START_ALPHA_MIN.equals(methodName)) {
            // Alpha values are truncated like the other integer settings, and no range check
            // happens here.
            setParticleStartAlphaMin((int) args[0].floatValue);
        } else if (KEY_SET_PARTICLE_START_ALPHA_MAX.equals(methodName)) {
            setParticleStartAlphaMax((int) args[0].floatValue);
        }
        // Reached after every branch, including no match, so an unmatched name is left entirely to
        // the base class.
        return super.execute(methodName, args);
    }

    /**
     * Reached by the generatorPercentagePerFrame attribute and the setGeneratorPercentagePerFrame
     * command. The value is forwarded without a bounds check.
     */
    public void setGeneratorPercentagePerFrame(float generatorPercentage) {
        this.particleConfig.setGeneratorPercentagePerFrame(generatorPercentage);
    }

    /**
     * Reached by the particlesMax attribute and the setMaxParticles command; zero or negative
     * values are not filtered here.
     */
    public void setMaxParticles(int maxParticles) {
        this.particleConfig.setMaxParticles(maxParticles);
    }

    public void setParticleEndColor(GLColor particleEndColor) {
        this.particleConfig.setParticleEndColor(particleEndColor);
    }

    public void setIsParticleSquareSize(boolean isParticleSquareSize) {
        this.particleConfig.setIsParticleSquareSize(isParticleSquareSize);
    }

    public void setParticleFloatingSpeedX(float particleFloatingSpeedX) {
        this.particleConfig.setParticleFloatingSpeedX(particleFloatingSpeedX);
    }

    public void setParticleHeightVariance(float particleHeightVariance) {
        this.particleConfig.setParticleHeightVariance(particleHeightVariance);
    }

    public void setParticleEndSizeScaleVariance(float particleEndSizeScaleVariance) {
        this.particleConfig.setParticleEndSizeScaleVariance(particleEndSizeScaleVariance);
    }

    public void setParticleAbsAngularSpeedYVariance(float particleAbsAngularSpeedYVariance) {
        this.particleConfig.setParticleAbsAngularSpeedYVariance(particleAbsAngularSpeedYVariance);
    }

    /**
     * Runs the base redraw first and only then asks the view, the same ParticleItemConfig as
     * particleConfig, to dispatch its draw.
     */
    @Override
    public void redraw() {
        super.redraw();
        this.view.dispatchDraw();
    }

    /**
     * Also overwritten by startEmitter, which sets X min and max to the same value.
     */
    public void setParticleStartPositionXMin(float particleStartPositionXMin) {
        this.particleConfig.setParticleStartPositionXMin(particleStartPositionXMin);
    }

    public void setParticleLifespan(int particleLifespan) {
        this.particleConfig.setParticleLifespan(particleLifespan);
    }

    /**
     * Reached from the killAllParticleItems command. The boolean is passed on unchanged, and its
     * meaning rests with the config.
     */
    public void killAllParticleItems(boolean killAll) {
        this.particleConfig.killAllParticleItems(killAll);
    }

    public void setParticleWidth(float particleWidth) {
        this.particleConfig.setParticleWidth(particleWidth);
    }

    public void setParticleAbsAngularSpeedXVariance(float particleAbsAngularSpeedXVariance) {
        this.particleConfig.setParticleAbsAngularSpeedXVariance(particleAbsAngularSpeedXVariance);
    }

    public void setParticleStartRotationMin(float particleStartRotationMin) {
        this.particleConfig.setParticleStartRotationMin(particleStartRotationMin);
    }

    public void setParticleAbsAngularSpeedZ(float particleAbsAngularSpeedZ) {
        this.particleConfig.setParticleAbsAngularSpeedZ(particleAbsAngularSpeedZ);
    }

    public void setParticleStartSpeedYMax(float particleStartSpeedYMax) {
        this.particleConfig.setParticleStartSpeedYMax(particleStartSpeedYMax);
    }

    public void setParticleEndSizeScale(float particleEndSizeScale) {
        this.particleConfig.setParticleEndSizeScale(particleEndSizeScale);
    }

    public void setParticleAbsAngularSpeedY(float particleAbsAngularSpeedY) {
        this.particleConfig.setParticleAbsAngularSpeedY(particleAbsAngularSpeedY);
    }

    /**
     * Public so callers outside fromMap can apply it. The setters here and the execute branches do
     * not call it, so values changed by command reach the config without a refresh from this
     * class.
     */
    public void refresh() {
        this.particleConfig.refresh();
    }

    public void setParticleStartPositionXMax(float particleStartPositionXMax) {
        this.particleConfig.setParticleStartPositionXMax(particleStartPositionXMax);
    }

    public void setParticleFadingInAnimationTime(int particleFadingInAnimationTime) {
        this.particleConfig.setParticleFadingInAnimationTime(particleFadingInAnimationTime);
    }

    public void setIsParticleDisappearedIfOutofScreen(boolean isParticleDisappearedIfOutofScreen) {
        this.particleConfig.setIsParticleDisappearedIfOutofScreen(isParticleDisappearedIfOutofScreen);
    }

    public void setParticleAbsAngularSpeedZVariance(float particleAbsAngularSpeedZVariance) {
        this.particleConfig.setParticleAbsAngularSpeedZVariance(particleAbsAngularSpeedZVariance);
    }

    public void setParticleStartSizeScale(float particleStartSizeScale) {
        this.particleConfig.setParticleStartSizeScale(particleStartSizeScale);
    }

    public void setParticleFloatingSpeedYVariance(float particleFloatingSpeedYVariance) {
        this.particleConfig.setParticleFloatingSpeedYVariance(particleFloatingSpeedYVariance);
    }

    public void setParticleStartSpeedXMin(float particleStartSpeedXMin) {
        this.particleConfig.setParticleStartSpeedXMin(particleStartSpeedXMin);
    }

    public void setParticleLifeVariance(float particleLifeVariance) {
        this.particleConfig.setParticleLifeVariance(particleLifeVariance);
    }

    // Collapses the start position range to a single point, then emits.
    public void startEmitter(float emitterX, float emitterY) {
        // Writes through particleConfig directly rather than through this class's setters, and the
        // Z bounds keep their earlier values. For startEmitter(120, 40), X min and max both become
        // 120 and Y min and max both become 40.
        this.particleConfig.setParticleStartPositionXMin(emitterX);
        this.particleConfig.setParticleStartPositionXMax(emitterX);
        this.particleConfig.setParticleStartPositionYMin(emitterY);
        this.particleConfig.setParticleStartPositionYMax(emitterY);
        // emit comes last so that it runs only after all four bounds hold the new point.
        this.particleConfig.emit();
    }

    public void setGeneratorInterval(int generatorInterval) {
        this.particleConfig.setGeneratorInterval(generatorInterval);
    }

    /**
     * Receives the GLColor built by fromMap or execute, or one passed by a direct caller, and
     * forwards it as is.
     */
    public void setParticleStartColor(GLColor particleStartColor) {
        this.particleConfig.setParticleStartColor(particleStartColor);
    }

    /**
     * Accepts any string; no check of the type name is made here.
     */
    public void setParticleType(String particleType) {
        this.particleConfig.setParticleType(particleType);
    }

    public void setIsParticleCrossFlip(boolean isParticleCrossFlip) {
        this.particleConfig.setIsParticleCrossFlip(isParticleCrossFlip);
    }

    /**
     * Only the setParticleAbsAngularSpeedX command or a direct call reaches this setter, as with
     * the other angular speeds.
     */
    public void setParticleAbsAngularSpeedX(float particleAbsAngularSpeedX) {
        this.particleConfig.setParticleAbsAngularSpeedX(particleAbsAngularSpeedX);
    }

    public void setParticleStartSpeedZMax(float particleStartSpeedZMax) {
        this.particleConfig.setParticleStartSpeedZMax(particleStartSpeedZMax);
    }

    public void setParticleGravityY(float particleGravityY) {
        this.particleConfig.setParticleGravityY(particleGravityY);
    }

    public void setParticleWidthVariance(float particleWidthVariance) {
        this.particleConfig.setParticleWidthVariance(particleWidthVariance);
    }

    public void setParticleStartPositionZMin(float particleStartPositionZMin) {
        this.particleConfig.setParticleStartPositionZMin(particleStartPositionZMin);
    }

    public void setParticleStartAlphaMax(int particleStartAlphaMax) {
        this.particleConfig.setParticleStartAlphaMax(particleStartAlphaMax);
    }

    public void setParticleFloatingSpeedY(float particleFloatingSpeedY) {
        this.particleConfig.setParticleFloatingSpeedY(particleFloatingSpeedY);
    }

    public void setParticleStartPositionZMax(float particleStartPositionZMax) {
        this.particleConfig.setParticleStartPositionZMax(particleStartPositionZMax);
    }

    /**
     * Reached by both the emitterCount attribute and the setEmitterParticleCount command.
     */
    public void setEmitterParticleCount(int emitterParticleCount) {
        this.particleConfig.setEmitterParticleCount(emitterParticleCount);
    }

    public void setParticleStartSpeedXMax(float particleStartSpeedXMax) {
        this.particleConfig.setParticleStartSpeedXMax(particleStartSpeedXMax);
    }

    public void setParticleGravityX(float particleGravityX) {
        this.particleConfig.setParticleGravityX(particleGravityX);
    }

    public void setParticleStartSpeedYMin(float particleStartSpeedYMin) {
        this.particleConfig.setParticleStartSpeedYMin(particleStartSpeedYMin);
    }

    public void setParticleHeight(float particleHeight) {
        this.particleConfig.setParticleHeight(particleHeight);
    }

    public void setParticleStartSizeScaleVariance(float particleStartSizeScaleVariance) {
        this.particleConfig.setParticleStartSizeScaleVariance(particleStartSizeScaleVariance);
    }

    /**
     * The base release runs before the config's own release, so base cleanup happens while the
     * config is still unreleased.
     */
    @Override
    public void release() {
        super.release();
        this.particleConfig.release();
    }

    /**
     * Like the other X and Y start bounds, replaced by startEmitter on its next call.
     */
    public void setParticleStartPositionYMax(float particleStartPositionYMax) {
        this.particleConfig.setParticleStartPositionYMax(particleStartPositionYMax);
    }

    public void setParticleStartAlphaMin(int particleStartAlphaMin) {
        this.particleConfig.setParticleStartAlphaMin(particleStartAlphaMin);
    }

    public void setParticleStartRotationMax(float particleStartRotationMax) {
        this.particleConfig.setParticleStartRotationMax(particleStartRotationMax);
    }

    public void setParticleFloatingSpeedXVariance(float particleFloatingSpeedXVariance) {
        this.particleConfig.setParticleFloatingSpeedXVariance(particleFloatingSpeedXVariance);
    }

    public void setParticleStartSpeedZMin(float particleStartSpeedZMin) {
        this.particleConfig.setParticleStartSpeedZMin(particleStartSpeedZMin);
    }

    public void setParticleGravityZ(float particleGravityZ) {
        this.particleConfig.setParticleGravityZ(particleGravityZ);
    }
}
