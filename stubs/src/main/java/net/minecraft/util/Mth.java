// Stand-in for the host class net.minecraft.util.Mth.
package net.minecraft.util;

import net.minecraft.core.Vec3i;

public class Mth {
    public static final float PI = (float) Math.PI;
    public static final float HALF_PI = (float) (Math.PI / 2);
    public static final float TWO_PI = (float) (Math.PI * 2);
    public static final float DEG_TO_RAD = (float) (Math.PI / 180.0);
    public static final float f_144830_ = PI;
    public static final float f_14131_ = DEG_TO_RAD;
    public static final float RAD_TO_DEG = (float) (180.0 / Math.PI);
    public static final float EPSILON = 1.0E-5F;

    /**
     * The host's sin and cos read a 65536-entry lookup table. This stub uses the exact Math
     * result, so values differ slightly.
     */
    public static float sin(float f) { return (float) Math.sin(f); }
    public static float m_14031_(float f) { return sin(f); }
    public static float cos(float f) { return (float) Math.cos(f); }
    public static float m_14089_(float f) { return cos(f); }
    public static float sqrt(float f) { return (float) Math.sqrt(f); }
    public static float m_14116_(float f) { return sqrt(f); }
    public static int floor(float f) { return (int) Math.floor(f); }
    public static int m_14143_(float f) { return floor(f); }
    public static int floor(double d) { return (int) Math.floor(d); }
    public static int m_14107_(double d) { return floor(d); }
    public static long lfloor(double d) { return (long) Math.floor(d); }
    public static long m_14134_(double d) { return lfloor(d); }
    public static float abs(float f) { return Math.abs(f); }
    public static float m_14154_(float f) { return abs(f); }
    public static int abs(int i) { return Math.abs(i); }
    public static int m_14040_(int i) { return abs(i); }
    public static int ceil(float f) { return (int) Math.ceil(f); }
    public static int m_14167_(float f) { return ceil(f); }
    public static int ceil(double d) { return (int) Math.ceil(d); }
    public static int m_14165_(double d) { return ceil(d); }
    public static int clamp(int v, int min, int max) { return Math.min(Math.max(v, min), max); }
    public static int m_14045_(int v, int min, int max) { return clamp(v, min, max); }
    public static float clamp(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
    public static float m_14036_(float v, float min, float max) { return clamp(v, min, max); }
    public static double clamp(double v, double min, double max) { return v < min ? min : Math.min(v, max); }
    public static double m_14008_(double v, double min, double max) { return clamp(v, min, max); }
    public static double absMax(double a, double b) { return Math.max(Math.abs(a), Math.abs(b)); }
    public static double m_14005_(double a, double b) { return absMax(a, b); }
    public static boolean equal(float a, float b) { return Math.abs(b - a) < EPSILON; }
    public static boolean m_14033_(float a, float b) { return equal(a, b); }
    public static boolean equal(double a, double b) { return Math.abs(b - a) < EPSILON; }
    public static boolean m_14082_(double a, double b) { return equal(a, b); }
    public static int positiveModulo(int a, int b) { return Math.floorMod(a, b); }
    public static int m_14100_(int a, int b) { return positiveModulo(a, b); }
    public static float positiveModulo(float a, float b) { return (a % b + b) % b; }
    public static float m_14091_(float a, float b) { return positiveModulo(a, b); }
    public static double positiveModulo(double a, double b) { return (a % b + b) % b; }
    public static double m_14109_(double a, double b) { return positiveModulo(a, b); }
    public static int positiveCeilDiv(int a, int b) { return -Math.floorDiv(-a, b); }
    public static int m_184652_(int a, int b) { return positiveCeilDiv(a, b); }
    public static int wrapDegrees(int d) { int i = d % 360; if (i >= 180) i -= 360; if (i < -180) i += 360; return i; }
    public static int m_14098_(int d) { return wrapDegrees(d); }
    public static float wrapDegrees(float d) { float f = d % 360.0F; if (f >= 180.0F) f -= 360.0F; if (f < -180.0F) f += 360.0F; return f; }
    public static float m_14177_(float d) { return wrapDegrees(d); }
    public static double wrapDegrees(double d) { double f = d % 360.0; if (f >= 180.0) f -= 360.0; if (f < -180.0) f += 360.0; return f; }
    public static double m_14175_(double d) { return wrapDegrees(d); }
    public static float degreesDifference(float a, float b) { return wrapDegrees(b - a); }
    public static float m_14118_(float a, float b) { return degreesDifference(a, b); }
    public static float degreesDifferenceAbs(float a, float b) { return abs(degreesDifference(a, b)); }
    public static float m_14145_(float a, float b) { return degreesDifferenceAbs(a, b); }
    public static float rotateIfNecessary(float a, float b, float max) {
        float d = degreesDifference(a, b);
        float c = clamp(d, -max, max);
        return b - c;
    }
    public static float m_14094_(float a, float b, float max) { return rotateIfNecessary(a, b, max); }
    public static float approach(float v, float target, float step) { step = abs(step); return v < target ? clamp(v + step, v, target) : clamp(v - step, target, v); }
    public static float m_14121_(float v, float target, float step) { return approach(v, target, step); }
    public static float approachDegrees(float v, float target, float step) { float d = degreesDifference(v, target); return approach(v, v + d, step); }
    public static float m_14148_(float v, float target, float step) { return approachDegrees(v, target, step); }
    public static float lerp(float t, float a, float b) { return a + t * (b - a); }
    public static float m_14179_(float t, float a, float b) { return lerp(t, a, b); }
    public static double lerp(double t, double a, double b) { return a + t * (b - a); }
    public static double m_14139_(double t, double a, double b) { return lerp(t, a, b); }
    public static int lerpInt(float t, int a, int b) { return a + floor(t * (b - a)); }
    public static int m_269140_(float t, int a, int b) { return lerpInt(t, a, b); }
    public static int lerpDiscrete(float t, int a, int b) { int d = b - a; return a + floor(t * (d - 1)) + (t > 0.0F ? 1 : 0); }
    public static int m_295919_(float t, int a, int b) { return lerpDiscrete(t, a, b); }
    public static float rotLerp(float t, float a, float b) { return a + t * wrapDegrees(b - a); }
    public static float m_14189_(float t, float a, float b) { return rotLerp(t, a, b); }
    /**
     * The host's atan2 is a table-based approximation. Math.atan2 here gives the exact angle.
     */
    public static double atan2(double y, double x) { return Math.atan2(y, x); }
    public static double m_14136_(double y, double x) { return atan2(y, x); }
    public static double length(double x, double y) { return Math.sqrt(x * x + y * y); }
    public static double m_184645_(double x, double y) { return length(x, y); }
    public static double length(double x, double y, double z) { return Math.sqrt(x * x + y * y + z * z); }
    public static double m_184648_(double x, double y, double z) { return length(x, y, z); }
    public static float square(float f) { return f * f; }
    public static double square(double d) { return d * d; }
    public static double m_144952_(double d) { return square(d); }
    public static int square(int i) { return i * i; }
    public static int sign(double d) { return d == 0.0 ? 0 : d > 0.0 ? 1 : -1; }
    public static int m_14205_(double d) { return sign(d); }
    public static double frac(double d) { return d - lfloor(d); }
    public static double m_14185_(double d) { return frac(d); }
    public static float frac(float f) { return f - floor(f); }
    public static float m_14187_(float f) { return frac(f); }
    public static double inverseLerp(double v, double a, double b) { return (v - a) / (b - a); }
    public static double m_14112_(double v, double a, double b) { return inverseLerp(v, a, b); }
    public static float inverseLerp(float v, float a, float b) { return (v - a) / (b - a); }
    public static double clampedLerp(double a, double b, double t) { return t < 0.0 ? a : t > 1.0 ? b : lerp(t, a, b); }
    public static double m_14085_(double a, double b, double t) { return clampedLerp(a, b, t); }
    public static double map(double v, double a0, double a1, double b0, double b1) { return lerp(inverseLerp(v, a0, a1), b0, b1); }
    public static double m_144914_(double v, double a0, double a1, double b0, double b1) { return map(v, a0, a1, b0, b1); }
    public static double clampedMap(double v, double a0, double a1, double b0, double b1) { return clampedLerp(b0, b1, inverseLerp(v, a0, a1)); }
    public static double m_144851_(double v, double a0, double a1, double b0, double b1) { return clampedMap(v, a0, a1, b0, b1); }
    public static float randomBetween(RandomSource r, float min, float max) { return r.nextFloat() * (max - min) + min; }
    public static float m_216283_(RandomSource r, float min, float max) { return randomBetween(r, min, max); }
    public static double nextDouble(RandomSource r, double min, double max) { return min >= max ? min : r.nextDouble() * (max - min) + min; }
    public static double m_216263_(RandomSource r, double min, double max) { return nextDouble(r, min, max); }
    public static float nextFloat(RandomSource r, float min, float max) { return min >= max ? min : r.nextFloat() * (max - min) + min; }
    public static float m_216267_(RandomSource r, float min, float max) { return nextFloat(r, min, max); }
    public static int nextInt(RandomSource r, int min, int max) { return min >= max ? min : r.nextInt(max - min + 1) + min; }
    public static int m_216271_(RandomSource r, int min, int max) { return nextInt(r, min, max); }
    public static int randomBetweenInclusive(RandomSource r, int min, int max) { return r.nextInt(max - min + 1) + min; }
    public static int m_216287_(RandomSource r, int min, int max) { return randomBetweenInclusive(r, min, max); }
    public static long getSeed(int x, int y, int z) {
        long l = (long) (x * 3129871) ^ (long) z * 116129781L ^ (long) y;
        l = l * l * 42317861L + l * 11L;
        return l >> 16;
    }
    public static long m_14130_(int x, int y, int z) { return getSeed(x, y, z); }
    public static long getSeed(Vec3i v) { return getSeed(v.getX(), v.getY(), v.getZ()); }
    public static long m_14057_(Vec3i v) { return getSeed(v); }
    public static int color(float r, float g, float b) { return color(floor(r * 255.0F), floor(g * 255.0F), floor(b * 255.0F)); }
    public static int color(int r, int g, int b) { return (r << 8 | g) << 8 | b; }
    public static int m_14159_(int r, int g, int b) { return color(r, g, b); }
    /**
     * For a hue at or below -1/6, such as h = -0.5F giving i = -3, this default branch returns the
     * v, p, q mix. The host throws a RuntimeException for any i outside 0 to 5.
     */
    public static int hsvToRgb(float h, float s, float v) {
        int i = (int) (h * 6.0F) % 6;
        float f = h * 6.0F - (float) i, p = v * (1.0F - s), q = v * (1.0F - f * s), t = v * (1.0F - (1.0F - f) * s);
        float r, g, b;
        switch (i) {
            case 0 -> { r = v; g = t; b = p; }
            case 1 -> { r = q; g = v; b = p; }
            case 2 -> { r = p; g = v; b = t; }
            case 3 -> { r = p; g = q; b = v; }
            case 4 -> { r = t; g = p; b = v; }
            default -> { r = v; g = p; b = q; }
        }
        return clamp((int) (r * 255.0F), 0, 255) << 16 | clamp((int) (g * 255.0F), 0, 255) << 8 | clamp((int) (b * 255.0F), 0, 255);
    }
    public static int m_14169_(float h, float s, float v) { return hsvToRgb(h, s, v); }
    /**
     * Both overloads here return the exact 1/sqrt. The host's fastInvSqrt versions use a bit-level
     * estimate refined by one Newton step.
     */
    public static float fastInvSqrt(float f) { return (float) (1.0 / Math.sqrt(f)); }
    public static double fastInvSqrt(double d) { return 1.0 / Math.sqrt(d); }
    public static int smallestEncompassingPowerOfTwo(int i) { int j = i - 1; j |= j >> 1; j |= j >> 2; j |= j >> 4; j |= j >> 8; j |= j >> 16; return j + 1; }
    public static boolean isPowerOfTwo(int i) { return i != 0 && (i & i - 1) == 0; }
    /**
     * This returns the ceiling of log2 for non-powers of two, so log2(5) is 3. The host returns
     * the floor, which is 2.
     */
    public static int log2(int i) { return 31 - Integer.numberOfLeadingZeros(smallestEncompassingPowerOfTwo(i)); }
}
