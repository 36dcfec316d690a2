// Stand-in for the host class net.minecraftforge.common.crafting.conditions.IConditionBuilder.
package net.minecraftforge.common.crafting.conditions;

public interface IConditionBuilder {
}
