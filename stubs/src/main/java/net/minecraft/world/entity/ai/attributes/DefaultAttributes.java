// Stand-in for the host class net.minecraft.world.entity.ai.attributes.DefaultAttributes.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;

public class DefaultAttributes {
    private static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> SUPPLIERS = new HashMap<>();

    static {
        SUPPLIERS.put(EntityType.f_20532_, Player.createAttributes().build());
        SUPPLIERS.put(EntityType.f_20529_, LivingEntity.createLivingAttributes().build());
        AttributeSupplier zombie = Monster.createMonsterAttributes().add(Attributes.f_22277_, 35.0).add(Attributes.f_22279_, 0.23).add(Attributes.f_22281_, 3.0).add(Attributes.f_22284_, 2.0).m_22266_(Attributes.f_22287_).build();
        SUPPLIERS.put(EntityType.f_20501_, zombie);
        SUPPLIERS.put(EntityType.f_20458_, zombie);
        SUPPLIERS.put(EntityType.f_20562_, zombie);
        AttributeSupplier skeleton = Monster.createMonsterAttributes().add(Attributes.f_22279_, 0.25).build();
        SUPPLIERS.put(EntityType.f_20524_, skeleton);
        SUPPLIERS.put(EntityType.f_20481_, skeleton);
        SUPPLIERS.put(EntityType.f_20558_, Monster.createMonsterAttributes().add(Attributes.f_22279_, 0.25).build());
        SUPPLIERS.put(EntityType.f_20566_, Monster.createMonsterAttributes().add(Attributes.f_22276_, 40.0).add(Attributes.f_22279_, 0.3).add(Attributes.f_22281_, 7.0).add(Attributes.f_22277_, 64.0).build());
        SUPPLIERS.put(EntityType.f_20492_, Mob.createMobAttributes().add(Attributes.f_22279_, 0.5).add(Attributes.f_22277_, 48.0).build());
        SUPPLIERS.put(EntityType.f_20460_, Mob.createMobAttributes().add(Attributes.f_22276_, 100.0).add(Attributes.f_22279_, 0.25).add(Attributes.f_22278_, 1.0).add(Attributes.f_22281_, 15.0).build());
    }

    public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> t) { return getSupplier(t); }
    public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> t) {
        AttributeSupplier s = SUPPLIERS.get(t);
        // A type with no entry gets fresh living-entity defaults here, where the game's lookup
        // returns null.
        return s != null ? s : LivingEntity.createLivingAttributes().build();
    }
    public static boolean m_22301_(EntityType<?> t) { return hasSupplier(t); }
    public static boolean hasSupplier(EntityType<?> t) { return SUPPLIERS.containsKey(t); }
    /**
     * The game's class has no such method; its table is fixed once built.
     */
    public static void put(EntityType<? extends LivingEntity> t, AttributeSupplier s) { SUPPLIERS.put(t, s); }
}
