package com.engine.parser.core.scene.effect.particle;

import com.cmcm.gl.engine.c3dengine.objects.RenderObject;
import com.cmcm.gl.engine.math.Vector3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Simple particle cloud drawn as one render object. Every draw ages the particles by a frame,
 * drops those past their lifespan and adds new ones spread around the object's position.
 */
public class ParticleConfig extends RenderObject {
    private final int lifespan;
    private final float startSize;
    private final int countPerFrame;
    private final float centerXSpread;
    private final float centerYSpread;
    private final float centerZSpread;
    private final int maximum;
    private final int color;
    private final ArrayList<Particle> particles = new ArrayList<>();
    private final List<Particle> particlesView = Collections.unmodifiableList(particles);
    private final Random random = new Random();

    /**
     * One particle: where it is, its size and colour, and how many frames it has lived.
     */
    public static final class Particle {
        public final Vector3 position;
        public final float size;
        public final int color;
        private int age;

        Particle(Vector3 position, float size, int color) {
            this.position = position;
            this.size = size;
            this.color = color;
        }

        public int getAge() {
            return age;
        }
    }

    /**
     * lifespan is in frames; countPerFrame particles are added per draw while fewer than
     * maximum are alive; each spread is the largest offset from the centre on that axis.
     */
    public ParticleConfig(int lifespan, float startSize, int countPerFrame, float centerXSpread,
                          float centerYSpread, float centerZSpread, int maximum, int color) {
        this.lifespan = lifespan;
        this.startSize = startSize;
        this.countPerFrame = countPerFrame;
        this.centerXSpread = centerXSpread;
        this.centerYSpread = centerYSpread;
        this.centerZSpread = centerZSpread;
        this.maximum = maximum;
        this.color = color;
    }

    @Override
    public void dispatchDraw() {
        super.dispatchDraw();
        for (int i = particles.size() - 1; i >= 0; i--) {
            Particle particle = particles.get(i);
            particle.age++;
            if (particle.age > lifespan) {
                particles.remove(i);
            }
        }
        int count = Math.min(countPerFrame, maximum - particles.size());
        Vector3 center = position();
        for (int i = 0; i < count; i++) {
            particles.add(new Particle(new Vector3(
                    center.x + spread(centerXSpread),
                    center.y + spread(centerYSpread),
                    center.z + spread(centerZSpread)), startSize, color));
        }
    }

    /**
     * Removes every particle.
     */
    public void reset() {
        particles.clear();
    }

    /**
     * Read-only view of the live particles.
     */
    public List<Particle> getParticles() {
        return particlesView;
    }

    private float spread(float spread) {
        return (random.nextFloat() * 2 - 1) * spread;
    }
}
