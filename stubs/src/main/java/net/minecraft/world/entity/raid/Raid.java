// Stand-in for the host class net.minecraft.world.entity.raid.Raid.
package net.minecraft.world.entity.raid;

public class Raid {
    private boolean started, active = true;
    private Status status = Status.ONGOING;

    public boolean m_37782_() { return isActive(); }
    public boolean isActive() { return active; }
    public boolean m_37706_() { return isOver(); }
    public boolean isOver() { return status != Status.ONGOING; }
    public boolean m_37757_() { return isStarted(); }
    public boolean isStarted() { return started; }
    public void m_37774_() { stop(); }
    public void stop() { active = false; status = Status.STOPPED; }

    enum Status { ONGOING, VICTORY, LOSS, STOPPED }
}
