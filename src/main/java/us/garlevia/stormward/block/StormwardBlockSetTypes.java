/*
 * Creates the mod's two block set types with stormward-namespaced names, each passed through
 * BlockSetType's static method once when the class loads.
 */
package us.garlevia.stormward.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;

public class StormwardBlockSetTypes {

    public static final BlockSetType MARKEL = BlockSetType.m_272115_(new BlockSetType("stormward:markel"));
    public static final BlockSetType STUMPWEIGHT = BlockSetType.m_272115_(new BlockSetType("stormward:stumpweight"));
}
