package theme_engine.script;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import theme_engine.script.CommandParser.CommandArgument;
import theme_engine.script.CommandParser.CommandNode;

/**
 * Runs the Functions a theme registers. Variables are looked up in the running call's locals
 * (its bound args), then in the instance the call runs on, then in the globals.
 */
public class ScriptEngine {
    private final FunctionRegistry functionRegistry = new FunctionRegistry();
    private final FunctionRegistry providerRegistry = new FunctionRegistry();
    private final Map<String, CommandArgument> globals = new HashMap<>();
    private final Map<String, Function> functions = new HashMap<>();
    private final List<Map<String, CommandArgument>> instances = new ArrayList<>();
    // the model each instance last called, which runScript runs its action on
    private final List<String> instanceModels = new ArrayList<>();

    private static class Function {
        final String[] args;
        final List<CommandNode> commands;

        Function(String[] args, List<CommandNode> commands) {
            this.args = args;
            this.commands = commands;
        }
    }

    /** One running Function: where its variables live and what it returns. */
    static class Frame {
        final ScriptEngine engine;
        final int handle;
        final String model;
        final List<CommandNode> commands;
        final Map<String, CommandArgument> locals = new HashMap<>();
        CommandArgument result;

        Frame(ScriptEngine engine, int handle, String model, List<CommandNode> commands) {
            this.engine = engine;
            this.handle = handle;
            this.model = model;
            this.commands = commands;
        }

        CommandArgument get(String name) {
            if (locals.containsKey(name)) {
                return locals.get(name);
            }
            Map<String, CommandArgument> instance = engine.instances.get(handle);
            return instance.containsKey(name) ? instance.get(name) : engine.globals.get(name);
        }

        /** Writes where the name already is, else in the instance. */
        void set(String name, CommandArgument value) {
            Map<String, CommandArgument> instance = engine.instances.get(handle);
            if (locals.containsKey(name)) {
                locals.put(name, value);
            } else if (!instance.containsKey(name) && engine.globals.containsKey(name)) {
                engine.globals.put(name, value);
            } else {
                instance.put(name, value);
            }
        }
    }

    public FunctionRegistry getFunctionRegistry() {
        return functionRegistry;
    }

    public FunctionRegistry getProviderRegistry() {
        return providerRegistry;
    }

    public void addGlobal(String name, CommandArgument value) {
        globals.put(name, value);
    }

    public void registerFunction(String model, String action, String argsCsv, List commands) {
        functions.put(model + "." + action, new Function(CommandParser.splitList(argsCsv), commands));
    }

    public boolean hasFunction(String model, String action) {
        return functions.containsKey(model + "." + action);
    }

    /** Returns the handle of a new, empty variable scope. */
    public int createInstance() {
        instances.add(new HashMap<>());
        instanceModels.add(null);
        return instances.size() - 1;
    }

    public void setVariable(int handle, String name, CommandArgument value) {
        instances.get(handle).put(name, value);
    }

    /** Runs model's action on the instance; returns what it returns, or null. */
    public CommandArgument callFunction(int handle, String model, String action, CommandArgument... args) {
        instanceModels.set(handle, model);
        return invoke(handle, model, action, args);
    }

    /** Runs the action of the model last called on this instance. */
    public void runScript(int handle, String action) {
        invoke(handle, instanceModels.get(handle), action);
    }

    CommandArgument invoke(int handle, String model, String action, CommandArgument... args) {
        Function function = functions.get(model + "." + action);
        if (function == null) {
            return null;
        }
        Frame frame = new Frame(this, handle, model, function.commands);
        for (int i = 0; i < function.args.length && i < args.length; i++) {
            frame.locals.put(function.args[i], args[i]);
        }
        for (int pc = 0; pc < function.commands.size(); ) {
            pc = function.commands.get(pc).run(frame);
        }
        return frame.result;
    }
}
