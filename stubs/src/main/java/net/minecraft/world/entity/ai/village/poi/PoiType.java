// Stand-in for the host class net.minecraft.world.entity.ai.village.poi.PoiType.
package net.minecraft.world.entity.ai.village.poi;

import java.util.Set;
import net.minecraft.world.level.block.state.BlockState;

public record PoiType(Set<BlockState> matchingStates, int maxTickets, int validRange) {
    public boolean m_148692_(BlockState s) { return is(s); }
    public boolean is(BlockState s) { return matchingStates.contains(s); }
    public Set<BlockState> f_27325_() { return matchingStates; }
    public int f_27326_() { return maxTickets; }
    public int f_27329_() { return validRange; }
}
