package us.garlevia.stormward.util;

/**
 * Highstorm's fog handlers read the percent below.
 */
public interface ILocalPlayer {

    /**
     * The strength of the highstorm visual effects on the player.
     */
    float stormward$getHighstormPercent();

    /**
     * Reports whether the local player is in cognitive beads.
     */
    boolean stormward$isInCognitiveBeads();
}
