// Stand-in for the host class net.minecraftforge.common.ToolActions.
package net.minecraftforge.common;

public class ToolActions {
}
