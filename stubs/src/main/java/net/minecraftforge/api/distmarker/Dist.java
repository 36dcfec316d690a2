// Stand-in for the host class net.minecraftforge.api.distmarker.Dist.
package net.minecraftforge.api.distmarker;

public class Dist {
}
