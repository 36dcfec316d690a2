/*
 * Base for blocks whose entity holds stormlight, with capacity set in one of three ways: a fixed
 * number, a config value or a supplier. Each constructor fills just one source, and the two init
 * methods build a storage or provider that matches it. The block also ticks its entity, carries
 * stormlight between item and placed block on placing and pick-block, and reports its fill level
 * to comparators.
 */
package us.garlevia.stormward.block.stormlightstorage;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.block.StormwardEntityBlock;
import us.garlevia.stormward.blockentity.stormlightstorage.StormlightStorageBlockEntity;
import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.capability.stormlightstorage.IStormlightStorage;
import us.garlevia.stormward.capability.stormlightstorage.StormlightConfigStorage;
import us.garlevia.stormward.capability.stormlightstorage.StormlightConfigStorageProvider;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorage;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageProvider;
import us.garlevia.stormward.capability.stormlightstorage.StormlightSupplierStorage;
import us.garlevia.stormward.capability.stormlightstorage.StormlightSupplierStorageProvider;
import us.garlevia.stormward.item.stormlightstorage.StormlightStorageItemHelper;

public abstract class StormlightStorageBlock<T extends StormlightStorageBlockEntity> extends StormwardEntityBlock<T> {
    /**
     * Shared by all subclasses; dunBlockEmission maps it to 0 when set and 7 when clear.
     */
    public static final BooleanProperty DUN = BooleanProperty.m_61465_("dun");

    /**
     * In config mode this holds only the default read once at construction, not the current config
     * value.
     */
    protected final int maxStormlight;
    /**
     * Non-null only when built from a config value; the init methods check it first.
     */
    protected final ForgeConfigSpec.ConfigValue<Integer> maxStormlightConfigValue;
    /**
     * Set only in supplier mode, where the capacity is asked of the supplier each time.
     */
    protected final Supplier<Integer> maxStormlightSupplier;

    protected StormlightStorageBlock(int pMaxStormlight, RegistryObject<BlockEntityType<T>> pEntityType, BlockBehaviour.Properties pProperties) {
        super(pEntityType, pProperties);
        this.maxStormlight = pMaxStormlight;
        this.maxStormlightConfigValue = null;
        this.maxStormlightSupplier = null;
    }

    protected StormlightStorageBlock(ForgeConfigSpec.ConfigValue<Integer> pMaxStormlightConfigValue, RegistryObject<BlockEntityType<T>> pEntityType, BlockBehaviour.Properties pProperties) {
        super(pEntityType, pProperties);
        this.maxStormlightConfigValue = pMaxStormlightConfigValue;
        this.maxStormlight = pMaxStormlightConfigValue.getDefault();
        this.maxStormlightSupplier = null;
    }

    protected StormlightStorageBlock(Supplier<Integer> pMaxStormlightSupplier, RegistryObject<BlockEntityType<T>> pEntityType, BlockBehaviour.Properties pProperties) {
        super(pEntityType, pProperties);
        this.maxStormlightConfigValue = null;
        this.maxStormlightSupplier = pMaxStormlightSupplier;
        // Like the config default, a snapshot taken once at construction.
        this.maxStormlight = pMaxStormlightSupplier.get();
    }

    public IStormlightStorage initStormlightStorage() {
        // Checked in the order config, supplier, fixed; the config and supplier storages receive
        // the source itself rather than the snapshot in maxStormlight.
        if(maxStormlightConfigValue != null) return new StormlightConfigStorage(maxStormlightConfigValue);
        if(maxStormlightSupplier != null) return new StormlightSupplierStorage(maxStormlightSupplier);
        return new StormlightStorage(maxStormlight);
    }
    public StormlightStorageProvider initStormlightStorageProvider() {
        // Uses the same order as initStormlightStorage, so both builders pick the same capacity
        // source.
        if(maxStormlightConfigValue != null) return new StormlightConfigStorageProvider(maxStormlightConfigValue);
        if(maxStormlightSupplier != null) return new StormlightSupplierStorageProvider(maxStormlightSupplier);
        return new StormlightStorageProvider(maxStormlight);
    }

    @Override
    public <T2 extends BlockEntity> BlockEntityTicker<T2> m_142354_(@NotNull Level pLevel, @NotNull BlockState pState, @NotNull BlockEntityType<T2> pBlockEntityType) {
        // Returns a ticker only when the requested type is this block's entity type; any other
        // type gets none.
        return m_152132_(pBlockEntityType, getEntityType(), (level, pos, state, blockEntity) -> StormlightStorageBlockEntity.tick(level, pos, state, blockEntity));
    }

    @Override
    public void m_6402_(@NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull BlockState pState, @Nullable LivingEntity pPlacer, @NotNull ItemStack pStack) {
        // Loads the stormlight carried by the placed item into the new entity.
        if (pLevel.m_7702_(pPos) instanceof StormlightStorageBlockEntity storageEntity) {
            storageEntity.getCapability(StormwardCapabilities.STORMLIGHT)
                    .ifPresent(stormlight -> stormlight.copy(pStack));
        }
    }

    @Override
    public @NotNull ItemStack m_7397_(@NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull BlockState pState) {
        // The parent's stack gets the entity's stormlight, then its tag is replaced with the share
        // tag so the copied amount travels with the picked item.
        ItemStack stack = super.m_7397_(pLevel, pPos, pState);
        if (pLevel.m_7702_(pPos) instanceof StormlightStorageBlockEntity storageEntity) {
            stack.getCapability(StormwardCapabilities.STORMLIGHT)
                    .ifPresent(stormlight -> stormlight.copy(storageEntity));
        }
        stack.m_41751_(StormlightStorageItemHelper.getShareTag(stack));
        return stack;
    }

    public static int dunBlockEmission(BlockState pState) {
        return pState.m_61143_(StormlightStorageBlock.DUN) ? 0 : 7;
    }

    @Override
    public int m_6782_(@NotNull BlockState pBlockState, Level pLevel, @NotNull BlockPos pPos) {
        BlockEntity entity = pLevel.m_7702_(pPos);
        // No entity gives 0, and so does an entity without the stormlight capability.
        if(entity == null) return 0;
        // The fill fraction is spread over 0 to 15: empty yields 0 and full yields 15.
        return entity.getCapability(StormwardCapabilities.STORMLIGHT)
                .map(
                        (stormlight) -> Mth.m_295919_(
                                (float)stormlight.getStormlight() / stormlight.getMaxStormlight(),
                            0,
                            15))
                .orElse(0);
    }
}
