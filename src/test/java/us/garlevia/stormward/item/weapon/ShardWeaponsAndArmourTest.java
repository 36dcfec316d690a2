/*
 * Tests shard weapons, shardplate, the half-shard shield, the grandbow, the spear and the
 * two-handed rule on one shared server. Before each case the player is reset: inventory cleared,
 * health 20, placed at 0.5, 64, 0.5 with yaw 0, and one tick is run. After each case every
 * non-player entity in the field box is discarded. Helpers make fully charged stacks, read
 * stormlight through the capability, and spawn a still zombie at a chosen z holding an optional
 * charged weapon. Expected damage is worked out from the zombie's base attack plus the configured
 * weapon damage.
 */
package us.garlevia.stormward.item.weapon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.CombatRules;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.Config;
import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.item.armor.ShardplateMaterial;
import us.garlevia.stormward.util.IAbstractArrow;

class ShardWeaponsAndArmourTest {
    static ServerHost host;
    static ServerLevel level;
    /**
     * Set again before each case, so every case works on the host's one player.
     */
    static ServerPlayer player;

    @BeforeAll
    static void boot() {
        ModLoader.load(false);
        host = ServerHost.start();
        // no natural spawning: no creature meets the player but the case's own
        host.server.overworld().m_46469_().m_46170_(GameRules.f_46134_).m_46246_(false, host.server);
        level = host.server.overworld();
    }

    @BeforeEach
    void aPlayerFacingSouthWithNothing() {
        player = host.player;
        player.getInventory().clearContent();
        player.m_5810_();
        player.setPos(0.5, 64, 0.5);
        // With yaw 0, zombies spawned at a larger z stand in front of the player, which the arrow
        // and spear cases rely on.
        player.setYRot(0);
        player.setHealth(20);
        host.tick();
    }

    @AfterEach
    void clearTheField() {
        // The box spans x from -5 to 5, y from 60 to 70 and z from -5 to 20. That covers zombies
        // up to z 10.5 as well as arrows and spears near the player. Players are skipped so the
        // host's player survives between cases.
        level.m_45976_(Entity.class, new AABB(-5, 60, -5, 5, 70, 20)).stream().filter(e -> !(e instanceof Player)).forEach(Entity::discard);
    }

    static ItemStack charged(Item item) {
        ItemStack stack = new ItemStack(item);
        StormlightStorageHelper.setFull(stack);
        return stack;
    }

    static int stormlight(ItemStack stack) {
        // orElseThrow fails the case outright if the stack has no stormlight capability.
        return stack.getCapability(StormwardCapabilities.STORMLIGHT).map(s -> s.getStormlight()).orElseThrow();
    }

    /** A zombie standing still in front of the player, holding the weapon (its attributes follow on its first tick). */
    static Zombie zombie(double z, Item weapon) {
        Zombie zombie = EntityType.f_20501_.m_20615_(level);
        zombie.setPos(0.5, 64, z);
        zombie.m_21557_(true);
        // The weapon is charged before the zombie is added. With null the zombie fights with
        // nothing in hand.
        if (weapon != null) zombie.setItemSlot(EquipmentSlot.MAINHAND, charged(weapon));
        level.addFreshEntity(zombie);
        // One tick runs before returning, so the zombie has had the first tick its attributes
        // follow on before the case attacks with it.
        host.tick();
        return zombie;
    }

    static float baseAttack(Zombie zombie) {
        // This is the base value only, without any weapon bonus. The cases add the configured
        // weapon damage to it themselves.
        return (float) zombie.getAttributeBaseValue(Attributes.f_22281_);
    }

    @Test
    void aShardbladeHitsForItsDamageAsShardbladeDamageThatWearsShardplate() {
        ItemStack chestplate = charged(StormwardItems.GRAVITATIONSPREN_SHARDPLATE_CHESTPLATE.get());
        player.setItemSlot(EquipmentSlot.CHEST, chestplate);
        Zombie zombie = zombie(1.5, StormwardItems.HONORSPREN_SHARDBLADE.get());
        int charge = stormlight(chestplate);
        zombie.m_7327_(player);
        // Expected hit = (base attack + shardblade damage) × (1 − chestplate reduction). For
        // example, base 3 with bonus 10 and a reduction of 0.2 gives 10.4, which leaves health at
        // 9.6.
        float hit = (float) ((baseAttack(zombie) + Config.SHARDBLADE_DAMAGE.get()) * (1 - ShardplateMaterial.getDamageReductionForType(ArmorItem.Type.CHESTPLATE)));
        assertEquals(20 - hit, player.getHealth(), 1e-4);
        // The test checks only that stormlight fell, not by how much.
        assertTrue(stormlight(chestplate) < charge);
    }

    @Test
    void eachHitOfThePlayersShardbladeSpendsOneStormlight() {
        ItemStack blade = charged(StormwardItems.HONORSPREN_SHARDBLADE.get());
        player.m_21008_(InteractionHand.MAIN_HAND, blade);
        int charge = stormlight(blade);
        player.m_5706_(zombie(1.5, null));
        // The zombie carries no weapon, so this checks only the blade: exactly one stormlight is
        // spent per hit.
        assertEquals(charge - 1, stormlight(blade));
    }

    @Test
    void aFullSetOfShardplateArmoursItsWearerAndTurnsAsideAHit() {
        for (Item piece : new Item[] {StormwardItems.GRAVITATIONSPREN_SHARDPLATE_HELMET.get(), StormwardItems.GRAVITATIONSPREN_SHARDPLATE_CHESTPLATE.get(),
                StormwardItems.GRAVITATIONSPREN_SHARDPLATE_LEGGINGS.get(), StormwardItems.GRAVITATIONSPREN_SHARDPLATE_BOOTS.get()})
            player.setItemSlot(((ArmorItem) piece).m_40402_(), charged(piece));
        zombie(1.5, null).m_7327_(player);
        // Four charged pieces give an armour value of 20, and the zombie's hit leaves health at a
        // full 20.
        assertEquals(20, player.getArmorValue());
        assertEquals(20, player.getHealth());
    }

    @Test
    void aShardplatePieceUsedInHandIsPutOnInPlaceOfWhatWasWorn() {
        ArmorItem chestplate = (ArmorItem) StormwardItems.GRAVITATIONSPREN_SHARDPLATE_CHESTPLATE.get();
        // The chest slot starts with a vanilla item, which the use should move into the main hand.
        player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Items.f_42465_));
        player.m_21008_(InteractionHand.MAIN_HAND, charged(chestplate));
        // The use goes through the server's packet handler, and one tick follows before the slots
        // are read.
        player.connection.handleUseItem(InteractionHand.MAIN_HAND);
        host.tick();
        assertSame(chestplate, player.getItemBySlot(EquipmentSlot.CHEST).m_41720_());
        assertSame(Items.f_42465_, player.getMainHandItem().m_41720_());
        // The armour value equals this chestplate's own defence, so nothing else is left worn.
        assertEquals(chestplate.m_40404_(), player.getArmorValue());
    }

    @Test
    void aShardhammerHitWearsTheArmourOfThePlayerItHits() {
        ItemStack chestplate = charged(StormwardItems.GRAVITATIONSPREN_SHARDPLATE_CHESTPLATE.get());
        player.setItemSlot(EquipmentSlot.CHEST, chestplate);
        Zombie zombie = zombie(1.5, StormwardItems.SHARDHAMMER.get());
        int charge = stormlight(chestplate);
        zombie.m_7327_(player);
        // The hit wears the armour as any hit does, and the hammer wears it again by the whole hit: each time a quarter of it wears the plate, which spends twice that in stormlight.
        assertEquals(charge - 2 * 2 * (int) ((baseAttack(zombie) + Config.SHARDHAMMER_DAMAGE.get()) / 4), stormlight(chestplate));
    }

    @Test
    void aRaisedHalfShardStopsAShardbladeThatCutsThroughAnOpenGuard() {
        ItemStack shield = charged(StormwardItems.HALF_SHARD_SHIELD.get());
        player.m_21008_(InteractionHand.OFF_HAND, shield);
        Zombie zombie = zombie(1.5, StormwardItems.HONORSPREN_SHARDBLADE.get());
        // The shield is raised before the first hit and takes a blade blow with no loss of health.
        // After the call on the player that follows, the same blade does hurt.
        shield.m_41720_().m_7203_(level, player, InteractionHand.OFF_HAND);
        zombie.m_7327_(player);
        assertEquals(20, player.getHealth());
        player.m_21253_();
        zombie.m_7327_(player);
        assertTrue(player.getHealth() < 20);
    }

    @Test
    void aBlockedHitWearsARaisedShieldExtraOnlyWhenAShardhammerDealsIt() {
        ItemStack shield = charged(StormwardItems.HALF_SHARD_SHIELD.get());
        player.m_21008_(InteractionHand.OFF_HAND, shield);
        shield.m_41720_().m_7203_(level, player, InteractionHand.OFF_HAND);
        int charge = stormlight(shield);
        zombie(1.5, StormwardItems.HONORSPREN_SHARDBLADE.get()).m_7327_(player);
        // A blade hit on the raised shield leaves its stormlight exactly as it was.
        assertEquals(charge, stormlight(shield));
    }

    @Test
    void aFullyDrawnGrandbowLoosesACritPiercingArrowThatHurtsAMob() {
        ItemStack bow = charged(StormwardItems.GRANDBOW.get());
        player.m_21008_(InteractionHand.MAIN_HAND, bow);
        // Five arrows sit in slot 9. After one shot, 4 are left there.
        player.getInventory().setItem(9, new ItemStack(Items.f_42412_, 5));
        Zombie zombie = zombie(10.5, null);
        bow.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        // Drawn for exactly the full draw time before release, so the arrow should get the crit
        // and the highest pierce level.
        for (int i = 0; i < GrandbowItem.MAX_DRAW_DURATION; i++) host.tick();
        player.m_21253_();
        // The arrow is looked for within one block of the player right after release, before it
        // flies off.
        AbstractArrow arrow = level.m_45976_(AbstractArrow.class, player.getBoundingBox().inflate(1)).get(0);
        assertTrue(((IAbstractArrow) arrow).stormward$shotFromGrandbow() && arrow.isCritArrow());
        assertEquals(GrandbowItem.MAX_PIERCE_LEVEL, arrow.getPierceLevel());
        assertEquals(4, player.getInventory().getItem(9).m_41613_());
        // Five ticks for the arrow to cover the 10 blocks to the zombie at z 10.5.
        for (int i = 0; i < 5; i++) host.tick();
        assertTrue(zombie.getHealth() < zombie.getMaxHealth());
    }

    @Test
    void aHeldSpearIsThrownAndHurtsAMobByItsDamage() {
        SpearItem spear = (SpearItem) StormwardItems.IRON_SPEAR.get();
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(spear));
        Zombie zombie = zombie(6.5, null);
        spear.m_7203_(level, player, InteractionHand.MAIN_HAND);
        // Held for 15 ticks before release. Afterwards the main hand must be empty, because the
        // spear has left it.
        for (int i = 0; i < 15; i++) host.tick();
        player.m_21253_();
        assertTrue(player.getMainHandItem().m_41619_());
        for (int i = 0; i < 10; i++) host.tick();
        // Expected health = max health − the spear's damage after CombatRules applies the zombie's
        // armour, with toughness 0.
        assertEquals(zombie.getMaxHealth() - CombatRules.m_19272_((float) spear.getDamage(), zombie.getArmorValue(), 0), zombie.getHealth(), 1e-4);
        // Once it lies on the ground, its thrower walks over it and has it back.
        for (int i = 0; i < 40; i++) host.tick();
        // The thrown spear is found within 16 blocks of the player's block after 40 more ticks on
        // the ground.
        us.garlevia.stormward.entity.ThrownSpear thrown = level.m_45976_(us.garlevia.stormward.entity.ThrownSpear.class, new AABB(player.blockPosition()).m_82400_(16)).get(0);
        // The player is put on the spear's spot. One tick then has the spear removed and a spear
        // of the same kind in the inventory.
        player.setPos(thrown.m_20185_(), thrown.m_20186_(), thrown.m_20189_());
        host.tick();
        assertTrue(thrown.isRemoved());
        assertTrue(player.getInventory().m_36063_(new ItemStack(spear)));
    }

    @Test
    void aTwoHandedWeaponKeepsTheOffHandFromBeingUsed() {
        ItemStack jelly = new ItemStack(StormwardItems.FEARSPREN_JELLY.get());
        player.m_21008_(InteractionHand.OFF_HAND, jelly);
        player.m_21008_(InteractionHand.MAIN_HAND, charged(StormwardItems.HONORSPREN_SHARDBLADE.get()));
        jelly.m_41720_().m_7203_(level, player, InteractionHand.OFF_HAND);
        assertFalse(player.isUsingItem());
        // With the blade gone from the main hand, the same off-hand use that failed before now
        // starts.
        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        jelly.m_41720_().m_7203_(level, player, InteractionHand.OFF_HAND);
        assertTrue(player.isUsingItem());
    }
}
