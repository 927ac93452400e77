/*
 * Tests ScriptEngine's running of the "calc" model functions from script.xml, each on an instance
 * that has run init. The assertions show how the state is held: read returns a global total shared
 * by every instance plus the count held by each instance, which is 10 + 2 = 12 after init. bump
 * sets the global total and the instance's count, and setVariable and runScript act on the same
 * instance handle.
 */
package theme_engine.script;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import theme_engine.ThemeFiles;
import theme_engine.script.CommandParser.CommandArgument;

@RunWith(RobolectricTestRunner.class)
public class ScriptEngineTest {
    /**
     * The engine is created anew for each test, so parsing in the setup method never sees an
     * earlier test's state.
     */
    private final ScriptEngine engine = new ScriptEngine();
    private int handle;

    @Before
    public void parse() {
        ThemeFiles.parse(engine, "script", null);
        handle = engine.createInstance();
        // Every test starts from an instance whose count has been set by init.
        engine.callFunction(handle, "calc", "init");
    }

    /**
     * Each float is wrapped in its own CommandArgument, in order; with no floats the function is
     * called with no arguments.
     */
    private CommandArgument call(String action, float... args) {
        CommandArgument[] values = new CommandArgument[args.length];
        for (int i = 0; i < args.length; i++) {
            values[i] = new CommandArgument(args[i]);
        }
        return engine.callFunction(handle, "calc", action, values);
    }

    @Test
    public void functionBindsArgsAndReturnsCallFuncResult() {
        assertEquals(36f, call("square", 6).floatValue, 0f);
    }

    @Test
    public void nestedIfElseIfElseTakeOneBranch() {
        assertEquals("negative", call("classify", -2).stringValue);
        assertEquals("zero", call("classify", 0).stringValue);
        assertEquals("big", call("classify", 150).stringValue);
        assertEquals("positive", call("classify", 5).stringValue);
    }

    @Test
    public void varWritesWhereTheNameAlreadyIs() {
        // bump: square(count=2) into the global total, its own arg n to 0, the instance's count to 7
        assertEquals(0f, call("bump", 9).floatValue, 0f);
        // After bump, read gives the new global total 4 (2 squared) plus count 7, which is 11.
        assertEquals(11f, call("read").floatValue, 0f);
        int other = engine.createInstance();
        engine.callFunction(other, "calc", "init");
        // The second instance's init sets only its own count, 2, and the global total of 4 is
        // still in place, so read gives 6.
        assertEquals(6f, engine.callFunction(other, "calc", "read").floatValue, 0f);
    }

    @Test
    public void setVariableAndRunScriptUseTheInstance() {
        engine.setVariable(handle, "count", new CommandArgument(100f));
        // A count of 100 plus the global total of 10 gives 110.
        assertEquals(110f, call("read").floatValue, 0f);
        // runScript runs on the model last called: bump sets the global total to count squared
        engine.runScript(handle, "bump");
        // bump squares count 100 into the global total and sets count to 7, so read gives 10000 +
        // 7 = 10007.
        assertEquals(10007f, call("read").floatValue, 0f);
    }

    @Test
    public void missingFunctionDoesNothing() {
        // An unknown function returns null from callFunction, and runScript with an unknown name
        // changes nothing, so read still gives 12.
        assertNull(call("nothing"));
        engine.runScript(handle, "nothing");
        assertEquals(12f, call("read").floatValue, 0f);
    }
}
