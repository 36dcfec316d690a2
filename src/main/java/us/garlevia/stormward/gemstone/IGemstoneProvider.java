package us.garlevia.stormward.gemstone;

/**
 * Interface for any object with a gemstone.
 */
public interface IGemstoneProvider {
    /**
     * NONE is an ordinary Gemstone value, so callers should handle it.
     */
    Gemstone getGemstone();
}
