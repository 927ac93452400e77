/*
 * Reads a theme XML file in one pull-parser pass into a tree of ThemeModel objects and registers
 * its scripts with the ScriptEngine. Tags listed by the config become models, built reflectively
 * by a static create method on the class named prefix plus tag. Other tags are collected as
 * commands, stored as global variables, or mark Function boundaries. ParseState tracks the current
 * and parent model and the open function. When a Function closes, its commands are registered
 * under the model name last set by a Script tag.
 */
package theme_engine;

import android.util.Log;
import android.util.Xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import theme_engine.model.ThemeModel;
import theme_engine.model.VirtualRoot;
import theme_engine.script.CommandParser.CommandArgument;
import theme_engine.script.CommandParser.CommandNode;
import theme_engine.script.ScriptEngine;
import theme_engine.script.io.ScriptStreamLoader;

public class ThemeXmlParser extends AbsParserDelegate {
    private static String TAG = "ThemeXMLParser";
    private static boolean DEBUG = false;

    private ThemeParserConfig config;

    // Command tag -> nested class of CommandParser; aliases share a class.
    private static final Map commandClassNames = new HashMap();
    /**
     * keySet is a live view of the map, so every key put in the static block counts as a command
     * tag.
     */
    private static final Set commandTags = commandClassNames.keySet();

    static {
        commandClassNames.put(ThemeKeywords.VAR, "Var");
        commandClassNames.put(ThemeKeywords.EXPERIMENT_VAR, "Var");
        commandClassNames.put(ThemeKeywords.CALL_FUNC, "CallFunc");
        commandClassNames.put(ThemeKeywords.CALL_METHOD, "CallMethod");
        commandClassNames.put(ThemeKeywords.EXPERIMENT_CALL_METHOD, "CallMethod");
        commandClassNames.put(ThemeKeywords.RETURN, "Return");
        commandClassNames.put(ThemeKeywords.IF, "If");
        commandClassNames.put(ThemeKeywords.ELSE_IF, "ElseIf");
        commandClassNames.put(ThemeKeywords.ELSE, "Else");
        commandClassNames.put(ThemeKeywords.ENDIF, "EndIf");
    }

    public ThemeXmlParser(ScriptEngine scriptEngine, ThemeParserConfig config) {
        super(scriptEngine);
        this.config = config;
    }

    /**
     * Returns null for an unmapped tag; the only caller checks commandTags first.
     */
    private String resolveAlias(String s) {
        return (String) commandClassNames.get(s);
    }

    /**
     * Parse a {@link ThemeModel} from xml stream.
     *
     * @param input XML stream
     * @param listener callback listener, can be null
     * @return a {@link ThemeModel}
     */
    private ThemeModel parseStream(InputStream input, ParseListener listener)
            throws IOException, ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException, XmlPullParserException {
        XmlPullParser pullParser = Xml.newPullParser();
        pullParser.setInput(input, "UTF-8");
        int eventType = pullParser.getEventType();
        ParseState state = new ParseState();
        // Shared command buffer: it is cleared at each Function start and copied at each Function
        // end.
        List<CommandNode> list = new ArrayList();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:
                    // The root is pushed before any element, so the first model tag gets the
                    // VirtualRoot as its parent.
                    pushRootModel(state, listener);
                    break;
                case XmlPullParser.START_TAG:
                    if (config.getElementNames().contains(pullParser.getName())) {
                        parseModelTag(pullParser, state, listener);
                    } else {
                        parseCommandTag(pullParser, state, list);
                    }
                    break;
                case XmlPullParser.END_TAG:
                    if (config.getElementNames().contains(pullParser.getName())) {
                        popModel(listener, state);
                    } else {
                        registerFunction(pullParser, state, list);
                    }
                    break;
            }
            eventType = pullParser.next();
        }
        return finishParse(state, listener);
    }

    private ThemeModel finishParse(ParseState state, ParseListener listener) {
        // The result is the root's first child, detached from the VirtualRoot by clearing its
        // parent.
        ThemeModel target = (ThemeModel) state.current.getChildren().get(0);
        target.setParent(null);

        if (listener != null) {
            listener.onParseEnd();
        }
        return target;
    }

    private void popModel(ParseListener listener, ParseState state) {
        if (listener != null) {
            listener.onModelEnd(state.current);
        }

        state.current = state.parent;
        // Only two levels live in ParseState, so the new parent is read back from the model
        // itself.
        state.parent = state.current.getParent();
    }

    private void parseModelTag(XmlPullParser pullParser, ParseState state, ParseListener listener)
            throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {

        // With prefix "p." and tag "Icon", this invokes static p.Icon.create(parser,
        // currentModel); a missing class or method throws and ends the parse.
        ThemeModel kid = (ThemeModel) Class.forName(config.getModelPrefix()
                        + pullParser.getName())
                .getMethod("create", XmlPullParser.class, ThemeModel.class)
                .invoke(null, pullParser, state.current);

        if (listener != null) {
            listener.onModelBegin(kid);
        }

        // The parent must be saved before current is replaced, or the link to the enclosing model
        // is lost.
        state.parent = state.current;
        state.current = kid;
    }

    private void parseCommandTag(XmlPullParser pullParser, ParseState state, List list)
            throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {

        if (commandTags.contains(pullParser.getName())) {
            // The command class is a nested class, found by its binary name with "$";
            // ExperimentVar resolves to CommandParser$Var. The index passed in is the command's
            // position in the current function's list.
            list.add((CommandNode) Class.forName("theme_engine.script.CommandParser$" + resolveAlias(pullParser.getName()))
                    .getMethod("create", XmlPullParser.class, int.class)
                    .invoke(null, pullParser, list.size()));
        } else if (ThemeKeywords.SCRIPT.equals(pullParser.getName())) {
            // The name applies to every later Function until another Script tag appears.
            state.modelName = state.current.getName();
            if (DEBUG) {
                Log.d(TAG, "set model name:" + state.modelName);
            }
        } else if (ThemeKeywords.GLOBAL_VAR.equals(pullParser.getName())) {
            String varName = pullParser.getAttributeValue(null, ThemeKeywords.KEY_NAME);
            CommandArgument value = new CommandArgument(pullParser.getAttributeValue(null, ThemeKeywords.KEY_TYPE),
                    pullParser.getAttributeValue(null, ThemeKeywords.KEY_VALUE));
            if (DEBUG) {
                Log.d(TAG, "engine add global (name:" + varName + " ,type:" + pullParser.getAttributeValue(null, ThemeKeywords.KEY_TYPE) + " ,value:" + pullParser.getAttributeValue(null, ThemeKeywords.KEY_VALUE) + ")");
            }
            scriptEngine.addGlobal(varName, value);
        } else if (ThemeKeywords.FUNCTION.equals(pullParser.getName())) {
            // Commands collected before this Function are dropped, so each function registers only
            // its own commands.
            list.clear();
            state.action = pullParser.getAttributeValue(null, ThemeKeywords.KEY_ACTION);
            state.args = pullParser.getAttributeValue(null, ThemeKeywords.KEY_ARGS);
        }
    }

    private void pushRootModel(ParseState state, ParseListener listener) {
        ThemeModel root = new VirtualRoot();
        state.parent = state.current;
        state.current = root;
        if (listener != null) {
            listener.onRootBegin();
        }
    }

    /**
     * Runs for every non-model end tag but acts only on Function. The copy keeps the registered
     * commands intact when the next Function clears the shared list.
     */
    private void registerFunction(XmlPullParser pullParser, ParseState state, List list) {
        if (ThemeKeywords.FUNCTION.equals(pullParser.getName())) {
            List commands = new ArrayList();
            commands.addAll(list);
            if (DEBUG) {
                Log.d(TAG, "engine register (name:" + state.modelName + " ,action:" + state.action + " ,command count:" + commands.size() + ")");
            }
            scriptEngine.registerFunction(state.modelName, state.action, state.args, commands);
        }
    }

    public ThemeModel parseFile(String absFilePath, ParseListener listener) {
        // The suffix is appended to the given path. A missing file returns null without calling
        // the listener.
        File themeFile = new File(absFilePath + config.getFileSuffix());
        ThemeModel ret = null;

        if (themeFile.exists()) {
            InputStream inputStream = null;

            try {
                inputStream = new FileInputStream(themeFile);

                // The stream returned by the loader is the one parsed and later closed in finally.
                inputStream = ScriptStreamLoader.load(inputStream, absFilePath);

                ret = parseStream(inputStream, listener);

            } catch (Exception e) {
                // Any failure, including reflection errors, is printed and null is returned. The
                // listener may already have received begin callbacks without onParseEnd.
                e.printStackTrace();
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return ret;
    }
}
