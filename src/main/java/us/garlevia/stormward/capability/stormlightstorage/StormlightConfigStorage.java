/*
 * A stormlight store whose maximum is a config value times a fixed multiplier, read again on every
 * call so config changes take effect at once.
 */
package us.garlevia.stormward.capability.stormlightstorage;

import net.minecraftforge.common.ForgeConfigSpec;

public class StormlightConfigStorage extends StormlightStorage {
    private final ForgeConfigSpec.ConfigValue<Integer> configValue;
    private final int multiplier;

    public StormlightConfigStorage(ForgeConfigSpec.ConfigValue<Integer> pConfigValue) {
        this(pConfigValue, 1);
    }

    public StormlightConfigStorage(ForgeConfigSpec.ConfigValue<Integer> pConfigValue, int pMultiplier) {
        // The start amount and the stored maximum both come from the unmultiplied default, so with
        // a default of 100 and a multiplier of 3 the store starts at 100 of 300.
        super(pConfigValue.getDefault());
        configValue = pConfigValue;
        multiplier = pMultiplier;
    }

    @Override
    public int getMaxStormlight() {
        try {
            return configValue.get() * multiplier;
        } catch (IllegalStateException e) {
            return configValue.getDefault() * multiplier;
        }
    }
}
