/*
 * Exercises a particle emitter item named "sparks" through three entry points, the fromMap
 * attribute loader, script commands via execute and direct setters, then inspects the live
 * particle list held by its ParticleItemConfig. Each test gets a fresh item, and the list captured
 * at construction is the one the item fills and empties, so size checks see every emit and
 * removal. Particles come from startBoosting, startEmitter or the generator during redraw; redraw
 * also moves, fades and removes them. One test changes the static screen centre and restores it
 * afterwards.
 */
package com.engine.parser.scene;

import static org.junit.Assert.*;

import com.cmcm.gl.engine.c3dengine.display.ScreenMetrics;
import com.engine.parser.core.EngineContext;
import com.engine.parser.core.scene.particle.emitter.ParticleItemConfig;
import com.engine.parser.core.scene.particle.emitter.ParticleItemConfig.Particle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import theme_engine.script.CommandParser.CommandArgument;
import theme_engine.script.ScriptEngine;

@RunWith(RobolectricTestRunner.class)
public class ParticleEmitterItemTest {
    private final ParticleEmitterItem item =
            new ParticleEmitterItem(new EngineContext(new ScriptEngine(), null), "sparks", 3);
    /**
     * Captured once per test instance; the assertions rely on the item mutating this same list
     * rather than replacing it.
     */
    private final List<Particle> particles = ((ParticleItemConfig) item.getObject()).getParticles();

    @Test
    public void fromMapAppliesTheKeysThenRefreshes() {
        // Fill to ten first so the refresh at the end of fromMap has particles to trim.
        item.setMaxParticles(10);
        item.startBoosting();
        Map<String, String> map = new HashMap<>();
        // "x" is a scene object key and goes to the position; the remaining keys configure the
        // particles.
        map.put("x", "9");
        map.put("particlesMax", "4");
        map.put("emitterCount", "2");
        map.put("generatorInterval", "2");
        map.put("particleStartPositionXMin", "5");
        map.put("particleStartPositionXMax", "5");
        map.put("particleWidth", "8");
        map.put("isParticleSquareSize", "true");
        map.put("particleStartColor", "#ff0000");
        map.put("particleEndColor", "#0000ff");
        map.put("particleType", "spark");

        // fromMap returns the item it was given.
        assertSame(item, ParticleEmitterItem.fromMap(map, item));
        assertEquals(9f, item.getPosition().x, 0f);
        assertEquals("refresh drops particles above the new maximum", 4, particles.size());

        // true removes particles at once, with no fade, leaving an empty list for the generator
        // check.
        item.killAllParticleItems(true);
        item.redraw();
        assertTrue("one frame of the two-frame interval", particles.isEmpty());
        // The second frame of the two-frame interval emits emitterCount particles, two here.
        item.redraw();
        assertEquals(2, particles.size());
        Particle p = particles.get(0);
        // Equal min and max of 5 pin the start X; with square size on, height copies the width of
        // 8.
        assertEquals(5f, p.position.x, 0f);
        assertEquals(8f, p.width, 0f);
        assertEquals(8f, p.height, 0f);
        // Colours given as #rrggbb come back as fully opaque ARGB.
        assertEquals(0xFFFF0000, p.getColor());
        assertEquals(0xFF0000FF, p.endColor);
        assertEquals("spark", p.type);
        assertTrue(p.isVisible());
    }

    @Test
    public void executeAppliesCommandsAndStartEmitterEmitsThere() {
        item.execute("setMaxParticles", new CommandArgument(3f));
        item.execute("setEmitterParticleCount", new CommandArgument(3f));
        item.execute("setParticleStartSpeedYMin", new CommandArgument(2f));
        item.execute("setParticleStartSpeedYMax", new CommandArgument(2f));
        item.execute("setParticleGravityY", new CommandArgument(-1f));
        // Fade-in over 4 frames: alpha starts at 0 and gains about a quarter of 255 per frame.
        item.execute("setParticleFadingInAnimationTime", new CommandArgument(4f));

        // The two arguments are the emit point; three particles appear there at once.
        item.execute("startEmitter", new CommandArgument(100f), new CommandArgument(200f));
        assertEquals(3, particles.size());
        Particle p = particles.get(0);
        assertEquals(100f, p.position.x, 0f);
        assertEquals(200f, p.position.y, 0f);
        assertEquals("fading in starts transparent", 0, p.getAlpha());

        item.redraw();
        assertEquals("speed 2 plus gravity -1", 201f, p.position.y, 0f);
        // After one frame of four, alpha is 255 / 4 = 63, within one.
        assertEquals(255 / 4, p.getAlpha(), 1);
        assertEquals(3, particles.size());
    }

    @Test
    public void boostingKillingAndReleaseActOnTheParticles() {
        item.setMaxParticles(6);
        // Fade-out over 2 frames: one redraw leaves alpha near half of 255, and two more leave
        // none.
        item.setParticleFadingOutAnimationTime(2);
        item.startBoosting();
        assertEquals(6, particles.size());

        // false starts a fade-out instead of removing the particles immediately.
        item.killAllParticleItems(false);
        item.redraw();
        assertEquals("fading out, not gone", 6, particles.size());
        assertEquals(128, particles.get(0).getAlpha(), 1);
        item.redraw();
        item.redraw();
        assertTrue(particles.isEmpty());

        // Refill, then true empties the list immediately.
        item.startBoosting();
        item.killAllParticleItems(true);
        assertTrue(particles.isEmpty());

        // A non-zero count would let the generator emit on the next redraw; release must stop
        // that.
        item.setEmitterParticleCount(2);
        item.release();
        item.redraw();
        assertTrue("release stops the generator", particles.isEmpty());
    }

    @Test
    public void malformedNumberInFromMapThrowsAndSkipsRefresh() {
        // generatorInterval is parsed as an integer, so "2.5" throws NumberFormatException and
        // fromMap stops before its refresh.
        item.setMaxParticles(10);
        item.startBoosting();
        Map<String, String> map = new HashMap<>();
        map.put("particlesMax", "4");
        map.put("generatorInterval", "2.5");
        try {
            ParticleEmitterItem.fromMap(map, item);
            fail();
        } catch (NumberFormatException expected) {
            // Still 10: the refresh that would drop particles above the new maximum of 4 never
            // ran.
            assertEquals(10, particles.size());
        }
    }

    @Test
    public void crossFlipDoubleSideAndScreenEdgeShapeTheParticles() {
        // ScreenMetrics is static; its values are saved here and put back in the finally block.
        float centerX = ScreenMetrics.centerX;
        float centerY = ScreenMetrics.centerY;
        // With a centre of 70, particles at x = ±90 lie beyond the screen edge.
        ScreenMetrics.centerX = 70;
        ScreenMetrics.centerY = 70;
        try {
            shapeTheParticles();
        } finally {
            ScreenMetrics.centerX = centerX;
            ScreenMetrics.centerY = centerY;
        }
    }

    private void shapeTheParticles() {
        item.setMaxParticles(2);
        // Cross flip mirrors the second of the two particles, so it gets speed -30 from the same
        // 30..30 range.
        item.setIsParticleCrossFlip(true);
        item.setParticleStartSpeedXMin(30);
        item.setParticleStartSpeedXMax(30);
        // 100 degrees per frame about Y: one redraw turns the face away, a second reaches 200.
        item.setParticleAbsAngularSpeedY(100);
        item.execute("startBoosting");
        assertEquals(30f, particles.get(0).speed.x, 0f);
        assertEquals(-30f, particles.get(1).speed.x, 0f);

        item.redraw();
        assertFalse("turned 100 degrees about Y shows its back", particles.get(0).isVisible());
        // Double-sided textures keep back-facing particles visible, and the edge rule removes
        // particles that leave the screen.
        item.setIsTextureDoubleSide(true);
        item.setIsParticleDisappearedIfOutofScreen(true);
        // Second redraw: x is ±60, still inside 70, so both particles remain.
        item.redraw();
        assertEquals(2, particles.size());
        assertTrue("200 degrees, but double-sided", particles.get(0).isVisible());
        item.redraw();
        assertTrue("x = +/-90 is past the screen edge", particles.isEmpty());
    }
}
