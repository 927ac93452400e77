/*
 * Does two-operand float arithmetic for scripts: execute matches the command against four fixed
 * names and applies that operator to the first two arguments' float values, returning null for any
 * other name.
 */
package com.engine.parser.script.functions;

import theme_engine.script.CommandParser.CommandArgument;
import theme_engine.script.FunctionProvider;

/**
 * Calculate: add, sub, mul and div of two numbers.
 */
public class CalculateFunctions implements FunctionProvider {
    private static final String FUNC_ADD = "add";
    private static final String FUNC_SUB = "sub";
    private static final String FUNC_MUL = "mul";
    private static final String FUNC_DIV = "div";

    @Override
    public CommandArgument execute(String command, CommandArgument... args) {
        if (FUNC_ADD.equals(command)) {
            return new CommandArgument(args[0].floatValue + args[1].floatValue);
        }
        if (FUNC_SUB.equals(command)) {
            return new CommandArgument(args[0].floatValue - args[1].floatValue);
        }
        if (FUNC_MUL.equals(command)) {
            return new CommandArgument(args[0].floatValue * args[1].floatValue);
        }
        // This is float division, so a zero divisor gives infinity, or NaN for 0/0, rather than an
        // exception.
        if (FUNC_DIV.equals(command)) {
            return new CommandArgument(args[0].floatValue / args[1].floatValue);
        }
        return null;
    }
}
