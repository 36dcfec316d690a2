/*
 * Registers two wood types, each named with a namespaced id and paired with its block set type,
 * and on the client adds both to Sheets.
 */
package us.garlevia.stormward.block.worldgen.wood;

import net.minecraft.client.renderer.Sheets;
import net.minecraft.world.level.block.state.properties.WoodType;

import us.garlevia.stormward.block.StormwardBlockSetTypes;

public class StormwardWoodTypes {
    public static final WoodType MARKEL = WoodType.m_61844_(new WoodType("stormward:markel", StormwardBlockSetTypes.MARKEL));
    public static final WoodType STUMPWEIGHT = WoodType.m_61844_(new WoodType("stormward:stumpweight", StormwardBlockSetTypes.STUMPWEIGHT));

    /**
     * Client only, because Sheets is a client renderer class.
     */
    public static void onClientSetup() {
        // Both fields are set during class initialisation, which always completes before this
        // static method runs.
        Sheets.addWoodType(MARKEL);
        Sheets.addWoodType(STUMPWEIGHT);
    }

}
