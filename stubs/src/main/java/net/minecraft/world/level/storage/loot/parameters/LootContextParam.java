// Stand-in for the host class net.minecraft.world.level.storage.loot.parameters.LootContextParam.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParam<T> {
    private final String name;
    public LootContextParam(String name) { this.name = name; }
    public String m_81284_() { return name; }
    public String toString() { return "<parameter " + name + ">"; }
}
