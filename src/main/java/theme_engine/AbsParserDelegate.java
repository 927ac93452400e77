/*
 * Base class for parsers that share a ScriptEngine. The constructor stores the engine and at once
 * registers a fixed set of built-in function providers under names such as "Math" and "Settings".
 * Scripts parsed later can then call these providers by those names.
 */
package theme_engine;

import com.engine.parser.script.MathFunctions;
import com.engine.parser.script.functions.CalculateFunctions;
import com.engine.parser.script.functions.ProductFunctions;
import com.engine.parser.script.functions.SensorConverter;
import com.engine.parser.script.functions.SettingsFunctions;
import com.engine.parser.script.functions.TimeDateFunctions;
import theme_engine.model.ModelBase;
import theme_engine.script.ScriptEngine;

public abstract class AbsParserDelegate extends ModelBase {
    private static String TAG = AbsParserDelegate.class.getSimpleName();

    protected ScriptEngine scriptEngine;

    protected AbsParserDelegate(ScriptEngine scriptEngine) {
        this.scriptEngine = scriptEngine;
        this.registerBuiltins();
    }

    private void registerBuiltins() {
        this.scriptEngine.getFunctionRegistry().register("Math", new MathFunctions());
        this.scriptEngine.getFunctionRegistry().register("Calculate", new CalculateFunctions());
        // The name is taken from the class itself, so renaming ThemeCommonUtils changes the name
        // scripts must use.
        this.scriptEngine.getFunctionRegistry().register(ThemeCommonUtils.class.getSimpleName(), new ThemeCommonUtils());
        this.scriptEngine.getFunctionRegistry().register("SensorConverter", new SensorConverter());
        this.scriptEngine.getFunctionRegistry().register("Product", new ProductFunctions());
        this.scriptEngine.getFunctionRegistry().register("TimeDate", new TimeDateFunctions());
        // Settings registers the object returned by getInstance rather than a new one, unlike the
        // other providers.
        this.scriptEngine.getFunctionRegistry().register("Settings", SettingsFunctions.getInstance());
    }
}
