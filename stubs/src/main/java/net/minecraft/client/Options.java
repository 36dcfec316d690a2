// Stand-in for the host class net.minecraft.client.Options.
package net.minecraft.client;

public class Options {
    public final KeyMapping[] f_92056_ = new KeyMapping[9];
    public final KeyMapping keyShift = new KeyMapping("key.sneak", 340, "key.categories.movement");
    public final KeyMapping keyJump = new KeyMapping("key.jump", 32, "key.categories.movement");
    public final KeyMapping keyTogglePerspective = new KeyMapping("key.togglePerspective", 294, "key.categories.misc");
    public final KeyMapping keyAttack = new KeyMapping("key.attack", com.mojang.blaze3d.platform.InputConstants.Type.MOUSE, 0, "key.categories.gameplay");
    public final KeyMapping keyUse = new KeyMapping("key.use", com.mojang.blaze3d.platform.InputConstants.Type.MOUSE, 1, "key.categories.gameplay");
    // The camera: in the eyes, or (toggled by the perspective key) behind the player.
    public boolean thirdPerson;
    private final OptionInstance<Double> notificationDisplayTime = new OptionInstance<>("options.notifications.display_time", 1.0);
    private final OptionInstance<AttackIndicatorStatus> attackIndicator = new OptionInstance<>("options.attackIndicator", AttackIndicatorStatus.CROSSHAIR);
    private final OptionInstance<Double> textBackgroundOpacity = new OptionInstance<>("options.accessibility.text_background_opacity", 0.5);
    private final OptionInstance<Integer> fov = new OptionInstance<>("options.fov", 70);
    public boolean f_92062_;
    public boolean f_92063_;

    public Options() {
        for (int i = 0; i < 9; i++) f_92056_[i] = new KeyMapping("key.hotbar." + (i + 1), 49 + i, "key.categories.inventory");
    }

    public OptionInstance<Double> m_264038_() { return notificationDisplayTime; }
    public OptionInstance<AttackIndicatorStatus> m_232120_() { return attackIndicator; }
    public OptionInstance<Integer> m_231837_() { return fov; }
    /**
     * Ignores fallback. Minecraft returns fallback when the text background is set for chat only,
     * and otherwise this alpha, taken from the opacity, in the top byte.
     */
    public int m_92143_(int fallback) { return (int) (textBackgroundOpacity.m_231551_() * 255.0) << 24 & 0xFF000000; }
}
