/*
 * Collects animations as names with comma-joined argument strings, plus a repeat count, and turns
 * them into an AnimationSequence when a script asks for getAnimator. The data comes either from
 * theme model attributes through parseAttributes or from script commands through execute.
 * animNames and argValues are parallel lists, so the name at index i pairs with the arguments at
 * index i, and buildSequence expects argValues to be at least as long as animNames. setAnimations
 * replaces both lists wholesale, which drops any entries added earlier, while addEntry appends to
 * whichever lists are current.
 */
package com.engine.parser.animation;

import android.text.TextUtils;

import com.engine.parser.core.scene.animation.AnimationEntry;
import com.engine.parser.core.scene.animation.AnimationSequence;

import java.util.ArrayList;

import theme_engine.model.ThemeModel;
import theme_engine.script.CommandParser.CommandArgument;
import theme_engine.script.FunctionProvider;

public class AnimationCommand implements FunctionProvider {

    private static final String ANIM_REPEAT_KEY = "animRepeat";
    private static final String ANIM_TYPE_KEY = "animType";
    private static final String ADD_ANIMATION_COMMAND = "addAnimation";
    private static final String ANIM_NUM_KEY = "animNum";
    private static final String GET_ANIMATOR_COMMAND = "getAnimator";
    private static final String ANIM_ARGS_KEY = "animArgs";
    private static final String SET_REPEAT_COMMAND = "setRepeat";
    private static final String ADD_ANIMATORS_COMMAND = "addAnimators";
    private static final String ANIM_OBJ_KEY = "animObj";

    private ArrayList animNames;
    private ArrayList argValues;
    private int repeatCount;

    public AnimationCommand() {
        animNames = new ArrayList();
        argValues = new ArrayList();
        repeatCount = 0;
    }

    /**
     * Without animNum it reads one animType/animArgs pair and keeps it only when both are
     * non-empty. With animNum it reads numbered keys, e.g. animNum "2" reads animType0, animArgs0,
     * animType1 and animArgs1, and a missing key adds a null entry. A non-numeric animNum or
     * animRepeat makes Integer.parseInt throw NumberFormatException. It returns the same cmd it
     * was given.
     */
    public static AnimationCommand parseAttributes(AnimationCommand cmd, ThemeModel srcModel) {
        ArrayList<String> animTypes = new ArrayList<String>();
        ArrayList<String> animArgs = new ArrayList<String>();
        //check to see how many animators we have for this group
        //look for animNum key.
        String animNum = (String) srcModel.getAttributes().get(ANIM_NUM_KEY);
        if (TextUtils.isEmpty(animNum)){
            //do single animator handling. Just add to the type and args lists
            String animType = (String) srcModel.getAttributes().get(ANIM_TYPE_KEY);
            String animArg = (String) srcModel.getAttributes().get(ANIM_ARGS_KEY);
            if (!TextUtils.isEmpty(animType) && !TextUtils.isEmpty(animArg)){
                animTypes.add(animType);
                animArgs.add(animArg);
            }
        } else {
            //do multiple animator handling.
            int count = Integer.parseInt(animNum);
            for (int i = 0 ; i < count; i++){
                String typeKey = ANIM_TYPE_KEY + i;
                String argsKey = ANIM_ARGS_KEY + i;
                String typeValue = (String) srcModel.getAttributes().get(typeKey);
                String argsValue = (String) srcModel.getAttributes().get(argsKey);
                animTypes.add(typeValue);
                animArgs.add(argsValue);
            }
        }
        // The repeat count defaults to 0 when animRepeat is absent or empty.
        String val = (String) srcModel.getAttributes().get(ANIM_REPEAT_KEY);
        int repeat = !TextUtils.isEmpty(val)?Integer.parseInt(val):0;
        cmd.setAnimations(animTypes, animArgs, repeat);
        return cmd;
    }

    /**
     * Each name is paired with the argument string at the same index to make one AnimationEntry,
     * and the list is wrapped with the current repeat count. The return type is AnimationEntry, so
     * the sequence is handed back as a single entry.
     */
    public AnimationEntry buildSequence() {
        ArrayList<AnimationEntry> animList = new ArrayList<AnimationEntry>();
        for (int i = 0; i < animNames.size(); i++) {
            animList.add(AnimationEntry.create((String) animNames.get(i), (String) argValues.get(i)));
        }
        return new AnimationSequence(animList, repeatCount);
    }

    /**
     * The lists passed in are stored as they are, not copied, so later addEntry calls append to
     * the caller's lists.
     */
    public void setAnimations(ArrayList animNames, ArrayList argValues, int repeatCount) {
        this.animNames = animNames;
        this.argValues = argValues;
        this.repeatCount = repeatCount;
    }

    /**
     * Expects at least one argument. The first argument's string is the animation name, and the
     * float values of the rest are joined with commas, e.g. ("move", 1, 2.5) stores "1.0,2.5". A
     * name on its own stores an empty argument string.
     */
    public void addEntry(final CommandArgument ... args) {
        if (args != null) {
            String name = args[0].stringValue;
            String joinedArgs = "";
            for (int j = 1; j < args.length; j++) {
                joinedArgs += args[j].floatValue;
                if (j != args.length - 1) {
                    joinedArgs += ",";
                }
            }

            animNames.add(name);
            argValues.add(joinedArgs);
        }
    }

    public void setRepeatCount(final int d) {
        repeatCount = d;
    }

    /**
     * getAnimator builds a fresh sequence on each call and returns a clone of the wrapping
     * argument. addAnimators and addAnimation both append one entry, and setRepeat truncates the
     * first float, e.g. 3.9 becomes 3. Every command other than getAnimator returns null.
     */
    @Override
    public CommandArgument execute(final String commandRef, final CommandArgument... commandArguments) {
        CommandArgument ret = null;
        if (GET_ANIMATOR_COMMAND.equals(commandRef)) {
            ret = new CommandArgument(CommandArgument.TYPE_OBJECT, buildSequence());
            return (CommandArgument) ret.clone();
        } else if (ADD_ANIMATORS_COMMAND.equals(commandRef)) {
            addEntry(commandArguments);
        } else if (ADD_ANIMATION_COMMAND.equals(commandRef)) {
            addEntry(commandArguments);
        } else if (SET_REPEAT_COMMAND.equals(commandRef)) {
            setRepeatCount((int) commandArguments[0].floatValue);
        }
        return ret;
    }
}
