/*
 * Places a Stormward boat, with or without a chest, at the point where the player's trace hits a
 * block. The use handler m_7203_ traces from the player with ClipContext.Fluid.ANY. It passes the
 * stack back unused when the trace misses or when an entity found near the player's view blocks
 * the spot. Otherwise it builds the entity through getBoat, gives it the item's type as its
 * variant, and checks it against the level before adding it. The two final fields, set in the
 * constructor, decide which entity class is built and which variant it gets.
 */
package us.garlevia.stormward.item.wood;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import us.garlevia.stormward.entity.wood.StormwardBoatEntity;
import us.garlevia.stormward.entity.wood.StormwardChestBoatEntity;

public class StormwardBoatItem extends Item
{
    /**
     * Filters the entities gathered in m_7203_; only entities passing both parts can block
     * placement.
     */
    private static final Predicate<Entity> ENTITY_PREDICATE = EntitySelector.f_20408_.and(Entity::m_6087_);
    private final StormwardBoatEntity.Type type;
    /**
     * Chooses between StormwardChestBoatEntity and StormwardBoatEntity in getBoat.
     */
    private final boolean hasChest;

    public StormwardBoatItem(boolean pHasChest, StormwardBoatEntity.Type pType, Item.Properties pProperties) {
        super(pProperties);
        this.hasChest = pHasChest;
        this.type = pType;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pHand) {
        ItemStack itemStack = pPlayer.m_21120_(pHand);
        // A MISS ends the call at once with m_19098_, the same result used for every other case
        // where nothing is placed.
        HitResult hitResult = m_41435_(pLevel, pPlayer, ClipContext.Fluid.ANY);
        if (hitResult.m_6662_() == HitResult.Type.MISS) {
            return InteractionResultHolder.m_19098_(itemStack);
        } else {
            Vec3 vec3 = pPlayer.m_20252_(1.0F);
            // The search box is derived from the player's box using vec3 scaled by 5.0 and a 1.0
            // margin, so only entities reasonably close along the view are considered.
            List<Entity> list = pLevel.m_6249_(pPlayer, pPlayer.m_20191_().m_82369_(vec3.m_82490_(5.0D)).m_82400_(1.0D), ENTITY_PREDICATE);
            if (!list.isEmpty()) {
                Vec3 vec31 = pPlayer.m_146892_();

                for(Entity entity : list) {
                    // Each entity's box is widened by that entity's own m_6143_ value before the
                    // test, so the margin differs per entity.
                    AABB aabb = entity.m_20191_().m_82400_(entity.m_6143_());
                    if (aabb.m_82390_(vec31)) {
                        return InteractionResultHolder.m_19098_(itemStack);
                    }
                }
            }

            // Only a BLOCK hit places a boat; any other non-MISS hit type falls through to the
            // pass result below.
            if (hitResult.m_6662_() == HitResult.Type.BLOCK) {
                Boat boat = getBoat(pLevel, hitResult);
                // getBoat only ever returns one of these two classes, so exactly one branch runs
                // and the variant is always applied.
                if (boat instanceof StormwardChestBoatEntity chestBoat) {
                    chestBoat.setVariant(type);
                } else if (boat instanceof StormwardBoatEntity stormwardBoat) {
                    stormwardBoat.setVariant(type);
                }
                // The player's m_146908_ value is copied onto the boat before the m_45756_ test,
                // so the test uses the final orientation.
                boat.m_146922_(pPlayer.m_146908_());
                if (!pLevel.m_45756_(boat, boat.m_20191_())) {
                    // On failure nothing is added to the level and the stack is left untouched.
                    return InteractionResultHolder.m_19100_(itemStack);
                } else {
                    // Adding the entity, the game event and the stack decrement all happen only
                    // when pLevel.f_46443_ is false; the other side still reaches the stat and
                    // result below.
                    if (!pLevel.f_46443_) {
                        pLevel.m_7967_(boat);
                        pLevel.m_220400_(pPlayer, GameEvent.f_157810_, hitResult.m_82450_());
                        // The stack shrinks by exactly one unless the player's f_35937_ ability
                        // flag is set.
                        if (!pPlayer.m_150110_().f_35937_) {
                            itemStack.m_41774_(1);
                        }
                    }

                    pPlayer.m_36246_(Stats.f_12982_.m_12902_(this));
                    return InteractionResultHolder.m_19092_(itemStack, pLevel.m_5776_());
                }
            } else {
                return InteractionResultHolder.m_19098_(itemStack);
            }
        }
    }

    /**
     * The new entity is created at the hit location's x, y and z; its variant is not set here, so
     * the caller must set it.
     */
    private Boat getBoat(Level pLevel, HitResult pHitResult) {
        return this.hasChest ? new StormwardChestBoatEntity(pLevel, pHitResult.m_82450_().f_82479_, pHitResult.m_82450_().f_82480_, pHitResult.m_82450_().f_82481_) : new StormwardBoatEntity(pLevel, pHitResult.m_82450_().f_82479_, pHitResult.m_82450_().f_82480_, pHitResult.m_82450_().f_82481_);
    }
}
