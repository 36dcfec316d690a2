package us.garlevia.stormward.radiant.ability.effect;

import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraftforge.common.ForgeMod;

import us.garlevia.stormward.Config;
import us.garlevia.stormward.radiant.ability.StormwardRadiantAbilities;

/**
 * Lashed state applied by the Gravitation ability: the entity's gravity is turned around, so it
 * falls upward as fast as it would fall down. LivingEntityMixin flips the falling check to match.
 */
public class LashedEffect extends AttributeModifierEffect {
    private static final UUID GRAVITY_MODIFIER_UUID = UUID.fromString("a15fdac0-50f7-4429-97ca-ef06db3d940d");
    /**
     * Multiplying the total by 1 - 2 gives the negated gravity, e.g. 0.08 becomes -0.08.
     */
    private static final AttributeModifier GRAVITY_MODIFIER = new AttributeModifier(GRAVITY_MODIFIER_UUID, "Lashed modifier", -2, AttributeModifier.Operation.MULTIPLY_TOTAL);

    public LashedEffect(ResourceLocation pId) {
        super(pId, StormwardRadiantAbilities.GRAVITATION.get(), ForgeMod.ENTITY_GRAVITY.get(), GRAVITY_MODIFIER);
    }

    @Override
    public int getCostPerSecond() {
        return Config.getGravitationCost();
    }
}
