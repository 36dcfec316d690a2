package us.garlevia.stormward.radiant.ability;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.util.Mth;

/**
 * Per-player ability cooldowns, counted in this object's own ticks. Each entry keeps the tick it
 * started and the tick it ends, and is dropped once its end is reached.
 */
public class AbilityCooldowns {
    private final Map<RadiantAbility<?>, Cooldown> cooldowns = new HashMap<>();
    private int tickCount;

    public void tick() {
        ++tickCount;
        Iterator<Cooldown> iterator = cooldowns.values().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().endTime() <= tickCount) {
                iterator.remove();
            }
        }
    }

    public boolean isOnCooldown(RadiantAbility<?> pAbility) {
        return getCooldownPercent(pAbility, 0.0F) > 0.0F;
    }

    /**
     * A new cooldown replaces any still running for the same ability.
     */
    public void addCooldown(RadiantAbility<?> pAbility, int pDuration) {
        cooldowns.put(pAbility, new Cooldown(tickCount, tickCount + pDuration));
    }

    /**
     * The share of the cooldown still left, from 1 when it starts down to 0. With a 40 tick
     * cooldown, 10 ticks in, it is 0.75.
     */
    public float getCooldownPercent(RadiantAbility<?> pAbility, float pPartialTick) {
        Cooldown cooldown = cooldowns.get(pAbility);
        if (cooldown != null) {
            float total = (float) (cooldown.endTime() - cooldown.startTime());
            float left = (float) cooldown.endTime() - ((float) tickCount + pPartialTick);
            return Mth.clamp(left / total, 0.0F, 1.0F);
        }
        return 0.0F;
    }

    private record Cooldown(int startTime, int endTime) { }
}
