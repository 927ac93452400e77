/*
 * Eases currentValue toward targetValue on each step, moving the fraction easing of the remaining
 * gap and optionally snapping to the target once close enough. Both values start at 0.
 * setTargetValue only sets the goal, so movement happens only when step is called, and getValue
 * reports the current value.
 */
package com.engine.parser.animation;

import android.text.TextUtils;

import theme_engine.model.ThemeModel;
import theme_engine.script.CommandParser.CommandArgument;
import theme_engine.script.FunctionProvider;

public class SmoothedValue implements FunctionProvider {

    private static final String SPEED_KEY = "speed";
    private static final String SET_SPEED_COMMAND = "setSpeed";
    private static final String CRITICAL_KEY = "critcal";
    private static final String GET_VALUE_COMMAND = "getValue";
    private static final String SET_TARGET_VALUE_COMMAND = "setTargetValue";
    private static final String STEP_COMMAND = "step";

    private float targetValue;
    private float currentValue;
    private float snapThreshold = 0f;
    /**
     * The default of 1 closes the whole gap in a single step.
     */
    private float easing = 1.0f;

    public SmoothedValue() {

    }

    /**
     * The speed attribute sets easing and the critcal attribute sets the snap threshold. Absent or
     * empty keys keep the defaults, and present values must parse as floats.
     */
    public static SmoothedValue parseAttributes(SmoothedValue svalue, ThemeModel srcModel) {
        String str = (String) srcModel.getAttributes().get(SPEED_KEY);
        if (!TextUtils.isEmpty(str)){
            svalue.setEasing(Float.parseFloat(str));
        }
        str = (String) srcModel.getAttributes().get(CRITICAL_KEY);
        if (!TextUtils.isEmpty(str)){
            svalue.setSnapThreshold(Float.parseFloat(str));
        }

        return svalue;

    }

    /**
     * For example, with current 0, target 10 and easing 0.25, steps give 2.5, 4.375 and then
     * 5.78125. With a snapThreshold of 0.5 the value jumps to 10 once the gap falls below 0.5. A
     * threshold of 0 turns snapping off, and with easing below 1 the gap then only shrinks without
     * reaching zero.
     */
    public void step() {
        if (currentValue != targetValue) {
            currentValue += (targetValue - currentValue) * easing;
            if (snapThreshold != 0f) {
                if (Math.abs(currentValue - targetValue) < snapThreshold) {
                    currentValue = targetValue;
                }
            }
        }
    }

    /**
     * setSpeed changes easing. Only getValue returns a value, and the other commands return null.
     */
    @Override
    public CommandArgument execute(final String command, final CommandArgument... arguments) {
        CommandArgument ret = null;
        if (GET_VALUE_COMMAND.equals(command)) {
            ret = new CommandArgument(getValue());
        } else if (SET_TARGET_VALUE_COMMAND.equals(command)) {
            setTargetValue(arguments[0].floatValue);
        } else if (STEP_COMMAND.equals(command)) {
            step();
        } else if (SET_SPEED_COMMAND.equals(command)) {
            setEasing(arguments[0].floatValue);
        }
        return ret;
    }

    public void setEasing(final float targetValuePercentage) {
        easing = targetValuePercentage;
    }

    public void setTargetValue(final float target) {
        this.targetValue = target;
    }

    public float getValue() {
        return currentValue;
    }

    public void setCurrentValue(final float val) {
        currentValue = val;
    }

    public void setSnapThreshold(final float val) {
        snapThreshold = val;
    }
}
