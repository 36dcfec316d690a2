/*
 * Defines a stormlight storage item tied to one spren entity type and an optional fabrial item.
 * absorbSpren removes the given spren. When a fabrial item is set, it returns a new stack of that
 * item whose stormlight capability copies the gem stack's storage. Otherwise it returns null.
 */
package us.garlevia.stormward.item;

import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.entity.spren.overworld.SprenOverworld;
import us.garlevia.stormward.item.stormlightstorage.StormlightStorageItem;

public class CagedGemItem extends StormlightStorageItem {
    /**
     * Kept as a supplier, so the entity type is resolved only when getSprenType calls get(), not
     * at construction.
     */
    private final Supplier<? extends EntityType<? extends SprenOverworld>> typeSupplier;
    private final Item fabrialItem;

    public CagedGemItem(Supplier<? extends EntityType<? extends SprenOverworld>> supplier, Item fabrial, Properties properties) {
        super(100, properties.m_41497_(Rarity.UNCOMMON));
        this.typeSupplier = supplier;
        this.fabrialItem = fabrial;
    }

    public EntityType<? extends SprenOverworld> getSprenType() {
        return typeSupplier.get();
    }

    public ItemStack absorbSpren(ItemStack stack, SprenOverworld spren) {
        // The spren disappears before the null check, so it is removed even when no fabrial item
        // is set and null is returned.
        spren.disappear();
        if(this.fabrialItem != null) {
            ItemStack sprenItemStack = new ItemStack(this.fabrialItem);
            sprenItemStack.getCapability(StormwardCapabilities.STORMLIGHT).ifPresent(
                storage -> storage.copy(stack)
            );
            return sprenItemStack;
        }
        return null;
    }
}
