/*
 * Checks a particle emitter that adds a fixed number of particles on each render around its
 * position, ages them, drops those past their lifespan and stays within its maximum, along with
 * its reset and texture commands. The constructor takes lifespan, size, count per frame, x, y and
 * z spread, maximum and colour, in that order, as the first test's comment lays out. Particles are
 * read from the ParticleConfig returned by getObject.
 */
package com.engine.parser.scene;

import static org.junit.Assert.*;

import com.engine.parser.core.EngineContext;
import com.engine.parser.core.scene.effect.particle.ParticleConfig;
import com.engine.parser.core.scene.effect.particle.ParticleConfig.Particle;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import theme_engine.script.CommandParser.CommandArgument;
import theme_engine.script.ScriptEngine;

@RunWith(RobolectricTestRunner.class)
public class ParticleEmitterTest {
    private static final int COLOR = 0xFFFF0000;

    private final EngineContext context = new EngineContext(new ScriptEngine(), null);

    @Test
    public void drawingEmitsAgesAndDropsAndCommandsResetAndTexture() {
        // lifespan 1, size 3, 2 per frame, spread 10/20/0 around (100, 50, 7), at most 10
        ParticleEmitter emitter = new ParticleEmitter(context, 1, 3f, 2, 10f, 20f, 0f, 10, COLOR);
        emitter.getPosition().set(100f, 50f, 7f);
        List<Particle> particles = ((ParticleConfig) emitter.getObject()).getParticles();

        // First render emits two particles at age 0; the tolerances of 10 and 20 cover the spread,
        // and z is exact because its spread is 0.
        emitter.render();
        assertEquals(2, particles.size());
        for (Particle p : particles) {
            assertEquals(100f, p.position.x, 10f);
            assertEquals(50f, p.position.y, 20f);
            assertEquals(7f, p.position.z, 0f);
            assertEquals(3f, p.size, 0f);
            assertEquals(COLOR, p.color);
            assertEquals(0, p.getAge());
        }
        Particle first = particles.get(0);

        emitter.render();
        assertEquals(4, particles.size());
        assertEquals(1, first.getAge());

        // Third render: the first two reach age 2, past lifespan 1, and are dropped while two new
        // ones arrive, so the size stays 4.
        emitter.render();
        assertEquals("the first two passed their lifespan", 4, particles.size());
        assertFalse(particles.contains(first));

        // Both commands return null rather than a result.
        assertNull(emitter.execute("reset"));
        assertTrue(particles.isEmpty());
        assertNull(emitter.execute("texture", new CommandArgument("spark")));
        assertEquals("spark", emitter.getRenderNode().getTexture());
    }

    @Test
    public void maximumIsNeverExceeded() {
        ParticleEmitter emitter = new ParticleEmitter(context, 100, 1f, 5, 0f, 0f, 0f, 7, COLOR);
        List<Particle> particles = ((ParticleConfig) emitter.getObject()).getParticles();
        // Five per render with a maximum of seven: 5, then 10 clipped to 7, then 7 again because a
        // lifespan of 100 drops none.
        int[] expected = {5, 7, 7};
        for (int count : expected) {
            emitter.render();
            assertEquals(count, particles.size());
        }
    }
}
