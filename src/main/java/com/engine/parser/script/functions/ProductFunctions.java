/*
 * Answers script queries about the build: three command names map to the build configuration's
 * application id, version name and version code, arguments are ignored, and any other name gives
 * null.
 */
package com.engine.parser.script.functions;

import neon.robot.technology.BuildConfig;
import theme_engine.script.CommandParser.CommandArgument;
import theme_engine.script.FunctionProvider;

/**
 * Product: this package's application id, version name and version code.
 */
public class ProductFunctions implements FunctionProvider {
    @Override
    public CommandArgument execute(String command, CommandArgument... args) {
        switch (command) {
            case "getApplicationId":
                return new CommandArgument(BuildConfig.APPLICATION_ID);
            case "getVersionName":
                return new CommandArgument(BuildConfig.VERSION_NAME);
            case "getVersionCode":
                // The cast picks the float constructor, so the result is TYPE_FLOAT and a code of
                // 12 reads back as the text 12.0.
                return new CommandArgument((float) BuildConfig.VERSION_CODE);
            default:
                return null;
        }
    }
}
