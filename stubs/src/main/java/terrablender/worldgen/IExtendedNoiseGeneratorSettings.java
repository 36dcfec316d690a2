// Stand-in for the host class terrablender.worldgen.IExtendedNoiseGeneratorSettings.
package terrablender.worldgen;

import terrablender.api.RegionType;

public interface IExtendedNoiseGeneratorSettings {
    void setRegionType(RegionType regionType);
    RegionType getRegionType();
}
