/*
 * Defines a passive Shadesmar spren whose IDLING, SITTING or STANDING state is held in synced
 * entity data under DATA_STATE, with a default of IDLING. Other code, such as
 * AnticipationsprenSitGoal, can change the state through the public setState. When m_5776_ is
 * true, m_8119_ drives two AnimationStates from that state. The box from m_6921_ and the ambient
 * sound both switch on whether the state is IDLING. Spawning delegates to the shared check in
 * SprenShadesmar.
 */
package us.garlevia.stormward.entity.spren.shadesmar;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.entity.StormwardDataSerializers;
import us.garlevia.stormward.entity.goal.AnticipationsprenSitGoal;
import us.garlevia.stormward.sound.StormwardSoundEvents;

public class AnticipationsprenShadesmar extends SprenShadesmar {
    /**
     * Created once for the class using a serializer from StormwardDataSerializers. Because that
     * serializer is read during class initialisation, it must be available when this class first
     * loads.
     */
    private static final EntityDataAccessor<State> DATA_STATE = SynchedEntityData.m_135353_(AnticipationsprenShadesmar.class, StormwardDataSerializers.ANTICIPATIONSPREN_STATE.get());
    /**
     * There is one AnimationState per non-idle pose, and both are updated only inside the m_5776_
     * branch of m_8119_.
     */
    public final AnimationState sitAnimationState = new AnimationState();
    public final AnimationState standAnimationState = new AnimationState();

    public AnticipationsprenShadesmar(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Sets f_22276_ to 10 and f_22279_ to 0.2 on top of PathfinderMob.m_21552_.
        return PathfinderMob.m_21552_().m_22268_(Attributes.f_22276_, 10).m_22268_(Attributes.f_22279_, 0.2D);
    }

    public static boolean checkSpawnRules(EntityType<AnticipationsprenShadesmar> entityType, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
        return checkShadesmarSpawnRules(entityType, level, reason, pos, random);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Defines the entry that getState and setState use, starting at IDLING, so a new spren
        // counts as idle until something calls setState.
        this.f_19804_.m_135372_(DATA_STATE, State.IDLING);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new PanicGoal(this, 1.25D));
        // The integers run from 0 to 4. The sit goal ranks after FloatGoal and PanicGoal and
        // before strolling; it is given 6.0, 2.0D and 1.0D.
        this.f_21345_.m_25352_(2, new AnticipationsprenSitGoal(this, 6.0, 2.0D, 1.0D));
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
    }

    public State getState() {
        return this.f_19804_.m_135370_(DATA_STATE);
    }

    public void setState(State state) {
        // Because the state is written through f_19804_ rather than a plain field, the value
        // travels with the entity's synced data.
        this.f_19804_.m_135381_(DATA_STATE, state);
    }

    public boolean isIdling() {
        return getState() == State.IDLING;
    }

    @Override
    public void m_8119_() {
        if (this.m_9236_().m_5776_()) {
            // Each AnimationState is told by m_246184_ whether its pose matches, along with
            // f_19797_. While IDLING, both receive false.
            this.sitAnimationState.m_246184_(getState() == State.SITTING, this.f_19797_);
            this.standAnimationState.m_246184_(getState() == State.STANDING, this.f_19797_);
        }

        // The animation states are updated before the inherited m_8119_ runs.
        super.m_8119_();
    }

    @Override
    public int m_8085_() {
        // Returns 60 in place of the inherited value.
        return 60;
    }

    @Override
    @NotNull
    public AABB m_6921_() {
        // While IDLING the inherited box is returned unchanged. In SITTING or STANDING the box is
        // passed through m_82363_ with (0, 1, 0).
        return this.isIdling() ? super.m_6921_() : super.m_6921_().m_82363_(0.0D, 1.0D, 0.0D);
    }

    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        // IDLING selects ANTICIPATIONSPREN_AMBIENT, while SITTING and STANDING both select
        // ANTICIPATIONSPREN_HUM.
        return this.isIdling() ? StormwardSoundEvents.ANTICIPATIONSPREN_AMBIENT.get() : StormwardSoundEvents.ANTICIPATIONSPREN_HUM.get();
    }

    @Nullable
    @Override
    protected SoundEvent m_7975_(@NotNull DamageSource source) {
        return StormwardSoundEvents.ANTICIPATIONSPREN_HURT.get();
    }

    @Nullable
    @Override
    protected SoundEvent m_5592_() {
        return StormwardSoundEvents.ANTICIPATIONSPREN_DEATH.get();
    }

    public enum State {
        IDLING, SITTING, STANDING
    }
}
