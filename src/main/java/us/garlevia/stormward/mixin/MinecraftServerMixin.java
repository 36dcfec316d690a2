/*
 * Appends a Thaylen merchant spawner and an Alethi patrol spawner to the spawner list created
 * while the levels are built.
 */
package us.garlevia.stormward.mixin;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.TickTask;
import net.minecraft.util.thread.ReentrantBlockableEventLoop;
import net.minecraft.world.level.CustomSpawner;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import us.garlevia.stormward.entity.patrol.AlethiPatrolSpawner;
import us.garlevia.stormward.entity.thaylenmerchant.ThaylenMerchantSpawner;

@Mixin(MinecraftServer.class)
public abstract class MinecraftServerMixin extends ReentrantBlockableEventLoop<TickTask> {
    public MinecraftServerMixin(String pName) {
        super(pName);
    }

    @ModifyVariable(method = "createLevels", at = @At("STORE"), ordinal = 0)
    private List<CustomSpawner> addCustomSpawners(List<CustomSpawner> pVanillaSpawners) {
        // The stored list is copied into an ArrayList so the additions never touch it. The result
        // is returned as an immutable copy in place of the original, with the two new spawners
        // after the existing ones.
        List<CustomSpawner> customSpawners = new ArrayList<>(pVanillaSpawners);
        customSpawners.add(new ThaylenMerchantSpawner());
        customSpawners.add(new AlethiPatrolSpawner());
        return ImmutableList.copyOf(customSpawners);
    }
}
