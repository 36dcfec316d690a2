// Stand-in for the host class terrablender.api.ParameterUtils.
package terrablender.api;

public class ParameterUtils {
    public static class Continentalness {
    }
    public static class Depth {
    }
    public static class Erosion {
    }
    public static class Humidity {
    }
    public static class ParameterPointListBuilder {
    }
    public static class Temperature {
    }
    public static class Weirdness {
    }
}
