// Stand-in for the host class net.minecraftforge.common.data.DatapackBuiltinEntriesProvider.
package net.minecraftforge.common.data;

public class DatapackBuiltinEntriesProvider {
}
