// Stand-in for the host class net.minecraft.world.BossEvent.
package net.minecraft.world;

import java.util.UUID;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;

public abstract class BossEvent {
    private final UUID id;
    protected Component name;
    protected float progress;
    protected BossBarColor color;
    protected BossBarOverlay overlay;
    protected boolean darkenScreen, playBossMusic, createWorldFog;

    public BossEvent(UUID id, Component name, BossBarColor color, BossBarOverlay overlay) {
        this.id = id; this.name = name; this.color = color; this.overlay = overlay; this.progress = 1.0F;
    }

    public UUID getId() { return id; }
    public UUID m_18860_() { return getId(); }
    public Component getName() { return name; }
    public Component m_18861_() { return getName(); }
    public void setName(Component n) { this.name = n; }
    public void m_6456_(Component n) { setName(n); }
    public float getProgress() { return progress; }
    public float m_142717_() { return getProgress(); }
    public void setProgress(float p) { this.progress = p; }
    public void m_142711_(float p) { setProgress(p); }
    public BossBarColor getColor() { return color; }
    public BossBarColor m_18862_() { return getColor(); }
    public void setColor(BossBarColor c) { this.color = c; }
    public void m_6451_(BossBarColor c) { setColor(c); }
    public BossBarOverlay getOverlay() { return overlay; }
    public BossBarOverlay m_18863_() { return getOverlay(); }
    public void setOverlay(BossBarOverlay o) { this.overlay = o; }
    public void m_5648_(BossBarOverlay o) { setOverlay(o); }
    public boolean shouldDarkenScreen() { return darkenScreen; }
    public boolean m_18864_() { return shouldDarkenScreen(); }
    public BossEvent setDarkenScreen(boolean b) { darkenScreen = b; return this; }
    public BossEvent m_7003_(boolean b) { return setDarkenScreen(b); }
    public boolean shouldPlayBossMusic() { return playBossMusic; }
    public boolean m_18865_() { return shouldPlayBossMusic(); }
    public BossEvent setPlayBossMusic(boolean b) { playBossMusic = b; return this; }
    public BossEvent m_7005_(boolean b) { return setPlayBossMusic(b); }
    public boolean shouldCreateWorldFog() { return createWorldFog; }
    public boolean m_18866_() { return shouldCreateWorldFog(); }
    public BossEvent setCreateWorldFog(boolean b) { createWorldFog = b; return this; }
    public BossEvent m_7006_(boolean b) { return setCreateWorldFog(b); }

    public enum BossBarColor {
        PINK("pink", ChatFormatting.RED), BLUE("blue", ChatFormatting.BLUE), RED("red", ChatFormatting.DARK_RED),
        GREEN("green", ChatFormatting.GREEN), YELLOW("yellow", ChatFormatting.YELLOW), PURPLE("purple", ChatFormatting.DARK_BLUE),
        WHITE("white", ChatFormatting.WHITE);
        private final String name;
        private final ChatFormatting formatting;
        BossBarColor(String n, ChatFormatting f) { name = n; formatting = f; }
        public ChatFormatting getFormatting() { return formatting; }
        public String getName() { return name; }
        public static BossBarColor byName(String n) { for (BossBarColor c : values()) if (c.name.equals(n)) return c; return WHITE; }
    }

    public enum BossBarOverlay {
        PROGRESS("progress"), NOTCHED_6("notched_6"), NOTCHED_10("notched_10"), NOTCHED_12("notched_12"), NOTCHED_20("notched_20");
        private final String name;
        BossBarOverlay(String n) { name = n; }
        public String getName() { return name; }
        public static BossBarOverlay byName(String n) { for (BossBarOverlay o : values()) if (o.name.equals(n)) return o; return PROGRESS; }
    }
}
