/*
 * Defines the script's value type and its command nodes. CommandArgument holds a typed value along
 * with its text form. Each CommandNode reads its attributes from the parser when built and, in
 * run, acts on a Frame and returns the position of the next command, where the size of the command
 * list means stop. Var, CallFunc, CallMethod and Return read and write variables through the
 * frame, while IF, ELSEIF, ELSE and ENDIF form branches by scanning forward through the frame's
 * command list and counting nested IFs.
 */
package theme_engine.script;

import java.util.Arrays;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.ThemeKeywords;
import theme_engine.script.ScriptEngine.Frame;

/**
 * The script's values and commands. Each command tag of a Function becomes one CommandNode, made by
 * its class's static create(XmlPullParser, int) with its position in the Function.
 */
public class CommandParser {
    /**
     * Type name meaning the text names a variable to look up rather than a literal.
     */
    private static final String TYPE_VAR = "var";

    /** Splits a comma list, trimming each item; null or empty gives no items. */
    static String[] splitList(String csv) {
        // Example: " a, b ,c" gives a, b and c; a blank string gives an empty array rather than
        // one empty item, and split drops trailing empties, so "a,b," gives two items.
        if (csv == null || csv.trim().isEmpty()) {
            return new String[0];
        }
        String[] items = csv.split(",");
        for (int i = 0; i < items.length; i++) {
            items[i] = items[i].trim();
        }
        return items;
    }

    /** A value of the given type name, or for "var" (and no type) the variable of that name. */
    static CommandArgument evaluate(Frame frame, String typeName, String text) {
        // A null type name counts as var, so an untyped argument is looked up as a variable and
        // falls back to a literal; a typed one such as int with 3.7 is parsed, giving 3.
        return typeName == null || TYPE_VAR.equals(typeName) ? resolve(frame, text) : new CommandArgument(typeName, text);
    }

    /** The variable of that name, or else the text read as a literal boolean, number or string. */
    static CommandArgument resolve(Frame frame, String text) {
        // Variable lookup comes first, so a variable whose name looks like a literal, such as 5 or
        // true, shadows that literal; a null text stops here with null.
        CommandArgument value = frame.get(text);
        if (value != null || text == null) {
            return value;
        }
        // Only the exact lowercase words become booleans; True fails the float parse and stays a
        // string.
        if ("true".equals(text) || "false".equals(text)) {
            return new CommandArgument("boolean", text);
        }
        try {
            // The float constructor throws NumberFormatException on non-numeric text, which turns
            // it into a plain string instead: 2.5 becomes a float, hello a string.
            return new CommandArgument("float", text);
        } catch (NumberFormatException e) {
            return new CommandArgument(text);
        }
    }

    /**
     * A tagged value where type says which field holds the real value. Every constructor fills
     * stringValue, so any argument can be compared or printed as text, and numbers and booleans
     * also fill floatValue, with booleans as 1 or 0.
     */
    public static class CommandArgument implements Cloneable {
        /**
         * The order matters: If compares numerically only when both types are at most
         * TYPE_BOOLEAN, so FLOAT and BOOLEAN must stay the two lowest codes.
         */
        public static final int TYPE_FLOAT = 0;
        public static final int TYPE_BOOLEAN = 1;
        public static final int TYPE_STRING = 2;
        public static final int TYPE_OBJECT = 3;
        public static final int TYPE_ARRAY = 4;

        public int type;
        public float floatValue;
        public String stringValue;
        public boolean booleanValue;
        public float[] floatArray;
        public Object objectValue;

        public CommandArgument(float value) {
            type = TYPE_FLOAT;
            floatValue = value;
            // For example 2 gives the text 2.0.
            stringValue = String.valueOf(value);
        }

        public CommandArgument(boolean value) {
            type = TYPE_BOOLEAN;
            booleanValue = value;
            floatValue = value ? 1 : 0;
            stringValue = String.valueOf(value);
        }

        /**
         * A string argument keeps floatValue 0 and booleanValue false.
         */
        public CommandArgument(String value) {
            type = TYPE_STRING;
            stringValue = value;
        }

        public CommandArgument(float[] value) {
            type = TYPE_ARRAY;
            floatArray = value;
            stringValue = Arrays.toString(value);
        }

        /**
         * The ints are widened into floatArray, but stringValue keeps the int formatting, e.g. [1,
         * 2] rather than [1.0, 2.0].
         */
        public CommandArgument(int[] value) {
            type = TYPE_ARRAY;
            floatArray = new float[value.length];
            for (int i = 0; i < value.length; i++) {
                floatArray[i] = value[i];
            }
            stringValue = Arrays.toString(value);
        }

        /**
         * The value goes only into objectValue, so floatValue stays 0, and a null value gives the
         * text null.
         */
        public CommandArgument(int type, Object value) {
            this.type = type;
            objectValue = value;
            stringValue = String.valueOf(value);
        }

        /** An attribute's value: typeName float, int, boolean or string (null: string). */
        public CommandArgument(String typeName, String text) {
            // stringValue keeps the original text even for int, so int 3.7 holds 3 as its number
            // but 3.7 as its text.
            stringValue = text;
            if ("float".equals(typeName) || "int".equals(typeName)) {
                type = TYPE_FLOAT;
                floatValue = Float.parseFloat(text);
                if ("int".equals(typeName)) {
                    // The cast truncates toward zero: 3.7 gives 3 and -3.7 gives -3.
                    floatValue = (int) floatValue;
                }
            } else if ("boolean".equals(typeName)) {
                type = TYPE_BOOLEAN;
                // Boolean.parseBoolean ignores case and gives false for anything but true, so yes
                // gives false.
                booleanValue = Boolean.parseBoolean(text);
                floatValue = booleanValue ? 1 : 0;
            } else {
                // Any other or missing type name, var included, leaves the text as a string.
                type = TYPE_STRING;
            }
        }

        @Override
        public Object clone() {
            try {
                // Object.clone is shallow, so floatArray and objectValue are shared with the copy.
                return super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** One command of a Function; run returns the position of the next command to run. */
    public abstract static class CommandNode {
        /**
         * The command's own position in its Function, from which run works out the next position.
         */
        protected final int index;

        protected CommandNode(int index) {
            this.index = index;
        }

        /**
         * A return value at or past commands.size() ends the Function, because invoke loops only
         * while the position is below the size.
         */
        abstract int run(Frame frame);
    }

    /** Var and ExperimentVar: sets variable name to value of type (type var copies a variable). */
    public static class Var extends CommandNode {
        private final String name;
        private final String type;
        private final String value;

        Var(XmlPullParser parser, int index) {
            super(index);
            name = parser.getAttributeValue(null, ThemeKeywords.KEY_NAME);
            type = parser.getAttributeValue(null, ThemeKeywords.KEY_TYPE);
            value = parser.getAttributeValue(null, ThemeKeywords.KEY_VALUE);
        }

        public static Var create(XmlPullParser parser, int index) {
            return new Var(parser, index);
        }

        @Override
        int run(Frame frame) {
            // With type var, value names the source variable, falling back to a literal as resolve
            // does; otherwise value is parsed by type, so a missing type stores a string.
            CommandArgument result = TYPE_VAR.equals(type) ? resolve(frame, value) : new CommandArgument(type, value);
            // The clone keeps the target from sharing the source's object; a null result, such as
            // a var with no value attribute, is stored as null.
            frame.set(name, result == null ? null : (CommandArgument) result.clone());
            return index + 1;
        }
    }

    /** A call with args (a comma list typed by argsType) whose result goes into variable name. */
    abstract static class Invocation extends CommandNode {
        protected final String method;
        private final String[] args;
        private final String[] argsType;
        private final String name;

        Invocation(XmlPullParser parser, int index) {
            super(index);
            method = parser.getAttributeValue(null, ThemeKeywords.KEY_METHOD);
            // Missing args or argsType attributes give empty arrays through splitList.
            args = splitList(parser.getAttributeValue(null, ThemeKeywords.KEY_ARGS));
            argsType = splitList(parser.getAttributeValue(null, ThemeKeywords.KEY_ARGS_TYPE));
            name = parser.getAttributeValue(null, ThemeKeywords.KEY_NAME);
        }

        CommandArgument[] values(Frame frame) {
            CommandArgument[] values = new CommandArgument[args.length];
            for (int i = 0; i < args.length; i++) {
                // Types pair with args by position, and args past the end of argsType are untyped:
                // with args "x, 2" and argsType "string" the call gets the string x and whatever
                // resolve makes of 2.
                values[i] = evaluate(frame, i < argsType.length ? argsType[i] : null, args[i]);
            }
            return values;
        }

        int store(Frame frame, CommandArgument result) {
            // With no name or a null result, no variable is written, so an earlier value under
            // name survives a call that returns nothing.
            if (name != null && result != null) {
                frame.set(name, result);
            }
            return index + 1;
        }
    }

    /** Calls method on the provider named target (scene objects first, then built-in functions). */
    public static class CallFunc extends Invocation {
        private final String target;

        CallFunc(XmlPullParser parser, int index) {
            super(parser, index);
            target = parser.getAttributeValue(null, ThemeKeywords.KEY_TARGET);
        }

        public static CallFunc create(XmlPullParser parser, int index) {
            return new CallFunc(parser, index);
        }

        @Override
        int run(Frame frame) {
            // A provider registered under the target name wins over a built-in function of the
            // same name; with neither, method isn't run and nothing is stored.
            FunctionProvider provider = frame.engine.getProviderRegistry().get(target);
            if (provider == null) {
                provider = frame.engine.getFunctionRegistry().get(target);
            }
            return store(frame, provider == null ? null : provider.execute(method, values(frame)));
        }
    }

    /** CallMethod and ExperimentCallMethod: runs Function method of model (default: the running one). */
    public static class CallMethod extends Invocation {
        private final String model;

        CallMethod(XmlPullParser parser, int index) {
            super(parser, index);
            model = parser.getAttributeValue(null, ThemeKeywords.KEY_MODEL);
        }

        public static CallMethod create(XmlPullParser parser, int index) {
            return new CallMethod(parser, index);
        }

        @Override
        int run(Frame frame) {
            // Without a model attribute the call goes to the running Function's model; it runs on
            // the same instance handle, so it shares instance variables but gets fresh locals.
            String target = model != null ? model : frame.model;
            // An unknown model or method makes invoke return null, which store ignores.
            return store(frame, frame.engine.invoke(frame.handle, target, method, values(frame)));
        }
    }

    /** Ends the Function with value of type. */
    public static class Return extends CommandNode {
        private final String type;
        private final String value;

        Return(XmlPullParser parser, int index) {
            super(index);
            type = parser.getAttributeValue(null, ThemeKeywords.KEY_TYPE);
            value = parser.getAttributeValue(null, ThemeKeywords.KEY_VALUE);
        }

        public static Return create(XmlPullParser parser, int index) {
            return new Return(parser, index);
        }

        @Override
        int run(Frame frame) {
            // A Return with no type resolves value as a variable or, failing that, a literal.
            frame.result = evaluate(frame, type, value);
            // Jumping to the list's size ends invoke's loop, so nothing after Return runs, even
            // inside a branch.
            return frame.commands.size();
        }
    }

    /** IF: runs on when judge holds, else goes to the next branch at its own level. */
    public static class If extends CommandNode {
        /**
         * Longer operators are tried first so >= is found before >; otherwise a >= b would split
         * at > and compare a with "= b".
         */
        private static final String[] OPERATORS = {"==", "!=", ">=", "<=", ">", "<"};
        private final String judge;

        If(XmlPullParser parser, int index) {
            super(index);
            judge = parser.getAttributeValue(null, ThemeKeywords.KEY_JUDGE);
        }

        public static If create(XmlPullParser parser, int index) {
            return new If(parser, index);
        }

        /** "a OP b", or one operand that holds when it is boolean true or a non-zero number. */
        boolean holds(Frame frame) {
            for (String op : OPERATORS) {
                int at = judge.indexOf(op);
                if (at >= 0) {
                    CommandArgument a = resolve(frame, judge.substring(0, at).trim());
                    CommandArgument b = resolve(frame, judge.substring(at + op.length()).trim());
                    // Two numeric or boolean operands compare by float value, with true as 1;
                    // otherwise they compare as text, so string variables holding 10 and 9 make 10
                    // < 9 hold.
                    int c = a.type <= CommandArgument.TYPE_BOOLEAN && b.type <= CommandArgument.TYPE_BOOLEAN
                            ? Float.compare(a.floatValue, b.floatValue)
                            : String.valueOf(a.stringValue).compareTo(String.valueOf(b.stringValue));
                    switch (op) {
                        case "==": return c == 0;
                        case "!=": return c != 0;
                        case ">=": return c >= 0;
                        case "<=": return c <= 0;
                        case ">": return c > 0;
                        default: return c < 0;
                    }
                }
            }
            // With no operator, only a number or boolean can hold: a variable set to 0 or false
            // fails, while 2 or true passes, and a string never holds.
            CommandArgument value = resolve(frame, judge.trim());
            return value.type <= CommandArgument.TYPE_BOOLEAN && value.floatValue != 0;
        }

        @Override
        int run(Frame frame) {
            // A held judge falls into the body, and the ELSEIF or ELSE that ends that body later
            // skips past ENDIF; a failed judge looks for a later branch.
            return holds(frame) ? index + 1 : nextBranch(frame);
        }

        /** After a failed judge: the first command of the branch that runs, or past ENDIF. */
        int nextBranch(Frame frame) {
            // depth counts IFs opened inside this one. An ELSEIF is matched by the earlier
            // instanceof test, so only plain IFs raise depth, and the ENDIF met at depth 0 is this
            // IF's own.
            int depth = 0;
            for (int i = index + 1; i < frame.commands.size(); i++) {
                CommandNode node = frame.commands.get(i);
                if (node instanceof EndIf) {
                    if (depth-- == 0) {
                        return i + 1;
                    }
                } else if (node instanceof ElseIf || node instanceof Else) {
                    // At this level an ELSE is taken outright and an ELSEIF only if its own judge
                    // holds, so ELSEIF judges are tried in order and the first that holds wins;
                    // branches of nested IFs are never evaluated.
                    if (depth == 0 && (node instanceof Else || ((ElseIf) node).holds(frame))) {
                        return i + 1;
                    }
                } else if (node instanceof If) {
                    depth++;
                }
            }
            // With no matching ENDIF, the Function ends.
            return frame.commands.size();
        }
    }

    /** ELSEIF: reached from a branch that ran, it skips past ENDIF; its judge is tried by IF. */
    public static class ElseIf extends If {
        ElseIf(XmlPullParser parser, int index) {
            super(parser, index);
        }

        public static ElseIf create(XmlPullParser parser, int index) {
            return new ElseIf(parser, index);
        }

        @Override
        int run(Frame frame) {
            // Reaching an ELSEIF by falling through means an earlier branch ran, so its judge
            // isn't evaluated here.
            return Else.pastEndIf(frame, index);
        }
    }

    /** ELSE: reached from a branch that ran, it skips past ENDIF. */
    public static class Else extends CommandNode {
        Else(int index) {
            super(index);
        }

        public static Else create(XmlPullParser parser, int index) {
            return new Else(index);
        }

        @Override
        int run(Frame frame) {
            // Example: with IF a, X, ELSEIF b, Y, ELSE, Z, ENDIF at positions 0 to 6, a false and
            // b true, IF jumps to 3, Y runs, and the ELSE at 4 jumps to 7, past ENDIF.
            return pastEndIf(frame, index);
        }

        static int pastEndIf(Frame frame, int from) {
            int depth = 0;
            for (int i = from + 1; i < frame.commands.size(); i++) {
                CommandNode node = frame.commands.get(i);
                // depth-- runs only for an ENDIF and tests the value before decrementing, so a
                // nested ENDIF only closes its own level.
                if (node instanceof EndIf && depth-- == 0) {
                    return i + 1;
                } else if (node instanceof If && !(node instanceof ElseIf)) {
                    depth++;
                }
            }
            return frame.commands.size();
        }
    }

    /** ENDIF: closes an IF. */
    public static class EndIf extends CommandNode {
        EndIf(int index) {
            super(index);
        }

        public static EndIf create(XmlPullParser parser, int index) {
            return new EndIf(index);
        }

        @Override
        int run(Frame frame) {
            // ENDIF does nothing when reached; it only marks where branches end for the forward
            // scans.
            return index + 1;
        }
    }
}
