// Stand-in for the host class terrablender.api.SurfaceRuleManager.
package terrablender.api;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.level.levelgen.SurfaceRules;

public class SurfaceRuleManager {
    private static final Map<RuleCategory, Map<String, SurfaceRules.RuleSource>> RULES = new EnumMap<>(RuleCategory.class);
    public static void addSurfaceRules(RuleCategory category, String namespace, SurfaceRules.RuleSource rules) {
        RULES.computeIfAbsent(category, c -> new LinkedHashMap<>()).put(namespace, rules);
    }
    public static SurfaceRules.RuleSource getNamespacedRules(RuleCategory category, SurfaceRules.RuleSource fallback) {
        Map<String, SurfaceRules.RuleSource> m = RULES.get(category);
        if (m == null || m.isEmpty()) return fallback;
        // Returns only the first namespace's rules here; TerraBlender combines every namespace
        // with the fallback.
        return m.values().iterator().next();
    }
    public enum RuleCategory { OVERWORLD, NETHER }
}
