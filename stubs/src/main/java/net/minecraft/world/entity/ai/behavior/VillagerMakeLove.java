// Stand-in for the host class net.minecraft.world.entity.ai.behavior.VillagerMakeLove.
package net.minecraft.world.entity.ai.behavior;

import com.google.common.collect.ImmutableMap;
import net.minecraft.world.entity.npc.Villager;

public class VillagerMakeLove extends Behavior<Villager> {
    public VillagerMakeLove() { super(ImmutableMap.of(), 350, 350); }
}
