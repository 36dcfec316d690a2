/*
 * Registers one point-of-interest type, ardent, under the stormward namespace, built from every
 * block state of the inscribing table. register attaches the deferred register to the given event
 * bus, and ARDENT can only be resolved after that registration has run.
 */
package us.garlevia.stormward.entity.villager;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import us.garlevia.stormward.block.StormwardBlocks;

public class StormwardPoiTypes {
    public static final DeferredRegister<PoiType> POI_TYPES = DeferredRegister.create(ForgeRegistries.POI_TYPES, "stormward");
    public static final RegistryObject<PoiType> ARDENT = POI_TYPES.register(
            "ardent", () -> new PoiType(getBlockStates(StormwardBlocks.INSCRIBING_TABLE.get()), 1, 1));


    public static void register(IEventBus iEventBus){
        POI_TYPES.register(iEventBus);
    }


    private static Set<BlockState> getBlockStates(Block pBlock) {
        // Copies every state from the block's state definition into an immutable set, so any
        // property value of the table matches the POI.
        return ImmutableSet.copyOf(pBlock.m_49965_().m_61056_());
    }
}
