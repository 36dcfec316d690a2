/*
 * Adds an Alethi entry to the villager-type map passed to EmeraldsForVillagerTypeItem's
 * constructor, before the constructor body reads it. When the f_35821_ entry is Items.f_42453_,
 * StormwardItems.MARKEL_BOAT is added for the Alethi type. Every other map passes through
 * unchanged.
 */
package us.garlevia.stormward.mixin.villager;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import net.minecraft.world.entity.npc.VillagerType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import us.garlevia.stormward.entity.villager.StormwardVillagerTypes;
import us.garlevia.stormward.item.StormwardItems;

@Mixin( targets = "net.minecraft.world.entity.npc.VillagerTrades$EmeraldsForVillagerTypeItem" )
public abstract class VillagerTradesMixin {
    /**
     * At HEAD, argsOnly with ordinal 0 picks the constructor's first Map parameter, so the
     * constructor body sees the returned map in its place.
     */
    @ModifyVariable(
            method = "<init>",
            at = @At( "HEAD" ),
            ordinal = 0,
            argsOnly = true
    )
    private static Map<VillagerType, Item> injected( Map<VillagerType, Item> pTrades ) {
        // The == compares Item instances by identity, which picks out only the map whose f_35821_
        // value is that item. The builder throws if the Alethi type is already a key.
        if ( pTrades.get( VillagerType.f_35821_ ) == Items.f_42453_ ) {
            return ImmutableMap.<VillagerType, Item>builder()
                    .putAll( pTrades )
                    .put( StormwardVillagerTypes.ALETHI.get(), StormwardItems.MARKEL_BOAT.get() )
                    .build();
        }
        return pTrades;
    }
}
