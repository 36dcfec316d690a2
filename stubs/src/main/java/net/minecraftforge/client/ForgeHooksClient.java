// Stand-in for the host class net.minecraftforge.client.ForgeHooksClient.
package net.minecraftforge.client;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.RecipeBookCategories;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.RecipeBookType;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RegisterDimensionSpecialEffectsEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.client.event.RegisterRecipeBookCategoriesEvent;
import net.minecraftforge.client.event.RegisterShadersEvent;
import net.minecraftforge.eventbus.api.IEventBus;

public final class ForgeHooksClient {
    public static final Map<RecipeBookCategories, List<RecipeBookCategories>> AGGREGATE_CATEGORIES = new HashMap<>();
    public static final Map<RecipeBookType, List<RecipeBookCategories>> TYPE_CATEGORIES = new HashMap<>();
    public static final Map<RecipeType<?>, Function<Recipe<?>, RecipeBookCategories>> RECIPE_CATEGORY_LOOKUPS = new HashMap<>();
    public static final List<KeyMapping> KEY_MAPPINGS = new ArrayList<>();

    private ForgeHooksClient() { }

    /**
     * Fires each registration event once, back to back, in this order; in Forge they come at
     * separate points of client start-up, and some, such as the shader and layer events, come
     * again on each resource reload.
     */
    public static void initClient(IEventBus modBus) {
        Minecraft mc = Minecraft.m_91087_();

        RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
        modBus.post(keys);
        KEY_MAPPINGS.addAll(keys.getMappings());

        modBus.post(new RegisterParticleProvidersEvent(mc.f_91061_));

        mc.m_167973_().register(new ModelLayerLocation(new ResourceLocation("player"), "main"), LayerDefinition.m_171565_(PlayerModel.m_170825_(CubeDeformation.f_171458_, false), 64, 64));
        mc.m_167973_().register(new ModelLayerLocation(new ResourceLocation("player_slim"), "main"), LayerDefinition.m_171565_(PlayerModel.m_170825_(CubeDeformation.f_171458_, true), 64, 64));
        EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
        modBus.post(layers);
        layers.getDefinitions().forEach((loc, def) -> mc.m_167973_().register(loc, def.get()));

        EntityRendererProvider.Context entityContext = new EntityRendererProvider.Context(mc.m_91290_(), mc.m_91291_(), mc.m_91289_(), mc.m_91098_(), mc.m_167973_(), mc.m_91304_(), mc.f_91062_);
        BlockEntityRendererProvider.Context blockEntityContext = new BlockEntityRendererProvider.Context(mc.m_167982_(), mc.m_91289_(), mc.m_91291_(), mc.m_91290_(), mc.m_167973_(), mc.f_91062_);
        EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
        modBus.post(renderers);
        renderers.getEntityRenderers().forEach((type, provider) -> mc.m_91290_().renderers().put(type, provider.m_174009_(entityContext)));
        renderers.getBlockEntityRenderers().forEach((type, provider) -> mc.m_167982_().renderers().put(type, provider.m_173570_(blockEntityContext)));

        Map<EntityType<?>, EntityRenderer<?>> entityRenderers = mc.m_91290_().renderers();
        Map<PlayerSkin.Model, EntityRenderer<?>> skins = mc.m_91290_().playerRenderers();
        for (PlayerSkin.Model model : PlayerSkin.Model.values()) skins.put(model, new PlayerRenderer(entityContext, model == PlayerSkin.Model.SLIM));
        modBus.post(new EntityRenderersEvent.AddLayers(entityRenderers, skins, entityContext));

        modBus.post(new RegisterColorHandlersEvent.Block(mc.getBlockColors()));
        modBus.post(new RegisterColorHandlersEvent.Item(mc.getItemColors(), mc.getBlockColors()));

        List<RegisterShadersEvent.Registration> shaders = new ArrayList<>();
        modBus.post(new RegisterShadersEvent(mc.m_91098_(), shaders));
        shaders.forEach(r -> r.onLoaded().accept(r.shader()));

        modBus.post(new RegisterDimensionSpecialEffectsEvent(DimensionSpecialEffects.EFFECTS));
        modBus.post(new RegisterRecipeBookCategoriesEvent(AGGREGATE_CATEGORIES, TYPE_CATEGORIES, RECIPE_CATEGORY_LOOKUPS));
    }
}
