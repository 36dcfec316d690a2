// Stand-in for the host class net.minecraft.client.renderer.item.ItemProperties.
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ItemProperties {
    private static final Map<ResourceLocation, ItemPropertyFunction> GENERIC_PROPERTIES = new HashMap<>();
    private static final Map<Item, Map<ResourceLocation, ItemPropertyFunction>> PROPERTIES = new HashMap<>();

    public static ItemPropertyFunction register(Item item, ResourceLocation name, ItemPropertyFunction fn) {
        PROPERTIES.computeIfAbsent(item, k -> new HashMap<>()).put(name, fn);
        return fn;
    }
    public static ItemPropertyFunction registerGeneric(ResourceLocation name, ItemPropertyFunction fn) {
        GENERIC_PROPERTIES.put(name, fn);
        return fn;
    }
    public static ItemPropertyFunction m_117829_(ItemStack stack, ResourceLocation name) {
        Map<ResourceLocation, ItemPropertyFunction> map = PROPERTIES.get(stack.m_41720_());
        ItemPropertyFunction fn = map == null ? null : map.get(name);
        // Per-item entries win over generic ones here, unlike the real class, which checks generic
        // properties first.
        return fn != null ? fn : GENERIC_PROPERTIES.get(name);
    }
    public static ItemPropertyFunction getProperty(Item item, ResourceLocation name) {
        Map<ResourceLocation, ItemPropertyFunction> map = PROPERTIES.get(item);
        ItemPropertyFunction fn = map == null ? null : map.get(name);
        return fn != null ? fn : GENERIC_PROPERTIES.get(name);
    }
}
