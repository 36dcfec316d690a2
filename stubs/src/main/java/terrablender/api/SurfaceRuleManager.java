// Stand-in for the host class terrablender.api.SurfaceRuleManager.
package terrablender.api;

public class SurfaceRuleManager {
    public static class RuleCategory {
    }
}
