/*
 * Defines one lazily built key mapping for the radiant ability and registers it when Forge's
 * RegisterKeyMappingsEvent is handled.
 */
package us.garlevia.stormward.keymapping;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.common.util.Lazy;

public class StormwardKeyMappings {

    /**
     * Built on the first get(), with default key code 90 of type KEYSYM, and active only in the
     * in-game conflict context.
     */
    public static final Lazy<KeyMapping> RADIANT_ABILITY = Lazy.of(() -> new KeyMapping(
            "key.stormward.radiant_ability",
            KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM,
            90,
            "key.categories.stormward.stormward"
    ));

    public static void onRegisterKeyMappings(final RegisterKeyMappingsEvent event) {
        event.register(RADIANT_ABILITY.get());
    }
}
