// Stand-in for the host class net.minecraft.client.MouseHandler.
package net.minecraft.client;

public class MouseHandler {
    private final Minecraft f_91503_;
    private double xpos;
    private double ypos;
    private double accumulatedScroll;

    public MouseHandler(Minecraft mc) { this.f_91503_ = mc; }

    public double m_91589_() { return xpos; }
    public double m_91594_() { return ypos; }
    public void setPos(double x, double y) { xpos = x; ypos = y; }

    private void onScroll(long window, double xOffset, double yOffset) {
        if (f_91503_.f_91080_ != null) {
            f_91503_.f_91080_.m_6050_(xpos, ypos, xOffset, yOffset);
            return;
        }
        if (f_91503_.f_91074_ == null) return;
        if (accumulatedScroll != 0.0 && Math.signum(yOffset) != Math.signum(accumulatedScroll)) accumulatedScroll = 0.0;
        accumulatedScroll += yOffset;
        int steps = (int) accumulatedScroll;
        if (steps == 0) return;
        accumulatedScroll -= steps;
        f_91503_.f_91074_.getInventory().swapPaint(steps);
    }

    public void m_91526_(long window, double xOffset, double yOffset) { onScroll(window, xOffset, yOffset); }

    // A mouse button pressed (action 1) or let go (0): an open screen takes it where the mouse is (in GUI units, as the frame
    // has it); else each key mapping bound to the button goes down or up. A button let go is up for its key mappings either way.
    private void onPress(long window, int button, int action, int mods) {
        net.minecraft.client.gui.screens.Screen screen = f_91503_.f_91080_;
        if (screen != null) {
            double x = xpos * f_91503_.guiWidth() / 854, y = ypos * f_91503_.guiHeight() / 480;
            if (action == 1) screen.m_6375_(x, y, button);
            else screen.m_6348_(x, y, button);
        }
        if (screen != null && action == 1) return;
        com.mojang.blaze3d.platform.InputConstants.Key key = com.mojang.blaze3d.platform.InputConstants.Type.MOUSE.m_84895_(button);
        for (KeyMapping k : KeyMapping.all()) if (k.getKey() == key) k.m_7249_(action == 1);
    }

    public void m_91530_(long window, int button, int action, int mods) { onPress(window, button, action, mods); }
}
