/*
 * A scene item that owns a ParticleConfig and registers it as the item's object. The config is
 * built from a lifespan, a start size, a cpc value, the center spread on each axis, a maximum and
 * a color. createFromMap applies map attributes through BaseSceneItem.applyAttributes. Scripts can
 * reset the config or set a texture, and any other command goes to the base class.
 */
package com.engine.parser.scene;

import com.cmcm.gl.engine.c3dengine.node.SceneNode;
import com.engine.parser.core.EngineContext;
import com.engine.parser.core.scene.effect.particle.ParticleConfig;

import java.util.Map;

import theme_engine.script.CommandParser.CommandArgument;

public class ParticleEmitter extends BaseSceneItem {
    protected SceneNode node;
    private ParticleConfig config;

    public static final String LIFESPAN_KEY = "lifespan";
    public static final String FORCE_KEY = "force";
    public static final String CENTER_X_KEY = "centerX";
    public static final String CENTER_Y_KEY = "centerY";
    public static final String CENTER_Z_KEY = "centerZ";
    public static final String SIZE_KEY = "size";
    public static final String CREATE_SPEED_KEY = "createSpeed";
    public static final String INIT_COUNT_KEY = "initcount";
    public static final String MAXIMUM_KEY = "maximum";

    private static final String RESET_COMMAND = "reset";

    /**
     * The arguments pass unchanged, and in the same order, to the ParticleConfig constructor.
     */
    public ParticleEmitter(final EngineContext env, final int lifespan, final float startSize,
                           final int cpc, final float centerXSpread, final float centerYSpread, final float centerZSpread,
                           final int maximum, final int particleColor) {

        super(env);
        config = new ParticleConfig(lifespan, startSize,
                cpc, centerXSpread, centerYSpread, centerZSpread, maximum, particleColor);
        setObject(config);
    }

    /**
     * Returns the result of applyAttributes, cast to ParticleEmitter.
     */
    public static ParticleEmitter createFromMap(final Map map, final ParticleEmitter particleEmitter) {
        return (ParticleEmitter) BaseSceneItem.applyAttributes(map, particleEmitter);
    }

    /**
     * reset and texture return null, and texture uses the first argument's string value. Only
     * commands not matched here are forwarded to super.execute, whose result is returned.
     */
    @Override
    public CommandArgument execute(final String commandRef, final CommandArgument... commandArguments) {
        CommandArgument ret = null;
        if (RESET_COMMAND.equals(commandRef)) {
            config.reset();
        } else if ("texture".equals(commandRef)) {
            setTexture(commandArguments[0].stringValue);
        } else {
            ret = super.execute(commandRef, commandArguments);
        }
        return ret;
    }


}
