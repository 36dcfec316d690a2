/*
 * Gives every armor trim a second texture lookup for shardplate. The lookup is built once when the
 * trim is constructed from its material and pattern holders, and is then queried per armor
 * material through the IArmorTrim accessor.
 */
package us.garlevia.stormward.mixin;

import java.util.function.Function;

import net.minecraft.Util;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.armortrim.ArmorTrim;
import net.minecraft.world.item.armortrim.TrimMaterial;
import net.minecraft.world.item.armortrim.TrimPattern;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import us.garlevia.stormward.item.armortrim.StormwardArmorTrim;
import us.garlevia.stormward.util.IArmorTrim;

@Mixin(ArmorTrim.class)
public abstract class ArmorTrimMixin implements IArmorTrim {

    @Unique private Function<ArmorMaterial, ResourceLocation> stormward$shardplateTexture;

    @Inject(method = "<init>", at = @At("RETURN"))
    private void onInit(Holder<TrimMaterial> material, Holder<TrimPattern> pattern, CallbackInfo ci) {
        // The path joins the pattern's m_135815_() path and the palette suffix, so pattern path
        // coast with suffix gold gives stormward:trims/models/shardplate/coast_gold; the lambda
        // captures the constructor's material and pattern.
        this.stormward$shardplateTexture = Util.m_143827_(armorMaterial -> {
            String  suffix = StormwardArmorTrim.getColorPaletteSuffix(material, armorMaterial);
            return new ResourceLocation("stormward", "trims/models/shardplate/" + pattern.m_203334_().f_266052_().m_135815_() + "_" + suffix);
        });
    }

    @Override
    @Unique
    public ResourceLocation stormward$shardplateTexture(ArmorMaterial pArmorMaterial) {
        // The field is assigned when the constructor returns, so it is already set when this runs.
        return this.stormward$shardplateTexture.apply(pArmorMaterial);
    }
}
