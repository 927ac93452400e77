/*
 * Gives scripts the current date and time fields: each of six command names maps to the matching
 * ThemeCommonUtils getter, whose result is wrapped in a CommandArgument. Arguments are ignored,
 * and any other name gives null.
 */
package com.engine.parser.script.functions;

import theme_engine.ThemeCommonUtils;
import theme_engine.script.CommandParser.CommandArgument;
import theme_engine.script.FunctionProvider;

/**
 * TimeDate: the current year, month, day, hour, minute and second as strings.
 */
public class TimeDateFunctions implements FunctionProvider {
    @Override
    public CommandArgument execute(String command, CommandArgument... args) {
        // A switch on a String throws NullPointerException when command is null, unlike the equals
        // checks used by some other providers.
        switch (command) {
            case "getYearString":
                return new CommandArgument(ThemeCommonUtils.getYearString());
            case "getMonthString":
                return new CommandArgument(ThemeCommonUtils.getMonthString());
            case "getDayString":
                return new CommandArgument(ThemeCommonUtils.getDayString());
            case "getHourString":
                return new CommandArgument(ThemeCommonUtils.getHourString());
            case "getMinuteString":
                return new CommandArgument(ThemeCommonUtils.getMinuteString());
            case "getSecondString":
                return new CommandArgument(ThemeCommonUtils.getSecondString());
            default:
                return null;
        }
    }
}
