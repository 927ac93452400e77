/*
 * Tests the built-in function providers by running theme functions from functions.xml in a fresh
 * ScriptEngine. Each script function passes its results to a "probe" provider, which the test
 * registers after parsing; the probe keeps the last arguments it was given, and each result is
 * then read from that array. Other tests check that settings outlive a single engine and that
 * every provider answers an unknown name with null.
 */
package theme_engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cmcm.gl.engine.c3dengine.display.ScreenMetrics;
import com.engine.parser.script.MathFunctions;
import com.engine.parser.script.functions.CalculateFunctions;
import com.engine.parser.script.functions.ProductFunctions;
import com.engine.parser.script.functions.SensorConverter;
import com.engine.parser.script.functions.SettingsFunctions;
import com.engine.parser.script.functions.TimeDateFunctions;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import theme_engine.script.CommandParser.CommandArgument;
import theme_engine.script.FunctionProvider;
import theme_engine.script.ScriptEngine;

@RunWith(RobolectricTestRunner.class)
public class BuiltinFunctionsTest {
    /**
     * These are the arguments of the probe's last call. JUnit creates a new instance for each
     * test, so the array starts out null in every test.
     */
    private CommandArgument[] recorded;

    /** Parses theme/functions.xml into a new engine whose "probe" provider records its arguments. */
    private ScriptEngine engine() {
        ScriptEngine engine = new ScriptEngine();
        ThemeFiles.parse(engine, "functions", null);
        engine.getProviderRegistry().register("probe", new FunctionProvider() {
            public CommandArgument execute(String command, CommandArgument... args) {
                recorded = args;
                return null;
            }
        });
        return engine;
    }

    /**
     * The action names a function on the model "fn". The result is whatever the probe last
     * recorded, so a function that never calls the probe returns the previous array or null.
     */
    private CommandArgument[] run(ScriptEngine engine, String action, CommandArgument... args) {
        engine.callFunction(engine.createInstance(), "fn", action, args);
        return recorded;
    }

    @Test
    public void themeCommonUtilsFromScript() {
        // The centre values feed the screen-to-GL conversion checked in the result at index 3.
        ScreenMetrics.centerX = 100;
        ScreenMetrics.centerY = 200;
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        CommandArgument[] r = run(engine(), "utils", new CommandArgument(130f), new CommandArgument(50f));

        // The length is 5 for a one-digit hour and 6 for a two-digit hour, so the expected result
        // depends on when the test runs.
        assertEquals(hour < 10 ? 5 : 6, r[0].floatArray.length);
        // The expected value is the hour itself when it has one digit, or its first digit
        // otherwise; for example, hour 14 gives 1.
        assertEquals(hour < 10 ? hour : hour / 10, r[1].floatValue, 0f);
        assertEquals("an index out of range reads 0", 0f, r[2].floatValue, 0f);
        // The screen point (130, 50) gives a GL y of centreY - 50 = 200 - 50 = 150.
        assertEquals("GL y is up from the centre", 150f, r[3].floatValue, 0f);
        // Only the part up to and including the first colon is compared, so the minutes do not
        // matter.
        assertEquals(hour + ":", r[4].stringValue.substring(0, r[4].stringValue.indexOf(':') + 1));
    }

    @Test
    public void providersFromScript() {
        CommandArgument[] r = run(engine(), "providers");

        assertEquals(1024f, r[0].floatValue, 0f);
        assertEquals(3f, r[1].floatValue, 0f);
        assertEquals(-2f, r[2].floatValue, 0f);
        // Float division by zero gives positive infinity, not an exception.
        assertEquals("division by zero as Java floats give it", Float.POSITIVE_INFINITY, r[3].floatValue, 0f);
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), r[4].stringValue);
        assertEquals(neon.robot.technology.BuildConfig.VERSION_NAME, r[5].stringValue);
        // A small tolerance is allowed because the angle is computed in floats.
        assertEquals("gravity along x is a 90 degree tilt", 90f, r[6].floatValue, 1e-3f);
    }

    @Test
    public void settingsAreSharedAcrossEngines() {
        // The first engine's run writes a setting. SettingsFunctions is a singleton, so a second
        // engine reads the same value back as 7.
        run(engine(), "providers");
        ScriptEngine other = engine();
        assertEquals(7f, other.callFunction(other.createInstance(), "fn", "readSetting").floatValue, 0f);
    }

    @Test
    public void unknownNameReturnsNull() {
        CommandArgument one = new CommandArgument(1f);
        FunctionProvider[] providers = {new ThemeCommonUtils(), new MathFunctions(), new CalculateFunctions(),
                new TimeDateFunctions(), SettingsFunctions.getInstance(), new ProductFunctions(), new SensorConverter()};
        for (FunctionProvider provider : providers) {
            // The provider's class name is the assertion message, so a failure names the provider
            // that returned something.
            assertNull(provider.getClass().getSimpleName(), provider.execute("noSuchFunction", one, one, one));
        }
    }
}
