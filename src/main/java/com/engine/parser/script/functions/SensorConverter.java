package com.engine.parser.script.functions;

import theme_engine.script.CommandParser.CommandArgument;
import theme_engine.script.FunctionProvider;

/**
 * SensorConverter: an accelerometer reading (x, y, z in m/s^2) to tilt angles in degrees.
 * getTiltX is the tilt toward x (the device rolled left or right), getTiltY toward y.
 */
public class SensorConverter implements FunctionProvider {
    @Override
    public CommandArgument execute(String command, CommandArgument... args) {
        if ("getTiltX".equals(command)) {
            return new CommandArgument(tilt(args[0].floatValue, args[1].floatValue, args[2].floatValue));
        }
        if ("getTiltY".equals(command)) {
            return new CommandArgument(tilt(args[1].floatValue, args[0].floatValue, args[2].floatValue));
        }
        return null;
    }

    /** The angle between the horizontal and the axis whose reading is along. */
    private static float tilt(float along, float across, float z) {
        return (float) Math.toDegrees(Math.atan2(along, Math.sqrt(across * across + z * z)));
    }
}
