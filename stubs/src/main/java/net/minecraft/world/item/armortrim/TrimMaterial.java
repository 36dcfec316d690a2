// Stand-in for the host class net.minecraft.world.item.armortrim.TrimMaterial.
package net.minecraft.world.item.armortrim;

import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;

public record TrimMaterial(String f_265854_, Holder<Item> f_265970_, float f_266110_, Map<ArmorMaterials, String> f_267481_, Component f_266021_) {
    public static TrimMaterial m_267605_(String assetName, Item ingredient, float itemModelIndex, Component description, Map<ArmorMaterials, String> overrides) {
        return new TrimMaterial(assetName, BuiltInRegistries.ITEM.wrapAsHolder(ingredient), itemModelIndex, Map.copyOf(overrides), description);
    }
}
