/*
 * Runs script text given to setTouchListener on touch down, move and up, after storing the touch
 * point in the owner's script instance. Each event sets four variables, named after the event with
 * _x, _y, _x_GL and _y_GL suffixes. An event whose script string is null or empty is ignored
 * completely, with no variables set.
 */
package com.engine.parser.scene;

import android.text.TextUtils;

import com.cmcm.gl.engine.c3dengine.display.ScreenMetrics;
import com.engine.parser.core.Callback;

import theme_engine.script.CommandParser.CommandArgument;

// Passes touch coordinates to the script, also converted to GL space (offset origin, flipped y).
class TouchListener extends Callback {
    final SceneObject owner;
    final String downScript;
    final String upScript;
    final String moveScript;

    TouchListener(SceneObject sceneObject, String downScript, String moveScript, String upScript) {
        super();
        owner = sceneObject;
        this.downScript = downScript;
        this.moveScript = moveScript;
        this.upScript = upScript;
    }

    @Override
    public void onTouchDown(float x, float y) {
        // TextUtils.isEmpty treats null and "" alike, so a listener can handle only some events by
        // leaving the other strings empty.
        if (!TextUtils.isEmpty(downScript)) {
            owner.scriptEngine.setVariable(owner.scriptHandle, "onTouchDown_x", new CommandArgument(x));
            owner.scriptEngine.setVariable(owner.scriptHandle, "onTouchDown_y", new CommandArgument(y));
            // For example, with centerX 540 and centerY 960, a touch at (600, 100) gives x_GL 60
            // and y_GL 860, so y_GL is positive above the centre and negative below it.
            owner.scriptEngine.setVariable(owner.scriptHandle, "onTouchDown_x_GL", new CommandArgument(x - ScreenMetrics.centerX));
            owner.scriptEngine.setVariable(owner.scriptHandle, "onTouchDown_y_GL", new CommandArgument(ScreenMetrics.centerY - y));
            // The variables are set before runScript so that the script text can read the current
            // touch point.
            owner.scriptEngine.runScript(owner.scriptHandle, downScript);
        }
    }

    @Override
    public void onTouchUp(float x, float y) {
        if (!TextUtils.isEmpty(upScript)) {
            owner.scriptEngine.setVariable(owner.scriptHandle, "onTouchUp_x", new CommandArgument(x));
            owner.scriptEngine.setVariable(owner.scriptHandle, "onTouchUp_y", new CommandArgument(y));
            // Uses the same conversion as onTouchDown; only the variable prefix differs.
            owner.scriptEngine.setVariable(owner.scriptHandle, "onTouchUp_x_GL", new CommandArgument(x - ScreenMetrics.centerX));
            owner.scriptEngine.setVariable(owner.scriptHandle, "onTouchUp_y_GL", new CommandArgument(ScreenMetrics.centerY - y));
            owner.scriptEngine.runScript(owner.scriptHandle, upScript);
        }
    }

    @Override
    public void onTouchMove(float x, float y) {
        if (!TextUtils.isEmpty(moveScript)) {
            owner.scriptEngine.setVariable(owner.scriptHandle, "onTouchMove_x", new CommandArgument(x));
            owner.scriptEngine.setVariable(owner.scriptHandle, "onTouchMove_y", new CommandArgument(y));
            // Move events set the same four kinds of values under the onTouchMove_ prefix, so a
            // move script reads the latest point.
            owner.scriptEngine.setVariable(owner.scriptHandle, "onTouchMove_x_GL", new CommandArgument(x - ScreenMetrics.centerX));
            owner.scriptEngine.setVariable(owner.scriptHandle, "onTouchMove_y_GL", new CommandArgument(ScreenMetrics.centerY - y));
            owner.scriptEngine.runScript(owner.scriptHandle, moveScript);
        }
    }
}
