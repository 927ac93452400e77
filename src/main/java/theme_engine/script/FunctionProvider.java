package theme_engine.script;

import theme_engine.script.CommandParser.CommandArgument;

/**
 * Anything a script can call by name: it runs the named command and returns its result, or null.
 */
public interface FunctionProvider {
    CommandArgument execute(String command, CommandArgument... args);
}
