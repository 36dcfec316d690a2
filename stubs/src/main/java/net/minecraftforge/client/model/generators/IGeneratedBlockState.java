// Stand-in for the host class net.minecraftforge.client.model.generators.IGeneratedBlockState.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;

public interface IGeneratedBlockState {
    JsonObject toJson();
}
