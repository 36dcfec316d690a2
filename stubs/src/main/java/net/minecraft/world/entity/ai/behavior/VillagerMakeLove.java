// Stand-in for the host class net.minecraft.world.entity.ai.behavior.VillagerMakeLove.
package net.minecraft.world.entity.ai.behavior;

import com.google.common.collect.ImmutableMap;
import net.minecraft.world.entity.npc.Villager;

public class VillagerMakeLove extends Behavior<Villager> {
    private long birthTimestamp;

    public VillagerMakeLove() { super(ImmutableMap.of(), 350, 350); }

    /** Courting starts; the child is due 275 ticks later. */
    protected void start(net.minecraft.server.level.ServerLevel level, Villager villager, long gameTime) { birthTimestamp = gameTime + 275L; }
    protected boolean canStillUse(net.minecraft.server.level.ServerLevel level, Villager villager, long gameTime) { return gameTime <= birthTimestamp; }
    /** When the child is due, the villager has it with the other villager beside it. */
    protected void tick(net.minecraft.server.level.ServerLevel level, Villager villager, long gameTime) {
        if (gameTime < birthTimestamp) return;
        // Takes any other villager within two blocks as partner, where Minecraft's uses the
        // remembered breed target.
        level.m_45976_(Villager.class, villager.getBoundingBox().inflate(2.0)).stream().filter(v -> v != villager).findFirst()
                .ifPresent(partner -> tryToGiveBirth(level, villager, partner));
    }
    /** A failed birth angers both parents; a child makes both glad. */
    private void tryToGiveBirth(net.minecraft.server.level.ServerLevel level, Villager parent, Villager partner) {
        java.util.Optional<Villager> child = breed(level, parent, partner);
        if (child.isEmpty()) {
            level.broadcastEntityEvent(partner, (byte) 13);
            level.broadcastEntityEvent(parent, (byte) 13);
        } else {
            level.broadcastEntityEvent(partner, (byte) 12);
            level.broadcastEntityEvent(parent, (byte) 12);
        }
    }
    private java.util.Optional<Villager> breed(net.minecraft.server.level.ServerLevel level, Villager parent, Villager partner) {
        // No vacant bed is sought, unlike Minecraft's, which fails the birth without one.
        if (!(parent.m_142606_(level, partner) instanceof Villager child)) return java.util.Optional.empty();
        parent.m_146762_(6000);
        partner.m_146762_(6000);
        child.m_146762_(-24000);
        child.m_7678_(parent.getX(), parent.getY(), parent.getZ(), 0.0F, 0.0F);
        level.addFreshEntity(child);
        level.broadcastEntityEvent(child, (byte) 12);
        return java.util.Optional.of(child);
    }
}
