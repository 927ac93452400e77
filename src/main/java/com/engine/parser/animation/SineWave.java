/*
 * Produces a sine-wave value one sample at a time for scripts. Each step stores sin(phase) times
 * amplitude in value and then advances phase by phaseStep, which setFrequency derives. getValue
 * only reads the last stepped value, so it stays 0 until step runs. Settings come from theme
 * attributes through parseAttributes or from script commands through execute.
 */
package com.engine.parser.animation;

import android.text.TextUtils;

import theme_engine.model.ThemeModel;
import theme_engine.script.CommandParser.CommandArgument;
import theme_engine.script.FunctionProvider;

public class SineWave implements FunctionProvider {

    private static final String FREQUENCY_KEY = "frequency";
    private static final String REVERSE_KEY = "reverse";
    private static final String STEP_COMMAND = "step";
    private static final String AMPLITUDE_KEY = "amplitude";
    private static final String SET_REVERSE_COMMAND = "setReverse";
    private static final String GET_VALUE_COMMAND = "getValue";
    private static final String SET_FREQUENCY_COMMAND = "setFrequency";
    private static final String SET_AMPLITUDE_COMMAND = "setAmplitude";

    /**
     * This is one sixtieth of a full turn in radians, about 0.1047.
     */
    private static double ANGULAR_STEP = (2 * Math.PI) / 60.0;
    private double phase = 0;

    private double phaseStep;
    private float value;
    private float amplitude;
    private boolean reverse = true; // when false, negative half-waves are mirrored to positive

    public SineWave() {
    }


    /**
     * Only attributes that are present and non-empty are applied. Frequency and amplitude must
     * parse as floats, and reverse becomes true only for "true", ignoring case.
     */
    public static SineWave parseAttributes(SineWave wave, ThemeModel srcModel) {
        String str = (String) srcModel.getAttributes().get(FREQUENCY_KEY);
        if (!TextUtils.isEmpty(str)) {
            wave.setFrequency(Float.parseFloat(str));
        }
        str = (String) srcModel.getAttributes().get(AMPLITUDE_KEY);
        if (!TextUtils.isEmpty(str)) {
            wave.setAmplitude(Float.parseFloat(str));
        }
        str = (String) srcModel.getAttributes().get(REVERSE_KEY);
        if (!TextUtils.isEmpty(str)) {
            wave.setReverse(Boolean.parseBoolean(str));
        }
        return wave;
    }

    /**
     * getValue returns the last stepped value wrapped in an argument. The setters read only the
     * first argument, and every command except getValue returns null.
     */
    @Override
    public CommandArgument execute(final String command, final CommandArgument... arguments) {
        CommandArgument ret = null;
        if (GET_VALUE_COMMAND.equals(command)) {
            ret = new CommandArgument(getValue());
        } else if (SET_FREQUENCY_COMMAND.equals(command)) {
            setFrequency(arguments[0].floatValue);
        } else if (STEP_COMMAND.equals(command)) {
            step();
        } else if (SET_AMPLITUDE_COMMAND.equals(command)) {
            setAmplitude(arguments[0].floatValue);
        } else if (SET_REVERSE_COMMAND.equals(command)) {
            setReverse(arguments[0].booleanValue);
        }
        return ret;
    }

    public void setAmplitude(final float val) {
        amplitude = val;
    }

    /**
     * phaseStep = ANGULAR_STEP * (1000 / frequency). For example, 1000 gives one sixtieth of a
     * turn per step, or 60 steps per cycle, while 500 gives 30 steps per cycle. Until this is
     * called phaseStep is 0, so the phase never moves.
     */
    public void setFrequency(final float frequency) {
        this.phaseStep = (ANGULAR_STEP * (1000 / frequency));
    }

    /**
     * The value uses the phase before it advances, so the first step after construction yields
     * sin(0) = 0.
     */
    public void step() {
        double s = Math.sin(phase);
        if (!reverse && s < 0) {
            s = Math.abs(s);
        }
        value = (float) (s * amplitude);
        phase += phaseStep;
    }

    public void setReverse(final boolean reverse) {
        this.reverse = reverse;
    }

    public float getValue() {
        return value;
    }

}
