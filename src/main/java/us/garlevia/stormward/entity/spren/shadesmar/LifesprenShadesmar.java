/*
 * Defines a flying spren mob that panics when hurt, watches nearby players, seeks blocks in the
 * LIFESPREN_INTERESTED_IN tag and otherwise wanders while avoiding water. Its flying setup has
 * three parts that work together: the constructor installs a flying move control and path costs,
 * the navigation factory builds a flying navigator, and the position-weight override scores spots
 * for wandering. Spawning adds nothing to the shared Shadesmar rule in the parent. After the
 * parent's tick, a living one sometimes emits a lifespren particle, and each sound is fetched from
 * the mod's sound registry when requested.
 */
package us.garlevia.stormward.entity.spren.shadesmar;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomFlyingGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.entity.goal.GoToNearbyBlockGoal;
import us.garlevia.stormward.particle.StormwardParticles;
import us.garlevia.stormward.sound.StormwardSoundEvents;
import us.garlevia.stormward.tag.StormwardBlockTags;

public class LifesprenShadesmar extends SprenShadesmar {

    public LifesprenShadesmar(EntityType<? extends PathfinderMob> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);

        // Replaces the walking controller the mob was built with, so all movement, including
        // goal-driven movement, goes through flying control; 20 is the maximum turn rate and true
        // makes it hover in place.
        this.f_21342_ = new FlyingMoveControl(this, 20, true);

        // Path costs: -1 shuts fire danger and water out of paths entirely, while 16 lets a path
        // cross water edges only at a steep cost.
        this.m_21441_(BlockPathTypes.DANGER_FIRE, -1.0F);
        this.m_21441_(BlockPathTypes.WATER, -1.0F);
        this.m_21441_(BlockPathTypes.WATER_BORDER, 16.0F);
    }

    /**
     * Adds three attribute values (10, 0.4 and 0.15) onto the base mob builder; the builder must
     * be registered for this entity type before they apply.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return m_21552_()
                .m_22268_(Attributes.f_22276_, 10.0D)
                .m_22268_(Attributes.f_22280_, 0.4F)
                .m_22268_(Attributes.f_22279_, 0.15F);
    }

    /**
     * Adds no rule of its own, so a change to the shared Shadesmar check changes lifespren
     * spawning too.
     */
    public static boolean checkSpawnRules(EntityType<LifesprenShadesmar> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        return SprenShadesmar.checkShadesmarSpawnRules(type, level, spawnType, pos, random);
    }

    /**
     * Lower numbers take precedence when goals compete for the same controls: panic and floating
     * at 0 outrank player watching, which outranks block seeking, and random flight at 3 runs only
     * when nothing above it needs the controls.
     */
    @Override
    protected void m_8099_() {

        this.f_21345_.m_25352_(0, new PanicGoal(this, 1.25));
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new LookAtPlayerGoal(this, Player.class, 8.0F));
        // Only block states in the LIFESPREN_INTERESTED_IN tag are accepted as targets by the
        // predicate.
        this.f_21345_.m_25352_(2, new GoToNearbyBlockGoal(this, 120, 1.0, 5, (blockState) -> blockState.m_204336_(StormwardBlockTags.LIFESPREN_INTERESTED_IN)));
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomFlyingGoal(this, 1.0D));

    }


    /**
     * Scores a position 10 when the block state there passes the m_60795_ test and 0 otherwise, so
     * random targets lean toward passing spots.
     */
    @Override
    public float m_5610_(@NotNull BlockPos pPos, LevelReader pLevel) {

        if (pLevel.m_8055_(pPos).m_60795_()) {

            return 10.0F;

        }

        return 0.0F;
    }

    /**
     * The three flags are set before the navigator is returned, so every path it computes uses
     * them.
     */
    @Override
    protected @NotNull PathNavigation m_6037_(@NotNull Level pLevel) {
        FlyingPathNavigation flyingpathnavigation = new FlyingPathNavigation(this, pLevel);
        flyingpathnavigation.m_26440_(false);
        flyingpathnavigation.m_7008_(true);
        flyingpathnavigation.m_26443_(true);
        return flyingpathnavigation;
    }

    /**
     * The empty body means the parent's handling of vertical movement, ground contact and the
     * landing block never runs for this mob.
     */
    @Override
    protected void m_7840_(double pY, boolean pOnGround, @NotNull BlockState pState, @NotNull BlockPos pPos) {
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Returns before any particle when the m_21224_ check is true.
        if(this.m_21224_()) {
            return;
        }

        // A bound of 8 lets one value in eight through, so about one tick in eight spawns a
        // particle.
        if(f_19796_.m_188503_(8) == 0) {
            // Each offset is a random double minus 0.5; a draw of 0.8 shifts x by +0.3, so
            // particles land within half a block of the mob, with y first raised by 0.5.
            double x = this.m_20185_() + (f_19796_.m_188500_() - 0.5);
            double y = this.m_20186_() + 0.5 + (f_19796_.m_188500_() - 0.5);
            double z = this.m_20189_() + (f_19796_.m_188500_() - 0.5);

            m_9236_().m_7106_(StormwardParticles.LIFESPREN.get(), x, y, z, 0, 0, 0);
        }
    }

    /**
     * Each sound is looked up from its registry supplier at call time rather than held in a field.
     */
    @Override
    protected @Nullable SoundEvent m_7515_() {
        return StormwardSoundEvents.LIFESPREN_AMBIENT.get();
    }

    @Override
    protected @Nullable SoundEvent m_7975_(@NotNull DamageSource pDamageSource) {
        return StormwardSoundEvents.LIFESPREN_HURT.get();
    }

    @Override
    protected @Nullable SoundEvent m_5592_() {
        return StormwardSoundEvents.LIFESPREN_DEATH.get();
    }
}
