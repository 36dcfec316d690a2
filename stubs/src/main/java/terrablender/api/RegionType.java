// Stand-in for the host class terrablender.api.RegionType.
package terrablender.api;

public enum RegionType {
    OVERWORLD, NETHER
}
