/*
 * Declares one boolean query, stormward$canSeeRadiantAbilityEffects, for implementers to answer.
 */
package us.garlevia.stormward.util;

public interface IEffectRenderingInventoryScreen {
    boolean stormward$canSeeRadiantAbilityEffects();
}
