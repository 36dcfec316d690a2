/*
 * Client and server halves of a self-or-other ability that applies the LASHED effect; in its
 * primary mode the radiant gravitates along a stored direction. Starting records that direction,
 * calls radiant.m_36320_() and derives a sideways axis. Each tick where f_46443_ is set, movement
 * along that axis becomes a lean value. The primary mode ends when GravitationAbility.canGravitate
 * fails or a collision is flagged through setCollision. Only the direction is saved, so restart
 * rebuilds the derived state.
 */
package us.garlevia.stormward.radiant.ability.instance;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import us.garlevia.stormward.Config;
import us.garlevia.stormward.radiant.ability.GravitationAbility;
import us.garlevia.stormward.radiant.ability.RadiantAbility;
import us.garlevia.stormward.radiant.ability.effect.StormwardRadiantAbilityEffects;

public class GravitationInstance extends SelfOrOtherAbilityInstance {
    public static final float ADJUSTMENT_SPEED = 0.02F, COLLISION_THRESHOLD = 0.1F;

    private static final String ANGLE_KEY = "Angle";

    /**
     * Direction of travel, set by startPrimaryServer and by load.
     */
    private Vec3 angle;
    private boolean collision;
    /**
     * Axis across the direction of travel; movement along it drives lean.
     */
    private Vec3 right;
    private float rot;
    /**
     * Position at the previous tick, so each tick's delta is the movement since then.
     */
    private Vec3 positionO;
    /**
     * lean is the current value and leanO the previous tick's, kept so getLean can blend between
     * them.
     */
    private double lean, leanO;

    public GravitationInstance(RadiantAbility<? extends RadiantAbilityInstance> pAbility, Player pRadiant) {
        super(pAbility, pRadiant, StormwardRadiantAbilityEffects.LASHED.get());
    }

    @Override
    protected void startPrimaryServer(Vec3 pLookAngle) {
        this.angle = pLookAngle;

        startGravitating();
    }

    @Override
    protected void startPrimaryClient(Vec3 pLookAngle) {
        super.startPrimaryClient(pLookAngle);
        startGravitating();
    }

    @Override
    protected void stopPrimaryServer() {
        stopGravitating();
    }

    @Override
    protected void stopPrimaryClient() {
        super.stopPrimaryClient();
        stopGravitating();
    }

    @Override
    public void restart() {
        // right, rot and positionO are not saved, so they are rebuilt here whenever the primary
        // mode is active.
        if(isPrimaryActive())
            startGravitating();
    }

    @Override
    protected boolean canPrimaryContinue() {
        // Once collision is set, the primary mode cannot continue even if canGravitate still
        // passes.
        return GravitationAbility.canGravitate(radiant, this.angle) && !collision;
    }

    @Override
    public void tick() {
        super.tick();

        Level level = this.radiant.m_9236_();
        if(isPrimaryActive() && level.f_46443_) {
            Vec3 delta = radiant.m_20182_().m_82546_(this.positionO);
            this.positionO = radiant.m_20182_();
            this.leanO = this.lean;
            // Movement along right becomes a lean 2.25 times larger and opposite in sign, passed
            // through Mth.m_14008_ with -1 and 1; moving 0.2 along right gives -0.45.
            this.lean = Mth.m_14008_(-delta.m_82526_(this.right) * 2.25D, -1.0D, 1.0D);

            GravitationAbility.addParticle(radiant.m_9236_(), radiant, delta);
        }
    }

    @Override
    public CompoundTag save() {
        CompoundTag tag = super.save();

        // The angle is written only while the primary mode is active, and load treats the key's
        // presence as the active flag, so the two stay in step.
        if(isPrimaryActive())
            tag.m_128365_(ANGLE_KEY, writeVector(this.angle));

        return tag;
    }

    @Override
    public void load(CompoundTag pTag) {
        super.load(pTag);

        setPrimaryActive(pTag.m_128441_(ANGLE_KEY));

        if(isPrimaryActive())
            this.angle = readVector(pTag.m_128437_(ANGLE_KEY, 6));
    }

    @Override
    public void stop() {
        super.stop();
        if(isPrimaryActive())
            stopGravitating();
    }

    private void startGravitating() {
        this.radiant.m_36320_();

        this.rot = this.radiant.m_146908_();

        // An angle whose m_165925_ is below 0.001 counts as vertical; right then comes from the
        // stored rot minus 90 degrees, otherwise from UP and angle through m_82537_ and m_82541_.
        if(isVertical()) {
            this.right = Vec3.m_82498_(0.0F, this.rot - 90.0F);
        } else {
            this.right = new Vec3(Direction.UP.m_253071_()).m_82537_(this.angle).m_82541_();
        }

        // Seeds positionO so the first tick's delta is measured from where gravitating began.
        this.positionO = this.radiant.m_20182_();
    }

    private void stopGravitating() {
        this.radiant.m_36321_();
    }

    @Override
    protected float getPrimaryCostPerSecond() {
        return Config.getGravitationCost();
    }

    public Vec3 getAngle() {
        return this.angle;
    }

    public boolean isVertical() {
        return this.angle.m_165925_() < 0.001D;
    }

    public float getRot() {
        return this.rot;
    }

    public double getLean(float pPartialTick) {
        return Mth.m_14139_(pPartialTick, this.leanO, this.lean);
    }

    public boolean getCollision() {
        return this.collision;
    }

    public void setCollision(boolean pCollision) {
        this.collision = pCollision;
    }
}
