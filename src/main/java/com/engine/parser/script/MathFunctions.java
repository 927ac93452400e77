package com.engine.parser.script;

import java.lang.reflect.Method;

import theme_engine.script.CommandParser.CommandArgument;
import theme_engine.script.FunctionProvider;

/**
 * Math: the java.lang.Math method of the command's name (sin, cos, abs, sqrt, pow, min, max...) on
 * the number arguments. Returns null for a name Math has no such method for.
 */
public class MathFunctions implements FunctionProvider {
    @Override
    public CommandArgument execute(String command, CommandArgument... args) {
        Class<?>[] types = new Class<?>[args.length];
        Object[] values = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            types[i] = double.class;
            values[i] = (double) args[i].floatValue;
        }
        try {
            Method method = Math.class.getMethod(command, types);
            return new CommandArgument(((Number) method.invoke(null, values)).floatValue());
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
