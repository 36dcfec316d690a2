// Stand-in for the host class net.minecraft.world.level.gameevent.GameEvent.
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public class GameEvent {
    /**
     * Built with the constructor only, without the registry entry the real constants get.
     */
    public static final GameEvent f_157786_ = new GameEvent("block_activate", 16);
    public static final GameEvent f_157792_ = new GameEvent("block_change", 16);
    public static final GameEvent f_157794_ = new GameEvent("block_destroy", 16);
    public static final GameEvent f_157797_ = new GameEvent("block_place", 16);
    public static final GameEvent f_157806_ = new GameEvent("eat", 16);
    public static final GameEvent f_157810_ = new GameEvent("entity_place", 16);
    public static final GameEvent f_223699_ = new GameEvent("item_interact_finish", 16);
    public static final GameEvent f_223706_ = new GameEvent("entity_damage", 16);
    public static final GameEvent f_223707_ = new GameEvent("entity_die", 16);
    public static final GameEvent f_238649_ = new GameEvent("jukebox_stop_play", 10);
    public static final GameEvent f_238690_ = new GameEvent("jukebox_play", 10);

    private final String name;
    private final int notificationRadius;

    public GameEvent(String name, int notificationRadius) {
        this.name = name;
        this.notificationRadius = notificationRadius;
    }

    public String m_157821_() { return name; }
    public String getName() { return name; }
    public int m_157827_() { return notificationRadius; }
    public int getNotificationRadius() { return m_157827_(); }

    @Override
    public String toString() { return "Game Event{ " + name + " , " + notificationRadius + "}"; }

    public record Context(Entity f_223711_, BlockState f_223712_) {
        public static Context m_223717_(Entity source) { return new Context(source, null); }
        public static Context m_223722_(BlockState state) { return new Context(null, state); }
        public static Context m_223719_(Entity source, BlockState state) { return new Context(source, state); }
        public Entity sourceEntity() { return f_223711_; }
        public BlockState affectedState() { return f_223712_; }
    }
}
