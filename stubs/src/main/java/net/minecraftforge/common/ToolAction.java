// Stand-in for the host class net.minecraftforge.common.ToolAction.
package net.minecraftforge.common;

public class ToolAction {
}
