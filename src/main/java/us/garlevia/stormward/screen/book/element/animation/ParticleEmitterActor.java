/*
 * Reads particle settings from an actor's JSON and keeps a list of live particles that other code
 * adds through emit. Each tick ages them and drops the expired ones, and render draws each one
 * somewhere between its start and end points. Every particle reads this emitter's textures,
 * colours, scales, movement type and shared random source, so one emitter's settings govern all of
 * its particles. reset clears the list along with the inherited actor state.
 */
package us.garlevia.stormward.screen.book.element.animation;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;

public class ParticleEmitterActor extends AnimationActor {
    /**
     * Built from the required textures array, with each name given the textures/particle/ prefix
     * and .png suffix. It must hold at least one entry, since every particle indexes into it when
     * created.
     */
    private final List<ResourceLocation> textures;
    private final Type type;
    private final int lifetime;
    private final int maxLifetime;
    private final MoveAction.MovementType movementType;
    private final double r, g, b, a;
    private final double endR, endG, endB, endA;
    private final double scale, endScale;
    /**
     * Shared by all particles of this emitter for their lifetime draws and PICK texture draws.
     */
    protected final RandomSource random = RandomSource.m_216327_();
    /**
     * Live particles in emit order; only tick removes from it and reset clears it.
     */
    private final List<Particle> particles;

    public ParticleEmitterActor(JsonObject pActorJson) {
        super(pActorJson);
        this.textures = new ArrayList<>();
        for (JsonElement element : pActorJson.getAsJsonArray("textures")) {
            textures.add(new ResourceLocation(element.getAsString()).m_246208_("textures/particle/").m_266382_(".png"));
        }
        this.type = Type.fromJson(pActorJson);
        // Lifetime defaults to 20 ticks and max_lifetime defaults to lifetime, so particles all
        // get the same life unless both keys are set.
        this.lifetime = pActorJson.has("lifetime") ? pActorJson.get("lifetime").getAsInt() : 20;
        this.maxLifetime = pActorJson.has("max_lifetime") ? pActorJson.get("max_lifetime").getAsInt() : this.lifetime;
        this.movementType = MoveAction.MovementType.fromJson(pActorJson);
        // A color object needs all of r, g, b and a, since each is read with no fallback; without
        // color every channel is 1.0.
        if (pActorJson.has("color")) {
            JsonObject color = pActorJson.getAsJsonObject("color");
            this.r = color.get("r").getAsDouble();
            this.g = color.get("g").getAsDouble();
            this.b = color.get("b").getAsDouble();
            this.a = color.get("a").getAsDouble();
        } else {
            this.r = this.g = this.b = this.a = 1.0D;
        }
        // A missing end_color copies the start colour, and a missing end_scale copies the start
        // scale, so that property stays constant.
        if (pActorJson.has("end_color")) {
            JsonObject color = pActorJson.getAsJsonObject("end_color");
            this.endR = color.get("r").getAsDouble();
            this.endG = color.get("g").getAsDouble();
            this.endB = color.get("b").getAsDouble();
            this.endA = color.get("a").getAsDouble();
        } else {
            this.endR = this.r;
            this.endG = this.g;
            this.endB = this.b;
            this.endA = this.a;
        }
        this.scale = pActorJson.has("scale") ? pActorJson.get("scale").getAsDouble() : 1.0D;
        this.endScale = pActorJson.has("end_scale") ? pActorJson.get("end_scale").getAsDouble() : this.scale;
        this.particles = new ArrayList<>();
    }

    /**
     * Reports zero size to callers, while particles are drawn with the inherited width and height
     * fields.
     */
    @Override
    public int getWidth() {
        return 0;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    /**
     * Each call adds one particle that moves from the start point to the end point over its own
     * lifetime.
     */
    public void emit(double pStartX, double pStartY, double pEndX, double pEndY) {
        this.particles.add(new Particle(pStartX, pStartY, pEndX, pEndY));
    }

    @Override
    public void tick() {
        // Walks backwards so removing index i doesn't shift the particles still to be visited. A
        // particle is dropped only once its count passes its lifetime, so one with lifetime 20 is
        // removed on its 21st tick.
        for (int i = this.particles.size()-1; i >= 0; i--) {
            Particle particle = this.particles.get(i);
            particle.tick();
            if (particle.tickCount > particle.lifetime) {
                this.particles.remove(i);
            }
        }
    }

    @Override
    public void render(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        for (Particle particle : this.particles) {
            particle.render(pGuiGraphics, pPartialTick);
        }
        // Calls m_280246_ with all ones after the loop, the same call each particle makes with its
        // interpolated colour, so the last particle's values don't carry over into later drawing.
        pGuiGraphics.m_280246_(1.0F, 1.0F, 1.0F, 1.0F);
    }

    @Override
    public void reset() {
        super.reset();
        this.particles.clear();
    }

    /**
     * Chooses how a particle gets its texture: AGE walks through the list as the particle ages,
     * and PICK draws one at random once.
     */
    public enum Type {
        AGE,
        PICK;

        /**
         * Only the exact string pick gives PICK; a missing type or any other string gives AGE.
         */
        public static Type fromJson(JsonObject pJson) {
            if (pJson.has("type") && pJson.get("type").getAsString().equals("pick")) {
                return PICK;
            }
            return AGE;
        }
    }

    /**
     * Non-static, so each particle reads the emitter's settings, textures and random source
     * directly.
     */
    public class Particle {
        protected final double startX, startY, endX, endY;
        protected final int lifetime;
        ResourceLocation texture;
        int tickCount;

        public Particle(double pStartX, double pStartY, double pEndX, double pEndY) {
            this.startX = pStartX;
            this.startY = pStartY;
            this.endX = pEndX;
            this.endY = pEndY;
            // Each particle draws its own lifetime once, from the emitter's lifetime and
            // max_lifetime values.
            this.lifetime = random.m_216332_(ParticleEmitterActor.this.lifetime, ParticleEmitterActor.this.maxLifetime);
            if (ParticleEmitterActor.this.type == Type.PICK) {
                this.texture = ParticleEmitterActor.this.textures.get(random.m_188503_(ParticleEmitterActor.this.textures.size()));
            } else {
                this.texture = ParticleEmitterActor.this.textures.get(0);
            }
        }

        public void tick() {
            this.tickCount++;
            // The index is the texture count times the fraction of life passed, capped at the last
            // index. With 4 textures and lifetime 20, tick 10 gives 4 × 0.5 = 2, and tick 20 would
            // give 4, which is capped to 3.
            if (ParticleEmitterActor.this.type == Type.AGE) {
                this.texture = ParticleEmitterActor.this.textures.get(Math.min(Mth.m_14143_(ParticleEmitterActor.this.textures.size() * ((float)this.tickCount / this.lifetime)), ParticleEmitterActor.this.textures.size()-1));
            }
        }

        public void render(GuiGraphics pGuiGraphics, float pPartialTick) {
            // Progress includes the partial tick, so tickCount 10, partial tick 0.5 and lifetime
            // 21 give 0.5. Position uses this value after the movement type reshapes it, while
            // scale and colour use it unchanged.
            double pPercent = (this.tickCount + pPartialTick) / this.lifetime;
            double movePercent = ParticleEmitterActor.this.movementType.apply(pPercent);
            pGuiGraphics.m_280168_().m_85836_();
            // The position is set per particle with a z of 200.0. The drawing below is offset by
            // minus half the width and height, so the texture is centred on that point.
            pGuiGraphics.m_280168_().m_85837_(Mth.m_14139_(movePercent, this.startX, this.endX), Mth.m_14139_(movePercent, this.startY, this.endY), 200.0D);
            float scale = (float)Mth.m_14139_(pPercent, ParticleEmitterActor.this.scale, ParticleEmitterActor.this.endScale);
            pGuiGraphics.m_280168_().m_85841_(scale, scale, scale);
            pGuiGraphics.m_280246_(
                    (float)Mth.m_14139_(pPercent, ParticleEmitterActor.this.r, ParticleEmitterActor.this.endR),
                    (float)Mth.m_14139_(pPercent, ParticleEmitterActor.this.g, ParticleEmitterActor.this.endG),
                    (float)Mth.m_14139_(pPercent, ParticleEmitterActor.this.b, ParticleEmitterActor.this.endB),
                    (float)Mth.m_14139_(pPercent, ParticleEmitterActor.this.a, ParticleEmitterActor.this.endA)
            );
            pGuiGraphics.m_280163_(this.texture, -ParticleEmitterActor.this.width / 2, -ParticleEmitterActor.this.height / 2, 0F, 0F, ParticleEmitterActor.this.width, ParticleEmitterActor.this.height, ParticleEmitterActor.this.width, ParticleEmitterActor.this.height);
            pGuiGraphics.m_280168_().m_85849_();
        }
    }
}
