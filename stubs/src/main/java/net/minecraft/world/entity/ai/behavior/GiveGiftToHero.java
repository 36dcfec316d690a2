// Stand-in for the host class net.minecraft.world.entity.ai.behavior.GiveGiftToHero.
package net.minecraft.world.entity.ai.behavior;

import com.google.common.collect.ImmutableMap;
import net.minecraft.world.entity.npc.Villager;

public class GiveGiftToHero extends Behavior<Villager> {
    public GiveGiftToHero() { super(ImmutableMap.of(), 350, 350); }
}
