// Stand-in for the host class net.minecraft.world.item.context.BlockPlaceContext.
package net.minecraft.world.item.context;

import java.util.Arrays;
import java.util.Comparator;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos relativePos;
    protected boolean f_43628_ = true;

    public BlockPlaceContext(Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) { this(player.m_9236_(), player, hand, stack, hit); }

    public BlockPlaceContext(UseOnContext ctx) { this(ctx.m_43725_(), ctx.m_43723_(), ctx.m_43724_(), ctx.m_43722_(), ctx.m_43718_()); }

    public BlockPlaceContext(Level level, Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
        super(level, player, hand, stack, hit);
        this.relativePos = hit.m_82425_().relative(hit.m_82434_());
        // A null level counts as replacing the clicked block here, and m_7059_ likewise returns
        // true for a null level; Minecraft's class reads the level's block state with no null
        // check.
        this.f_43628_ = level == null || level.m_8055_(hit.m_82425_()).m_60629_(this);
    }

    public BlockPos m_8083_() { return f_43628_ ? super.m_8083_() : relativePos; }
    public boolean m_7059_() { return f_43628_ || m_43725_() == null || m_43725_().m_8055_(m_8083_()).m_60629_(this); }
    public boolean m_7058_() { return f_43628_; }
    public Direction m_7820_() { return nearest()[0]; }

    // The directions the player looks along, nearest first; placed against a face (not into a replaceable block), that face's opposite comes first.
    public Direction[] m_6232_() {
        Direction[] dirs = nearest();
        if (f_43628_) return dirs;
        Direction face = m_43719_();
        int i = 0;
        while (i < dirs.length && dirs[i] != face.getOpposite()) i++;
        if (i > 0 && i < dirs.length) {
            Direction d = dirs[i];
            System.arraycopy(dirs, 0, dirs, 1, i);
            dirs[0] = d;
        }
        return dirs;
    }

    private Direction[] nearest() {
        Player p = m_43723_();
        Direction[] dirs = Direction.values().clone();
        // With no player, the directions stay in declaration order here; Minecraft's ordering
        // reads the player's look angles with no null check.
        if (p == null) return dirs;
        double pitch = Math.toRadians(p.m_146909_());
        double yaw = Math.toRadians(-p.m_146908_());
        double x = Math.sin(yaw) * Math.cos(pitch), y = -Math.sin(pitch), z = Math.cos(yaw) * Math.cos(pitch);
        Arrays.sort(dirs, Comparator.comparingDouble((Direction d) -> -(d.getStepX() * x + d.getStepY() * y + d.getStepZ() * z)));
        return dirs;
    }
}
