/*
 * Creationspren is a spren that carries one of three variants, held as an integer id in synched
 * entity data and saved to NBT under "Variant". The id starts as CHEST's when the data is defined,
 * then finalizeSpawn or NBT loading replaces it. Every read turns the stored id back into a
 * variant through byId. Crafting an item can add a cluster of three around the player.
 */
package us.garlevia.stormward.entity.spren.overworld;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.VariantHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.particle.StormwardParticles;

public class Creationspren extends SprenOverworld implements VariantHolder<CreationsprenVariant> {
    public static final int SPAWN_CHANCE = 8;
    /**
     * Integer key registered against this class. All variant reads and writes go through it as the
     * variant's id, not the enum.
     */
    private static final EntityDataAccessor<Integer> DATA_VARIANT = SynchedEntityData.m_135353_(Creationspren.class, EntityDataSerializers.f_135028_);

    public Creationspren(Level pLevel) {
        this(StormwardEntities.CREATIONSPREN.get(), pLevel);
    }

    public Creationspren(EntityType<? extends SprenOverworld> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Seeds DATA_VARIANT with CHEST's id, 0, so m_28554_ has an id to look up before
        // finalizeSpawn or NBT loading sets one.
        f_19804_.m_135372_(DATA_VARIANT, CreationsprenVariant.CHEST.getId());
    }

    @Override
    public void finalizeSpawn() {
        super.finalizeSpawn();
        // The bound is the variant count, 3, which lines up with the ids CHEST 0, BOOK 1, BOAT 2
        // only while those ids stay contiguous from 0.
        setVariant(f_19796_.m_188503_(CreationsprenVariant.values().length));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!m_213877_() && f_19796_.m_188503_(8) == 0) {
            double x = m_20208_(0.5);
            double y = m_20187_();
            double z = m_20262_(0.5);
            m_9236_().m_7106_(StormwardParticles.CREATIONSPREN.get(), x, y, z, 0, 0, 0);
        }
    }

    @Override
    protected void m_7378_(@NotNull CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // The saved id goes into the data unchecked. It is validated only when m_28554_ passes it
        // to byId.
        setVariant(pCompound.m_128451_("Variant"));
    }

    @Override
    protected void m_7380_(@NotNull CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // Stores the numeric id, not the name, so changing an enum's id changes what existing
        // saves load as.
        pCompound.m_128405_("Variant", m_28554_().getId());
    }

    /**
     * Takes a raw id with no range check. The enum overload below funnels into it.
     */
    public void setVariant(int pVariant) {
        f_19804_.m_135381_(DATA_VARIANT, pVariant);
    }

    @Override
    public void m_28464_(@NotNull CreationsprenVariant pVariant) {
        setVariant(pVariant.getId());
    }

    @Override
    @NotNull
    public CreationsprenVariant m_28554_() {
        // Looks the id up through byId on every call. A stored id outside 0 to 2 therefore throws
        // ArrayIndexOutOfBoundsException here, not at setVariant.
        return CreationsprenVariant.byId(f_19804_.m_135370_(DATA_VARIANT));
    }

    @Override
    protected boolean isBlockValidOrigin(BlockPos pPos) {
        // Widens the inherited test: a position also qualifies when the block at it, not below it,
        // is Blocks.f_50091_.
        return super.isBlockValidOrigin(pPos) || m_9236_().m_8055_(pPos).m_60713_(Blocks.f_50091_);
    }

    @Override
    protected double getMoveSpeed() {
        return 0.01;
    }

    @Override
    protected double getMaxMoveSpeed() {
        return 0.05;
    }

    @Override
    protected int getOffsetChance() {
        return 40;
    }

    @Override
    protected void updateRotation() {
        lookToward(m_20184_());
    }

    /**
     * Rolls on the player's own random from m_217043_, not the level's f_46441_, and only when
     * m_5776_() is false. On success, three spren are added around the player.
     */
    public static void onItemCrafted(Player player, ItemStack item) {
        Level level = player.m_9236_();
        if (!level.m_5776_() && spawnChance(player.m_217043_(), SPAWN_CHANCE))
            addClusterForEntity(StormwardEntities.CREATIONSPREN.get(), player, 3);
    }
}
