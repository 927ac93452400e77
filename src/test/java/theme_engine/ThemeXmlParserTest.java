/*
 * Tests ThemeXmlParser through the ThemeFiles config by parsing script.xml and recording each
 * callback on a listener. It checks the order of the callbacks, the model tree's names, attributes
 * and parent links, and that the script functions are registered and run on a new instance. A
 * missing file must return null and fire no callback at all.
 */
package theme_engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import theme_engine.model.Model;
import theme_engine.model.ThemeModel;
import theme_engine.script.ScriptEngine;

@RunWith(RobolectricTestRunner.class)
public class ThemeXmlParserTest {
    /**
     * The list is created per test instance, so events from one test never reach another.
     */
    private final List<String> events = new ArrayList<>();
    private final ParseListener listener = new ParseListener() {
        public void onParseEnd() {
            events.add("end");
        }

        public void onModelBegin(ThemeModel model) {
            events.add("begin " + model.getName());
        }

        public void onModelEnd(ThemeModel model) {
            events.add("end " + model.getName());
        }

        public void onRootBegin() {
            events.add("root");
        }
    };

    @Test
    public void parseFileBuildsTreeAndRegistersScript() {
        ScriptEngine engine = new ScriptEngine();
        ThemeModel root = ThemeFiles.parse(engine, "script", listener);

        // The root callback comes before the root model's begin, each child's begin and end are
        // nested inside the root's, and the parse end comes last.
        assertEquals(Arrays.asList("root", "begin root", "begin calc", "end calc", "begin other", "end other",
                "end root", "end"), events);
        assertEquals("root", root.getName());
        assertEquals("group", root.getAttributes().get("kind"));
        assertNull(root.getParent());
        ThemeModel calc = (ThemeModel) root.getChildren().get(0);
        // The child's element name combined with the model prefix produces a Model instance.
        assertTrue(calc instanceof Model);
        assertEquals("5", calc.getAttributes().get("x"));
        assertSame(root, calc.getParent());
        assertEquals(2, root.getChildren().size());
        assertTrue(engine.hasFunction("calc", "square"));
        // the GlobalVar is registered: read adds it to the instance's count
        int handle = engine.createInstance();
        // The instance must run init before read, because read depends on the count that init
        // sets.
        engine.callFunction(handle, "calc", "init");
        assertEquals(12f, engine.callFunction(handle, "calc", "read").floatValue, 0f);
    }

    @Test
    public void missingFileGivesNullAndNoCallback() {
        // The missing-file case fires no callback, not even the final end.
        assertNull(ThemeFiles.parse(new ScriptEngine(), "missing", listener));
        assertTrue(events.isEmpty());
    }
}
