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
}
