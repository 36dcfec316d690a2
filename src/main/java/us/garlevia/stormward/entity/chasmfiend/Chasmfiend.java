/*
 * A large four-legged hostile creature whose body is split into eight part entities: four legs
 * that each carry their own synced health, three tail segments and a head. A per-update method
 * computes part positions around the body from its yaw and two decaying tail angles. Synced data
 * holds a climbing bit, front-leg attack flags and the leg healths. Where f_46443_ is set on the
 * level, data and pose changes start or stop animation states, which then time the roar, leg-swing
 * and digging particles. A lure position and its block-pattern match are kept, checked in m_8107_,
 * and cleared once the pattern stops matching, while a boss bar follows health and the players it
 * is shown to.
 */
package us.garlevia.stormward.entity.chasmfiend;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.pattern.BlockPattern;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.entity.PartEntity;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.attribute.StormwardAttributes;
import us.garlevia.stormward.block.MeatBlock;
import us.garlevia.stormward.damage.StormwardDamageTypes;
import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.entity.chasmfiend.goal.DigGoal;
import us.garlevia.stormward.entity.chasmfiend.goal.EatLureGoal;
import us.garlevia.stormward.entity.chasmfiend.goal.EmergeGoal;
import us.garlevia.stormward.entity.chasmfiend.goal.LargeMonsterFloatGoal;
import us.garlevia.stormward.entity.chasmfiend.goal.LegAttackGoal;
import us.garlevia.stormward.entity.chasmfiend.goal.RoarAttackGoal;
import us.garlevia.stormward.entity.shardbearer.AlethiSoldier;
import us.garlevia.stormward.entity.shardbearer.WarformListener;
import us.garlevia.stormward.particle.StormwardParticles;
import us.garlevia.stormward.sound.StormwardSoundEvents;

public class Chasmfiend extends LargeMonster {
    /**
     * Used both as the range handed to LegAttackGoal and as the radius at which leg-swing
     * particles are drawn, so changing it moves both.
     */
    public static double LEG_ATTACK_RANGE = 10;

    public static double ROAR_RANGE = 24;

    /**
     * Only bit 0 is used, as the climbing flag; setClimbing keeps every other bit as it was.
     */
    private static final EntityDataAccessor<Byte> DATA_CLIMBING = SynchedEntityData.m_135353_(Chasmfiend.class, EntityDataSerializers.f_135027_);
    /**
     * Only the two front legs have attack flags; each change of either flag starts or stops the
     * matching attack animation state in m_7350_.
     */
    private static final EntityDataAccessor<Boolean> DATA_ATTACKING_LEFT = SynchedEntityData.m_135353_(Chasmfiend.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> DATA_ATTACKING_RIGHT = SynchedEntityData.m_135353_(Chasmfiend.class, EntityDataSerializers.f_135035_);

    /**
     * Each accessor is handed to exactly one ChasmfiendLeg in the constructor; m_8097_ registers
     * each one with 1f.
     */
    private static final EntityDataAccessor<Float> DATA_LEFTLEG1_HEALTH = SynchedEntityData.m_135353_(Chasmfiend.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Float> DATA_RIGHTLEG1_HEALTH = SynchedEntityData.m_135353_(Chasmfiend.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Float> DATA_LEFTLEG2_HEALTH = SynchedEntityData.m_135353_(Chasmfiend.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Float> DATA_RIGHTLEG2_HEALTH = SynchedEntityData.m_135353_(Chasmfiend.class, EntityDataSerializers.f_135029_);

    /**
     * The name is taken when the bar is built and is refreshed by m_6593_ and on load; progress is
     * refreshed in m_8024_.
     */
    private final ServerBossEvent bossEvent = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.GREEN, BossEvent.BossBarOverlay.PROGRESS);

    public AnimationState emergeState = new AnimationState();
    public AnimationState digState = new AnimationState();
    public final AnimationState roarState = new AnimationState();
    public final AnimationState biteState = new AnimationState();
    public final AnimationState leftAttackState = new AnimationState();
    public final AnimationState rightAttackState = new AnimationState();

    public final ChasmfiendLeg leftLeg1;
    public final ChasmfiendLeg rightLeg1;
    public final ChasmfiendLeg leftLeg2;
    public final ChasmfiendLeg rightLeg2;
    /**
     * The order is front-left, front-right, back-left, back-right; the saved "Legs" list uses the
     * same order and loading maps list index i to legs[i].
     */
    public final ChasmfiendLeg[] legs;

    private final ChasmfiendPart tail1;
    private final ChasmfiendPart tail2;
    private final ChasmfiendPart tail3;
    private final ChasmfiendPart head;

    /**
     * The order (four legs, tail1, tail2, tail3, head) sets the ids in m_20234_ and the indexes of
     * the position snapshot in m_8119_.
     */
    private final ChasmfiendPart[] subEntities;

    /**
     * Tail angles in degrees relative to the body; the O fields take the old value before each
     * update.
     */
    public float xTailRot;
    public float yTailRot;
    public float xTailRotO;
    public float yTailRotO;

    /**
     * The position, the pattern match found there and the ate flag are cleared together once the
     * match is lost.
     */
    private Optional<BlockPos> lurePos = Optional.empty();
    private BlockPattern.BlockPatternMatch lureMatch;
    private boolean ateLure = false;

    public Chasmfiend(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(StormwardEntities.CHASMFIEND.get(), pLevel);

        this.leftLeg1 = new ChasmfiendLeg(this, 3, 6, Leg.FRONT_LEFT_LEG, DATA_LEFTLEG1_HEALTH);
        this.rightLeg1 = new ChasmfiendLeg(this, 3, 6, Leg.FRONT_RIGHT_LEG, DATA_RIGHTLEG1_HEALTH);
        this.leftLeg2 = new ChasmfiendLeg(this, 3, 6, Leg.BACK_LEFT_LEG, DATA_LEFTLEG2_HEALTH);
        this.rightLeg2 = new ChasmfiendLeg(this, 3, 6, Leg.BACK_RIGHT_LEG, DATA_RIGHTLEG2_HEALTH);
        this.legs = new ChasmfiendLeg[]{leftLeg1, rightLeg1, leftLeg2, rightLeg2};

        this.tail1 = new ChasmfiendPart(this, 3, 3);
        this.tail2 = new ChasmfiendPart(this, 2.5f, 2.5f);
        this.tail3 = new ChasmfiendPart(this, 2.25f, 2.25f);
        this.head = new ChasmfiendPart(this, 4.5f, 4.5f);

        // Built after the parts exist, because the m_20234_ override on the next line walks this
        // array.
        this.subEntities = new ChasmfiendPart[]{leftLeg1, rightLeg1, leftLeg2, rightLeg2, tail1, tail2, tail3, head};
        // Reserve consecutive entity ids for this entity and all of its parts
        this.m_20234_(f_19843_.getAndAdd(subEntities.length + 1) + 1);
        this.f_21364_ = 50;
        this.m_274367_(2);
    }

    /**
     * Adds the Forge swim speed and the mod's jump height addition to the inherited monster
     * attributes.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return m_33035_()
                .m_22268_(Attributes.f_22276_, 250)
                .m_22268_(Attributes.f_22284_, 20)
                .m_22268_(Attributes.f_22285_, 8)
                .m_22268_(Attributes.f_22281_, 20.0)
                .m_22268_(Attributes.f_22279_, 0.4)
                .m_22268_(ForgeMod.SWIM_SPEED.get(), 20.0)
                .m_22268_(Attributes.f_22278_, 1.0D)
                .m_22268_(Attributes.f_22277_, 32)
                .m_22268_(StormwardAttributes.JUMP_HEIGHT_ADDITION.get(), 4.25);
    }

    /**
     * Uses the inherited monster spawn check unchanged.
     */
    public static boolean checkSpawnRules(EntityType<Chasmfiend> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        return m_217057_(type, level, spawnType, pos, random);
    }

    /**
     * Registers every accessor above with its starting value: climbing bit clear, both attack
     * flags false, each leg health 1f.
     */
    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_CLIMBING, (byte) 0);
        this.f_19804_.m_135372_(DATA_ATTACKING_LEFT, false);
        this.f_19804_.m_135372_(DATA_ATTACKING_RIGHT, false);

        this.f_19804_.m_135372_(DATA_LEFTLEG1_HEALTH, 1f);
        this.f_19804_.m_135372_(DATA_RIGHTLEG1_HEALTH, 1f);
        this.f_19804_.m_135372_(DATA_LEFTLEG2_HEALTH, 1f);
        this.f_19804_.m_135372_(DATA_RIGHTLEG2_HEALTH, 1f);
    }

    /**
     * Parts take the ids right after the body's. With the counter at 100 in the constructor, the
     * body gets 101, leftLeg1 102 and head 109, and the counter moves to 109, so no other entity
     * is handed those ids.
     */
    @Override
    public void m_20234_(int pId) {
        super.m_20234_(pId);

        for (int i = 0; i < subEntities.length; i++) {
            subEntities[i].m_20234_(pId + i + 1);
        }
    }

    /**
     * The first argument is the priority, lower numbers first, so emerging and digging win over
     * fighting, and the lure is only sought when no attack goal runs.
     */
    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(0, new EmergeGoal(this, 40));
        this.f_21345_.m_25352_(1, new DigGoal(this, 40));
        this.f_21345_.m_25352_(2, new LargeMonsterFloatGoal(this));
        this.f_21345_.m_25352_(3, new RoarAttackGoal(this, 50, 200, ROAR_RANGE));
        this.f_21345_.m_25352_(4, new LegAttackGoal(this, 15, 60, LEG_ATTACK_RANGE, 30, 2.5f));
        this.f_21345_.m_25352_(5, new MeleeAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(6, new EatLureGoal(this, 1.0D, 8.0));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));

        // Retaliation comes first; the three nearest-target goals share priority 3.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, WarformListener.class, false, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AlethiSoldier.class, false, false));
    }

    /**
     * One compound per leg with its "Health" is written in legs order; LurePos is written only
     * when present, and AteLure is written every time.
     */
    @Override
    public void m_7380_(@NotNull CompoundTag pCompound) {
        super.m_7380_(pCompound);

        ListTag legsTag = new ListTag();
        for (ChasmfiendLeg leg : legs) {
            CompoundTag legTag = new CompoundTag();
            legTag.m_128350_("Health", leg.getHealth());
            legsTag.add(legTag);
        }
        pCompound.m_128365_("Legs", legsTag);

        if (getLurePos().isPresent()) {
            pCompound.m_128365_("LurePos", NbtUtils.m_129224_(this.getLurePos().get()));
        }
        pCompound.m_128379_("AteLure", this.hasAteLure());
    }

    /**
     * Reads the list as compound tags (NBT type 10); each entry i sets legs[i], so the saved order
     * has to match the legs array.
     */
    @Override
    public void m_7378_(@NotNull CompoundTag pCompound) {
        super.m_7378_(pCompound);

        ListTag legsTag = pCompound.m_128437_("Legs", 10);
        for (int i = 0; i < legsTag.size(); i++) {
            CompoundTag leg = legsTag.m_128728_(i);
            legs[i].setHealth(leg.m_128457_("Health"));
        }

        if (pCompound.m_128441_("LurePos")) {
            // Goes through setLurePos so the pattern match is looked up again in the current level
            // instead of being loaded.
            this.setLurePos(NbtUtils.m_129239_(pCompound.m_128469_("LurePos")));
        }
        this.setAteLure(pCompound.m_128471_("AteLure"));

        // The bar is renamed only when m_8077_ holds; otherwise it keeps the name from
        // construction.
        if (this.m_8077_()) {
            this.bossEvent.m_6456_(this.m_5446_());
        }

        // Tail pose is not saved. After a load the tail starts straight, with both tail angles
        // at zero relative to the body.
        this.xTailRot = 0;
        this.yTailRot = 0;
    }

    @Override
    public void m_6593_(@Nullable Component pName) {
        super.m_6593_(pName);
        this.bossEvent.m_6456_(this.m_5446_());
    }

    /**
     * The legs field is final, so a null here means this ran before the constructor assigned it,
     * during super construction; the guard skips forwarding then.
     */
    @Override
    public void m_7350_(@NotNull EntityDataAccessor<?> pKey) {
        super.m_7350_(pKey);
        if (this.m_9236_().f_46443_) {
            updateSyncedDataAnim(pKey, DATA_ATTACKING_LEFT, leftAttackState);
            updateSyncedDataAnim(pKey, DATA_ATTACKING_RIGHT, rightAttackState);
            // A change to f_19806_ starts the animation for the new pose; DIGGING starts the roar
            // state along with the dig state.
            if (f_19806_.equals(pKey)) {
                switch(this.m_20089_()) {
                    case EMERGING -> emergeState.m_216977_(this.f_19797_);
                    case DIGGING -> {
                        digState.m_216977_(this.f_19797_);
                        roarState.m_216977_(this.f_19797_);
                    }
                    case ROARING -> roarState.m_216977_(this.f_19797_);
                }
            }
        }

        if (legs != null) {
            for (ChasmfiendLeg leg : legs) {
                leg.m_7350_(pKey);
            }
        }
    }

    /**
     * Keys are compared by identity, so any other key is ignored. A true flag restarts the state
     * at the current f_19797_, and false stops it.
     */
    protected void updateSyncedDataAnim(EntityDataAccessor<?> pKey, EntityDataAccessor<Boolean> pAccessor, AnimationState pState) {
        if (pKey == pAccessor) {
            if (this.f_19804_.m_135370_(pAccessor)) {
                pState.m_216977_(this.f_19797_);
            }
            else {
                pState.m_216973_();
            }
        }
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(@NotNull ServerLevelAccessor pLevel, @NotNull DifficultyInstance pDifficulty, @NotNull MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
        // Only a TRIGGERED spawn begins in EMERGING, and the pose is set before the inherited
        // setup runs.
        if (pReason == MobSpawnType.TRIGGERED) {
            this.m_20124_(Pose.EMERGING);
        }
        return super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
    }

    @Override
    public boolean isMultipartEntity() {
        return true;
    }

    @Override
    public PartEntity<?>[] getParts() {
        return subEntities;
    }

    public ChasmfiendPart[] getSubEntities() {
        return subEntities;
    }

    /**
     * Each part's own subEntityTick runs after the body's.
     */
    public void m_6075_() {
        super.m_6075_();

        for (ChasmfiendPart part : subEntities) {
            part.subEntityTick();
        }
    }

    /**
     * The lure is dropped when no match was found or MeatBlock.checkPatternBlocks fails. lureMatch
     * is cleared here by hand because setLurePos(null) leaves it as it was.
     */
    @Override
    public void m_8107_() {
        super.m_8107_();
        if (lurePos.isPresent() && (this.getLureMatch() == null || !MeatBlock.checkPatternBlocks(this.m_9236_(), this.getLureMatch()))) {
            this.setAteLure(false);
            this.setLurePos(null);
            this.lureMatch = null;
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Under m_5776_ the bite animation follows f_20911_ and digging particles follow the
        // current pose; otherwise the climbing bit is taken from f_19862_.
        if (this.m_9236_().m_5776_()) {
            biteState.m_246184_(this.f_20911_, this.f_19797_);
            switch(this.m_20089_()) {
                case EMERGING -> this.clientDiggingParticles(emergeState);
                case DIGGING -> this.clientDiggingParticles(digState);
            }
        } else {
            this.setClimbing(this.f_19862_);
        }

        if (!this.m_213877_() && !this.m_21224_() && !this.m_21525_()) {
            // Positions before moving; they are copied back into each part's f_19854_–f_19856_ and
            // f_19790_–f_19792_ at the end.
            Vec3[] avec3 = new Vec3[this.subEntities.length];

            for (int i = 0; i < this.subEntities.length; ++i) {
                avec3[i] = new Vec3(this.subEntities[i].m_20185_(), this.subEntities[i].m_20186_(), this.subEntities[i].m_20189_());
            }
            // f_20883_ is in degrees and converted to radians for the sine and cosine calls.
            float yRot = this.f_20883_ * ((float) Math.PI / 180F);
            float xRot = 0.0F;
            if (this.m_9236_().f_46443_) {
                if (this.isRoaring()) {
                    // Elapsed milliseconds become 20-per-second ticks. Ticks 10 to 30 that divide
                    // by 3 (12, 15 … 30) emit, so a roar gives 7 particles, placed 8.8 blocks
                    // ahead of and 8.8 above the body.
                    int animTicks = Mth.m_14143_(roarState.m_216981_() / 1000f * 20f);
                    if (animTicks >= 10 && animTicks <= 30 && animTicks % 3 == 0) {
                        this.m_9236_().m_7106_(StormwardParticles.ROAR.get(), this.m_20185_() - (double) Mth.m_14031_(yRot) * 8.8D, this.m_20186_() + 8.8D, this.m_20189_() + (double) Mth.m_14089_(yRot) * 8.8D, Math.PI / 8, yRot, 0.0D);
                    }
                }

                this.playLegAttackEffects(Leg.FRONT_LEFT_LEG, yRot);
                this.playLegAttackEffects(Leg.FRONT_RIGHT_LEG, yRot);
            }

            // Offsets are side, height, forward in the body's frame: the head sits 7 ahead and 3
            // up, front legs 4.5 ahead, back legs 1.5 ahead, all legs 5 to each side.
            tickPart(this.head, yRot, 0.0F, 3f, 7f);
            tickPart(this.leftLeg1, yRot, -5f, 0, 4.5f);
            tickPart(this.rightLeg1, yRot, 5f, 0, 4.5f);
            tickPart(this.leftLeg2, yRot, -5f, 0, 1.5f);
            tickPart(this.rightLeg2, yRot, 5f, 0, 1.5f);

            // Each update keeps three quarters of the old angle and adds the new input. Falling
            // steadily, with f_19855_ minus the current Y at 0.5, adds 10, so the angle settles
            // where x = 0.75x + 10, at 40, well inside the ±80 clamp.
            this.xTailRotO = this.xTailRot;
            this.xTailRot *= 0.75F;
            this.xTailRot += (float)(f_19855_ - this.m_20186_()) * 20F;
            this.xTailRot = Mth.m_14036_(this.xTailRot, -80.0F, 80.0F);
            this.yTailRotO = this.yTailRot;
            this.yTailRot *= 0.75F;
            // The input is twice the gap between f_20884_ and f_20883_; the sum is passed through
            // Mth.m_14177_.
            this.yTailRot += (f_20884_ - f_20883_) * 2F;
            this.yTailRot = Mth.m_14177_(this.yTailRot);

            // The chain starts 3 blocks behind the body at height 2.5, the side opposite the head.
            float xTail = Mth.m_14031_(yRot) * 3f;
            float yTail = 2.5f;
            float zTail = -Mth.m_14089_(yRot) * 3f;

            // Each segment adds a third of both tail angles, so the bend grows along the tail, and
            // steps 2.5 further. With both angles 0 and yRot 0 the segments land at height 2.5 and
            // z offsets −5.5, −8 and −10.5.
            for(int i = 0; i < 3; i++) {
                yRot += (this.yTailRot * ((float) Math.PI / 180F)) / 3;
                xRot += (this.xTailRot * ((float) Math.PI / 180F)) / 3;
                yTail += 2.5f * Mth.m_14031_(xRot);
                float horizontalRad = 2.5f * Mth.m_14089_(xRot);
                xTail += horizontalRad * Mth.m_14031_(yRot);
                zTail -= horizontalRad * Mth.m_14089_(yRot);

                ChasmfiendPart tail = switch(i) {
                    case 0 -> this.tail1;
                    case 1 -> this.tail2;
                    default -> this.tail3;
                };
                tickPart(tail, xTail, yTail, zTail);
            }

            for(int i = 0; i < this.subEntities.length; ++i) {
                this.subEntities[i].f_19854_ = avec3[i].f_82479_;
                this.subEntities[i].f_19855_ = avec3[i].f_82480_;
                this.subEntities[i].f_19856_ = avec3[i].f_82481_;
                this.subEntities[i].f_19790_ = avec3[i].f_82479_;
                this.subEntities[i].f_19791_ = avec3[i].f_82480_;
                this.subEntities[i].f_19792_ = avec3[i].f_82481_;
            }
        }
    }

    @Override
    public boolean m_6147_() {
        return this.isClimbing();
    }

    public boolean isClimbing() {
        return (this.f_19804_.m_135370_(DATA_CLIMBING) & 1) != 0;
    }

    /**
     * OR with 1 sets bit 0; AND with −2 (all bits but the lowest) clears it, so 3 becomes 2.
     */
    public void setClimbing(boolean pClimbing) {
        byte b0 = this.f_19804_.m_135370_(DATA_CLIMBING);
        if (pClimbing) {
            b0 = (byte)(b0 | 1);
        } else {
            b0 = (byte)(b0 & -2);
        }

        this.f_19804_.m_135381_(DATA_CLIMBING, b0);
    }

    /**
     * Bar progress is m_21223_ divided by m_21233_.
     */
    @Override
    protected void m_8024_() {
        super.m_8024_();
        this.bossEvent.m_142711_(this.m_21223_() / this.m_21233_());
    }


    private void tickPart(ChasmfiendPart pPart, float yRot, float pX, float pY, float pZ) {
        // Turns the body-frame offset by yRot. At yRot 0 the head offset (0, 3, 7) stays at x 0, z
        // 7; at yRot π/2 it becomes x −7, z 0.
        float bodyX = -pX * Mth.m_14089_(yRot) - pZ * Mth.m_14031_(yRot);
        float bodyZ = -pX * Mth.m_14031_(yRot) + pZ * Mth.m_14089_(yRot);
        tickPart(pPart, bodyX, pY, bodyZ);
    }

    private void tickPart(ChasmfiendPart pPart, double pOffsetX, double pOffsetY, double pOffsetZ) {
        pPart.m_6034_(this.m_20185_() + pOffsetX, this.m_20186_() + pOffsetY, this.m_20189_() + pOffsetZ);
    }

    @Override
    public void m_246865_(@NotNull Vec3 pAddend) {
        // Ignore very small pushes
        if (pAddend.m_82556_() > 0.010000000000000002) {
            super.m_246865_(pAddend);
        }
    }

    /**
     * HIGHSTORM damage is ignored whatever the inherited check says.
     */
    @Override
    public boolean m_6673_(DamageSource pSource) {
        return pSource.m_276093_(StormwardDamageTypes.HIGHSTORM) || super.m_6673_(pSource);
    }

    @NotNull
    @Override
    public AABB m_6921_() {
        // The box from m_20191_ widened by 8 on x and z and kept as it is on y.
        return this.m_20191_().m_82377_(8.0, 0.0, 8.0);
    }

    @NotNull
    protected AABB m_292684_() {
        // Widens the inherited box by 4 on x and z only.
        return super.m_292684_().m_82377_(4, 0, 4);
    }

    /**
     * While f_20911_ holds, the counter climbs and at 15 resets and clears the flag; otherwise it
     * is held at 0. The same flag drives biteState in m_8119_.
     */
    protected void m_21203_() {
        if (f_20911_) {
            f_20913_++;
            if (f_20913_ >= 15) {
                f_20913_ = 0;
                f_20911_ = false;
            }
        } else {
            f_20913_ = 0;
        }
    }

    @Override
    public void m_6457_(@NotNull ServerPlayer pPlayer) {
        super.m_6457_(pPlayer);
        this.bossEvent.m_6543_(pPlayer);
    }

    @Override
    public void m_6452_(@NotNull ServerPlayer pPlayer) {
        super.m_6452_(pPlayer);
        this.bossEvent.m_6539_(pPlayer);
    }

    @NotNull
    @Override
    public MobType m_6336_() {
        return MobType.f_21642_;
    }

    /**
     * A null argument empties the position but keeps the old match; a non-null one looks the lure
     * pattern up again at that spot. A null match makes the next m_8107_ drop the lure.
     */
    public void setLurePos(BlockPos pPos) {
        this.lurePos = Optional.ofNullable(pPos);

        if (pPos != null) {
            this.lureMatch = MeatBlock.getOrCreateLurePattern().m_61184_(this.m_9236_(), pPos);
        }
    }

    public Optional<BlockPos> getLurePos() {
        return lurePos;
    }

    public BlockPattern.BlockPatternMatch getLureMatch() {
        return lureMatch;
    }

    public void setAteLure(boolean bAteLure) {
        this.ateLure = bAteLure;
    }

    public boolean hasAteLure() {
        return ateLure;
    }

    /**
     * Passing false always sets STANDING, even when the current pose is not ROARING.
     */
    public void setRoaring(boolean pRoaring) {
        this.m_20124_(pRoaring ? Pose.ROARING : Pose.STANDING);
    }

    public boolean isRoaring() {
        return this.m_20089_() == Pose.ROARING;
    }

    /**
     * Back legs have no flag, so calls for them do nothing.
     */
    public void setLegAttacking(Leg pLeg, boolean pAttacking) {
        switch(pLeg) {
            case FRONT_LEFT_LEG -> this.f_19804_.m_135381_(DATA_ATTACKING_LEFT, pAttacking);
            case FRONT_RIGHT_LEG -> this.f_19804_.m_135381_(DATA_ATTACKING_RIGHT, pAttacking);
        }
    }

    public boolean isLegAttacking(Leg pLeg) {
        return switch(pLeg) {
            case FRONT_LEFT_LEG -> this.f_19804_.m_135370_(DATA_ATTACKING_LEFT);
            case FRONT_RIGHT_LEG -> this.f_19804_.m_135370_(DATA_ATTACKING_RIGHT);
            default -> false;
        };
    }

    /**
     * Only the first 10 ticks of the swing draw particles, two per update at half-tick steps; at
     * tick 4 they sit at 40% and 45% of the arc.
     */
    public void playLegAttackEffects(Leg pLeg, float pYRot) {
        if (this.isLegAttacking(pLeg)) {
            int animTicks = Mth.m_14143_(
                    (pLeg == Leg.FRONT_LEFT_LEG ? leftAttackState : rightAttackState).m_216981_() / 1000f * 20f
            );
            if (animTicks < 10) {
                addLegAttackParticle(pLeg, pYRot, animTicks / 10f);
                addLegAttackParticle(pLeg, pYRot, (animTicks + 0.5f) / 10f);
            }
        }
    }

    private void addLegAttackParticle(Leg pLeg, float pYRot, float pPercent) {
        // The arc starts 0.2 radians off the body yaw and sweeps a further quarter turn as
        // pPercent goes from 0 to 1, while the height falls from 4 to 1 above the feet. Speeds are
        // random within ±0.03.
        float swingRot = 0.2f + (float)(Math.PI / 2) * pPercent;
        double xSpeed = (this.f_19796_.m_188500_() * 2.0 - 1.0) * 0.03;
        double ySpeed = (this.f_19796_.m_188500_() * 2.0 - 1.0) * 0.03;
        double zSpeed = (this.f_19796_.m_188500_() * 2.0 - 1.0) * 0.03;

        if (pLeg == Leg.FRONT_LEFT_LEG) {
            this.m_9236_().m_7106_(ParticleTypes.f_123797_, this.m_20185_() + Mth.m_14089_(pYRot + swingRot) * LEG_ATTACK_RANGE, this.m_20186_() + 1.0 + (1.0f - pPercent) * 3.0f, this.m_20189_() + Mth.m_14031_(pYRot + swingRot) * LEG_ATTACK_RANGE, xSpeed, ySpeed, zSpeed);
        } else {
            this.m_9236_().m_7106_(ParticleTypes.f_123797_, this.m_20185_() - Mth.m_14089_(pYRot - swingRot) * LEG_ATTACK_RANGE, this.m_20186_() + 1.0 + (1.0f - pPercent) * 3.0f, this.m_20189_() - Mth.m_14031_(pYRot - swingRot) * LEG_ATTACK_RANGE, xSpeed, ySpeed, zSpeed);
        }
    }

    public boolean isDigging() {
        return this.m_217003_(Pose.DIGGING);
    }

    public boolean isEmerging() {
        return this.m_217003_(Pose.EMERGING);
    }

    public boolean isDiggingOrEmerging() {
        return this.isDigging() || this.isEmerging();
    }

    private void clientDiggingParticles(AnimationState pAnimationState) {
        // Particles only in the first 1500 ms of the animation, from the layer of blocks just
        // below the feet.
        if ((float)pAnimationState.m_216981_() < 1500.0F) {
            AABB aabb = this.m_20191_();
            // Half the x size times half the z size: a 6 by 6 box gives 9, the bound that
            // m_123331_ from m_20097_ is checked against.
            double maxDist = (aabb.m_82362_() * 0.5D) * (aabb.m_82385_() * 0.5D);
            BlockPos.m_121886_(Mth.m_14107_(aabb.f_82288_), this.m_146904_() - 1, Mth.m_14107_(aabb.f_82290_), Mth.m_14165_(aabb.f_82291_), this.m_146904_() - 1, Mth.m_14165_(aabb.f_82293_)).forEach((pos) -> {
                if (pos.m_123331_(this.m_20097_()) <= maxDist) {
                    BlockState blockState = this.m_9236_().m_8055_(pos);
                    // Blocks with an INVISIBLE render shape give no particles; the others give
                    // four each at random offsets within 0.7 of the block centre, at the body's Y.
                    if (blockState.m_60799_() != RenderShape.INVISIBLE) {
                        for(int i = 0; i < 4; ++i) {
                            double d0 = (double)((float)pos.m_123341_() + 0.5F) + Mth.m_216283_(this.f_19796_, -0.7F, 0.7F);
                            double d1 = this.m_20186_();
                            double d2 = (double)((float)pos.m_123343_() + 0.5F) + Mth.m_216283_(this.f_19796_, -0.7F, 0.7F);
                            this.m_9236_().m_7106_(new BlockParticleOption(ParticleTypes.f_123794_, blockState), d0, d1, d2, 0.0D, 0.0D, 0.0D);
                        }
                    }
                }
            });
        }
    }

    /**
     * Sounds played through this method come from the head's position, not the body's.
     */
    @Override
    public void m_5496_(SoundEvent pSound, float pVolume, float pPitch) {
        if (!this.m_20067_()) {
            this.m_9236_().m_6263_(null, head.m_20185_(), head.m_20186_(), head.m_20189_(), pSound, this.m_5720_(), pVolume, pPitch);
        }
    }

    public void playSoundFromCenter(@NotNull SoundEvent pSound, float pVolume, float pPitch) {
        if (!this.m_20067_()) {
            this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), pSound, this.m_5720_(), pVolume, pPitch);
        }
    }

    /**
     * The roar, emerge, dig and bite helpers set f_21363_ to the negative of this value before
     * playing; the sweep helper does not.
     */
    @Override
    public int m_8100_() {
        return 120;
    }

    @Nullable
    protected SoundEvent m_7515_() {
        return StormwardSoundEvents.CHASMFIEND_AMBIENT.get();
    }

    @NotNull
    protected SoundEvent m_7975_(@NotNull DamageSource pDamageSource) {
        return StormwardSoundEvents.CHASMFIEND_HURT.get();
    }

    @NotNull
    protected SoundEvent m_5592_() {
        return StormwardSoundEvents.CHASMFIEND_DEATH.get();
    }

    protected void m_7355_(@NotNull BlockPos pPos, @NotNull BlockState pState) {
        // The two random floats differ by up to 1 in either direction, so the pitch falls between
        // 0.8 and 1.2.
        this.playSoundFromCenter(StormwardSoundEvents.CHASMFIEND_STEP.get(), 1.0F, (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F + 1.0F);
    }

    @Override
    public boolean m_7327_(Entity pEntity) {
        // Event byte 4 is broadcast before the inherited attack runs; m_7822_ turns that byte into
        // the bite sound wherever it is received.
        this.m_9236_().m_7605_(this, (byte)4);
        this.playBiteSound();
        return super.m_7327_(pEntity);
    }

    @Override
    public void m_7822_(byte pId) {
        // Byte 4 plays the bite sound; every id, 4 included, is still passed on to the inherited
        // handler.
        if (pId == 4) {
            this.playBiteSound();
        }

        super.m_7822_(pId);
    }

    public void playRoarSound() {
        this.f_21363_ = -this.m_8100_();
        this.m_5496_(StormwardSoundEvents.CHASMFIEND_ROAR.get(), 5, this.m_6100_());
    }

    public void playEmergeSound() {
        this.f_21363_ = -this.m_8100_();
        this.playSoundFromCenter(StormwardSoundEvents.CHASMFIEND_EMERGE.get(), 5, 1);
    }

    public void playDigSound() {
        this.f_21363_ = -this.m_8100_();
        this.playSoundFromCenter(StormwardSoundEvents.CHASMFIEND_DIG.get(), 5, 1);
    }

    public void playBiteSound() {
        this.f_21363_ = -this.m_8100_();
        this.m_5496_(StormwardSoundEvents.CHASMFIEND_BITE.get(), this.m_6121_(), this.m_6100_());
    }

    public void playSweepSound() {
        this.playSoundFromCenter(StormwardSoundEvents.CHASMFIEND_SWEEP.get(), 2, this.m_6100_());
    }

    /**
     * Only the two front values have attack flags and animation states; back legs exist for part
     * placement and leg health.
     */
    public static enum Leg {
        FRONT_LEFT_LEG,
        FRONT_RIGHT_LEG,
        BACK_LEFT_LEG,
        BACK_RIGHT_LEG
    }
}
