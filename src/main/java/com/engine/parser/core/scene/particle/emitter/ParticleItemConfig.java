/*
 * Holds emitter settings, set one at a time through setters, and a list of live particles that
 * dispatchDraw advances once per frame. spawn draws each new particle's fixed values from the
 * settings, and updateLook recomputes its scale, colour, alpha and visibility from its age and
 * life after every change. Settings read in spawn affect only particles born later, while gravity,
 * fade times and the off-screen and double-side flags are read on every draw and so also affect
 * live particles. Only spawn adds particles, so none is added once the live count reaches
 * maxParticles.
 */
package com.engine.parser.core.scene.particle.emitter;

import com.cmcm.gl.engine.c3dengine.display.ScreenMetrics;
import com.cmcm.gl.engine.c3dengine.objects.RenderObject;
import com.cmcm.gl.engine.graphics.GLColor;
import com.cmcm.gl.engine.math.Vector3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Configurable particle generator and simulation, drawn as one render object. Particles are born
 * with values drawn from the start ranges; every draw moves, turns, scales, colours and fades
 * them, drops the expired ones and, every generatorInterval frames, emits a share of the
 * emitter count. Lifespans and times are in frames, angles in degrees, colours ARGB.
 */
public class ParticleItemConfig extends RenderObject {
    /**
     * Default start and end colour, so colour stays unchanged over a particle's life unless set.
     */
    private static final int WHITE = 0xFFFFFFFF;

    private final String name;
    private final int itemId;
    private final ArrayList<Particle> particles = new ArrayList<>();
    private final List<Particle> particlesView = Collections.unmodifiableList(particles);
    private final Random random = new Random();

    /**
     * Checked only when particles are added, so lowering it leaves extra live particles until
     * refresh trims them; the default of 0 means nothing spawns until it is set.
     */
    private int maxParticles;
    private int emitterParticleCount;
    /**
     * Draws between generator ticks; a value of 1 or less ticks on every draw.
     */
    private int generatorInterval = 1;
    private float generatorPercentagePerFrame = 1f;
    private int particleLifespan = 60;
    private float particleLifeVariance;
    private float startPositionXMin;
    private float startPositionXMax;
    private float startPositionYMin;
    private float startPositionYMax;
    private float startPositionZMin;
    private float startPositionZMax;
    private float startSpeedXMin;
    private float startSpeedXMax;
    private float startSpeedYMin;
    private float startSpeedYMax;
    private float startSpeedZMin;
    private float startSpeedZMax;
    private float startRotationMin;
    private float startRotationMax;
    private int fadingInAnimationTime;
    private int fadingOutAnimationTime;
    private float particleWidth = 32f;
    private float particleWidthVariance;
    private float particleHeight = 32f;
    private float particleHeightVariance;
    private boolean isParticleSquareSize;
    private boolean isParticleCrossFlip;
    private float startSizeScale = 1f;
    private float startSizeScaleVariance;
    private float endSizeScale = 1f;
    private float endSizeScaleVariance;
    private final Vector3 gravity = new Vector3(0, 0, 0);
    private float floatingSpeedX;
    private float floatingSpeedXVariance;
    private float floatingSpeedY;
    private float floatingSpeedYVariance;
    private int startColor = WHITE;
    private int endColor = WHITE;
    /**
     * Each particle's alpha at birth is picked between these two; only the faded result is clamped
     * to 0..255.
     */
    private int startAlphaMin = 255;
    private int startAlphaMax = 255;
    private String particleType;
    private float absAngularSpeedX;
    private float absAngularSpeedXVariance;
    private float absAngularSpeedY;
    private float absAngularSpeedYVariance;
    private float absAngularSpeedZ;
    private float absAngularSpeedZVariance;
    private boolean isParticleDisappearedIfOutofScreen;
    private boolean isTextureDoubleSide;

    /**
     * Cleared by release and set again by refresh; while it is false, frameCounter does not
     * advance.
     */
    private boolean generating = true;
    private int frameCounter;
    /**
     * Fraction of a particle carried from one generator tick to the next.
     */
    private float pendingParticles;
    /**
     * Count of particles ever born; its parity picks the cross-flip sign, and refresh does not
     * reset it.
     */
    private int bornCount;

    /**
     * One particle. The final fields are fixed at birth; the rest change as it is drawn.
     */
    public static final class Particle {
        public final Vector3 position;
        public final Vector3 speed;
        public final Vector3 rotation;
        public final Vector3 angularSpeed;
        public final float floatingSpeedX;
        public final float floatingSpeedY;
        public final float width;
        public final float height;
        public final float startScale;
        public final float endScale;
        public final int startColor;
        public final int endColor;
        public final int startAlpha;
        public final String type;
        /**
         * Frames this particle lasts; killAllParticleItems may shorten it.
         */
        private int life;
        private int age;
        private float scale;
        private int color;
        private int alpha;
        private boolean visible;

        Particle(Vector3 position, Vector3 speed, Vector3 rotation, Vector3 angularSpeed,
                 float floatingSpeedX, float floatingSpeedY, float width, float height,
                 float startScale, float endScale, int startColor, int endColor, int startAlpha,
                 String type, int life) {
            this.position = position;
            this.speed = speed;
            this.rotation = rotation;
            this.angularSpeed = angularSpeed;
            this.floatingSpeedX = floatingSpeedX;
            this.floatingSpeedY = floatingSpeedY;
            this.width = width;
            this.height = height;
            this.startScale = startScale;
            this.endScale = endScale;
            this.startColor = startColor;
            this.endColor = endColor;
            this.startAlpha = startAlpha;
            this.type = type;
            this.life = life;
        }

        public int getLife() {
            return life;
        }

        public int getAge() {
            return age;
        }

        public float getScale() {
            return scale;
        }

        public int getColor() {
            return color;
        }

        /** Current alpha, 0..255, after fading. */
        public int getAlpha() {
            return alpha;
        }

        /** False while a single-sided particle shows its back. */
        public boolean isVisible() {
            return visible;
        }
    }

    public ParticleItemConfig(String name, int itemId) {
        this.name = name;
        this.itemId = itemId;
    }

    /**
     * Steps every particle by one frame, drops the expired (and, if asked, off-screen) ones, then
     * runs the generator.
     */
    @Override
    public void dispatchDraw() {
        super.dispatchDraw();
        // Walks backwards so that removing index i does not shift the particles still to be
        // visited.
        for (int i = particles.size() - 1; i >= 0; i--) {
            Particle p = particles.get(i);
            p.age++;
            // A particle with life L survives L draws: ages 1..L are kept and age L+1 removes it,
            // so a life of 0 is removed on its first draw.
            if (p.age > p.life) {
                particles.remove(i);
                continue;
            }
            // Gravity changes speed before speed moves the position, so with gravity g a particle
            // starting at rest moves g, then 2g, then 3g on successive draws.
            p.speed.set(p.speed.x + gravity.x, p.speed.y + gravity.y, p.speed.z + gravity.z);
            // Floating speed is added to the position but never stored in speed, so it gives a
            // steady drift that gravity does not change.
            p.position.set(p.position.x + p.speed.x + p.floatingSpeedX,
                    p.position.y + p.speed.y + p.floatingSpeedY, p.position.z + p.speed.z);
            p.rotation.set(p.rotation.x + p.angularSpeed.x, p.rotation.y + p.angularSpeed.y,
                    p.rotation.z + p.angularSpeed.z);
            // Checked after moving, so a particle is dropped on the draw that takes it past the
            // bounds; its stored position is compared as it stands.
            if (isParticleDisappearedIfOutofScreen && (Math.abs(p.position.x) > ScreenMetrics.centerX
                    || Math.abs(p.position.y) > ScreenMetrics.centerY)) {
                particles.remove(i);
                continue;
            }
            // Only particles that stay get their look refreshed.
            updateLook(p);
        }
        // The pre-increment runs only while generating, because && skips it otherwise. Example:
        // count 10, percentage 0.25 and interval 2 add 2.5 on every second draw, spawning 2, then
        // 3 (2.5 plus the carried 0.5), then 2, then 3.
        if (generating && ++frameCounter >= generatorInterval) {
            frameCounter = 0;
            pendingParticles += emitterParticleCount * generatorPercentagePerFrame;
            int count = (int) pendingParticles;
            pendingParticles -= count;
            // spawn may add fewer than count when the cap is reached, and the shortfall is not
            // carried over.
            spawn(count);
        }
    }

    /**
     * Restarts the generator with the current settings and drops particles above the maximum.
     */
    public void refresh() {
        generating = true;
        frameCounter = 0;
        pendingParticles = 0;
        // Removes from the end, which holds the newest particles; a negative maximum clears the
        // whole list.
        while (particles.size() > Math.max(0, maxParticles)) {
            particles.remove(particles.size() - 1);
        }
    }

    /**
     * Adds emitterParticleCount particles at once.
     */
    public void emit() {
        // Still capped by maxParticles, because it goes through spawn.
        spawn(emitterParticleCount);
    }

    /**
     * Fills up to maxParticles at once.
     */
    public void startBoosting() {
        // spawn limits this to the free room; for example, a maximum of 100 with 30 alive adds 70.
        spawn(maxParticles);
    }

    /**
     * true removes every particle now; false makes each live particle start fading out now.
     */
    public void killAllParticleItems(boolean killAll) {
        if (killAll) {
            particles.clear();
            return;
        }
        for (Particle p : particles) {
            // Cuts the remaining life to the fade-out length unless less is left. Example: age 10,
            // life 60 and fade-out 20 give life 30, so alpha falls from full to 0 over the next 20
            // draws. With fade-out 0 the life becomes the age, and the next draw removes the
            // particle.
            p.life = Math.min(p.life, p.age + fadingOutAnimationTime);
            // Recomputed now so that getAlpha reflects the shorter life before the next draw.
            updateLook(p);
        }
    }

    /**
     * Removes every particle and stops the generator until the next refresh.
     */
    public void release() {
        particles.clear();
        generating = false;
    }

    /**
     * Read-only view of the live particles.
     */
    public List<Particle> getParticles() {
        return particlesView;
    }

    public String getName() {
        return name;
    }

    public int getItemId() {
        return itemId;
    }

    private void spawn(int count) {
        // Clamps to the free room, and a negative result skips the loop. Example: a maximum of 100
        // with 95 alive turns a request of 10 into 5.
        count = Math.min(count, maxParticles - particles.size());
        for (int i = 0; i < count; i++) {
            // With cross flip every other particle mirrors its x speed and its rotation.
            float sign = isParticleCrossFlip && bornCount % 2 == 1 ? -1f : 1f;
            // Counted after the sign is chosen, so the first particle ever born keeps sign +1 and
            // the alternation continues across calls.
            bornCount++;
            float width = vary(particleWidth, particleWidthVariance);
            // Square particles copy the varied width, so the height and its variance are ignored.
            float height = isParticleSquareSize ? width : vary(particleHeight, particleHeightVariance);
            // Uniform pick between the two alpha limits; for example, min 100 and max 200 give 100
            // to 200.
            int alpha = startAlphaMin + Math.round(random.nextFloat() * (startAlphaMax - startAlphaMin));
            // Lifespan varied by up to plus or minus the variance and rounded to whole frames; for
            // example, 60 with variance 10 gives 50 to 70, and never less than 0.
            int life = Math.max(0, particleLifespan + Math.round(vary(0, particleLifeVariance)));
            // Only the Z rotation starts non-zero; X and Y start at 0 and change only through
            // angular speed.
            Particle p = new Particle(
                    new Vector3(range(startPositionXMin, startPositionXMax),
                            range(startPositionYMin, startPositionYMax),
                            range(startPositionZMin, startPositionZMax)),
                    new Vector3(sign * range(startSpeedXMin, startSpeedXMax),
                            range(startSpeedYMin, startSpeedYMax),
                            range(startSpeedZMin, startSpeedZMax)),
                    new Vector3(0, 0, sign * range(startRotationMin, startRotationMax)),
                    new Vector3(vary(absAngularSpeedX, absAngularSpeedXVariance),
                            vary(absAngularSpeedY, absAngularSpeedYVariance),
                            sign * vary(absAngularSpeedZ, absAngularSpeedZVariance)),
                    sign * vary(floatingSpeedX, floatingSpeedXVariance),
                    vary(floatingSpeedY, floatingSpeedYVariance),
                    width, height,
                    vary(startSizeScale, startSizeScaleVariance),
                    vary(endSizeScale, endSizeScaleVariance),
                    startColor, endColor, alpha, particleType, life);
            // The look is set before the first draw, so the getters hold valid values at once and
            // a fading-in particle starts at alpha 0.
            updateLook(p);
            particles.add(p);
        }
    }

    /**
     * Sets scale, colour, alpha and the visible flag from the particle's age.
     */
    private void updateLook(Particle p) {
        // Lifetime fraction 0..1 used for scale and colour, with a life of 0 counting as finished;
        // for example, age 15 of life 60 gives 0.25.
        float t = p.life > 0 ? Math.min(1f, (float) p.age / p.life) : 1f;
        p.scale = p.startScale + (p.endScale - p.startScale) * t;
        p.color = lerpColor(p.startColor, p.endColor, t);
        float fade = 1f;
        // Fade-in ramps alpha from 0 at age 0 to full at the fade-in length; for example, fade-in
        // 10 at age 5 gives 0.5.
        if (fadingInAnimationTime > 0 && p.age < fadingInAnimationTime) {
            fade = (float) p.age / fadingInAnimationTime;
        }
        int remaining = p.life - p.age;
        // Fade-out ramps down over the last frames, and the smaller of the two fades wins.
        // Example: life 60, fade-out 20 and age 50 leave 10 frames, a fade of 0.5, so a start
        // alpha of 200 becomes 100.
        if (fadingOutAnimationTime > 0 && remaining < fadingOutAnimationTime) {
            fade = Math.min(fade, (float) remaining / fadingOutAnimationTime);
        }
        // Clamped because startAlpha comes straight from the setters, which accept any int.
        p.alpha = Math.max(0, Math.min(255, Math.round(p.startAlpha * fade)));
        // The face points away once turned past 90 degrees about X or Y (but not both).
        double facing = Math.cos(Math.toRadians(p.rotation.x)) * Math.cos(Math.toRadians(p.rotation.y));
        // Example: X at 120 and Y at 0 gives a facing of -0.5, so the particle is hidden; both at
        // 120 gives 0.25, so it is shown.
        p.visible = isTextureDoubleSide || facing >= 0;
    }

    private float range(float min, float max) {
        // Uniform in [min, max); swapped limits still work and give (max, min].
        return min + random.nextFloat() * (max - min);
    }

    private float vary(float value, float variance) {
        // Uniform within value plus or minus variance; a negative variance gives the same range.
        return value + (random.nextFloat() * 2 - 1) * variance;
    }

    private static int lerpColor(int from, int to, float t) {
        int result = 0;
        // Blends each 8-bit channel separately, lowest byte first, so alpha is blended too.
        // Example: 0xFF000000 to 0xFFFFFFFF at t 0.5 gives 0xFF808080, because 127.5 rounds to
        // 128.
        for (int shift = 0; shift < 32; shift += 8) {
            int a = (from >>> shift) & 0xFF;
            int b = (to >>> shift) & 0xFF;
            // With t in 0..1 each blended channel stays in 0..255, so OR-ing the shifted bytes
            // cannot spill into a neighbouring channel.
            result |= Math.round(a + (b - a) * t) << shift;
        }
        return result;
    }

    public void setMaxParticles(int maxParticles) {
        this.maxParticles = maxParticles;
    }

    public void setGeneratorInterval(int generatorInterval) {
        this.generatorInterval = generatorInterval;
    }

    /**
     * Share of the emitter count emitted each generator tick; fractions carry over.
     */
    public void setGeneratorPercentagePerFrame(float generatorPercentagePerFrame) {
        this.generatorPercentagePerFrame = generatorPercentagePerFrame;
    }

    /**
     * Read only at birth, so live particles keep the life they were given.
     */
    public void setParticleLifespan(int particleLifespan) {
        this.particleLifespan = particleLifespan;
    }

    public void setParticleLifeVariance(float particleLifeVariance) {
        this.particleLifeVariance = particleLifeVariance;
    }

    public void setParticleStartPositionXMin(float value) {
        startPositionXMin = value;
    }

    public void setParticleStartPositionXMax(float value) {
        startPositionXMax = value;
    }

    public void setParticleStartPositionYMin(float value) {
        startPositionYMin = value;
    }

    public void setParticleStartPositionYMax(float value) {
        startPositionYMax = value;
    }

    public void setParticleStartPositionZMin(float value) {
        startPositionZMin = value;
    }

    public void setParticleStartPositionZMax(float value) {
        startPositionZMax = value;
    }

    public void setParticleStartSpeedXMin(float value) {
        startSpeedXMin = value;
    }

    public void setParticleStartSpeedXMax(float value) {
        startSpeedXMax = value;
    }

    public void setParticleStartSpeedYMin(float value) {
        startSpeedYMin = value;
    }

    public void setParticleStartSpeedYMax(float value) {
        startSpeedYMax = value;
    }

    public void setParticleStartSpeedZMin(float value) {
        startSpeedZMin = value;
    }

    public void setParticleStartSpeedZMax(float value) {
        startSpeedZMax = value;
    }

    /** Start rotation is about Z, in degrees. */
    public void setParticleStartRotationMin(float value) {
        startRotationMin = value;
    }

    public void setParticleStartRotationMax(float value) {
        startRotationMax = value;
    }

    /**
     * Read on every draw and by killAllParticleItems, so a change also alters the fades of live
     * particles.
     */
    public void setParticleFadingInAnimationTime(int frames) {
        fadingInAnimationTime = frames;
    }

    public void setParticleFadingOutAnimationTime(int frames) {
        fadingOutAnimationTime = frames;
    }

    public void setParticleWidth(float value) {
        particleWidth = value;
    }

    public void setParticleWidthVariance(float value) {
        particleWidthVariance = value;
    }

    public void setParticleHeight(float value) {
        particleHeight = value;
    }

    public void setParticleHeightVariance(float value) {
        particleHeightVariance = value;
    }

    /** Square particles take their height from their width. */
    public void setIsParticleSquareSize(boolean value) {
        isParticleSquareSize = value;
    }

    public void setIsParticleCrossFlip(boolean value) {
        isParticleCrossFlip = value;
    }

    public void setParticleStartSizeScale(float value) {
        startSizeScale = value;
    }

    public void setParticleStartSizeScaleVariance(float value) {
        startSizeScaleVariance = value;
    }

    public void setParticleEndSizeScale(float value) {
        endSizeScale = value;
    }

    public void setParticleEndSizeScaleVariance(float value) {
        endSizeScaleVariance = value;
    }

    /**
     * Gravity is read on every draw, so it bends the paths of live particles as well as new ones.
     */
    public void setParticleGravityX(float value) {
        gravity.x = value;
    }

    public void setParticleGravityY(float value) {
        gravity.y = value;
    }

    public void setParticleGravityZ(float value) {
        gravity.z = value;
    }

    public void setParticleFloatingSpeedX(float value) {
        floatingSpeedX = value;
    }

    public void setParticleFloatingSpeedXVariance(float value) {
        floatingSpeedXVariance = value;
    }

    public void setParticleFloatingSpeedY(float value) {
        floatingSpeedY = value;
    }

    public void setParticleFloatingSpeedYVariance(float value) {
        floatingSpeedYVariance = value;
    }

    /**
     * Copies the argb value at call time; only particles born afterwards use it.
     */
    public void setParticleStartColor(GLColor color) {
        startColor = color.argb;
    }

    public void setParticleEndColor(GLColor color) {
        endColor = color.argb;
    }

    /**
     * A min above the max still works, and spawn picks between the two.
     */
    public void setParticleStartAlphaMin(int value) {
        startAlphaMin = value;
    }

    public void setParticleStartAlphaMax(int value) {
        startAlphaMax = value;
    }

    /**
     * Copied into each particle at birth.
     */
    public void setParticleType(String type) {
        particleType = type;
    }

    /** Number of particles one emission adds. */
    public void setEmitterParticleCount(int count) {
        emitterParticleCount = count;
    }

    public void setParticleAbsAngularSpeedX(float value) {
        absAngularSpeedX = value;
    }

    public void setParticleAbsAngularSpeedXVariance(float value) {
        absAngularSpeedXVariance = value;
    }

    public void setParticleAbsAngularSpeedY(float value) {
        absAngularSpeedY = value;
    }

    public void setParticleAbsAngularSpeedYVariance(float value) {
        absAngularSpeedYVariance = value;
    }

    public void setParticleAbsAngularSpeedZ(float value) {
        absAngularSpeedZ = value;
    }

    public void setParticleAbsAngularSpeedZVariance(float value) {
        absAngularSpeedZVariance = value;
    }

    /** Off-screen means |x| > ScreenMetrics.centerX or |y| > ScreenMetrics.centerY. */
    public void setIsParticleDisappearedIfOutofScreen(boolean value) {
        isParticleDisappearedIfOutofScreen = value;
    }

    /** A single-sided particle is hidden while it shows its back. */
    public void setIsTextureDoubleSide(boolean value) {
        isTextureDoubleSide = value;
    }
}
