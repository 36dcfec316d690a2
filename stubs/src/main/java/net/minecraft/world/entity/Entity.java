// Stand-in for the host class net.minecraft.world.entity.Entity.
package net.minecraft.world.entity;

import it.unimi.dsi.fastutil.objects.Object2DoubleArrayMap;
import it.unimi.dsi.fastutil.objects.Object2DoubleMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiPredicate;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Team;
import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.entity.PartEntity;
import net.minecraftforge.fluids.FluidType;
import org.joml.Vector3f;

/**
 * Concrete here, with empty bodies for defineSynchedData and the two save-data hooks and a null
 * add-entity packet; in the game the class and those methods are abstract.
 */
public class Entity extends CapabilityProvider<Entity> {
    public static final AtomicInteger f_19843_ = new AtomicInteger();
    private static final net.minecraft.network.syncher.EntityDataSerializer<Pose> POSE_SERIALIZER = net.minecraft.network.syncher.EntityDataSerializer.simpleEnum(Pose.class);
    public static final EntityDataAccessor<Pose> f_19806_ = SynchedEntityData.m_135353_(Entity.class, POSE_SERIALIZER);
    private final EntityType<?> type;
    private Level level;
    private int id = f_19843_.incrementAndGet();
    private UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private Vec3 position = Vec3.f_82478_;
    private BlockPos blockPosition = new BlockPos(0, 0, 0);
    private AABB bb;
    private float yRot, xRot;
    private boolean onGround;
    private RemovalReason removalReason;
    private Component customName;
    /**
     * These are plain fields here, while the game keeps custom name and its visibility, silence,
     * gravity, air, frozen ticks and the shift, sprint, swim, invisible and glowing flags in
     * synched entity data, so changes here reach no client.
     */
    private boolean customNameVisible, silent, noGravity, invulnerable, glowing, invisible, shiftKey, sprinting, swimming;
    private int remainingFireTicks, airSupply = 300, ticksFrozen, portalCooldown;
    private EntityDimensions dimensions;
    private final Set<String> tags = new HashSet<>();
    private final List<Entity> passengers = new ArrayList<>();
    private Entity vehicle;
    private CompoundTag persistentData;
    public final RandomSource f_19796_ = RandomSource.m_216327_();
    protected final SynchedEntityData f_19804_ = new SynchedEntityData(this);
    public int f_19797_;
    public double f_19854_, f_19855_, f_19856_;
    public double f_19790_, f_19791_, f_19792_;
    public float f_19859_, f_19860_;
    public boolean f_19862_, f_19863_, f_201939_, f_185931_, f_19794_, f_19803_ = true, f_146808_, f_146810_, f_19861_, f_19864_;
    public Vec3 f_19865_ = Vec3.f_82478_;
    public float f_19787_, f_19788_, f_19789_;
    public double f_146794_;
    public int f_19802_;
    public Optional<BlockPos> f_285638_ = Optional.empty();
    protected Object2DoubleMap<TagKey<Fluid>> f_19799_ = new Object2DoubleArrayMap<>(2);
    protected Object2DoubleMap<FluidType> forgeFluidTypeHeight = new Object2DoubleArrayMap<>(2);
    public boolean noPhysics;
    // Whether a block can't be placed where it stands (a living entity, a boat).
    public boolean blocksBuilding;

    public Entity(EntityType<?> type, Level level) {
        super(Entity.class);
        this.type = type;
        this.level = level;
        // A null type falls back to a 0.6 by 1.8 box here; the game reads the type's dimensions
        // and fails on null.
        EntityDimensions d = type != null ? type.m_20680_() : EntityDimensions.m_20395_(0.6F, 1.8F);
        this.bb = new AABB(-d.f_20377_ / 2.0, 0.0, -d.f_20377_ / 2.0, d.f_20377_ / 2.0, d.f_20378_, d.f_20377_ / 2.0);
        this.f_19797_ = 0;
        this.f_19804_.m_135372_(f_19806_, Pose.STANDING);
        this.m_8097_();
    }

    public EntityType<?> m_6095_() { return getType(); }
    public EntityType<?> getType() { return type; }
    public int m_19879_() { return id; }
    public int getId() { return id; }
    public void m_20234_(int id) { setId(id); }
    public void setId(int id) { this.id = id; }
    public UUID m_20148_() { return uuid; }
    public UUID getUUID() { return uuid; }
    public void m_20084_(UUID u) { this.uuid = u; }
    public String m_20149_() { return uuid.toString(); }
    public String getStringUUID() { return uuid.toString(); }
    public boolean m_7306_(Entity e) { return is(e); }
    public boolean is(Entity e) { return e == this; }
    public Level m_9236_() { return level(); }
    public Level level() { return level; }
    public Level m_20193_() { return level; }
    public void m_284535_(Level l) { this.level = l; }
    public void setLevel(Level l) { this.level = l; }
    public net.minecraft.server.MinecraftServer m_20194_() { return getServer(); }
    public net.minecraft.server.MinecraftServer getServer() { return level == null ? null : level.m_7654_(); }
    public SynchedEntityData m_20088_() { return getEntityData(); }
    public SynchedEntityData getEntityData() { return f_19804_; }
    protected void m_8097_() { defineSynchedData(); }
    protected void defineSynchedData() { }
    public void m_7350_(EntityDataAccessor<?> key) { onSyncedDataUpdated(key); }
    public void onSyncedDataUpdated(EntityDataAccessor<?> key) { }
    public RandomSource m_217043_() { return getRandom(); }
    public RandomSource getRandom() { return f_19796_; }
    public Set<String> m_19880_() { return getTags(); }
    public Set<String> getTags() { return tags; }
    public boolean m_20049_(String t) { return addTag(t); }
    public boolean addTag(String t) { return tags.size() < 1024 && tags.add(t); }
    public boolean m_20137_(String t) { return removeTag(t); }
    public boolean removeTag(String t) { return tags.remove(t); }
    public CompoundTag getPersistentData() { if (persistentData == null) persistentData = new CompoundTag(); return persistentData; }
    public boolean isMultipartEntity() { return false; }
    public PartEntity<?>[] getParts() { return null; }

    public double m_20185_() { return getX(); }
    public double getX() { return x; }
    public double m_20186_() { return getY(); }
    public double getY() { return y; }
    public double m_20189_() { return getZ(); }
    public double getZ() { return z; }
    public double m_20165_(double f) { return x + getBbWidth() * f; }
    public double m_20227_(double f) { return getY(f); }
    public double getY(double f) { return y + getBbHeight() * f; }
    public double m_20246_(double f) { return z + getBbWidth() * f; }
    public double m_20188_() { return getEyeY(); }
    public double getEyeY() { return y + getEyeHeight(); }
    public double m_20208_(double s) { return getRandomX(s); }
    /**
     * Math.random is used here and in getRandomY, not the entity's random source as in the game,
     * so seeding that source does not repeat these offsets.
     */
    public double getRandomX(double s) { return x + getBbWidth() * (2.0 * Math.random() - 1.0) * s; }
    public double m_20262_(double s) { return getRandomZ(s); }
    public double getRandomZ(double s) { return z + getBbWidth() * (2.0 * Math.random() - 1.0) * s; }
    public double m_20187_() { return getRandomY(); }
    public double getRandomY() { return y + getBbHeight() * Math.random(); }
    public int m_146903_() { return getBlockX(); }
    public int getBlockX() { return (int) Math.floor(x); }
    public int m_146904_() { return getBlockY(); }
    public int getBlockY() { return (int) Math.floor(y); }
    public int m_146907_() { return getBlockZ(); }
    public int getBlockZ() { return (int) Math.floor(z); }
    public Vec3 m_20182_() { return position(); }
    public Vec3 position() { return position; }
    public BlockPos m_20183_() { return blockPosition(); }
    public BlockPos blockPosition() { return blockPosition; }
    public BlockPos m_20097_() { return getOnPos(); }
    /**
     * Gives the block the feet are in, where the game gives the supporting block below them,
     * looked for about 0.2 down.
     */
    public BlockPos getOnPos() { return blockPosition; }
    public BlockPos m_20099_() { return blockPosition; }
    public ChunkPos m_146902_() { return chunkPosition(); }
    public ChunkPos chunkPosition() { return new ChunkPos(blockPosition); }
    public BlockState m_146900_() { return getFeetBlockState(); }
    public BlockState getFeetBlockState() { return level == null ? null : level.m_8055_(blockPosition); }
    public void m_6034_(double x, double y, double z) { setPos(x, y, z); }
    public void setPos(double x, double y, double z) { setPosRaw(x, y, z); EntityDimensions d = m_6972_(getPose()); double w = d.f_20377_ / 2.0; bb = new AABB(x - w, y, z - w, x + w, y + d.f_20378_, z + w); }
    public void m_146884_(Vec3 v) { setPos(v); }
    public void setPos(Vec3 v) { m_6034_(v.f_82479_, v.f_82480_, v.f_82481_); }
    public void m_20343_(double x, double y, double z) { setPosRaw(x, y, z); }
    public void setPosRaw(double x, double y, double z) { this.x = x; this.y = y; this.z = z; this.position = new Vec3(x, y, z); this.blockPosition = BlockPos.m_274561_(x, y, z); }
    protected void setPosFields(Vec3 v, BlockPos b) { this.position = v; this.blockPosition = b; }
    public void m_20219_(Vec3 v) { moveTo(v); }
    public void moveTo(Vec3 v) { m_146884_(v); }
    public void m_7678_(double x, double y, double z, float yr, float xr) { moveTo(x, y, z, yr, xr); }
    public void moveTo(double x, double y, double z, float yr, float xr) { m_6034_(x, y, z); m_146922_(yr); m_146926_(xr); setOldPosAndRot(); }
    public void m_20035_(BlockPos p, float yr, float xr) { moveTo(p.m_123341_() + 0.5, p.m_123342_(), p.m_123343_() + 0.5, yr, xr); }
    public void m_20248_(double x, double y, double z) { moveTo(x, y, z, yRot, xRot); }
    public void m_19890_(double x, double y, double z, float yr, float xr) { absMoveTo(x, y, z, yr, xr); }
    /**
     * The pitch is not clamped to -90..90 nor the yaw reduced modulo 360 here, as the game's
     * absMoveTo does.
     */
    public void absMoveTo(double x, double y, double z, float yr, float xr) { m_6034_(x, y, z); m_146922_(yr); m_146926_(xr); setOldPosAndRot(); }
    public void m_146867_() { setOldPosAndRot(); }
    public void setOldPosAndRot() { f_19854_ = f_19790_ = x; f_19855_ = f_19791_ = y; f_19856_ = f_19792_ = z; f_19859_ = yRot; f_19860_ = xRot; }
    public void m_6021_(double x, double y, double z) { teleportTo(x, y, z); }
    /**
     * Moves on either side and leaves passengers behind; the game moves only on a server level and
     * then repositions the passengers.
     */
    public void teleportTo(double x, double y, double z) { m_7678_(x, y, z, yRot, xRot); }
    public void m_20324_(double x, double y, double z) { teleportTo(x, y, z); }
    /**
     * The level, relative flags and rotations are ignored and true is always returned; the game
     * can move the entity into the given level and applies the flags and rotations.
     */
    public boolean m_264318_(ServerLevel l, double x, double y, double z, Set<?> flags, float yr, float xr) { teleportTo(x, y, z); return true; }
    public Vec3 m_20318_(float pt) { return getPosition(pt); }
    public Vec3 getPosition(float pt) { return new Vec3(f_19854_ + (x - f_19854_) * pt, f_19855_ + (y - f_19855_) * pt, f_19856_ + (z - f_19856_) * pt); }
    public Vec3 m_146892_() { return getEyePosition(); }
    public Vec3 getEyePosition() { return new Vec3(x, getEyeY(), z); }
    public Vec3 m_20299_(float pt) { return getEyePosition(pt); }
    public Vec3 getEyePosition(float pt) { Vec3 p = getPosition(pt); return new Vec3(p.f_82479_, p.f_82480_ + getEyeHeight(), p.f_82481_); }
    public Vec3 m_20154_() { return getLookAngle(); }
    public Vec3 getLookAngle() { return getViewVector(1.0F); }
    public Vec3 m_20252_(float pt) { return getViewVector(pt); }
    /**
     * The partial tick is ignored here and in m_5675_ and m_5686_; the game interpolates between
     * the old and current rotation.
     */
    public Vec3 getViewVector(float pt) { return Vec3.m_82498_(getXRot(), getYRot()); }
    public Vec3 m_7398_(float pt) { return getLeashOffset(pt); }
    public Vec3 getLeashOffset(float pt) { return new Vec3(0.0, getEyeHeight(), getBbWidth() * 0.4F); }
    public Vec3 m_245894_(float pt) { return getRopeHoldPosition(pt); }
    public Vec3 getRopeHoldPosition(float pt) { return getPosition(pt); }
    public double m_20275_(double x, double y, double z) { return distanceToSqr(x, y, z); }
    public double distanceToSqr(double x, double y, double z) { double a = this.x - x, b = this.y - y, c = this.z - z; return a * a + b * b + c * c; }
    public double m_20280_(Entity e) { return distanceToSqr(e); }
    public double distanceToSqr(Entity e) { return distanceToSqr(e.getX(), e.getY(), e.getZ()); }
    public double m_20238_(Vec3 v) { return distanceToSqr(v); }
    public double distanceToSqr(Vec3 v) { return distanceToSqr(v.f_82479_, v.f_82480_, v.f_82481_); }
    public float m_20270_(Entity e) { return distanceTo(e); }
    public float distanceTo(Entity e) { return (float) Math.sqrt(distanceToSqr(e)); }
    public boolean m_19950_(Entity e, double d) { return closerThan(e, d); }
    public boolean closerThan(Entity e, double d) { return distanceToSqr(e) < d * d; }

    public float m_146908_() { return getYRot(); }
    public float getYRot() { return yRot; }
    public float m_146909_() { return getXRot(); }
    public float getXRot() { return xRot; }
    public void m_146922_(float r) { setYRot(r); }
    public void setYRot(float r) { this.yRot = r; }
    public void m_146926_(float r) { setXRot(r); }
    public void setXRot(float r) { this.xRot = r; }
    public float m_6080_() { return getYHeadRot(); }
    public float getYHeadRot() { return 0; }
    public void m_5616_(float r) { setYHeadRot(r); }
    public void setYHeadRot(float r) { }
    public float m_213816_() { return getVisualRotationYInDegrees(); }
    public float getVisualRotationYInDegrees() { return yRot; }
    public float m_5675_(float pt) { return yRot; }
    public float m_5686_(float pt) { return xRot; }
    public net.minecraft.core.Direction m_6350_() { return getDirection(); }
    public net.minecraft.core.Direction getDirection() { return net.minecraft.core.Direction.m_122364_(getYRot()); }
    public void m_5997_(double x, double y, double z) { push(x, y, z); }
    public void push(double x, double y, double z) { setDeltaMovement(deltaMovement.m_82520_(x, y, z)); }
    public void m_7334_(Entity e) { push(e); }
    /**
     * Empty here; the game pushes the two entities apart unless they ride the same vehicle or
     * either has no physics.
     */
    public void push(Entity e) { }

    public Vec3 m_20184_() { return getDeltaMovement(); }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void m_20256_(Vec3 v) { setDeltaMovement(v); }
    public void setDeltaMovement(Vec3 v) { this.deltaMovement = v; }
    public void m_20334_(double x, double y, double z) { setDeltaMovement(x, y, z); }
    public void setDeltaMovement(double x, double y, double z) { setDeltaMovement(new Vec3(x, y, z)); }
    public void m_246865_(Vec3 v) { addDeltaMovement(v); }
    public void addDeltaMovement(Vec3 v) { setDeltaMovement(deltaMovement.m_82549_(v)); }
    public void m_6478_(MoverType t, Vec3 v) { move(t, v); }
    public void move(MoverType t, Vec3 v) {
        if (v == null) return;
        if (noPhysics || level == null) { setPos(x + v.f_82479_, y + v.f_82480_, z + v.f_82481_); return; }
        // A block the entity is stuck in (cobweb, beads) scales this move, and the entity stops.
        if (f_19865_.m_82556_() > 1.0E-7) { v = v.multiply(f_19865_); f_19865_ = Vec3.f_82478_; setDeltaMovement(Vec3.f_82478_); }
        // The movement is cut short where it meets a block's collision shape.
        Vec3 adjustedMovement = collide(v);
        double distance = adjustedMovement.m_82556_();
        if (distance > 1.0E-7) setPos(x + adjustedMovement.f_82479_, y + adjustedMovement.f_82480_, z + adjustedMovement.f_82481_);
        boolean onGround = v.f_82480_ != adjustedMovement.f_82480_ && v.f_82480_ < 0.0;
        boolean hasCollisionX = !net.minecraft.util.Mth.equal(v.f_82479_, adjustedMovement.f_82479_);
        f_19862_ = hasCollisionX || !net.minecraft.util.Mth.equal(v.f_82481_, adjustedMovement.f_82481_);
        f_19863_ = v.f_82480_ != adjustedMovement.f_82480_;
        m_6853_(onGround);
        BlockPos supportPos = BlockPos.m_274561_(x, y - 0.2, z);
        BlockState supportState = level.m_8055_(supportPos);
        m_7840_(adjustedMovement.f_82480_, onGround, supportState, supportPos);
        if (isRemoved()) return;
        if (f_19862_) m_20334_(hasCollisionX ? 0.0 : deltaMovement.f_82479_, deltaMovement.f_82480_, net.minecraft.util.Mth.equal(v.f_82481_, adjustedMovement.f_82481_) ? deltaMovement.f_82481_ : 0.0);
        net.minecraft.world.level.block.Block supportBlock = supportState.m_60734_();
        if (f_19863_) supportBlock.m_5548_(level, this);
        if (onGround) supportBlock.m_141947_(level, supportPos, supportState, this);
        MovementEmission movementEmission = m_142319_();
        if (movementEmission.m_146946_() && !m_20159_()) {
            double dx = adjustedMovement.f_82479_, dy = adjustedMovement.f_82480_, dz = adjustedMovement.f_82481_;
            BlockPos stepPos = m_20097_();
            BlockState stepState = level.m_8055_(stepPos);
            // Climbing counts toward the step distance only on a climbable block.
            if (!isStateClimbable(stepState)) dy = 0.0;
            f_19787_ += (float) adjustedMovement.m_165924_() * 0.6F;
            f_19788_ += (float) Math.sqrt(dx * dx + dy * dy + dz * dz) * 0.6F;
            if (f_19788_ > nextStep && !stepState.m_60795_()) {
                nextStep = m_6059_();
                vibrationAndSoundEffectsFromBlock(stepPos, stepState, movementEmission.m_146944_());
            }
        }
        float speedFactor = m_6041_();
        m_20256_(m_20184_().multiply(speedFactor, 1.0, speedFactor));
    }
    private float nextStep = 1.0F;
    /**
     * Never steps up onto a block: the step height is not consulted, while the game retries a
     * blocked horizontal move raised by up to that height.
     */
    protected Vec3 collide(Vec3 v) { return v.m_82556_() == 0.0 ? v : m_198894_(this, v, getBoundingBox(), level, List.of()); }
    private static final TagKey<net.minecraft.world.level.block.Block> CLIMBABLE = TagKey.create(net.minecraft.core.registries.Registries.BLOCK, new net.minecraft.resources.ResourceLocation("climbable"));
    protected boolean m_285776_(BlockState s) { return isStateClimbable(s); }
    protected boolean isStateClimbable(BlockState s) { return s.m_204336_(CLIMBABLE); }
    /** Plays the step sound of a block stepped on, while on the ground or climbing; true when it did. */
    protected boolean vibrationAndSoundEffectsFromBlock(BlockPos p, BlockState s, boolean sounds) {
        if (s.m_60795_() || !(m_20096_() || isStateClimbable(s))) return false;
        if (sounds) walkingStepSound(p, s);
        return true;
    }
    protected void m_280440_(BlockPos p, BlockState s) { walkingStepSound(p, s); }
    protected void walkingStepSound(BlockPos p, BlockState s) { playStepSound(p, s); }
    public void m_19920_(float f, Vec3 v) { moveRelative(f, v); }
    public void moveRelative(float f, Vec3 v) { m_20256_(m_20184_().m_82549_(getInputVector(v, f, m_146908_()))); }
    /** The input turned by the facing (degrees) and scaled by the motion scaler; inputs longer than 1 are normalized first. */
    private static Vec3 getInputVector(Vec3 relative, float motionScaler, float facing) {
        double len = relative.m_82556_();
        if (len < 1.0E-7) return Vec3.ZERO;
        Vec3 v = (len > 1.0 ? relative.normalize() : relative).scale(motionScaler);
        float sin = (float) Math.sin(facing * Math.PI / 180.0), cos = (float) Math.cos(facing * Math.PI / 180.0);
        return new Vec3(v.f_82479_ * cos - v.f_82481_ * sin, v.f_82480_, v.f_82481_ * cos + v.f_82479_ * sin);
    }
    /** Clips a movement of the box against the shapes, Y first, then the larger of X and Z. */
    private static Vec3 collideWithShapes(Vec3 v, AABB box, List<net.minecraft.world.phys.shapes.VoxelShape> shapes) {
        if (shapes.isEmpty()) return v;
        double dx = v.f_82479_, dy = v.f_82480_, dz = v.f_82481_;
        if (dy != 0.0) { dy = collideAxis(1, box, shapes, dy); box = box.move(0.0, dy, 0.0); }
        boolean zFirst = Math.abs(dx) < Math.abs(dz);
        if (zFirst && dz != 0.0) { dz = collideAxis(2, box, shapes, dz); box = box.move(0.0, 0.0, dz); }
        if (dx != 0.0) { dx = collideAxis(0, box, shapes, dx); box = box.move(dx, 0.0, 0.0); }
        if (!zFirst && dz != 0.0) dz = collideAxis(2, box, shapes, dz);
        return new Vec3(dx, dy, dz);
    }
    private static double collideAxis(int axis, AABB box, List<net.minecraft.world.phys.shapes.VoxelShape> shapes, double d) {
        double[] lo = {box.minX, box.minY, box.minZ}, hi = {box.maxX, box.maxY, box.maxZ};
        for (net.minecraft.world.phys.shapes.VoxelShape shape : shapes) {
            for (AABB b : shape.toAabbs()) {
                double[] blo = {b.minX, b.minY, b.minZ}, bhi = {b.maxX, b.maxY, b.maxZ};
                boolean overlaps = true;
                for (int i = 0; i < 3; i++) if (i != axis && (bhi[i] <= lo[i] + 1.0E-7 || blo[i] >= hi[i] - 1.0E-7)) overlaps = false;
                if (!overlaps) continue;
                if (d > 0.0 && blo[axis] >= hi[axis] - 1.0E-7) d = Math.min(d, blo[axis] - hi[axis]);
                else if (d < 0.0 && bhi[axis] <= lo[axis] + 1.0E-7) d = Math.max(d, bhi[axis] - lo[axis]);
            }
        }
        return Math.abs(d) < 1.0E-7 ? 0.0 : d;
    }
    protected Vec3 m_20133_(Vec3 v) { return v; }
    protected Vec3 m_5763_(Vec3 v, MoverType t) { return v; }
    protected boolean m_196406_(Vec3 v) { return false; }
    protected void m_289600_(boolean og, Vec3 v) { }
    /** Landing (or leaving the ground) after a move of known length: the ground flag, then the supporting block. */
    protected void m_289603_(boolean og, Vec3 v) { m_6853_(og); m_289600_(og, v); }
    protected float m_6041_() { return getBlockSpeedFactor(); }
    /** The speed factor of the block at the feet, or of the block below when that one has none of its own. */
    protected float getBlockSpeedFactor() {
        // The game reads the block below only when the feet block is not water or a bubble column;
        // here water with factor 1 also falls through to the block below.
        float f = level.m_8055_(blockPosition()).m_60734_().m_49961_();
        return f == 1.0F ? level.m_8055_(BlockPos.m_274561_(x, getBoundingBox().minY - 0.5000001, z)).m_60734_().m_49961_() : f;
    }
    protected float m_20098_() { return 1.0F; }
    /**
     * The game truncates the move distance before adding 1, so steps fall on whole units; here the
     * next step comes one full unit after wherever the current one landed.
     */
    protected float m_6059_() { return f_19788_ + 1.0F; }
    public float m_274421_() { return getStepHeight(); }
    public float getStepHeight() { return maxUpStep; }
    public float maxUpStep = 0.6F;
    public void m_274367_(float f) { setMaxUpStep(f); }
    public void setMaxUpStep(float f) { this.maxUpStep = f; }
    protected MovementEmission m_142319_() { return MovementEmission.ALL; }
    // The body sits under the production name, which the mod's entities override; the plain name
    // (called from walkingStepSound) passes through it so those overrides are heard.
    protected void m_7355_(BlockPos p, BlockState s) {
        net.minecraft.world.level.block.SoundType st = s.m_60827_();
        if (st != null && st.m_56776_() != null) m_5496_(st.m_56776_(), st.m_56773_() * 0.15F, st.m_56774_());
    }
    protected void playStepSound(BlockPos p, BlockState s) { m_7355_(p, s); }
    protected void m_280447_() { }
    protected void m_146872_() { }
    protected void m_146873_() { }
    protected void m_7840_(double y, boolean og, BlockState s, BlockPos p) { checkFallDamage(y, og, s, p); }
    /** Falling adds up the distance dropped; landing hands it to the block landed on (which by default hurts the entity) and starts again. */
    protected void checkFallDamage(double y, boolean onGround, BlockState s, BlockPos p) {
        if (onGround) {
            if (f_19789_ > 0.0F && level != null) s.m_60734_().m_142072_(level, s, p, this, f_19789_);
            resetFallDistance();
        } else if (y < 0.0) {
            f_19789_ -= (float) y;
        }
    }
    public boolean m_142535_(float distance, float multiplier, DamageSource s) { return causeFallDamage(distance, multiplier, s); }
    /**
     * The game also hands the fall to each passenger and declines for fall-immune types; here
     * nothing is passed on.
     */
    public boolean causeFallDamage(float distance, float multiplier, DamageSource s) { return false; }
    public boolean m_20096_() { return onGround(); }
    public boolean onGround() { return onGround; }
    public void m_6853_(boolean b) { setOnGround(b); }
    public void setOnGround(boolean b) { this.onGround = b; }
    public boolean m_20068_() { return isNoGravity(); }
    public boolean isNoGravity() { return noGravity; }
    public void m_20242_(boolean b) { setNoGravity(b); }
    public void setNoGravity(boolean b) { this.noGravity = b; }
    public void m_183634_() { resetFallDistance(); }
    public void resetFallDistance() { f_19789_ = 0; }
    public double m_20204_() { return 0.4; }
    public boolean m_6094_() { return isPushable(); }
    public boolean isPushable() { return false; }
    public boolean m_6087_() { return isPickable(); }
    public boolean isPickable() { return false; }
    public boolean m_6072_() { return canChangeDimensions(); }
    public boolean canChangeDimensions() { return true; }
    /** The teleporter says where the entity arrives and places it there: a copy of it is made in the destination and this one is removed. */
    public Entity changeDimension(ServerLevel dest, ITeleporter t) {
        // The game dismounts passengers and vehicle before the move; here riding links are left in
        // place.
        if (!(level instanceof ServerLevel from) || dest == null || isRemoved()) return null;
        if (!net.minecraftforge.event.ForgeEventFactory.onTravelToDimension(this, dest.m_46472_())) return null;
        net.minecraft.world.level.portal.PortalInfo info = t.getPortalInfo(this, dest, this::findDimensionEntryPoint);
        if (info == null) return null;
        Entity moved = t.placeEntity(this, from, dest, yRot, spawnPortal -> {
            Entity e = type == null ? null : type.create(dest);
            if (e == null) return null;
            e.m_20361_(this);
            e.m_7678_(info.f_77676_.f_82479_, info.f_77676_.f_82480_, info.f_77676_.f_82481_, info.f_77678_, info.f_77679_);
            e.setDeltaMovement(info.f_77677_);
            dest.addDuringTeleport(e);
            return e;
        });
        m_142467_(RemovalReason.CHANGED_DIMENSION);
        return moved;
    }
    /** With no teleporter of its own, the entity arrives where it stands, moving as it moves. */
    protected net.minecraft.world.level.portal.PortalInfo findDimensionEntryPoint(ServerLevel dest) { return new net.minecraft.world.level.portal.PortalInfo(position(), getDeltaMovement(), yRot, xRot); }
    /**
     * The game passes the destination's portal forcer as teleporter; here a default teleporter is
     * used.
     */
    public Entity m_5489_(ServerLevel l) { return changeDimension(l, new ITeleporter() { }); }

    public boolean m_20069_() { return isInWater(); }
    /**
     * Always false here, as are the rain, bubble, under-water and lava checks below; the game
     * reads fluid contact updated each tick.
     */
    public boolean isInWater() { return false; }
    public boolean m_20070_() { return isInWaterOrRain(); }
    public boolean isInWaterOrRain() { return false; }
    public boolean m_20071_() { return isInWaterRainOrBubble(); }
    public boolean isInWaterRainOrBubble() { return false; }
    public boolean m_20072_() { return isInWaterOrBubble(); }
    public boolean isInWaterOrBubble() { return false; }
    public boolean m_5842_() { return isUnderWater(); }
    public boolean isUnderWater() { return false; }
    public boolean m_20077_() { return isInLava(); }
    public boolean isInLava() { return false; }
    protected boolean m_20073_() { return false; }
    public boolean isInFluidType() { return false; }
    public double m_204036_(TagKey<Fluid> t) { return getFluidHeight(t); }
    /**
     * Nothing fills this map or the Forge one below, so each fluid height is 0 here.
     */
    public double getFluidHeight(TagKey<Fluid> t) { return f_19799_.getDouble(t); }
    public boolean m_204029_(TagKey<Fluid> t) { return isEyeInFluid(t); }
    public boolean isEyeInFluid(TagKey<Fluid> t) { return false; }
    public boolean isInFluidType(BiPredicate<FluidType, Double> p) { return false; }
    public boolean canFluidExtinguish(FluidType t) { return true; }
    public double getFluidTypeHeight(FluidType t) { return forgeFluidTypeHeight.getDouble(t); }
    public boolean m_6060_() { return isOnFire(); }
    public boolean isOnFire() { return remainingFireTicks > 0; }
    public void m_20254_(int s) { setSecondsOnFire(s); }
    /**
     * The game first shortens the time for living entities with fire protection; that step is
     * absent here.
     */
    public void setSecondsOnFire(int s) { if (remainingFireTicks < s * 20) remainingFireTicks = s * 20; }
    public int m_20094_() { return getRemainingFireTicks(); }
    public int getRemainingFireTicks() { return remainingFireTicks; }
    public void m_7311_(int t) { setRemainingFireTicks(t); }
    public void setRemainingFireTicks(int t) { remainingFireTicks = t; }
    public void m_20095_() { clearFire(); }
    public void clearFire() { remainingFireTicks = 0; }
    protected int m_6101_() { return 1; }
    public boolean m_5825_() { return fireImmune(); }
    public boolean fireImmune() { return type != null && type.m_20672_(); }
    public int m_20146_() { return getAirSupply(); }
    public int getAirSupply() { return airSupply; }
    public void m_20301_(int a) { setAirSupply(a); }
    public void setAirSupply(int a) { airSupply = a; }
    public int m_6062_() { return 300; }
    public int m_146888_() { return ticksFrozen; }
    public void m_146917_(int t) { ticksFrozen = t; }
    public boolean m_146890_() { return false; }
    public int m_287157_() { return getPortalCooldown(); }
    public int getPortalCooldown() { return portalCooldown; }
    public void m_287199_(int c) { setPortalCooldown(c); }
    public void setPortalCooldown(int c) { portalCooldown = c; }
    public boolean m_203117_() { return isFreezing(); }
    public boolean isFreezing() { return false; }
    public void m_7601_(BlockState s, Vec3 v) { makeStuckInBlock(s, v); }
    public void makeStuckInBlock(BlockState s, Vec3 v) { resetFallDistance(); f_19865_ = v; }
    public Vec3 m_20289_(float pt) { return getUpVector(pt); }
    public Vec3 getUpVector(float pt) { return Vec3.m_82498_(getXRot() - 90.0F, getYRot()); }
    public void m_245125_() { checkSlowFallDistance(); }
    /** Gliding down slowly builds up no more than one block of fall distance. */
    public void checkSlowFallDistance() { if (m_20184_().f_82480_ > -0.5 && f_19789_ > 1.0F) f_19789_ = 1.0F; }
    protected void m_19915_(float yr, float xr) { setRot(yr, xr); }
    protected void setRot(float yr, float xr) { setYRot(yr % 360.0F); setXRot(xr % 360.0F); }
    public ItemEntity m_19998_(net.minecraft.world.level.ItemLike i) { return spawnAtLocation(i); }
    public ItemEntity spawnAtLocation(net.minecraft.world.level.ItemLike i) { return spawnAtLocation(new ItemStack(i)); }
    public static Vec3 m_198894_(Entity e, Vec3 v, AABB box, Level l, List<net.minecraft.world.phys.shapes.VoxelShape> shapes) { return collideBoundingBox(e, v, box, l, shapes); }
    public static Vec3 collideBoundingBox(Entity e, Vec3 v, AABB box, Level l, List<net.minecraft.world.phys.shapes.VoxelShape> shapes) {
        List<net.minecraft.world.phys.shapes.VoxelShape> all = new ArrayList<>(shapes);
        // No world-border shape is added, which the game includes when the box nears the border.
        if (l != null) for (net.minecraft.world.phys.shapes.VoxelShape s : l.m_186434_(e, box.expandTowards(v))) all.add(s);
        return collideWithShapes(v, box, all);
    }
    public void m_20091_() { portalCooldown = 300; }
    public Iterable<ItemStack> m_6168_() { return getArmorSlots(); }
    public Iterable<ItemStack> getArmorSlots() { return List.of(); }
    public boolean m_5830_() { return isInWall(); }
    /**
     * Always false; the game tests whether blocks at the eyes suffocate the entity.
     */
    public boolean isInWall() { return false; }

    public AABB m_20191_() { return getBoundingBox(); }
    public AABB getBoundingBox() { return bb; }
    public void m_20011_(AABB b) { setBoundingBox(b); }
    public void setBoundingBox(AABB b) { this.bb = b; }
    protected AABB m_142242_() { return bb; }
    public AABB m_6921_() { return getBoundingBoxForCulling(); }
    public AABB getBoundingBoxForCulling() { return bb; }
    public float m_20205_() { return getBbWidth(); }
    public float getBbWidth() { return m_6972_(getPose()).f_20377_; }
    public float m_20206_() { return getBbHeight(); }
    public float getBbHeight() { return m_6972_(getPose()).f_20378_; }
    public float m_20192_() { return getEyeHeight(); }
    public float getEyeHeight() { return getEyeHeight(getPose()); }
    public float m_20236_(Pose p) { return getEyeHeight(p); }
    public float getEyeHeight(Pose p) { return m_6431_(p, m_6972_(p)); }
    protected float m_6431_(Pose p, EntityDimensions d) { return getStandingEyeHeight(p, d); }
    protected float getStandingEyeHeight(Pose p, EntityDimensions d) { return d.f_20378_ * 0.85F; }
    public EntityDimensions m_6972_(Pose p) { return getDimensions(p); }
    public EntityDimensions getDimensions(Pose p) { return dimensions != null ? dimensions : type != null ? type.m_20680_() : EntityDimensions.m_20395_(0.6F, 1.8F); }
    public void m_6210_() { refreshDimensions(); }
    public void refreshDimensions() { this.dimensions = null; this.dimensions = m_6972_(getPose()); EntityDimensions d = this.dimensions; double w = d.f_20377_ / 2.0; bb = new AABB(x - w, y, z - w, x + w, y + d.f_20378_, z + w); }
    public double m_6143_() { return 0; }
    public double m_6048_() { return getPassengersRidingOffset(); }
    public double getPassengersRidingOffset() { return getBbHeight() * 0.75; }
    public double m_6049_() { return getMyRidingOffset(); }
    public double getMyRidingOffset() { return 0; }
    protected Vector3f m_292594_(Entity e, EntityDimensions d, float s) { return new Vector3f(0, d.f_20378_, 0); }
    public Pose m_20089_() { return getPose(); }
    public Pose getPose() { return f_19804_.m_135370_(f_19806_); }
    public void m_20124_(Pose p) { setPose(p); }
    public void setPose(Pose p) { f_19804_.m_135381_(f_19806_, p); }
    public boolean m_217003_(Pose p) { return getPose() == p; }

    public void m_8119_() { tick(); }
    public void tick() { m_6075_(); }
    public void m_6075_() { baseTick(); }
    /**
     * Fire on a fire-immune entity never burns down here, where the game removes 4 ticks each
     * tick; a burning entity is not hurt every 20 ticks, and the portal, fluid, freezing and
     * out-of-world checks are absent.
     */
    public void baseTick() { f_19854_ = x; f_19855_ = y; f_19856_ = z; f_19859_ = yRot; f_19860_ = xRot; f_19797_++; if (remainingFireTicks > 0 && !fireImmune()) remainingFireTicks--; if (portalCooldown > 0) portalCooldown--; f_19803_ = false; checkInsideBlocks(); }
    /** Each block the entity's box is in is told that the entity is inside it. */
    protected void checkInsideBlocks() {
        if (level == null) return;
        AABB box = getBoundingBox();
        BlockPos from = BlockPos.m_274561_(box.minX + 1.0E-7, box.minY + 1.0E-7, box.minZ + 1.0E-7), to = BlockPos.m_274561_(box.maxX - 1.0E-7, box.maxY - 1.0E-7, box.maxZ - 1.0E-7);
        for (int bx = from.getX(); bx <= to.getX(); bx++) for (int by = from.getY(); by <= to.getY(); by++) for (int bz = from.getZ(); bz <= to.getZ(); bz++) {
            if (isRemoved()) return;
            BlockPos p = new BlockPos(bx, by, bz);
            level.m_8055_(p).m_60682_(level, p, this);
        }
    }
    /** A passenger's tick: it moves with its vehicle, which then places it. */
    public void m_6083_() { rideTick(); }
    public void rideTick() { setDeltaMovement(Vec3.f_82478_); m_8119_(); if (isPassenger()) vehicle.m_7332_(this); }
    public void onAddedToWorld() { }
    public void onRemovedFromWorld() { }
    public boolean m_213877_() { return isRemoved(); }
    public boolean isRemoved() { return removalReason != null; }
    public RemovalReason m_146911_() { return getRemovalReason(); }
    public RemovalReason getRemovalReason() { return removalReason; }
    public void m_142687_(RemovalReason r) { remove(r); }
    public void remove(RemovalReason r) { m_142467_(r); }
    public void m_146870_() { discard(); }
    public void discard() { m_142687_(RemovalReason.DISCARDED); }
    public void m_146912_() { onClientRemoval(); }
    public void onClientRemoval() { }
    protected void m_142467_(RemovalReason r) { setRemoved(r); }
    public void setRemoved(RemovalReason r) {
        if (removalReason != null) return;
        removalReason = r;
        // Removal stops once set and no level callback is told; the game dismounts the entity when
        // the reason destroys it, dismounts all its passengers and notifies the level.
        if (level instanceof ServerLevel server) m_213651_((listener, l) -> listener.m_223634_(server));
    }
    /** Hands the game-event listeners the entity carries, with its level, to the consumer. */
    public void m_213651_(java.util.function.BiConsumer<net.minecraft.world.level.gameevent.DynamicGameEventListener<?>, ServerLevel> consumer) { }
    public void m_6074_() { kill(); }
    public void kill() { m_142687_(RemovalReason.KILLED); }
    public boolean m_6084_() { return isAlive(); }
    public boolean isAlive() { return !isRemoved(); }
    public boolean m_142391_() { return shouldBeSaved(); }
    /**
     * The game also declines to save a passenger, or a vehicle whose only passenger is a player;
     * here riding plays no part.
     */
    public boolean shouldBeSaved() { return removalReason == null || removalReason.m_146965_(); }
    public boolean m_6785_(double d) { return false; }
    public boolean m_6783_(double d) { return shouldRenderAtSqrDistance(d); }
    /**
     * Always true; the game compares the distance with a range grown from the box size.
     */
    public boolean shouldRenderAtSqrDistance(double d) { return true; }
    public void m_6452_(ServerPlayer p) { stopSeenByPlayer(p); }
    public void stopSeenByPlayer(ServerPlayer p) { }
    public void m_6457_(ServerPlayer p) { startSeenByPlayer(p); }
    public void startSeenByPlayer(ServerPlayer p) { }
    public Packet<ClientGamePacketListener> m_5654_() { return getAddEntityPacket(); }
    public Packet<ClientGamePacketListener> getAddEntityPacket() { return null; }
    public void m_7822_(byte id) { handleEntityEvent(id); }
    public void handleEntityEvent(byte id) { }
    public void m_6001_(double x, double y, double z) { lerpMotion(x, y, z); }
    public void lerpMotion(double x, double y, double z) { }

    public boolean m_6469_(DamageSource s, float a) { return hurt(s, a); }
    public boolean hurt(DamageSource s, float a) { return false; }
    public boolean m_6673_(DamageSource s) { return isInvulnerableTo(s); }
    /**
     * The damage source is ignored; the game lets some sources bypass invulnerability and also
     * grants it against fire for fire-immune and fall for fall-immune types.
     */
    public boolean isInvulnerableTo(DamageSource s) { return isRemoved() || invulnerable; }
    public boolean m_20147_() { return isInvulnerable(); }
    public boolean isInvulnerable() { return invulnerable; }
    public void m_20331_(boolean b) { setInvulnerable(b); }
    public void setInvulnerable(boolean b) { invulnerable = b; }
    public DamageSources m_269291_() { return damageSources(); }
    public DamageSources damageSources() { return new DamageSources(); }
    public void m_19970_(LivingEntity a, Entity t) { doEnchantDamageEffects(a, t); }
    public void doEnchantDamageEffects(LivingEntity a, Entity t) { }
    public void m_8038_(ServerLevel l, LightningBolt b) { }
    public boolean m_142079_() { return false; }
    public boolean m_6128_() { return ignoreExplosion(); }
    public boolean ignoreExplosion() { return false; }

    public boolean m_20067_() { return isSilent(); }
    public boolean isSilent() { return silent; }
    public void m_20225_(boolean b) { setSilent(b); }
    public void setSilent(boolean b) { silent = b; }
    public boolean m_20177_(Player p) { return isInvisibleTo(p); }
    /**
     * Teammates always see the entity here; the game lets them only when the team allows seeing
     * friendly invisibles.
     */
    public boolean isInvisibleTo(Player p) { if (p.isSpectator()) return false; Team t = getTeam(); return (t == null || p == null || p.getTeam() != t) && isInvisible(); }
    public boolean m_20145_() { return isInvisible(); }
    public boolean isInvisible() { return invisible; }
    public void m_6842_(boolean b) { setInvisible(b); }
    public void setInvisible(boolean b) { invisible = b; }
    public boolean m_142038_() { return isCurrentlyGlowing(); }
    public boolean isCurrentlyGlowing() { return glowing; }
    public void m_146915_(boolean b) { setGlowingTag(b); }
    public void setGlowingTag(boolean b) { glowing = b; }
    public boolean m_6144_() { return isShiftKeyDown(); }
    public boolean isShiftKeyDown() { return shiftKey; }
    public void m_20260_(boolean b) { setShiftKeyDown(b); }
    public void setShiftKeyDown(boolean b) { shiftKey = b; }
    public boolean m_20142_() { return isSprinting(); }
    public boolean isSprinting() { return sprinting; }
    public void m_6858_(boolean b) { setSprinting(b); }
    public void setSprinting(boolean b) { sprinting = b; }
    public boolean m_6069_() { return isSwimming(); }
    public boolean isSwimming() { return swimming; }
    public void m_20282_(boolean b) { setSwimming(b); }
    public void setSwimming(boolean b) { swimming = b; }
    public boolean m_5833_() { return isSpectator(); }
    public boolean isSpectator() { return false; }
    public boolean m_6047_() { return isCrouching(); }
    public boolean isCrouching() { return getPose() == Pose.CROUCHING; }
    public boolean m_20161_() { return isSteppingCarefully(); }
    public boolean isSteppingCarefully() { return isShiftKeyDown(); }
    public boolean m_20163_() { return isDiscrete(); }
    public boolean isDiscrete() { return isShiftKeyDown(); }
    public boolean m_7307_(Entity e) { return isAlliedTo(e); }
    public boolean isAlliedTo(Entity e) { return isAlliedTo(e.getTeam()); }
    public boolean m_20031_(Team t) { return isAlliedTo(t); }
    public boolean isAlliedTo(Team t) { return getTeam() != null && getTeam() == t; }
    public Team m_5647_() { return getTeam(); }
    /**
     * Always null, so the ally checks above are always false; the game looks the scoreboard name
     * up in the level's scoreboard.
     */
    public Team getTeam() { return null; }
    public boolean m_6052_() { return false; }

    public Component m_7755_() { return getName(); }
    public Component getName() { Component c = getCustomName(); return c != null ? c : getTypeName(); }
    protected Component m_6726_() { return getTypeName(); }
    public Component getTypeName() { return type != null ? type.m_20676_() : null; }
    public Component m_5446_() { return getDisplayName(); }
    /**
     * The game formats the name for the team and adds hover and insertion text; here it is the
     * plain name.
     */
    public Component getDisplayName() { return getName(); }
    public Component m_7770_() { return getCustomName(); }
    public Component getCustomName() { return customName; }
    public boolean m_8077_() { return hasCustomName(); }
    public boolean hasCustomName() { return customName != null; }
    public void m_6593_(Component c) { setCustomName(c); }
    public void setCustomName(Component c) { customName = c; }
    public boolean m_20151_() { return isCustomNameVisible(); }
    public boolean isCustomNameVisible() { return customNameVisible; }
    public void m_20340_(boolean b) { setCustomNameVisible(b); }
    public void setCustomNameVisible(boolean b) { customNameVisible = b; }
    public String m_6302_() { return getScoreboardName(); }
    public String getScoreboardName() { return getStringUUID(); }
    public void m_213846_(Component c) { sendSystemMessage(c); }
    public void sendSystemMessage(Component c) { }

    public void m_5496_(SoundEvent s, float v, float p) { playSound(s, v, p); }
    public void playSound(SoundEvent s, float v, float p) { if (level != null && !isSilent()) level.m_6263_(null, x, y, z, s, m_5720_(), v, p); }
    public void m_216990_(SoundEvent s) { playSound(s, 1.0F, 1.0F); }
    public SoundSource m_5720_() { return getSoundSource(); }
    public SoundSource getSoundSource() { return SoundSource.NEUTRAL; }
    public void m_146850_(GameEvent event) { gameEvent(event); }
    public void gameEvent(GameEvent event) { m_146852_(event, this); }
    public void m_146852_(GameEvent event, Entity e) { if (level != null) level.m_214171_(event, position(), GameEvent.Context.m_223717_(e)); }

    public Entity m_20202_() { return getVehicle(); }
    public Entity getVehicle() { return vehicle; }
    public boolean m_20159_() { return isPassenger(); }
    public boolean isPassenger() { return vehicle != null; }
    public boolean m_20160_() { return isVehicle(); }
    public boolean isVehicle() { return !passengers.isEmpty(); }
    public List<Entity> m_20197_() { return getPassengers(); }
    public List<Entity> getPassengers() { return passengers; }
    public Entity m_146895_() { return getFirstPassenger(); }
    public Entity getFirstPassenger() { return passengers.isEmpty() ? null : passengers.get(0); }
    public LivingEntity m_6688_() { return getControllingPassenger(); }
    public LivingEntity getControllingPassenger() { return null; }
    public boolean m_20329_(Entity v) { return startRiding(v); }
    public boolean startRiding(Entity v) { return startRiding(v, false); }
    public boolean m_7998_(Entity v, boolean f) { return startRiding(v, f); }
    /**
     * The game switches vehicles instead of refusing a rider that already rides, rejects riding
     * loops, honours the force flag and asks the vehicle whether it takes the passenger; none of
     * this happens here.
     */
    public boolean startRiding(Entity v, boolean f) {
        if (v == this || vehicle != null) return false;
        if (!net.minecraftforge.event.ForgeEventFactory.canMountEntity(this, v, true)) return false;
        vehicle = v; v.passengers.add(this);
        if (this instanceof net.minecraft.server.level.ServerPlayer p) net.minecraft.advancements.CriteriaTriggers.START_RIDING_TRIGGER.m_160387_(p);
        return true;
    }
    // Credits this entity with killing another (a player's advancements hear of it).
    public void awardKillScore(Entity killed, int score, net.minecraft.world.damagesource.DamageSource source) { }
    public void m_8127_() { stopRiding(); }
    public void stopRiding() {
        if (vehicle == null || !net.minecraftforge.event.ForgeEventFactory.canMountEntity(this, vehicle, false)) return;
        vehicle.passengers.remove(this); vehicle = null;
    }
    public void m_20153_() { ejectPassengers(); }
    public void ejectPassengers() { for (Entity e : new ArrayList<>(passengers)) e.stopRiding(); }
    public boolean m_20363_(Entity e) { return hasPassenger(e); }
    public boolean hasPassenger(Entity e) { return passengers.contains(e); }
    public Entity m_20201_() { return getRootVehicle(); }
    public Entity getRootVehicle() { Entity e = this; while (e.vehicle != null) e = e.vehicle; return e; }
    public void m_7332_(Entity e) { positionRider(e); }
    public void positionRider(Entity e) { if (hasPassenger(e)) e.setPos(x, y + m_6048_() + e.m_6049_(), z); }
    public Vec3 m_7688_(LivingEntity e) { return getDismountLocationForPassenger(e); }
    /**
     * The game places the passenger at the top of the box, at its maximum Y; here it is the
     * entity's own position.
     */
    public Vec3 getDismountLocationForPassenger(LivingEntity e) { return position(); }

    public InteractionResult m_6096_(Player p, InteractionHand h) { return interact(p, h); }
    public InteractionResult interact(Player p, InteractionHand h) { return InteractionResult.PASS; }
    public void m_6123_(Player p) { playerTouch(p); }
    public void playerTouch(Player p) { }
    public boolean m_7327_(Entity e) { return false; }
    public boolean m_147207_(Entity e) { return false; }
    public ItemStack m_142340_() { return getPickResult(); }
    public ItemStack getPickResult() { return null; }
    public ItemEntity m_19983_(ItemStack s) { return spawnAtLocation(s); }
    public ItemEntity spawnAtLocation(ItemStack s) { return m_5552_(s, 0.0F); }
    public ItemEntity m_5552_(ItemStack s, float off) { return spawnAtLocation(s, off); }
    public ItemEntity spawnAtLocation(ItemStack s, float off) {
        if (s.m_41619_() || level == null || level.isClientSide) return null;
        ItemEntity e = new ItemEntity(level, x, y + off, z, s);
        e.m_32060_();
        level.addFreshEntity(e);
        return e;
    }
    public boolean m_20039_(Entity e) { return true; }
    public boolean m_142265_(Level l, BlockPos p) { return true; }
    public boolean m_6000_(double x, double y, double z) { return true; }

    public CompoundTag m_20240_(CompoundTag t) { return saveWithoutId(t); }
    /**
     * Custom name, passengers and capabilities are not written here, unlike the game.
     */
    public CompoundTag saveWithoutId(CompoundTag t) {
        t.m_128365_("Pos", doubles(x, y, z));
        t.m_128365_("Motion", doubles(deltaMovement.f_82479_, deltaMovement.f_82480_, deltaMovement.f_82481_));
        net.minecraft.nbt.ListTag rot = new net.minecraft.nbt.ListTag();
        rot.add(net.minecraft.nbt.FloatTag.valueOf(yRot)); rot.add(net.minecraft.nbt.FloatTag.valueOf(xRot));
        t.m_128365_("Rotation", rot);
        t.m_128350_("FallDistance", f_19789_);
        t.m_128376_("Fire", (short) remainingFireTicks);
        t.m_128376_("Air", (short) airSupply);
        t.m_128379_("OnGround", onGround);
        t.m_128379_("Invulnerable", invulnerable);
        t.m_128405_("PortalCooldown", portalCooldown);
        t.m_128362_("UUID", uuid);
        if (customNameVisible) t.m_128379_("CustomNameVisible", true);
        if (silent) t.m_128379_("Silent", true);
        if (noGravity) t.m_128379_("NoGravity", true);
        if (glowing) t.m_128379_("Glowing", true);
        if (ticksFrozen > 0) t.m_128405_("TicksFrozen", ticksFrozen);
        if (persistentData != null) t.m_128365_("ForgeData", persistentData.m_6426_());
        if (!tags.isEmpty()) { net.minecraft.nbt.ListTag l = new net.minecraft.nbt.ListTag(); for (String s : tags) l.add(net.minecraft.nbt.StringTag.valueOf(s)); t.m_128365_("Tags", l); }
        m_7380_(t);
        return t;
    }
    private static net.minecraft.nbt.ListTag doubles(double... ds) { net.minecraft.nbt.ListTag l = new net.minecraft.nbt.ListTag(); for (double d : ds) l.add(net.minecraft.nbt.DoubleTag.valueOf(d)); return l; }
    public boolean m_20223_(CompoundTag t) { return save(t); }
    /**
     * No "id" is written and true is always returned; the game declines removed-not-saved entities
     * or types without an id and writes the id first.
     */
    public boolean save(CompoundTag t) { saveWithoutId(t); return true; }
    public boolean m_20086_(CompoundTag t) { return saveAsPassenger(t); }
    public boolean saveAsPassenger(CompoundTag t) { return save(t); }
    public void m_20258_(CompoundTag t) { load(t); }
    public void load(CompoundTag t) {
        net.minecraft.nbt.ListTag pos = t.m_128437_("Pos", 6), motion = t.m_128437_("Motion", 6), rot = t.m_128437_("Rotation", 5);
        // Non-finite coordinates are taken as they are; the game rejects them and clamps the
        // position into the world's coordinate range.
        if (pos.size() == 3) { setPosRaw(pos.getDouble(0), pos.getDouble(1), pos.getDouble(2)); setOldPosAndRot(); }
        if (motion.size() == 3) setDeltaMovement(motion.getDouble(0), motion.getDouble(1), motion.getDouble(2));
        if (rot.size() == 2) { setYRot(rot.getFloat(0)); setXRot(rot.getFloat(1)); }
        f_19789_ = t.m_128457_("FallDistance");
        remainingFireTicks = t.m_128448_("Fire");
        if (t.m_128441_("Air")) airSupply = t.m_128448_("Air");
        onGround = t.m_128471_("OnGround");
        invulnerable = t.m_128471_("Invulnerable");
        portalCooldown = t.m_128451_("PortalCooldown");
        if (t.m_128441_("UUID")) uuid = t.m_128342_("UUID");
        customNameVisible = t.m_128471_("CustomNameVisible");
        silent = t.m_128471_("Silent");
        noGravity = t.m_128471_("NoGravity");
        glowing = t.m_128471_("Glowing");
        ticksFrozen = t.m_128451_("TicksFrozen");
        if (t.m_128425_("ForgeData", 10)) persistentData = t.m_128469_("ForgeData");
        if (t.m_128425_("Tags", 9)) { tags.clear(); net.minecraft.nbt.ListTag l = t.m_128437_("Tags", 8); for (int i = 0; i < Math.min(l.size(), 1024); i++) tags.add(l.getString(i)); }
        m_7378_(t);
        if (pos.size() == 3) m_6034_(x, y, z);
    }
    protected void m_7378_(CompoundTag t) { readAdditionalSaveData(t); }
    protected void readAdditionalSaveData(CompoundTag t) { }
    protected void m_7380_(CompoundTag t) { addAdditionalSaveData(t); }
    protected void addAdditionalSaveData(CompoundTag t) { }
    /**
     * Always null here; the game returns the type's registry key when the type can be saved.
     */
    public String m_20078_() { return null; }
    public void m_20361_(Entity e) { restoreFrom(e); }
    public void restoreFrom(Entity e) { CompoundTag t = e.saveWithoutId(new CompoundTag()); load(t); }


    public enum MovementEmission {
        NONE, SOUNDS, EVENTS, ALL;
        public boolean m_146944_() { return this == ALL || this == SOUNDS; }
        public boolean m_146945_() { return this == ALL || this == EVENTS; }
        public boolean m_146946_() { return this != NONE; }
    }

    public enum RemovalReason {
        KILLED(true, false), DISCARDED(true, false), UNLOADED_TO_CHUNK(false, true), UNLOADED_WITH_PLAYER(false, false), CHANGED_DIMENSION(false, false);
        private final boolean destroy, save;
        RemovalReason(boolean d, boolean s) { destroy = d; save = s; }
        public boolean m_146965_() { return save; }
        public boolean m_146966_() { return destroy; }
        public boolean shouldSave() { return save; }
        public boolean shouldDestroy() { return destroy; }
    }
}
