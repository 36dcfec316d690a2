/*
 * Getter and setter pair holding one long: the tick of the next rain.
 */
package us.garlevia.stormward.util;

public interface IClientLevel {

    void stormward$setNextRainTick(long nextRainTick);

    long stormward$getNextRainTick();
}
