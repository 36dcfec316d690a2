// Stand-in for the host class net.minecraft.world.level.storage.PrimaryLevelData.
package net.minecraft.world.level.storage;

import net.minecraft.world.Difficulty;
import net.minecraft.world.level.GameRules;

public class PrimaryLevelData implements ServerLevelData {
    private final String name;
    private final GameRules gameRules = new GameRules();
    private Difficulty difficulty;
    private int xSpawn, ySpawn, zSpawn;
    private float spawnAngle;
    private long gameTime, dayTime;
    private boolean raining, thundering, hardcore, initialized;
    private int rainTime, thunderTime, clearWeatherTime;

    /**
     * The game's class is built from saved world settings and options; this one takes only a name
     * and difficulty, so every spawn, time and weather value starts at zero or false, and nothing
     * ever sets the hardcore flag.
     */
    public PrimaryLevelData(String name, Difficulty difficulty) {
        this.name = name;
        this.difficulty = difficulty;
    }

    public void setDifficulty(Difficulty difficulty) { this.difficulty = difficulty; }

    @Override public int m_6789_() { return xSpawn; }
    @Override public int m_6527_() { return ySpawn; }
    @Override public int m_6526_() { return zSpawn; }
    @Override public float m_6790_() { return spawnAngle; }
    @Override public long m_6793_() { return gameTime; }
    @Override public long m_6792_() { return dayTime; }
    @Override public boolean m_6533_() { return raining; }
    @Override public boolean m_6534_() { return thundering; }
    @Override public void m_5565_(boolean raining) { this.raining = raining; }
    @Override public boolean m_5466_() { return hardcore; }
    @Override public GameRules m_5470_() { return gameRules; }
    @Override public Difficulty m_5472_() { return difficulty; }
    @Override public boolean m_5474_() { return false; }
    @Override public void m_6395_(int x) { xSpawn = x; }
    @Override public void m_6397_(int y) { ySpawn = y; }
    @Override public void m_6400_(int z) { zSpawn = z; }
    @Override public void m_7113_(float angle) { spawnAngle = angle; }
    @Override public String m_5462_() { return name; }
    @Override public void m_5557_(boolean thundering) { this.thundering = thundering; }
    @Override public int m_6531_() { return rainTime; }
    @Override public void m_6399_(int time) { rainTime = time; }
    @Override public void m_6398_(int time) { thunderTime = time; }
    @Override public int m_6558_() { return thunderTime; }
    @Override public int m_6537_() { return clearWeatherTime; }
    @Override public void m_6393_(int time) { clearWeatherTime = time; }
    @Override public void m_6253_(long time) { gameTime = time; }
    @Override public void m_7831_(long time) { dayTime = time; }
    @Override public boolean m_6535_() { return initialized; }
    @Override public void m_5555_(boolean initialized) { this.initialized = initialized; }
}
