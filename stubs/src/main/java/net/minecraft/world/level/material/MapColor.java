// Stand-in for the host class net.minecraft.world.level.material.MapColor.
package net.minecraft.world.level.material;

public class MapColor {
    private static final MapColor[] BY_ID = new MapColor[64];
    public static final MapColor f_283808_ = new MapColor(0, 0);
    public static final MapColor NONE = f_283808_;
    /**
     * Every color here has RGB value 0 and only ids 0 to 24 exist, whereas the game gives each id
     * its own color.
     */
    public static final MapColor f_283743_ = new MapColor(1, 0);
    public static final MapColor f_283748_ = new MapColor(2, 0);
    public static final MapColor f_283750_ = new MapColor(3, 0);
    public static final MapColor f_283761_ = new MapColor(4, 0);
    public static final MapColor f_283765_ = new MapColor(5, 0);
    public static final MapColor f_283772_ = new MapColor(6, 0);
    public static final MapColor f_283774_ = new MapColor(7, 0);
    public static final MapColor f_283812_ = new MapColor(8, 0);
    public static final MapColor f_283818_ = new MapColor(9, 0);
    public static final MapColor f_283819_ = new MapColor(10, 0);
    public static final MapColor f_283821_ = new MapColor(11, 0);
    public static final MapColor f_283825_ = new MapColor(12, 0);
    public static final MapColor f_283832_ = new MapColor(13, 0);
    public static final MapColor f_283869_ = new MapColor(14, 0);
    public static final MapColor f_283875_ = new MapColor(15, 0);
    public static final MapColor f_283889_ = new MapColor(16, 0);
    public static final MapColor f_283892_ = new MapColor(17, 0);
    public static final MapColor f_283906_ = new MapColor(18, 0);
    public static final MapColor f_283908_ = new MapColor(19, 0);
    public static final MapColor f_283913_ = new MapColor(20, 0);
    public static final MapColor f_283916_ = new MapColor(21, 0);
    public static final MapColor f_283927_ = new MapColor(22, 0);
    public static final MapColor f_283942_ = new MapColor(23, 0);
    public static final MapColor f_283947_ = new MapColor(24, 0);

    public final int f_283805_;
    public final int f_283871_;

    private MapColor(int id, int color) {
        this.f_283805_ = id;
        this.f_283871_ = color;
        BY_ID[id] = this;
    }

    public static MapColor m_284175_(int id) {
        MapColor c = id >= 0 && id < BY_ID.length ? BY_ID[id] : null;
        return c != null ? c : f_283808_;
    }
}
