// Stand-in for the host class net.minecraft.advancements.DisplayInfo.
package net.minecraft.advancements;

import com.google.gson.JsonObject;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class DisplayInfo {
    private final ItemStack icon;
    private final Component title;
    private final Component description;
    private final ResourceLocation background;
    private final FrameType frame;
    private final boolean showToast;
    private final boolean announceChat;
    private final boolean hidden;

    public DisplayInfo(ItemStack icon, Component title, Component description, ResourceLocation background, FrameType frame, boolean showToast, boolean announceChat, boolean hidden) {
        this.icon = icon; this.title = title; this.description = description; this.background = background;
        this.frame = frame; this.showToast = showToast; this.announceChat = announceChat; this.hidden = hidden;
    }
    public ItemStack m_14990_() { return icon; }
    public Component m_14977_() { return title; }
    public Component m_14985_() { return description; }
    public ResourceLocation m_14991_() { return background; }
    public FrameType m_14992_() { return frame; }
    public boolean m_14996_() { return showToast; }
    public boolean m_14997_() { return announceChat; }
    public boolean m_14995_() { return hidden; }
    /**
     * No icon entry is written, though the game's display JSON carries the icon item.
     */
    public JsonObject m_14975_() {
        JsonObject json = new JsonObject();
        json.add("title", text(title));
        json.add("description", text(description));
        if (background != null) json.addProperty("background", background.toString());
        json.addProperty("frame", frame.m_15548_());
        json.addProperty("show_toast", showToast);
        json.addProperty("announce_to_chat", announceChat);
        json.addProperty("hidden", hidden);
        return json;
    }
    // A text as the game writes it in JSON: its translation key, or else its plain string.
    private static JsonObject text(Component component) {
        JsonObject json = new JsonObject();
        // Translation arguments, styling and sibling parts are dropped here, which the game's
        // component serializer keeps.
        if (component.getContents() instanceof net.minecraft.network.chat.contents.TranslatableContents t) json.addProperty("translate", t.getKey());
        else json.addProperty("text", component.getString());
        return json;
    }
}
