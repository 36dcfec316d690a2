/*
 * Adds one extra attribute that raises a living entity's jump and lowers its fall distance, along
 * with the static hooks that apply it. onEntityAttributeModification attaches the attribute to
 * EntityType.f_20532_. onLivingJump turns the attribute value into an upward velocity through
 * jumpHeightToDelta. onLivingFall subtracts the same value from the fall distance, so the extra
 * height does not add to the fall.
 */
package us.garlevia.stormward.attribute;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import us.garlevia.stormward.Stormward;

public class StormwardAttributes {
    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, Stormward.MODID);
    /**
     * Range is 0 to 512 with a default of 0, so an entity left at the default jumps as it normally
     * would.
     */
    public static final RegistryObject<Attribute> JUMP_HEIGHT_ADDITION = ATTRIBUTES.register("jump_height_addition", () ->
            new RangedAttribute("attribute.stormward.jump_height", 0, 0, 512).m_22084_(true));

    public static void register(IEventBus eventBus) {
        ATTRIBUTES.register(eventBus);
    }

    public static void onEntityAttributeModification(EntityAttributeModificationEvent event) {
        event.add(EntityType.f_20532_, JUMP_HEIGHT_ADDITION.get());
    }

    public static double jumpHeightToDelta(double pHeight) {
        if (pHeight <= 0) {
            return 0;
        }
        // Quadratic in pHeight. For example, pHeight 1 gives 0.0121 + 0.157 - 0.00786 = 0.16124 of
        // added upward velocity. Zero or negative heights return 0 above, so no downward push is
        // ever added.
        return 0.0121 + 0.157 * pHeight + -0.00786 * pHeight * pHeight;
    }

    public static void onLivingJump(LivingEntity pEntity) {
        // Returns early when pEntity.m_9236_().f_46443_ is true, unless the entity is a Player.
        // Non-player entities therefore get the push only on the other side, while players get it
        // on both sides.
        if (pEntity.m_9236_().f_46443_ && !(pEntity instanceof Player)) {
            return;
        }

        AttributeInstance jumpHeight = pEntity.m_21051_(JUMP_HEIGHT_ADDITION.get());
        if (jumpHeight != null) {
            pEntity.m_246865_(new Vec3(0, jumpHeightToDelta(jumpHeight.m_22135_()), 0));
        }
    }

    public static void onLivingFall(LivingFallEvent pEvent) {
        AttributeInstance jumpHeight = pEvent.getEntity().m_21051_(JUMP_HEIGHT_ADDITION.get());
        if (jumpHeight != null) {
            // Clamped at 0, so a short fall does not go negative. For example, distance 2 with an
            // attribute value of 3 becomes 0 rather than -1.
            pEvent.setDistance((float) Math.max(0, pEvent.getDistance() - jumpHeight.m_22135_()));
        }
    }
}
