// Stand-in for the host class net.minecraftforge.common.data.ForgeAdvancementProvider.
package net.minecraftforge.common.data;

public class ForgeAdvancementProvider {
}
