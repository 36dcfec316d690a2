// Stand-in for the host class terrablender.api.Regions.
package terrablender.api;

import java.util.ArrayList;
import java.util.List;

public class Regions {
    private static final List<Region> REGIONS = new ArrayList<>();
    public static void register(Region region) { REGIONS.add(region); }
    public static List<Region> get(RegionType type) { return REGIONS.stream().filter(r -> r.getType() == type).toList(); }
    public static int getCount(RegionType type) { return get(type).size(); }
}
