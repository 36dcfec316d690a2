// Stand-in for the host class net.minecraft.client.MouseHandler.
package net.minecraft.client;

public class MouseHandler {
    private final Minecraft minecraft;
    private double xpos;
    private double ypos;
    private double accumulatedDX;
    private double accumulatedDY;

    public MouseHandler(Minecraft mc) { this.minecraft = mc; }

    public double m_91589_() { return xpos; }
    public double m_91594_() { return ypos; }
    public void setPos(double x, double y) { accumulatedDX += x - xpos; accumulatedDY += y - ypos; xpos = x; ypos = y; }
    public void m_91523_() { accumulatedDX = 0; accumulatedDY = 0; }
}
