// Stand-in for the host class net.minecraft.world.entity.npc.Villager.
package net.minecraft.world.entity.npc;

import com.google.common.collect.ImmutableMap;
import java.util.Map;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.item.Item;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Villager extends AbstractVillager implements VillagerDataHolder {
    // The food a villager values, with the food points each item is worth.
    public static final Map<Item, Integer> f_35369_ = ImmutableMap.of(net.minecraft.world.item.Items.f_42406_, 4);
    private VillagerData villagerData;
    private int villagerXp;

    public Villager(EntityType<? extends Villager> type, Level level) { this(type, level, VillagerType.f_35821_); }
    public Villager(EntityType<? extends Villager> type, Level level, VillagerType vt) { super(type, level); this.villagerData = new VillagerData(vt, VillagerProfession.f_35585_, 1); }

    @SuppressWarnings("unchecked")
    public Brain<Villager> m_6274_() { return (Brain<Villager>) super.m_6274_(); }
    public VillagerData m_7141_() { return getVillagerData(); }
    public VillagerData getVillagerData() { return villagerData; }
    public void m_34375_(VillagerData d) { setVillagerData(d); }
    /** A new profession brings new offers. */
    public void setVillagerData(VillagerData d) { if (d.getProfession() != villagerData.getProfession()) f_35261_ = null; villagerData = d; }
    public int getVillagerXp() { return villagerXp; }
    public void m_35546_(int xp) { setVillagerXp(xp); }
    public void setVillagerXp(int xp) { villagerXp = xp; }
    public boolean canRestock() { return true; }
    private int updateMerchantTimer;
    private boolean levelUpOnUpdate;
    /** A trade adds its xp to the villager's (and drops an orb where it rewards some); reaching the next level's xp, it rises a level
     *  40 ticks after the trade ends (customServerAiStep). */
    protected void rewardTradeXp(net.minecraft.world.item.trading.MerchantOffer o) {
        villagerXp += o.m_45379_();
        int level = getVillagerData().getLevel();
        if (VillagerData.canLevelUp(level) && villagerXp >= VillagerData.getMaxXpPerLevel(level)) { updateMerchantTimer = 40; levelUpOnUpdate = true; }
        if (o.m_45383_()) level().m_7967_(new net.minecraft.world.entity.ExperienceOrb(level(), getX(), getY() + 0.5, getZ(), 3 + getRandom().m_188503_(4) + (levelUpOnUpdate ? 5 : 0)));
    }
    /** Two offers picked from the trade lists of the villager's profession at its level. */
    protected void updateTrades() {
        it.unimi.dsi.fastutil.ints.Int2ObjectMap<VillagerTrades.ItemListing[]> lists = VillagerTrades.f_35627_.get(getVillagerData().getProfession());
        VillagerTrades.ItemListing[] listings = lists == null ? null : lists.get(getVillagerData().getLevel());
        if (listings != null) m_35277_(m_6616_(), listings, 2);
    }
    public int m_35532_(Player p) { return getPlayerReputation(p); }

    /** A child of two villagers is a villager of this one's type. */
    public net.minecraft.world.entity.AgeableMob getBreedOffspring(net.minecraft.server.level.ServerLevel l, net.minecraft.world.entity.AgeableMob other) {
        return new Villager(EntityType.f_20492_, l, getVillagerData().getType());
    }

    /** A villager picks up the food it values. */
    public boolean wantsToPickUp(net.minecraft.world.item.ItemStack s) { return f_35369_.containsKey(s.m_41720_()); }

    /** The villager's brain thinks on each server AI step. */
    protected void customServerAiStep() {
        if (level() instanceof net.minecraft.server.level.ServerLevel sl) { m_6274_().m_21865_(sl, this); findJob(sl); }
        if (!isTrading() && updateMerchantTimer > 0 && --updateMerchantTimer == 0 && levelUpOnUpdate) {
            levelUpOnUpdate = false;
            setVillagerData(getVillagerData().setLevel(getVillagerData().getLevel() + 1));
            m_7604_();
        }
        super.customServerAiStep();
    }

    private net.minecraft.core.BlockPos jobSite;
    private long nextJobSearch;
    /** A grown villager with no profession looks now and then for the nearest free job site within 48 blocks that a profession
     *  takes, claims it and walks there; beside it, it takes the profession whose job site it is. */
    private void findJob(net.minecraft.server.level.ServerLevel l) {
        if (getVillagerData().getProfession() != VillagerProfession.f_35585_ || isBaby()) return;
        net.minecraft.world.entity.ai.village.poi.PoiManager pois = l.m_8904_();
        if (jobSite == null && l.getGameTime() >= nextJobSearch) {
            nextJobSearch = l.getGameTime() + 20 + getRandom().m_188503_(20);
            jobSite = pois.take(h -> professionFor(h, VillagerProfession::f_219630_) != null, blockPosition(), 48).orElse(null);
        }
        if (jobSite == null) return;
        java.util.Optional<net.minecraft.core.Holder<net.minecraft.world.entity.ai.village.poi.PoiType>> type = pois.m_27177_(jobSite);
        if (type.isEmpty()) jobSite = null;
        else if (!jobSite.m_203195_(position(), 2.0)) getNavigation().m_26519_(jobSite.getX() + 0.5, jobSite.getY(), jobSite.getZ() + 0.5, 0.5);
        else setVillagerData(getVillagerData().setProfession(professionFor(type.get(), VillagerProfession::f_219629_)));
    }
    private static VillagerProfession professionFor(net.minecraft.core.Holder<net.minecraft.world.entity.ai.village.poi.PoiType> h, java.util.function.Function<VillagerProfession, java.util.function.Predicate<net.minecraft.core.Holder<net.minecraft.world.entity.ai.village.poi.PoiType>>> site) {
        for (VillagerProfession p : net.minecraftforge.registries.ForgeRegistries.VILLAGER_PROFESSIONS.getValues()) if (site.apply(p).test(h)) return p;
        return null;
    }

    /** A player hitting a villager makes it show anger; whoever hurts it gets minor negative gossip. */
    public void setLastHurtByMob(net.minecraft.world.entity.LivingEntity e) {
        if (e != null && !level().isClientSide) gossip(e, 0);
        if (e != null && isAlive() && e instanceof Player && !level().isClientSide) this.level().broadcastEntityEvent(this, (byte) 13);
        super.setLastHurtByMob(e);
    }

    /** A grown villager with offers trades with the player who uses it. */
    protected net.minecraft.world.InteractionResult mobInteract(Player p, net.minecraft.world.InteractionHand h) {
        if (!isAlive() || isTrading() || isSleeping() || isBaby() || m_6616_().isEmpty()) return super.mobInteract(p, h);
        if (!level().isClientSide) startTrading(p);
        return net.minecraft.world.InteractionResult.SUCCESS;
    }
    private void startTrading(Player p) {
        setTradingPlayer(p);
        openTradingScreen(p, getDisplayName(), getVillagerData().getLevel());
    }

    protected void addAdditionalSaveData(net.minecraft.nbt.CompoundTag t) {
        super.addAdditionalSaveData(t);
        VillagerData.f_35550_.encodeStart(net.minecraft.nbt.NbtOps.f_128958_, villagerData).result().ifPresent(d -> t.m_128365_("VillagerData", d));
        if (!m_6616_().isEmpty()) t.m_128365_("Offers", m_6616_().m_45388_());
        t.m_128405_("Xp", villagerXp);
    }
    protected void readAdditionalSaveData(net.minecraft.nbt.CompoundTag t) {
        super.readAdditionalSaveData(t);
        if (t.m_128425_("VillagerData", 10)) VillagerData.f_35550_.parse(new com.mojang.serialization.Dynamic<>(net.minecraft.nbt.NbtOps.f_128958_, t.m_128423_("VillagerData"))).result().ifPresent(this::setVillagerData);
        if (t.m_128425_("Offers", 10)) f_35261_ = new net.minecraft.world.item.trading.MerchantOffers(t.m_128469_("Offers"));
        if (t.m_128425_("Xp", 3)) villagerXp = t.m_128451_("Xp");
    }

    /** With enough villagers nearby that saw no golem lately, one iron golem is summoned; all of them then know of it. */
    public void spawnGolemIfNeeded(net.minecraft.server.level.ServerLevel level, long gameTime, int minVillagers) {
        if (wantsToSpawnGolem(gameTime)) {
            net.minecraft.world.phys.AABB aabb = getBoundingBox().inflate(10.0, 10.0, 10.0);
            java.util.List<Villager> villagerList = level.m_45976_(Villager.class, aabb);
            java.util.List<Villager> villagerList1 = villagerList.stream().filter(v -> v.wantsToSpawnGolem(gameTime)).limit(5L).toList();
            if (villagerList1.size() >= minVillagers && net.minecraft.util.SpawnUtil.trySpawnMob(EntityType.f_20460_, net.minecraft.world.entity.MobSpawnType.MOB_SUMMONED, level, blockPosition(), 10, 8, 6, net.minecraft.util.SpawnUtil.Strategy.LEGACY_IRON_GOLEM).isPresent()) {
                villagerList.forEach(net.minecraft.world.entity.ai.sensing.GolemSensor::golemDetected);
            }
        }
    }
    public boolean wantsToSpawnGolem(long gameTime) { return !m_6274_().hasMemoryValue(net.minecraft.world.entity.ai.sensing.GolemSensor.GOLEM_DETECTED_RECENTLY); }
    /** Gossip held about each entity: {minor negative, major negative}, 25 a time, up to 200 and 100. */
    private final Map<java.util.UUID, int[]> gossips = new java.util.HashMap<>();
    private void gossip(net.minecraft.world.entity.Entity e, int type) { int[] g = gossips.computeIfAbsent(e.getUUID(), u -> new int[2]); g[type] = Math.min(g[type] + 25, type == 0 ? 200 : 100); }
    /** The gossip's weighted sum: minor negative weighs -1, major negative -5. */
    public int getPlayerReputation(Player p) { int[] g = gossips.getOrDefault(p.getUUID(), new int[2]); return -g[0] - 5 * g[1]; }
    /** The villagers within 16 blocks that see a villager killed get major negative gossip about its killer. */
    public void die(net.minecraft.world.damagesource.DamageSource s) {
        net.minecraft.world.entity.Entity k = s == null ? null : s.m_7639_();
        if (k != null && !level().isClientSide) for (Villager v : level().m_45976_(Villager.class, getBoundingBox().inflate(16.0))) if (v != this && v.hasLineOfSight(this)) v.gossip(k, 1);
        super.die(s);
    }
}
