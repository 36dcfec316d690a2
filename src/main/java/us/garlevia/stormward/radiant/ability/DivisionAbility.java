package us.garlevia.stormward.radiant.ability;

import java.util.Locale;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import us.garlevia.stormward.radiant.ability.instance.DivisionInstance;

/**
 * Destroys or burns a sphere at the point looked at; secondary use switches between the two
 * modes.
 */
public class DivisionAbility extends StormlightAbility<DivisionInstance> {
    public DivisionAbility(ResourceLocation pId) {
        super(pId, DivisionInstance::new);
    }

    @Override
    public Component getName(int pMode) {
        return super.getName(pMode).plainCopy().append(" - ").append(Mode.valueOf(pMode).getDisplayName());
    }

    @Override
    public boolean canStart(Level pLevel, Player pRadiant, boolean pSecondary, Vec3 pAngle) {
        // Switching the mode costs nothing, so it needs no stormlight.
        return pSecondary || super.canStart(pLevel, pRadiant, pSecondary, pAngle);
    }

    public enum Mode {
        DESTROY,
        BURN;

        private static final Mode[] VALUES = values();

        /**
         * Out-of-range ints, including negatives, give null.
         */
        public static Mode valueOf(int pId) {
            return pId >= 0 && pId < VALUES.length ? VALUES[pId] : null;
        }

        public Component getDisplayName() {
            return Component.translatable("stormward.radiant.ability.division." + name().toLowerCase(Locale.ROOT));
        }
    }
}
