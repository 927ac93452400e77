/*
 * Keeps one process-wide table of named script values: getInstance returns the single shared
 * instance, set stores a copy of the value under a name, and get returns what was stored, or null.
 */
package com.engine.parser.script.functions;

import java.util.HashMap;
import java.util.Map;

import theme_engine.script.CommandParser.CommandArgument;
import theme_engine.script.FunctionProvider;

/**
 * Settings: named values shared by every parser's scripts; set(name, value) and get(name).
 */
public class SettingsFunctions implements FunctionProvider {
    private static final SettingsFunctions INSTANCE = new SettingsFunctions();

    private final Map<String, CommandArgument> values = new HashMap<>();

    public static SettingsFunctions getInstance() {
        return INSTANCE;
    }

    @Override
    public CommandArgument execute(String command, CommandArgument... args) {
        if ("set".equals(command)) {
            // The stored copy is a shallow clone, so later field writes to the caller's argument
            // don't change it; set itself returns null.
            values.put(args[0].stringValue, (CommandArgument) args[1].clone());
        } else if ("get".equals(command)) {
            return values.get(args[0].stringValue);
        }
        return null;
    }
}
