// Stand-in for the host class net.minecraft.client.model.PlayerModel.
package net.minecraft.client.model;

public class PlayerModel<T> {
}
