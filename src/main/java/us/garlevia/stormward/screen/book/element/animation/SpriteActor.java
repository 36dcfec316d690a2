/*
 * Texture actor whose image name comes from the sprite key and is looked up under
 * textures/gui/sprites/.
 */
package us.garlevia.stormward.screen.book.element.animation;

import com.google.gson.JsonObject;

public class SpriteActor extends TextureActor {

    public SpriteActor(JsonObject pActorJson) {
        super(pActorJson, "sprite", "textures/gui/sprites/");
    }
    
}
