// Stand-in for the host class terrablender.api.Regions.
package terrablender.api;

public class Regions {
}
