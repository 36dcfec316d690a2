// Stand-in for the host class net.minecraft.client.renderer.entity.AbstractHorseRenderer.
package net.minecraft.client.renderer.entity;

public class AbstractHorseRenderer<T, U> {
}
