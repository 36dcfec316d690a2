// Stand-in for the host class net.minecraft.client.gui.components.WidgetSprites.
package net.minecraft.client.gui.components;

import net.minecraft.resources.ResourceLocation;

public record WidgetSprites(ResourceLocation enabled, ResourceLocation disabled, ResourceLocation enabledFocused, ResourceLocation disabledFocused) {
    public WidgetSprites(ResourceLocation enabled, ResourceLocation enabledFocused) { this(enabled, enabled, enabledFocused, enabledFocused); }
    public WidgetSprites(ResourceLocation enabled, ResourceLocation disabled, ResourceLocation enabledFocused) { this(enabled, disabled, enabledFocused, disabled); }

    public ResourceLocation m_295557_(boolean isEnabled, boolean isFocused) {
        if (isEnabled) return isFocused ? enabledFocused : enabled;
        return isFocused ? disabledFocused : disabled;
    }
}
