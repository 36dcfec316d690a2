// Stand-in for the host class net.minecraftforge.entity.PartEntity.
package net.minecraftforge.entity;

public class PartEntity<T> {
}
