// Stand-in for the host class terrablender.api.Region.
package terrablender.api;

public class Region {
}
