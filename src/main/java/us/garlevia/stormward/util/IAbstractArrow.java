/*
 * Getter and setter pair for a per-object flag marking grandbow shots.
 */
package us.garlevia.stormward.util;

public interface IAbstractArrow {
    void stormward$setShotFromGrandbow(boolean shotFromGrandbow);

    boolean stormward$shotFromGrandbow();
}
