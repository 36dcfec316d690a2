// Stand-in for the host class net.minecraftforge.registries.GameData.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.IEventBus;

public class GameData {
    public static void postRegisterEvents(IEventBus modBus) {
        modBus.post(new NewRegistryEvent());
        for (ForgeRegistry<?> r : RegistryManager.getRegistries()) modBus.post(new RegisterEvent(r));
    }
}
