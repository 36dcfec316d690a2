/*
 * Adds a transfer entity type to the storage block, plus static helpers that look up the block
 * entity at a position and forward a receiver link or a capability query to it. Each helper
 * returns false when the position holds no transfer entity.
 */
package us.garlevia.stormward.block.stormlightstorage;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.registries.RegistryObject;

import us.garlevia.stormward.blockentity.stormlightstorage.StormlightTransferBlockEntity;

public abstract class StormlightTransferBlock<T extends StormlightTransferBlockEntity> extends StormlightStorageBlock<T> {
    /**
     * Not added to any state here; a subclass must register it in its own state definition before
     * using it.
     */
    public static final BooleanProperty IS_TRANSFERRING = BooleanProperty.m_61465_("is_transferring");

    protected StormlightTransferBlock(int pMaxStormlight, RegistryObject<BlockEntityType<T>> pEntityType, BlockBehaviour.Properties pProperties) {
        super(pMaxStormlight, pEntityType, pProperties);
    }

    protected StormlightTransferBlock(ForgeConfigSpec.ConfigValue<Integer> pMaxStormlightConfigValue, RegistryObject<BlockEntityType<T>> pEntityType, BlockBehaviour.Properties pProperties) {
        super(pMaxStormlightConfigValue, pEntityType, pProperties);
    }

    protected StormlightTransferBlock(Supplier<Integer> pMaxStormlightSupplier, RegistryObject<BlockEntityType<T>> pEntityType, BlockBehaviour.Properties pProperties) {
        super(pMaxStormlightSupplier, pEntityType, pProperties);
    }

    public static boolean tryAddReceiver(Level pLevel, BlockPos pPos, BlockPos pReceiverPos) {
        // Receivers are linked only on the server; on the client this always returns false.
        if(pLevel.m_5776_()) return false;
        if (pLevel.m_7702_(pPos) instanceof StormlightTransferBlockEntity transferEntity) {
            // True only when the entity accepts the link.
            return transferEntity.tryAddReceiver(pReceiverPos);
        }
        return false;
    }

    public static boolean canExtractStormlight(Level pLevel, BlockPos pPos){
        // A missing or different block entity counts as unable to extract, so callers can probe
        // any position without checking its type first.
        if (pLevel.m_7702_(pPos) instanceof StormlightTransferBlockEntity transferEntity) {
            return transferEntity.canExtractStormlight();
        }
        return false;
    }

    public static boolean canReceiveStormlight(Level pLevel, BlockPos pPos){
        // As with extraction, a missing or different block entity counts as unable to receive.
        if (pLevel.m_7702_(pPos) instanceof StormlightTransferBlockEntity transferEntity) {
            return transferEntity.canReceiveStormlight();
        }
        return false;
    }
}
