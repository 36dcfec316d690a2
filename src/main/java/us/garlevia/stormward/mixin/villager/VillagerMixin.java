/*
 * Adapts vanilla villagers to the Alethi villager type and to highstorms. Lavis flatbread is added
 * to the f_35369_ map and to the pick-up rule, and a villager exposed to a highstorm records the
 * game time in its brain. Alethi villagers turn their offers into SphereMerchantOffer both when
 * offers are added and when save data is read. Trading with them opens a SphereMerchantMenu and
 * sends the offers in a ClientboundSphereMerchantOffersPacket. They summon Alethi soldiers in
 * place of iron golems. Each Alethi check looks at the villager type, so other types keep vanilla
 * trading and golem spawning.
 */
package us.garlevia.stormward.mixin.villager;

import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalInt;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.SpawnUtil;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.sensing.GolemSensor;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerData;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.entity.shardbearer.AlethiSoldier;
import us.garlevia.stormward.entity.villager.SphereMerchantOffer;
import us.garlevia.stormward.entity.villager.StormwardVillagerTrades;
import us.garlevia.stormward.entity.villager.StormwardVillagerTypes;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.menu.SphereMerchantMenu;
import us.garlevia.stormward.network.ClientboundSphereMerchantOffersPacket;
import us.garlevia.stormward.network.PacketHandler;
import us.garlevia.stormward.weather.Highstorm;

@Mixin( Villager.class )
public abstract class VillagerMixin extends AbstractVillager {
    /**
     * Rebuilt from every entry of Villager.f_35369_, plus lavis flatbread with value 4.
     * ImmutableMap.Builder.build throws on a duplicate key, so this only works while flatbread is
     * not already a key.
     */
    @Shadow @Final public static Map<Item, Integer> f_35369_ =
            new ImmutableMap.Builder<Item, Integer>()
                    .putAll( Villager.f_35369_ )
                    .put( StormwardItems.LAVIS_FLATBREAD.get(), 4 )
                    .build();

    public VillagerMixin( EntityType<? extends AbstractVillager > pEntityType, Level pLevel ) {
        super( pEntityType, pLevel );
    }

    /**
     * Villagers also want to pick up lavis flatbread.
     */
    @Inject(
            method = "wantsToPickUp",
            at = @At( "RETURN" ),
            cancellable = true
    )
    private void onWantsToPickUp( ItemStack pStack, CallbackInfoReturnable<Boolean> cir ) {
        // Only a false vanilla answer is overridden. Stacks vanilla already accepts are untouched,
        // and flatbread becomes true.
        if ( !cir.getReturnValue() && pStack.m_150930_( StormwardItems.LAVIS_FLATBREAD.get() ) ) {
            cir.setReturnValue( true );
            cir.cancel();
        }
    }

    @Shadow @Override public abstract Brain<Villager> m_6274_();

    /**
     * Every 10 ticks, stores the current game time in the villager's brain memory while it is exposed to a highstorm.
     */
    @Inject(
            method = "customServerAiStep",
            at = @At("RETURN")
    )
    private void onCustomServerAiStep( CallbackInfo ci ) {
        // The modulo limits the work to ticks 0, 10, 20 and so on. Because && short-circuits, the
        // exposure test is skipped on the other nine ticks.
        if ( this.f_19797_ % 10 == 0 && Highstorm.isEntityExposedToHighstorm( this ) ) {
            // Each qualifying tick overwrites memory f_26325_ with the level's m_46467_ value, so
            // it holds the time of the latest exposed check.
            this.m_6274_().m_21879_( MemoryModuleType.f_26325_, this.m_9236_().m_46467_() );
        }
    }

    @Shadow public abstract VillagerData m_7141_();

    /**
     * Modify trades for Alethi villagers: after the new offers are added, every offer that is not
     * already a sphere offer is converted from its vanilla form.
     */
    @Override
    protected void m_35277_( @NotNull MerchantOffers pGivenMerchantOffers, VillagerTrades.ItemListing @NotNull [] pNewTrades, int pMaxNumbers ) {
        // The inherited method adds offers first. The conversion below then walks f_35261_ as a
        // whole, not just pGivenMerchantOffers.
        super.m_35277_( pGivenMerchantOffers, pNewTrades, pMaxNumbers );

        // The type is compared by reference here, and a null f_35261_ skips conversion. Offers
        // that are already SphereMerchantOffer are kept as they are, so repeated calls never
        // convert the same offer twice.
        if ( this.m_7141_().m_35560_() == StormwardVillagerTypes.ALETHI.get() && f_35261_ != null ) {
            f_35261_.replaceAll( pOffer ->
                    pOffer instanceof SphereMerchantOffer ?
                            pOffer :
                            StormwardVillagerTrades.convertVanillaOffer( ( Villager ) ( Object ) this, pOffer )
            );
        }
    }

    @Inject(
            method = "readAdditionalSaveData",
            at = @At( "RETURN" )
    )
    private void onReadAdditionalSaveData( CompoundTag pCompound, CallbackInfo ci ) {
        Villager villager = ( Villager ) ( Object ) this;
        // This runs after vanilla has read the save data. Each saved recipe compound at index i
        // replaces the entry at the same index of f_35261_ with a SphereMerchantOffer built from
        // that tag, so index 0 maps to index 0, and so on.
        if ( villager.m_7141_().m_35560_() == StormwardVillagerTypes.ALETHI.get() && pCompound.m_128425_( "Offers", 10 ) ) {
            ListTag recipes = pCompound.m_128469_( "Offers" ).m_128437_( "Recipes", 10 );
            for ( int i = 0; i < recipes.size(); i++ ) {
                CompoundTag recipe = recipes.m_128728_( i );
                f_35261_.set( i, new SphereMerchantOffer( recipe ) );
            }
        }
    }

    @Redirect(
            method = "startTrading",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/entity/npc/Villager;openTradingScreen(Lnet/minecraft/world/entity/player/Player;Lnet/minecraft/network/chat/Component;I)V"
            )
    )
    private void injected( Villager pInstance, Player pPlayer, Component pDisplayName, int pLevel ) {
        // Redirecting the openTradingScreen call lets Alethi villagers use their own menu and
        // packet, while all other villagers make the original call.
        if ( pInstance.m_7141_().m_35560_() == StormwardVillagerTypes.ALETHI.get() ) {
            // The provider builds a SphereMerchantMenu bound to this villager. A packet is sent
            // only when m_5893_ yields a value, and that value becomes the packet's first
            // argument.
            OptionalInt optionalint = pPlayer.m_5893_( new SimpleMenuProvider( ( id, inventory, player ) -> new SphereMerchantMenu( id, inventory, this ), pDisplayName ) );
            if ( optionalint.isPresent() ) {
                MerchantOffers merchantoffers = this.m_6616_();
                // An empty offer list sends no packet. The cast below requires pPlayer to be a
                // ServerPlayer.
                if ( !merchantoffers.isEmpty() ) {
                    PacketHandler.sendToPlayer( new ClientboundSphereMerchantOffersPacket( optionalint.getAsInt(), merchantoffers, pLevel, this.m_7809_(), this.m_7826_(), this.m_7862_() ), ( ServerPlayer ) pPlayer );
                }
            }
        } else {
            // Non-Alethi villagers make the original m_45301_ call with the same arguments the
            // redirect received.
            pInstance.m_45301_( pPlayer, pDisplayName, pLevel );
        }
    }

    /**
     * For Alethi villagers, spawns a lighteyed Alethi soldier instead of an iron golem. If it spawns,
     * up to two more soldiers are spawned and GolemSensor.m_26649_ is applied to every villager in the list.
     *
     * @param pServerLevel Level in which the soldiers are spawned.
     */
    @Inject(
            method = "spawnGolemIfNeeded",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/util/SpawnUtil;trySpawnMob(Lnet/minecraft/world/entity/EntityType;Lnet/minecraft/world/entity/MobSpawnType;Lnet/minecraft/server/level/ServerLevel;Lnet/minecraft/core/BlockPos;IIILnet/minecraft/util/SpawnUtil$Strategy;)Ljava/util/Optional;"
            ),
            locals = LocalCapture.CAPTURE_FAILHARD,
            cancellable = true
    )
    private void onSpawnGolemIfNeeded( ServerLevel pServerLevel, long pGameTime, int pMinVillagerAmount, CallbackInfo ci, AABB aabb, List<Villager> villagerList, List<Villager> villagerList1 ) {
        // Injected just before vanilla's trySpawnMob, so the captured locals already hold aabb and
        // both villager lists. For Alethi villagers, ci.cancel stops the iron golem spawn whether
        // or not a soldier appears.
        if ( this.m_7141_().m_35560_().equals( StormwardVillagerTypes.ALETHI.get() ) ) {
            // Every spawn attempt uses the same arguments at the villager's block position. Only
            // if this first soldier appears is it made lighteyed and followed by two more
            // attempts, each of which may fail, giving one to three soldiers.
            Optional<AlethiSoldier> leader = SpawnUtil.m_216403_( StormwardEntities.ALETHI_SOLDIER.get(), MobSpawnType.MOB_SUMMONED, pServerLevel, this.m_20183_(), 10, 8, 6, SpawnUtil.Strategy.f_216412_ );
            if ( leader.isPresent() ) {
                leader.get().setLighteyes( true );
                for ( int i = 0; i < 2; i++ ){
                    SpawnUtil.m_216403_( StormwardEntities.ALETHI_SOLDIER.get(), MobSpawnType.MOB_SUMMONED, pServerLevel, this.m_20183_(), 10, 8, 6, SpawnUtil.Strategy.f_216412_ );
                }
                // GolemSensor.m_26649_ is applied only to villagerList, and only after a leader
                // spawned.
                villagerList.forEach(GolemSensor::m_26649_);
            }
            ci.cancel();
        }
    }
}
