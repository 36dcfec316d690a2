/*
 * Makes a stormlight storage item that holds a spren type and turns into a fabrial stack when it
 * absorbs a spren of that type. Its capacity comes from the fabrial stormlight config value, and
 * it is always at least uncommon rarity.
 */
package us.garlevia.stormward.item.stormlightstorage;

import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

import us.garlevia.stormward.Config;
import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.entity.spren.overworld.SprenOverworld;

public class CagedGemItem extends StormlightStorageItem{

    /**
     * The type is resolved lazily through the supplier, so the entity type need not exist when the
     * item is built.
     */
    private final Supplier<? extends EntityType<? extends SprenOverworld>> typeSupplier;
    /**
     * This may be null. In that case absorbSpren produces no stack.
     */
    private final Item fabrialItem;


    public CagedGemItem(Supplier<? extends EntityType<? extends SprenOverworld>> pTypeSupplier, Item pFabrialItem, Properties pProperties) {
        super(Config::getFabrialStormlight, pProperties.m_41497_(Rarity.UNCOMMON));
        this.typeSupplier = pTypeSupplier;
        this.fabrialItem = pFabrialItem;
    }

    public EntityType<? extends SprenOverworld> getSprenType(){
        return typeSupplier.get();
    }

    /**
     * The spren disappears before the null check, so it is removed even when null is returned.
     * Callers must handle a null result. Stored stormlight is copied from pStack only if the new
     * stack exposes the capability.
     */
    public ItemStack absorbSpren(ItemStack pStack, SprenOverworld pSpren){
        pSpren.disappear();
        if (this.fabrialItem != null){
            ItemStack sprenItemStack = new ItemStack(this.fabrialItem);
            sprenItemStack.getCapability(StormwardCapabilities.STORMLIGHT).ifPresent((storage) -> storage.copy(pStack));
            return sprenItemStack;
        }
        return null;
    }

}
