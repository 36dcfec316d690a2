/*
 * Gives TextureActor the "radiant_ability" type name and the "textures/radiant_ability/" path;
 * everything else is inherited.
 */
package us.garlevia.stormward.screen.book.element.animation;

import com.google.gson.JsonObject;

public class RadiantAbilityActor extends TextureActor {
    public RadiantAbilityActor(JsonObject pActorJson) {
        super(pActorJson, "radiant_ability", "textures/radiant_ability/");
    }
}
