// Stand-in for the host class net.minecraft.client.model.ChestBoatModel.
package net.minecraft.client.model;

public class ChestBoatModel {
}
