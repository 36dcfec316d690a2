// Stand-in for the host class terrablender.worldgen.IExtendedNoiseGeneratorSettings.
package terrablender.worldgen;

public class IExtendedNoiseGeneratorSettings {
}
