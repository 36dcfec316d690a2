// Stand-in for the host class net.minecraftforge.common.data.ExistingFileHelper.
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
