// Stand-in for the host class net.minecraft.world.entity.EntityType.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Stray;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<ArmorStand> f_20529_ = vanilla("armor_stand", ArmorStand::new, MobCategory.MISC, 0.5F, 1.975F);
    public static final EntityType<Creeper> f_20558_ = vanilla("creeper", Creeper::new, MobCategory.MONSTER, 0.6F, 1.7F);
    public static final EntityType<Drowned> f_20562_ = vanilla("drowned", Drowned::new, MobCategory.MONSTER, 0.6F, 1.95F);
    public static final EntityType<EnderMan> f_20566_ = vanilla("enderman", EnderMan::new, MobCategory.MONSTER, 0.6F, 2.9F);
    public static final EntityType<Husk> f_20458_ = vanilla("husk", Husk::new, MobCategory.MONSTER, 0.6F, 1.95F);
    public static final EntityType<IronGolem> f_20460_ = vanilla("iron_golem", IronGolem::new, MobCategory.MISC, 1.4F, 2.7F);
    public static final EntityType<LightningBolt> f_20465_ = vanilla("lightning_bolt", LightningBolt::new, MobCategory.MISC, 0.0F, 0.0F);
    public static final EntityType<Skeleton> f_20524_ = vanilla("skeleton", Skeleton::new, MobCategory.MONSTER, 0.6F, 1.99F);
    public static final EntityType<Stray> f_20481_ = vanilla("stray", Stray::new, MobCategory.MONSTER, 0.6F, 1.99F);
    public static final EntityType<Villager> f_20492_ = vanilla("villager", Villager::new, MobCategory.MISC, 0.6F, 1.95F);
    public static final EntityType<net.minecraft.world.entity.animal.TropicalFish> f_20489_ = vanilla("tropical_fish", net.minecraft.world.entity.animal.TropicalFish::new, MobCategory.WATER_AMBIENT, 0.5F, 0.4F);
    public static final EntityType<Zombie> f_20501_ = vanilla("zombie", Zombie::new, MobCategory.MONSTER, 0.6F, 1.95F);
    /**
     * This player type stays summonable, with range 5 and interval 3, unlike the game's, which is
     * marked not summonable, with range 32 and interval 2.
     */
    public static final EntityType<Player> f_20532_ = new Builder<Player>((t, l) -> null, MobCategory.MISC).m_20698_().m_20699_(0.6F, 1.8F).m_20712_("player");
    public static final EntityType<Player> PLAYER = f_20532_;
    public static final EntityType<net.minecraft.world.entity.item.ItemEntity> ITEM = vanilla("item", net.minecraft.world.entity.item.ItemEntity::new, MobCategory.MISC, 0.25F, 0.25F);
    public static final EntityType<net.minecraft.world.entity.projectile.Arrow> ARROW = vanilla("arrow", net.minecraft.world.entity.projectile.Arrow::new, MobCategory.MISC, 0.5F, 0.5F);
    public static final EntityType<net.minecraft.world.entity.item.FallingBlockEntity> FALLING_BLOCK = vanilla("falling_block", net.minecraft.world.entity.item.FallingBlockEntity::new, MobCategory.MISC, 0.98F, 0.98F);
    public static final EntityType<net.minecraft.world.entity.decoration.ItemFrame> ITEM_FRAME = vanilla("item_frame", net.minecraft.world.entity.decoration.ItemFrame::new, MobCategory.MISC, 0.5F, 0.5F);
    public static final EntityType<ExperienceOrb> EXPERIENCE_ORB = vanilla("experience_orb", ExperienceOrb::new, MobCategory.MISC, 0.5F, 0.5F);
    public static final EntityType<net.minecraft.world.entity.vehicle.Boat> BOAT = vanilla("boat", net.minecraft.world.entity.vehicle.Boat::new, MobCategory.MISC, 1.375F, 0.5625F);
    public static final EntityType<net.minecraft.world.entity.vehicle.ChestBoat> CHEST_BOAT = vanilla("chest_boat", net.minecraft.world.entity.vehicle.ChestBoat::new, MobCategory.MISC, 1.375F, 0.5625F);
    /**
     * Each of these types has a factory that gives null, the MISC category and a 0.6 by 1.8 size,
     * unlike the game, where they create real entities with their own category and size.
     */
    public static final EntityType<?> f_20480_ = other("squid"), f_20496_ = other("vindicator"),
        f_20500_ = other("wither"), f_20502_ = other("zombie_villager"), f_20509_ = other("ravager"), f_20525_ = other("skeleton_horse"),
        f_20528_ = other("zombie_horse"), f_20530_ = other("piglin"), f_20531_ = other("piglin_brute"), f_20550_ = other("cat"),
        f_20552_ = other("item"), f_20555_ = other("sheep"), f_20556_ = other("cod");

    /**
     * Only the size is set here, so each such type keeps the builder defaults (saved, summonable,
     * not fire immune, tracking range 5, update interval 3), whereas the game gives many types
     * their own values, such as a lightning bolt that is never saved.
     */
    private static <T extends Entity> EntityType<T> vanilla(String id, EntityFactory<T> f, MobCategory c, float w, float h) {
        return registerVanilla(id, Builder.m_20704_(f, c).m_20699_(w, h).m_20712_(id));
    }
    private static <T extends Entity> EntityType<T> registerVanilla(String id, EntityType<T> type) {
        net.minecraft.resources.ResourceLocation key = new net.minecraft.resources.ResourceLocation("minecraft", id);
        if (!net.minecraftforge.registries.ForgeRegistries.ENTITY_TYPES.containsKey(key)) net.minecraftforge.registries.ForgeRegistries.ENTITY_TYPES.register(key, type);
        return type;
    }
    private static EntityType<Entity> other(String id) {
        return registerVanilla(id, Builder.<Entity>m_20704_((t, l) -> null, MobCategory.MISC).m_20712_(id));
    }

    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final EntityDimensions dimensions;
    private final boolean fireImmune, serialize, summon;
    private final int trackingRange, updateInterval;
    private final String id;

    public EntityType(EntityFactory<T> factory, MobCategory category, boolean serialize, boolean summon, boolean fireImmune, EntityDimensions dimensions, int trackingRange, int updateInterval, String id) {
        this.factory = factory; this.category = category; this.serialize = serialize; this.summon = summon; this.fireImmune = fireImmune;
        this.dimensions = dimensions; this.trackingRange = trackingRange; this.updateInterval = updateInterval; this.id = id;
    }

    public T m_20615_(Level level) { return create(level); }
    /**
     * No feature-flag check is made here, whereas the game returns null for a type that is
     * disabled in the level.
     */
    public T create(Level level) { return factory.m_20721_(this, level); }
    public T m_262496_(ServerLevel l, BlockPos p, MobSpawnType r) { return spawn(l, p, r); }
    public T spawn(ServerLevel l, BlockPos p, MobSpawnType r) {
        T e = create(l);
        if (e == null) return null;
        // The game picks a random yaw, runs spawn finalisation for mobs and adds passengers too,
        // while this stub always uses yaw 0 and adds only the entity.
        e.moveTo(p.m_123341_() + 0.5, p.m_123342_(), p.m_123343_() + 0.5, 0.0F, 0.0F);
        l.addFreshEntity(e);
        return e;
    }
    public boolean m_204039_(net.minecraft.tags.TagKey<EntityType<?>> t) { return is(t); }
    public boolean is(net.minecraft.tags.TagKey<EntityType<?>> t) { return t != null && net.minecraftforge.registries.ForgeRegistries.ENTITY_TYPES.tags().getTag(t).contains(this); }
    public MobCategory m_20674_() { return getCategory(); }
    public MobCategory getCategory() { return category; }
    public EntityDimensions m_20680_() { return getDimensions(); }
    public EntityDimensions getDimensions() { return dimensions; }
    public float m_20678_() { return getWidth(); }
    public float getWidth() { return dimensions.f_20377_; }
    public float m_20679_() { return getHeight(); }
    public float getHeight() { return dimensions.f_20378_; }
    public boolean m_20672_() { return fireImmune; }
    public boolean fireImmune() { return fireImmune; }
    public boolean m_20584_() { return serialize; }
    public boolean m_20654_() { return summon; }
    public int m_20681_() { return trackingRange; }
    public int m_20682_() { return updateInterval; }
    public String m_20675_() { return getDescriptionId(); }
    /**
     * With a bare id such as zombie this gives entity.zombie, where the game includes the
     * namespace and gives entity.minecraft.zombie.
     */
    public String getDescriptionId() { return "entity." + id.replace(':', '.'); }
    public Component m_20676_() { return getDescription(); }
    public Component getDescription() { return Component.m_237115_(getDescriptionId()); }
    public String toString() { return id; }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private boolean serialize = true, summon = true, fireImmune;
        private EntityDimensions dimensions = EntityDimensions.m_20395_(0.6F, 1.8F);
        private int trackingRange = 5, updateInterval = 3;

        private Builder(EntityFactory<T> factory, MobCategory category) { this.factory = factory; this.category = category; }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> f, MobCategory c) { return of(f, c); }
        public static <T extends Entity> Builder<T> of(EntityFactory<T> f, MobCategory c) { return new Builder<>(f, c); }
        public static <T extends Entity> Builder<T> m_20710_(MobCategory c) { return new Builder<>((t, l) -> null, c); }
        public Builder<T> m_20699_(float w, float h) { return sized(w, h); }
        public Builder<T> sized(float w, float h) { dimensions = EntityDimensions.m_20395_(w, h); return this; }
        public Builder<T> m_20702_(int r) { return clientTrackingRange(r); }
        public Builder<T> clientTrackingRange(int r) { trackingRange = r; return this; }
        public Builder<T> m_20717_(int i) { return updateInterval(i); }
        public Builder<T> updateInterval(int i) { updateInterval = i; return this; }
        public Builder<T> m_20719_() { return fireImmune(); }
        public Builder<T> fireImmune() { fireImmune = true; return this; }
        public Builder<T> m_20698_() { return noSave(); }
        public Builder<T> noSave() { serialize = false; return this; }
        public Builder<T> m_20716_() { return noSummon(); }
        public Builder<T> noSummon() { summon = false; return this; }
        @SuppressWarnings("unchecked")
        public <U extends T> EntityType<U> m_20712_(String id) { return (EntityType<U>) build(id); }
        public EntityType<T> build(String id) { return new EntityType<>(factory, category, serialize, summon, fireImmune, dimensions, trackingRange, updateInterval, id); }
    }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level);
    }
}
