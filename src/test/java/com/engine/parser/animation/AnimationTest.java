/*
 * Checks animation providers configured from a parsed theme model: a sine wave and a smoothed
 * value read their settings from the model's attributes and are stepped from script, and an
 * animation command turns the same attributes into a sequence that a scene object plays frame by
 * frame. Every test reads the fourth child of the parsed "scene" theme, which setup fetches before
 * each test. The expected numbers all follow from that node's attributes, so editing the model
 * changes every assertion here.
 */
package com.engine.parser.animation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.cmcm.gl.engine.c3dengine.objects.RenderObject;
import com.engine.parser.core.EngineContext;
import com.engine.parser.core.scene.animation.AnimationSequence;
import com.engine.parser.scene.SceneObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import theme_engine.ThemeFiles;
import theme_engine.model.ThemeModel;
import theme_engine.script.CommandParser.CommandArgument;
import theme_engine.script.ScriptEngine;

@RunWith(RobolectricTestRunner.class)
public class AnimationTest {
    /**
     * One engine both parses the theme and holds the provider registry, so the "values" script
     * that tests call through it can reach whatever providers a test registers.
     */
    private final ScriptEngine engine = new ScriptEngine();
    private ThemeModel values;

    @Before
    public void parse() {
        ThemeModel scene = ThemeFiles.parse(engine, "scene", null);
        // Index 3 is the model node whose attributes configure every provider below; the cast
        // fails if the theme's child order changes.
        values = (ThemeModel) scene.getChildren().get(3);
    }

    @Test
    public void waveAndSmoothedValueSetFromAttributesAndSteppedByScript() {
        SineWave wave = SineWave.parseAttributes(new SineWave(), values);
        SmoothedValue smooth = SmoothedValue.parseAttributes(new SmoothedValue(), values);
        // Registered under the names the script's stepAll function uses; each call to it advances
        // both providers once, as the per-step readings show.
        engine.getProviderRegistry().register("wave", wave);
        engine.getProviderRegistry().register("smooth", smooth);
        // callFunction needs a handle to a script instance, created once and reused for every
        // step.
        int handle = engine.createInstance();
        float[] waves = new float[4];
        float[] smoothed = new float[4];
        // Values are read after each step, so the first entries already show one step: the wave at
        // phase 0 and the smoothed value halfway from 0 to 10.
        for (int i = 0; i < 4; i++) {
            engine.callFunction(handle, "values", "stepAll");
            waves[i] = wave.getValue();
            smoothed[i] = smooth.getValue();
        }
        // frequency 2000: a cycle takes 120 steps; reverse false mirrors nothing in the first half
        float step = (float) (2 * Math.PI / 120);
        // Step n reads the phase of n-1 steps, so the first entry is 10 * sin(0) = 0; the
        // amplitude is 10.
        assertArrayEquals(new float[]{0, (float) (10 * Math.sin(step)), (float) (10 * Math.sin(2 * step)),
                (float) (10 * Math.sin(3 * step))}, waves, 1e-4f);
        // easing 0.5 halves the gap each step and snaps once it is under 0.5
        assertArrayEquals(new float[]{5, 7.5f, 8.75f, 9.375f}, smoothed, 0f);
        // Fifth step: the gap 10 - 9.375 = 0.625 halves to 0.3125, which is under 0.5, so the
        // value lands exactly on 10.
        engine.callFunction(handle, "values", "stepAll");
        assertEquals(10f, smooth.getValue(), 0f);
    }

    @Test
    public void negativeHalfWaveIsMirroredUnlessReversed() {
        // A fresh wave stepped directly, without the script engine.
        SineWave wave = SineWave.parseAttributes(new SineWave(), values);
        // Three quarters of a cycle is where sin reaches -1, so the expected +10 shows the
        // negative half mirrored while reverse is false.
        for (int i = 0; i < 91; i++) {
            wave.step();
        }
        // step 91 reads the phase of 90 steps: three quarters of a cycle
        assertEquals(10f, wave.getValue(), 1e-4f);
        // With reverse on, the next step reads phase 3π/2 + 2π/120, where 10 * sin equals -10 *
        // cos(2π/120) and stays negative.
        wave.setReverse(true);
        wave.step();
        assertEquals(-10f * (float) Math.cos(2 * Math.PI / 120), wave.getValue(), 1e-4f);
    }

    @Test
    public void modelAttributesBuildASequencePlayedInOrder() {
        // getAnimator hands the sequence back in the result's objectValue; the cast assumes that
        // type.
        AnimationSequence sequence = (AnimationSequence) AnimationCommand.parseAttributes(new AnimationCommand(), values)
                .execute("getAnimator").objectValue;
        SceneObject object = new SceneObject(new EngineContext(engine, ThemeFiles.folder()), new RenderObject());
        // The face type set on the sequence is expected to reach the object's render node once the
        // sequence plays.
        sequence.setFaceType(4);
        object.addAnimator(sequence);
        float[] frames = new float[6];
        // Each render advances the sequence one frame; the array pairs position Y with alpha for
        // each of the three frames.
        for (int i = 0; i < 3; i++) {
            object.render();
            frames[2 * i] = object.getPosition().y;
            frames[2 * i + 1] = object.getAlpha();
        }
        // Y 0..10 over 2 frames, then Alpha 1..0 in 1 frame; no repeat, so it is then removed
        assertArrayEquals(new float[]{5, 1, 10, 1, 10, 0}, frames, 0f);
        assertEquals(4, object.getRenderNode().getRenderFaceType());
        // A finished sequence that does not repeat leaves no animator attached.
        assertEquals(0, object.getAnimatorCount());
    }

    @Test
    public void commandsSideBySideEachBuildTheirOwnSequence() {
        // Two commands: one configured from the model, the other only through the addAnimation
        // script command with an X entry running from 0 to 8.
        AnimationCommand fromModel = AnimationCommand.parseAttributes(new AnimationCommand(), values);
        AnimationCommand fromScript = new AnimationCommand();
        fromScript.execute("addAnimation", new CommandArgument("X"), new CommandArgument(0f),
                new CommandArgument(8f), new CommandArgument(2f));
        SceneObject modelled = animated(fromModel);
        SceneObject scripted = animated(fromScript);
        // Three renders bring both objects to the end values checked below.
        for (int i = 0; i < 3; i++) {
            modelled.render();
            scripted.render();
        }
        // the model's Y and Alpha entries stay its own; the script's X entry alone moves the other
        assertArrayEquals(new float[]{0, 10, 0}, new float[]{modelled.getPosition().x,
                modelled.getPosition().y, modelled.getAlpha()}, 0f);
        assertArrayEquals(new float[]{8, 0, 1}, new float[]{scripted.getPosition().x,
                scripted.getPosition().y, scripted.getAlpha()}, 0f);
    }

    /**
     * Attaches the command's sequence to a new scene object on a blank render node; each call
     * builds its own object and context.
     */
    private SceneObject animated(AnimationCommand command) {
        SceneObject object = new SceneObject(new EngineContext(engine, ThemeFiles.folder()), new RenderObject());
        object.addAnimator((AnimationSequence) command.execute("getAnimator").objectValue);
        return object;
    }
}
