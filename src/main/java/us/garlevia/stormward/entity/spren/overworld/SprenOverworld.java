/*
 * Overworld spren are entities bound to an origin, either a block or a living entity, that drift
 * toward an interest point plus a random offset. The static add methods build one only when
 * canAddSpren passes. They set its origin first and then call finalizeSpawn, which picks an offset
 * and moves the spren to the resulting move position before it is added. Each m_8119_ call may
 * remove the spren; otherwise aiStep refreshes the offset, applies any pull from a transference
 * stand, steers toward the move position and damps the motion. Origin, interest and offset live in
 * synched data, and only the origin UUID or block and the interest block are saved.
 */
package us.garlevia.stormward.entity.spren.overworld;

import java.util.Optional;
import java.util.OptionalInt;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.joml.Vector3f;

import us.garlevia.stormward.block.stormlightstorage.StormlightTransferBlock;
import us.garlevia.stormward.blockentity.stormlightstorage.TransferenceStandEntity;
import us.garlevia.stormward.item.CagedGemItem;

public class SprenOverworld extends Entity {
    /**
     * A spren whose f_19797_ exceeds MIN_LIFETIME is removed on any m_8119_ call where
     * m_188503_(600) returns 0, as long as canDisappear holds.
     */
    private static final int DISAPPEAR_CHANCE = 600;
    private static final int MIN_LIFETIME = 150;
    /**
     * isAt compares this value squared, 0.0625, and it decides when the move position counts as
     * reached.
     */
    private static final double DEFAULT_POS_ERROR = 0.25;
    private static final double DEFAULT_MOVE_SPEED = 0.02;
    private static final double DEFAULT_MAX_MOVE_SPEED = 0.15;
    private static final int DEFAULT_OFFSET_CHANCE = 20;
    private static final float DEFAULT_OFFSET_RANGE = 1.0f;
    /**
     * This caps each ground() step, so a floor 1.0 higher is reached over five calls of 0.2.
     */
    private static final double MAX_Y_CHANGE_PER_TICK = 0.2;
    /**
     * The pull radius 1.5 and the absorb radius 0.05 are also compared squared: 2.25 against
     * m_20238_, and 0.0025 inside isAt.
     */
    private static final float SPREN_PULL_RADIUS = 1.5f;
    private static final float SPREN_PULL_SPEED = 0.1f;
    private static final float SPREN_ABSORB_RADIUS = 0.05f;
    /**
     * An empty value reads as -1 through getOriginId, the same value setOrigin(BlockPos) stores,
     * so -1 means no origin entity.
     */
    private static final EntityDataAccessor<OptionalInt> DATA_ORIGIN_ID = SynchedEntityData.m_135353_(SprenOverworld.class, EntityDataSerializers.f_135044_);
    private static final EntityDataAccessor<Optional<BlockPos>> DATA_ORIGIN_BLOCK = SynchedEntityData.m_135353_(SprenOverworld.class, EntityDataSerializers.f_135039_);
    private static final EntityDataAccessor<Optional<BlockPos>> DATA_INTEREST_BLOCK = SynchedEntityData.m_135353_(SprenOverworld.class, EntityDataSerializers.f_135039_);
    /**
     * This is the current offset from the interest position; only the side where m_5776_ is false
     * picks a new one, and other sides read the synched copy.
     */
    private static final EntityDataAccessor<Vector3f> DATA_OFFSET = SynchedEntityData.m_135353_(SprenOverworld.class, EntityDataSerializers.f_268676_);
    /**
     * This is the saved form of the origin entity. The id in DATA_ORIGIN_ID is not written out, so
     * after a load syncOriginId rebuilds the id from this UUID.
     */
    private UUID originUUID;

    public SprenOverworld(EntityType<?> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Returns null when canAddSpren fails, when the type yields no entity, when pPos fails this
     * type's isBlockValidOrigin, or when m_7967_ refuses the spren; a refused spren is discarded.
     * setOrigin must come before finalizeSpawn, because the spawn point is the move position
     * derived from the origin, not the block itself.
     */
    @Nullable
    public static <T extends SprenOverworld> T addAtBlock(EntityType<T> pEntityType, Level pLevel, BlockPos pPos) {
        if (canAddSpren(pLevel)) {
            T spren = pEntityType.m_20615_(pLevel);
            if (spren != null && spren.isBlockValidOrigin(pPos)) {
                spren.setOrigin(pPos);
                spren.m_146884_(pPos.m_252807_());
                spren.finalizeSpawn();

                if (pLevel.m_7967_(spren))
                    return spren;
                else
                    spren.m_142687_(RemovalReason.DISCARDED);
            }
        }

        return null;
    }

    /**
     * One entity is reused for up to pTries positions from BlockPos.m_235650_ within pRadius. Only
     * the first position that passes isBlockValidOrigin is tried with m_7967_. If that add is
     * refused, or if no position passes, the entity is discarded and null is returned.
     */
    @Nullable
    public static <T extends SprenOverworld> T addAroundBlock(EntityType<T> pEntityType, Level pLevel, BlockPos pPos, int pRadius, int pTries) {
        if (canAddSpren(pLevel)) {
            T spren = pEntityType.m_20615_(pLevel);

            if (spren != null) {
                for (BlockPos randomPos : BlockPos.m_235650_(pLevel.f_46441_, pTries, pPos, pRadius)) {
                    if (!spren.isBlockValidOrigin(randomPos))
                        continue;
                    spren.setOrigin(randomPos);
                    spren.m_146884_(randomPos.m_252807_());
                    spren.finalizeSpawn();

                    if (pLevel.m_7967_(spren))
                        return spren;
                    else
                        break;
                }

                spren.m_142687_(RemovalReason.DISCARDED);
            }
        }

        return null;
    }

    /**
     * The origin is the entity itself, and pEntity's position is never checked against
     * isBlockValidOrigin. The placement at m_146892_ is replaced at once by finalizeSpawn's move
     * position, which is derived from getOriginPosition.
     */
    @Nullable
    public static <T extends SprenOverworld> T addForEntity(EntityType<T> pEntityType, LivingEntity pEntity) {
        Level level = pEntity.m_9236_();

        if (canAddSpren(level)) {
            T spren = pEntityType.m_20615_(level);

            if (spren != null) {
                spren.setOrigin(pEntity);
                spren.m_146884_(pEntity.m_146892_());
                spren.finalizeSpawn();

                if (level.m_7967_(spren))
                    return spren;
                else
                    spren.m_142687_(RemovalReason.DISCARDED);
            }
        }

        return null;
    }

    /**
     * All three conditions must hold: m_5776_ is false, the level's m_46472_ equals
     * Level.f_46428_, and the game rule GameRules.f_46134_ is on. All three add methods return
     * null otherwise.
     */
    public static boolean canAddSpren(Level pLevel) {
        return !pLevel.m_5776_()
            && pLevel.m_46472_() == Level.f_46428_
            && pLevel.m_46469_().m_46207_(GameRules.f_46134_);
    }

    /**
     * Makes 1 + m_188503_(pMax) attempts at the same block, so a draw of 2 gives three attempts.
     * Each attempt can return null, so fewer spren may be added, and none are returned.
     */
    public static void addClusterAtBlock(EntityType<? extends SprenOverworld> pEntityType, Level pLevel, BlockPos pPos, int pMax) {
        for (int i = 0, max = 1 + pLevel.f_46441_.m_188503_(pMax); i < max; i++) {
            addAtBlock(pEntityType, pLevel, pPos);
        }
    }

    /**
     * The count follows the same rule as addClusterAtBlock, drawn from pEntity's own m_217043_
     * source, and each attempt goes through addForEntity.
     */
    public static void addClusterForEntity(EntityType<? extends SprenOverworld> pEntityType, LivingEntity pEntity, int pMax) {
        for (int i = 0, max = 1 + pEntity.m_217043_().m_188503_(pMax); i < max; i++) {
            addForEntity(pEntityType, pEntity);
        }
    }

    /**
     * A chance of 0 or below always passes; otherwise the roll passes only when m_188503_(pChance)
     * returns 0.
     */
    public static boolean spawnChance(RandomSource pSource, int pChance) {
        return pChance <= 0 || pSource.m_188503_(pChance) == 0;
    }

    /**
     * Each synched value starts empty or zero, so a new spren has origin id -1, no origin or
     * interest block and a zero offset until setOrigin or finalizeSpawn fills them.
     */
    @Override
    protected void m_8097_() {
        this.f_19804_.m_135372_(DATA_ORIGIN_ID, OptionalInt.empty());
        this.f_19804_.m_135372_(DATA_ORIGIN_BLOCK, Optional.empty());
        this.f_19804_.m_135372_(DATA_INTEREST_BLOCK, Optional.empty());
        this.f_19804_.m_135372_(DATA_OFFSET, new Vector3f());
    }

    /**
     * This must run after the origin is set, because the spren is placed at the interest position
     * plus the offset that updateOffset has just drawn. With range 1.0 and draws 0.2, 0.7 and 0.9,
     * the offset is (-0.3, 0.7, 0.4).
     */
    public void finalizeSpawn() {
        this.updateOffset();
        this.m_146884_(this.getMovePosition());
        this.playSpawnEffects();
    }

    /**
     * A call with all three coordinates zero leaves the origin alone. Otherwise, a spren with
     * neither an origin block nor an origin id of 0 or more takes its current block from m_20183_
     * as its origin block.
     */
    @Override
    public void m_6034_(double pX, double pY, double pZ) {
        super.m_6034_(pX, pY, pZ);
        if (pX == 0 && pY == 0 && pZ == 0)
            return;

        if (getOriginBlock() == null && getOriginId() < 0) {
            this.setOriginBlock(this.m_20183_());
        }
    }

    /**
     * Removal checks run only where m_5776_ is false and while canDisappear holds, that is, while
     * no interest block is set. The first match wins: a random roll after MIN_LIFETIME, an origin
     * id above 0 whose entity m_6815_ no longer finds, or an origin block that now fails
     * isBlockValidOrigin.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();

        if (!this.m_9236_().m_5776_() && this.canDisappear()) {
            if (f_19797_ > MIN_LIFETIME && f_19796_.m_188503_(DISAPPEAR_CHANCE) == 0) {
                this.disappear();
            } else if (this.getOriginId() > 0 && this.getOriginEntity() == null) {
                this.disappear();
            } else if (this.getOriginBlock() != null && !this.isBlockValidOrigin(this.getOriginBlock())) {
                this.disappear();
            }
        }

        if (!this.m_213877_()) {
            this.aiStep();
        }
    }

    @Override
    public void m_6075_() {
        // resolve the saved origin entity once it can be looked up
        if (this.f_19803_) {
            // If no entity with the saved UUID is found, the id keeps its prior value, which is -1
            // after a load. m_8119_'s missing-origin check needs an id above 0, so it does not
            // remove the spren in that case.
            this.syncOriginId();
        }

        super.m_6075_();
    }

    /**
     * The order matters. The offset may change first, then absorption may overwrite the motion
     * with its pull, and only after that is the steering vector added by travel and the result
     * damped. Steering aims at getMovePosition: spren that cannot fly drop the y part, a delta
     * whose m_82556_ exceeds 1 is replaced by its m_82541_ form, and the result is scaled by
     * getMoveSpeed, which is 0.02 by default.
     */
    protected void aiStep() {
        // A new offset is chosen only where m_5776_ is false; other sides just follow the synched
        // one.
        if (!this.m_9236_().m_5776_()) {
            this.tryUpdateOffset();
        }

        this.updateAbsorption();

        Vec3 travelVector = Vec3.f_82478_;
        if (!this.isAtMovePosition()) {
            Vec3 delta = this.getMovePosition().m_82546_(this.m_20182_());
            if (!this.canFly())
                delta = new Vec3(delta.f_82479_, 0, delta.f_82481_);
            if (delta.m_82556_() > 1)
                delta = delta.m_82541_();
            travelVector = delta.m_82490_(this.getMoveSpeed());
        }

        this.travel(travelVector);
        this.updateRotation();
        // The damping factor is 0.92 for spren that canFly and 0.8 for the rest.
        this.m_20256_(this.m_20184_().m_82490_(this.canFly() ? 0.92d : 0.8d));
    }

    /**
     * A new offset is drawn only once the current move position has been reached. Even then it
     * needs m_188503_(getOffsetChance()) to return 0, except that a chance of 0 or below draws a
     * new offset every time.
     */
    protected void tryUpdateOffset() {
        if (this.isAtMovePosition() && (this.getOffsetChance() <= 0 || this.f_19796_.m_188503_(this.getOffsetChance()) == 0)) {
            this.updateOffset();
        }
    }

    /**
     * x and z are centred on zero while y is not: each float draw d gives (d - 0.5) * range
     * sideways but d * range upward.
     */
    protected void updateOffset() {
        final float range = this.getOffsetRange();

        this.setOffset(
            (this.f_19796_.m_188501_() - 0.5f) * range,
            this.f_19796_.m_188501_() * range,
            (this.f_19796_.m_188501_() - 0.5f) * range
        );
    }

    protected int getOffsetChance() {
        return DEFAULT_OFFSET_CHANCE;
    }

    protected float getOffsetRange() {
        return DEFAULT_OFFSET_RANGE;
    }

    /**
     * The summed motion becomes the new velocity only while its m_82556_ stays below
     * getMaxMoveSpeed squared, which is 0.0225 by default. The position moves by the summed motion
     * either way. Spren that cannot fly are then eased toward the floor by ground().
     */
    protected void travel(Vec3 pTravelVector) {
        Vec3 deltaMovement = this.m_20184_().m_82549_(pTravelVector);
        if (deltaMovement.m_82556_() < this.getMaxMoveSpeed() * this.getMaxMoveSpeed()) {
            this.m_20256_(deltaMovement);
        }

        this.m_6034_(
                this.m_20185_() + deltaMovement.f_82479_,
                this.m_20186_() + deltaMovement.f_82480_,
                this.m_20189_() + deltaMovement.f_82481_);

        if (!canFly()) {
            ground();
        }
    }

    /**
     * The target height is m_146904_ plus the floor height that m_45573_ reports for the spren's
     * block, plus 0.001. Each step toward it is limited to between -0.2 and 0.2, so a target 0.5
     * below takes three calls: 0.2, 0.2 and then 0.1.
     */
    private void ground() {
        double height = this.m_146904_() + this.m_9236_().m_45573_(this.m_20183_()) + 0.001;
        this.m_6034_(this.m_20185_(), this.m_20186_() + Mth.m_14008_(height - this.m_20186_(), -MAX_Y_CHANGE_PER_TICK, MAX_Y_CHANGE_PER_TICK), this.m_20189_());
    }

    /**
     * This turns a look at pTarget into a direction from the chosen anchor point on this spren and
     * hands it to lookToward.
     */
    public void m_7618_(EntityAnchorArgument.Anchor pAnchor, Vec3 pTarget) {
        Vec3 anchorPos = pAnchor.m_90377_(this);
        Vec3 direction = pTarget.m_82546_(anchorPos);
        this.lookToward(direction);
    }

    /**
     * Pitch comes from direction's y against its horizontal length, and yaw from its z against its
     * x, less 90. Both are turned to degrees by 57.2957763671875 and wrapped with Mth.m_14177_,
     * and m_5616_ then receives the new m_146908_ value.
     */
    public void lookToward(Vec3 direction) {
        double hypotenuse = Math.sqrt(direction.f_82479_ * direction.f_82479_ + direction.f_82481_ * direction.f_82481_);
        this.m_146926_(Mth.m_14177_(-((float)(Mth.m_14136_(direction.f_82480_, hypotenuse) * 57.2957763671875D))));
        this.m_146922_(Mth.m_14177_((float)(Mth.m_14136_(direction.f_82481_, direction.f_82479_) * 57.2957763671875D) - 90.0F));
        this.m_5616_(this.m_146908_());
    }

    /**
     * Looks from the feet toward a point 0.5 above the interest position, which is the origin
     * position when no interest block is set.
     */
    protected void updateRotation() {
        this.m_7618_(EntityAnchorArgument.Anchor.FEET, this.getInterestPosition().m_82520_(0, 0.5, 0));
    }

    /**
     * A pull replaces the current motion with a fixed step of 0.1 toward the stand's transfer
     * point instead of adding to it, and aiStep's steering is added on top afterwards. The spren
     * is absorbed only where m_5776_ is false.
     */
    protected void updateAbsorption() {
        // The interest is cleared when the block is not a stand, or is a stand without a matching
        // gem.
        if (this.getInterestBlock() != null) {
            // check for a transference stand
            if (this.m_9236_().m_7702_(this.getInterestBlock()) instanceof TransferenceStandEntity standEntity) {
                // check to see if the transference stand contains a gem of the spren's type
                if (standEntity.getItem().m_41720_() instanceof CagedGemItem gemItem && gemItem.getSprenType() == this.m_6095_()) {
                    // get the pull point of the transference stand gem
                    Vec3 center = standEntity.getTransferPos();

                    // check to make sure the spren is in range and that the transference stand is currently trying to absorb sprens
                    if (this.m_20238_(center) <= (SPREN_PULL_RADIUS * SPREN_PULL_RADIUS) && standEntity.m_58900_().m_61143_(StormlightTransferBlock.IS_TRANSFERRING)) {
                        // move the spren toward the pull point
                        this.m_20256_(
                            center.m_82546_(this.m_20182_()).m_82541_().m_82490_(SPREN_PULL_SPEED)
                        );

                        // check to see if the spren has reached the center, and whether it is time for it to be absorbed
                        if (!this.m_9236_().m_5776_() && this.isAt(center, SPREN_ABSORB_RADIUS)) {
                            // have the transference stand absorb the spren
                            standEntity.absorbSpren(this.m_9236_(), this.getInterestBlock(), this);
                        }
                    }
                } else {
                    this.setInterestBlock(null);
                }
            } else {
                this.setInterestBlock(null);
            }
        }
    }

    /**
     * The base rule accepts any block whose shape from m_60812_ passes m_83281_. Subclasses
     * replace it, and both the add methods and m_8119_'s removal check go through it.
     */
    protected boolean isBlockValidOrigin(BlockPos pPos) {
        return isBlockEmpty(this.m_9236_(), pPos);
    }

    protected static boolean isBlockEmpty(LevelAccessor pLevel, BlockPos pPos) {
        return pLevel.m_8055_(pPos).m_60812_(pLevel, pPos).m_83281_();
    }

    /**
     * A saved origin UUID takes precedence and only fills originUUID, since the entity id is
     * resolved later by syncOriginId. OriginBlock is read only when no UUID is present, matching
     * the write side, and the interest block is read on its own.
     */
    @Override
    protected void m_7378_(@NotNull CompoundTag pCompound) {
        if (pCompound.m_128403_("Origin")) {
            this.originUUID = pCompound.m_128342_("Origin");
        } else if (pCompound.m_128441_("OriginBlock")) {
            this.setOriginBlock(NbtUtils.m_129239_(pCompound.m_128469_("OriginBlock")));
        }
        if (pCompound.m_128441_("InterestBlock")) {
            this.setInterestBlock(NbtUtils.m_129239_(pCompound.m_128469_("InterestBlock")));
        }
    }

    /**
     * At most one origin form is written: the UUID when the origin is an entity, otherwise the
     * block. The offset is not written, so a loaded spren starts from a zero offset until
     * tryUpdateOffset draws a new one.
     */
    @Override
    protected void m_7380_(@NotNull CompoundTag pCompound) {
        if (this.originUUID != null) {
            pCompound.m_128362_("Origin", this.originUUID);
        } else if (this.getOriginBlock() != null) {
            pCompound.m_128365_("OriginBlock", NbtUtils.m_129224_(this.getOriginBlock()));
        }
        if (this.getInterestBlock() != null) {
            pCompound.m_128365_("InterestBlock", NbtUtils.m_129224_(this.getInterestBlock()));
        }
    }

    public int getOriginId() {
        return this.f_19804_.m_135370_(DATA_ORIGIN_ID).orElse(-1);
    }

    public Entity getOriginEntity() {
        return this.m_9236_().m_6815_(this.getOriginId());
    }

    protected void setOriginId(int id) {
        this.f_19804_.m_135381_(DATA_ORIGIN_ID, OptionalInt.of(id));
    }

    private void syncOriginId() {
        if (this.originUUID == null)
            return;

        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            Entity originEntity = serverLevel.m_8791_(this.originUUID);
            if (originEntity != null) {
                this.setOriginId(originEntity.m_19879_());
            }
        }
    }

    @Nullable
    public BlockPos getOriginBlock() {
        return this.f_19804_.m_135370_(DATA_ORIGIN_BLOCK).orElse(null);
    }

    /**
     * A null pPos empties the synched value, and getOriginBlock then reads it back as null.
     */
    protected void setOriginBlock(BlockPos pPos) {
        this.f_19804_.m_135381_(DATA_ORIGIN_BLOCK, Optional.ofNullable(pPos));
    }

    @Nullable
    public BlockPos getInterestBlock() {
        return this.f_19804_.m_135370_(DATA_INTEREST_BLOCK).orElse(null);
    }

    /**
     * Setting null clears the interest, which lets canDisappear hold again and sends targeting
     * back to the origin.
     */
    public void setInterestBlock(BlockPos pPos) {
        this.f_19804_.m_135381_(DATA_INTEREST_BLOCK, Optional.ofNullable(pPos));
    }

    public Vec3 getOffset() {
        return new Vec3(this.f_19804_.m_135370_(DATA_OFFSET));
    }

    protected void setOffset(float pX, float pY, float pZ) {
        this.f_19804_.m_135381_(DATA_OFFSET, new Vector3f(pX, pY, pZ));
    }

    protected void setOffset(Vec3 pOffset) {
        this.f_19804_.m_135381_(DATA_OFFSET, pOffset.m_252839_());
    }

    @Override
    public boolean m_5825_() {
        return true;
    }

    /**
     * Both fluid maps are cleared before the result is taken from isInFluidType, so they keep
     * nothing from earlier calls.
     */
    @Override
    protected boolean m_20073_() {
        this.f_19799_.clear();
        this.forgeFluidTypeHeight.clear();

        return this.isInFluidType();
    }

    /**
     * While an interest block is set, m_8119_ makes no removal check at all.
     */
    protected boolean canDisappear() {
        return this.getInterestBlock() == null;
    }

    /**
     * Removal uses RemovalReason.KILLED, and the same particle burst as spawning marks the spot.
     */
    public void disappear() {
        this.m_142687_(RemovalReason.KILLED);
        this.playSpawnEffects();
    }

    public boolean canFly() {
        return true;
    }

    /**
     * A block origin clears both the synched id, to -1, and the saved UUID, so neither the entity
     * check in m_8119_ nor UUID saving applies afterwards.
     */
    public void setOrigin(BlockPos pPos) {
        this.setOriginBlock(pPos);
        this.setOriginId(-1);
        this.originUUID = null;
    }

    /**
     * An entity origin clears the block and keeps both the runtime id, used for lookups, and the
     * UUID, used for saving.
     */
    public void setOrigin(Entity pEntity) {
        this.setOriginBlock(null);
        this.setOriginId(pEntity.m_19879_());
        this.originUUID = pEntity.m_20148_();
    }

    /**
     * The order of precedence is the origin entity, then the origin block, then the spren's own
     * position. An entity whose m_20192_ exceeds 0.5 is followed at m_146892_ with m_82492_(0,
     * 0.5, 0) applied, and a shorter one at m_20182_. An origin id whose entity is not found falls
     * through to the block. With no origin at all, the move position is the spren's own position
     * plus its offset.
     */
    protected Vec3 getOriginPosition() {
        if (this.getOriginId() >= 0) {
            Entity entity = this.getOriginEntity();
            if (entity != null)
                return entity.m_20192_() > 0.5f
                    ? entity.m_146892_().m_82492_(0, 0.5, 0)
                    : entity.m_20182_();
        }

        if (this.getOriginBlock() != null) {
            return this.getOriginBlock().m_252807_().m_82492_(0, 0.5, 0);
        }

        return this.m_20182_();
    }

    /**
     * An interest block overrides the origin as the point to circle, using the same block-based
     * point that an origin block would give.
     */
    protected Vec3 getInterestPosition() {
        if (this.getInterestBlock() != null) {
            return this.getInterestBlock().m_252807_().m_82492_(0, 0.5, 0);
        }

        return this.getOriginPosition();
    }

    @NotNull
    protected Vec3 getMovePosition() {
        return this.getInterestPosition().m_82549_(this.getOffset());
    }

    protected boolean isAtMovePosition() {
        return this.isAt(this.getMovePosition());
    }

    public boolean isAt(Vec3 pPosition) {
        return this.isAt(pPosition, DEFAULT_POS_ERROR);
    }

    /**
     * Spren that cannot fly must match the target's block y, comparing m_146904_ with Mth.m_14107_
     * of the target's y, and must be within pError horizontally. Flying spren use the full squared
     * distance instead. With the default error of 0.25 the bound is 0.0625.
     */
    public boolean isAt(Vec3 pPosition, double pError) {
        if (!this.canFly())
            return this.m_146904_() == Mth.m_14107_(pPosition.f_82480_)
                && this.m_20182_().m_82546_(pPosition).m_165925_() < (pError * pError);
        return pPosition.m_82557_(this.m_20182_()) <= (pError * pError);
    }

    protected double getMoveSpeed() {
        return DEFAULT_MOVE_SPEED;
    }

    protected double getMaxMoveSpeed() {
        return DEFAULT_MAX_MOVE_SPEED;
    }

    /**
     * The speed-up per tick toward the move position, for spren that steer by acceleration. The
     * default equals the default move speed.
     */
    protected double getAcceleration() {
        return DEFAULT_MOVE_SPEED;
    }

    /**
     * Returns the same 0.15 as getMaxMoveSpeed, but overriding one of them leaves the other
     * unchanged.
     */
    public double getMaxSpeed() {
        return DEFAULT_MAX_MOVE_SPEED;
    }

    /**
     * Offset bounds for spren that hover around their interest point: a horizontal distance
     * between the min and max, and a height from 0 to the max vertical offset. The defaults span
     * the same box as the default offset range.
     */
    protected float getMinHorizontalOffset() {
        return 0;
    }

    protected float getMaxHorizontalOffset() {
        return DEFAULT_OFFSET_RANGE / 2;
    }

    protected float getMaxVerticalOffset() {
        return DEFAULT_OFFSET_RANGE;
    }

    /**
     * Moves the spren to pPos at once and stops it there.
     */
    protected void sprenMoveTo(Vec3 pPos) {
        this.m_146884_(pPos);
        this.m_20256_(Vec3.f_82478_);
    }

    /**
     * pPos set onto the floor below it, by the same rule ground() uses: the first block downward
     * with a floor to stand on, so over a drop the result can lie several blocks lower. With no
     * floor down to the bottom of the level, pPos is returned unchanged.
     */
    protected Vec3 getGroundPos(Vec3 pPos) {
        Level level = this.m_9236_();
        BlockPos.MutableBlockPos blockPos = BlockPos.m_274446_(pPos).m_122032_();
        // From a pPos at y 70.5 the search starts at block 70. If blocks 70 and 69 give infinite
        // floors and block 68 gives 1.0, the result y is 68 + 1.0 + 0.001 = 69.001.
        while (blockPos.m_123342_() >= level.m_141937_()) {
            double floor = level.m_45573_(blockPos);
            if (!Double.isInfinite(floor)) {
                return new Vec3(pPos.f_82479_, blockPos.m_123342_() + floor + 0.001, pPos.f_82481_);
            }
            blockPos.m_122184_(0, -1, 0);
        }
        return pPos;
    }

    /**
     * Returns true for any pDistance below 4096, which is 64 squared.
     */
    @Override
    public boolean m_6783_(double pDistance) {
        double range = 64.0D;
        return pDistance < (range * range);
    }

    /**
     * Only a ServerLevel sends the burst, passing a count of 3, zero spread on each axis and 0.01
     * as the last argument; on any other level nothing happens.
     */
    protected void playSpawnEffects() {
        if (this.m_9236_() instanceof ServerLevel serverLevel)
            serverLevel.m_8767_(ParticleTypes.f_123759_, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                    3, 0.0, 0.0, 0.0, 0.01);
    }
}
