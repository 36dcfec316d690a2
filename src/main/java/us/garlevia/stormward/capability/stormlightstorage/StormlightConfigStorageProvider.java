/*
 * Provider counterpart of StormlightConfigStorage: it hands the unmultiplied config default to its
 * parent and overrides getMaxStormlight to return the config value times the multiplier.
 */
package us.garlevia.stormward.capability.stormlightstorage;

import net.minecraftforge.common.ForgeConfigSpec;

public class StormlightConfigStorageProvider extends StormlightStorageProvider {
    private final ForgeConfigSpec.ConfigValue<Integer> configValue;
    private final int multiplier;

    public StormlightConfigStorageProvider(ForgeConfigSpec.ConfigValue<Integer> pConfigValue) {
        this(pConfigValue, 1);
    }

    public StormlightConfigStorageProvider(ForgeConfigSpec.ConfigValue<Integer> pConfigValue, int pMultiplier) {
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
