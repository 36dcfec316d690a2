// Stand-in for the host class net.minecraft.world.entity.schedule.Activity.
package net.minecraft.world.entity.schedule;

public class Activity {
    /**
     * These are not registered here, unlike the game, which registers each activity under its
     * name.
     */
    public static final Activity f_37978_ = new Activity("core");
    public static final Activity f_37979_ = new Activity("idle");
    public static final Activity f_37980_ = new Activity("work");
    public static final Activity f_37981_ = new Activity("play");
    public static final Activity f_37982_ = new Activity("rest");
    public static final Activity f_37983_ = new Activity("meet");
    public static final Activity f_37984_ = new Activity("panic");
    public static final Activity f_37985_ = new Activity("raid");
    public static final Activity f_37986_ = new Activity("pre_raid");
    public static final Activity f_37987_ = new Activity("hide");
    public static final Activity f_37988_ = new Activity("fight");
    public static final Activity f_37989_ = new Activity("celebrate");
    public static final Activity f_37990_ = new Activity("admire_item");
    public static final Activity f_37991_ = new Activity("avoid");
    public static final Activity f_37992_ = new Activity("ride");

    private final String name;

    public Activity(String name) { this.name = name; }

    public String m_37998_() { return getName(); }
    public String getName() { return name; }
    public String toString() { return name; }
}
