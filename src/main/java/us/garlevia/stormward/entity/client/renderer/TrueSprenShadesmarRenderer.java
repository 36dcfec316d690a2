/*
 * Base MobRenderer for Shadesmar true spren that fixes how the texture is chosen. m_5478_ is final
 * and picks the deadeye or the default texture from the entity's isDeadeye() flag, so subclasses
 * supply both textures instead of overriding the choice.
 */
package us.garlevia.stormward.entity.client.renderer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.spren.shadesmar.TrueSprenShadesmar;

public abstract class TrueSprenShadesmarRenderer<T extends TrueSprenShadesmar, M extends EntityModel<T>> extends MobRenderer<T, M> {
    public TrueSprenShadesmarRenderer(EntityRendererProvider.Context pContext, M pModel, float pShadowRadius) {
        super(pContext, pModel, pShadowRadius);
    }

    @Override
    public final @NotNull ResourceLocation m_5478_(T entity) {
        return entity.isDeadeye() ? getDeadeyeTextureLocation(entity) : getDefaultTextureLocation(entity);
    }

    /**
     * Used whenever isDeadeye() is false.
     */
    public abstract ResourceLocation getDefaultTextureLocation(T entity);
    /**
     * Used only while isDeadeye() is true.
     */
    public abstract ResourceLocation getDeadeyeTextureLocation(T entity);
}
