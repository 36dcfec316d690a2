// Stand-in for the host class net.minecraft.world.entity.raid.Raid.
package net.minecraft.world.entity.raid;

public class Raid {
    private boolean started, active = true;
    private Status status = Status.ONGOING;
    private final net.minecraft.server.level.ServerLevel level;
    private final java.util.Set<net.minecraft.world.entity.raid.Raider> raiders = new java.util.HashSet<>();
    private final java.util.Set<java.util.UUID> heroesOfTheVillage = new java.util.HashSet<>();

    public Raid(net.minecraft.server.level.ServerLevel level) { this.level = level; }

    public void addRaider(Raider r) { raiders.add(r); started = true; }
    public void addHeroOfTheVillage(net.minecraft.world.entity.Entity e) { heroesOfTheVillage.add(e.m_20148_()); }
    public int getTotalRaidersAlive() { raiders.removeIf(r -> !r.isAlive()); return raiders.size(); }

    /** A running raid is won once it has started and no raider is left; then every hero still in the level is made Hero of the Village. */
    public void tick() {
        if (status == Status.STOPPED) return;
        boolean flag = active;
        int i = getTotalRaidersAlive();
        // Victory here needs only a started raid with no raider alive; the game's raid also needs
        // every wave spawned.
        boolean flag1 = started && i == 0;
        int j = heroesOfTheVillage.size();
        if (status == Status.ONGOING && flag && flag1) status = Status.VICTORY;
        if (status == Status.VICTORY && j > 0) {
            java.util.Iterator<java.util.UUID> iterator = heroesOfTheVillage.iterator();
            while (iterator.hasNext()) {
                java.util.UUID uuid = iterator.next();
                net.minecraft.world.entity.Entity entity = level.getEntity(uuid);
                if (entity instanceof net.minecraft.world.entity.LivingEntity && !entity.isSpectator()) {
                    net.minecraft.world.entity.LivingEntity livingentity = (net.minecraft.world.entity.LivingEntity) entity;
                    // The amplifier is fixed at 0 here; the game scales it with the raid's omen
                    // level.
                    livingentity.addEffect(new net.minecraft.world.effect.MobEffectInstance(net.minecraft.world.effect.MobEffects.f_19595_, 48000, 0, false, false, true));
                }
            }
            heroesOfTheVillage.clear();
        }
    }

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
