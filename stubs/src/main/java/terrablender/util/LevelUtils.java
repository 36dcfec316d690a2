// Stand-in for the host class terrablender.util.LevelUtils.
package terrablender.util;

public class LevelUtils {
}
