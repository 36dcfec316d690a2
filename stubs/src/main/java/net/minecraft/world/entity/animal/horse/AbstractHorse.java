// Stand-in for the host class net.minecraft.world.entity.animal.horse.AbstractHorse.
package net.minecraft.world.entity.animal.horse;

import java.util.UUID;
import java.util.function.DoubleSupplier;
import java.util.function.IntUnaryOperator;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.Saddleable;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractHorse extends Animal implements Saddleable, OwnableEntity {
    protected SimpleContainer f_30520_;
    private boolean tamed, saddled;
    private UUID owner;
    private int temper;
    public int f_30517_;
    private float eatAnim, eatAnimO, standAnim, standAnimO, mouthAnim, mouthAnimO;

    protected AbstractHorse(EntityType<? extends AbstractHorse> type, Level level) { super(type, level); }

    protected static float m_271722_(IntUnaryOperator r) { return generateMaxHealth(r); }
    protected static float generateMaxHealth(IntUnaryOperator r) { return 15.0F + r.applyAsInt(8) + r.applyAsInt(9); }
    protected static double m_272017_(DoubleSupplier r) { return generateJumpStrength(r); }
    protected static double generateJumpStrength(DoubleSupplier r) { return 0.4 + r.getAsDouble() * 0.2 + r.getAsDouble() * 0.2 + r.getAsDouble() * 0.2; }
    protected static double m_271981_(DoubleSupplier r) { return generateSpeed(r); }
    protected static double generateSpeed(DoubleSupplier r) { return (0.45 + r.getAsDouble() * 0.3 + r.getAsDouble() * 0.3 + r.getAsDouble() * 0.3) * 0.25; }

    private int standCounter;
    /** A horse with no rider rears up for a second. */
    public void standIfPossible() { if (!isVehicle()) standCounter = 1; }
    public void aiStep() {
        super.aiStep();
        if (standCounter > 0 && ++standCounter > 20) standCounter = 0;
        standAnimO = standAnim;
        standAnim = standCounter > 0 ? Math.min(1.0F, standAnim + 0.2F) : Math.max(0.0F, standAnim - 0.2F);
    }
    public float m_30663_(float pt) { return getStandAnim(pt); }
    public float getStandAnim(float pt) { return standAnimO + (standAnim - standAnimO) * pt; }
    public float m_30667_(float pt) { return getEatAnim(pt); }
    /**
     * eatAnim is never changed in this stub, so this stays 0; Minecraft eases it while the horse
     * grazes.
     */
    public float getEatAnim(float pt) { return eatAnimO + (eatAnim - eatAnimO) * pt; }
    public float m_30533_(float pt) { return getMouthAnim(pt); }
    public float getMouthAnim(float pt) { return mouthAnimO + (mouthAnim - mouthAnimO) * pt; }
    public boolean m_30614_() { return isTamed(); }
    public boolean isTamed() { return tamed; }
    public void m_30651_(boolean b) { setTamed(b); }
    public void setTamed(boolean b) { tamed = b; }
    public UUID m_21805_() { return getOwnerUUID(); }
    public UUID getOwnerUUID() { return owner; }
    public void m_30586_(UUID u) { setOwnerUUID(u); }
    public void setOwnerUUID(UUID u) { owner = u; }
    public boolean m_30637_(Player p) { return tameWithName(p); }
    public boolean tameWithName(Player p) {
        setOwnerUUID(p.getUUID()); setTamed(true);
        if (p instanceof net.minecraft.server.level.ServerPlayer sp) net.minecraft.advancements.CriteriaTriggers.TAME_ANIMAL.m_68829_(sp, this);
        return true;
    }
    public int m_30624_() { return getTemper(); }
    public int getTemper() { return temper; }
    public boolean m_6741_() { return isSaddleable(); }
    public boolean isSaddleable() { return isAlive() && !isBaby() && isTamed(); }
    public void m_5853_(SoundSource s) { equipSaddle(s); }
    /**
     * Only sets a flag and ignores s; Minecraft puts a saddle in the inventory and plays its
     * sound.
     */
    public void equipSaddle(SoundSource s) { saddled = true; }
    public boolean m_6254_() { return isSaddled(); }
    public boolean isSaddled() { return saddled; }
    /** A saddled horse is steered by the player riding it: it faces the rider's way and walks by the rider's input. */
    public net.minecraft.world.entity.LivingEntity getControllingPassenger() { return isSaddled() && getFirstPassenger() instanceof Player p ? p : super.getControllingPassenger(); }
    /**
     * Turning only; Minecraft also launches the charged jump once the horse is on the ground.
     */
    protected void tickRidden(Player p, net.minecraft.world.phys.Vec3 v) { setRot(p.getYRot(), p.getXRot() * 0.5F); setYBodyRot(getYRot()); m_5616_(getYRot()); }
    /**
     * Minecraft gives zero input while the horse rears on the ground; this stub never does.
     */
    protected net.minecraft.world.phys.Vec3 getRiddenInput(Player p, net.minecraft.world.phys.Vec3 v) { float z = p.f_20902_; return new net.minecraft.world.phys.Vec3(p.f_20900_ * 0.5F, 0.0, z <= 0.0F ? z * 0.25F : z); }
    protected float getRiddenSpeed(Player p) { return (float) getAttributeValue(net.minecraft.world.entity.ai.attributes.Attributes.f_22279_); }
    public boolean m_6010_(ItemStack s) { return isArmor(s); }
    public boolean isArmor(ItemStack s) { return false; }
    public void m_7564_() { makeMad(); }
    /**
     * Empty; Minecraft's horse rears and plays its angry sound.
     */
    public void makeMad() { }
    protected void m_7493_() { updateContainerEquipment(); }
    protected void updateContainerEquipment() { }
}
