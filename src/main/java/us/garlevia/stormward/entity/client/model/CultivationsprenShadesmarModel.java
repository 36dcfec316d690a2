/*
 * Builds the layer for a player-like model whose head carries six extra small cubes, and gives the
 * layer location it is registered under. createBodyLayer takes the mesh from createMesh with the
 * default deformation and wraps it at a 64x64 texture size. createMesh starts from the parent's
 * mesh, lets addHead put the head in place, and then adds an empty hat part.
 */
package us.garlevia.stormward.entity.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

import us.garlevia.stormward.entity.spren.shadesmar.CultivationsprenShadesmar;

public class CultivationsprenShadesmarModel<T extends CultivationsprenShadesmar> extends PlayerLikeModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("stormward", "cultivationspren_shadesmar"), "main");

    public CultivationsprenShadesmarModel(ModelPart pRoot) {
        super(pRoot);
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = createMesh(CubeDeformation.f_171458_);
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    public static MeshDefinition createMesh(CubeDeformation pCubeDeformation) {
        MeshDefinition meshdefinition = createMesh(pCubeDeformation, true);
        // The head is added after the parent mesh is built. If the parent also defined a part
        // named head, this later definition replaces it, because child parts are keyed by name.
        addHead(pCubeDeformation, meshdefinition);
        PartDefinition root = meshdefinition.m_171576_();
        // The hat has no cubes, so the part still exists for code that looks it up by name but
        // draws nothing.
        root.m_171599_("hat", CubeListBuilder.m_171558_(), PartPose.f_171404_);

        return meshdefinition;
    }

    public static void addHead(CubeDeformation pCubeDeformation, MeshDefinition pMesh) {
        PartDefinition root = pMesh.m_171576_();
        // All seven cubes use texture offset (0, 0). The head spans x -4..4 and y -8..0. The ears
        // and first horns sit at x 4 and x -5, just outside each side, and the second horns at y
        // -9 stick out one unit above the top. The pose offset moves the head pivot 24 units down
        // along y.
        root.m_171599_("head", CubeListBuilder.m_171558_()
                .m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, pCubeDeformation) // Head
                .m_171514_(0, 0).m_171488_(4.0F, -4.0F, -2.0F, 1.0F, 1.0F, 2.0F, pCubeDeformation) // Right Ear
                .m_171514_(0, 0).m_171488_(4.0F, -7.0F, -2.0F, 1.0F, 1.0F, 2.0F, pCubeDeformation) // Right Horn 1
                .m_171514_(0, 0).m_171488_(1.0F, -9.0F, -2.0F, 1.0F, 1.0F, 2.0F, pCubeDeformation) // Right Horn 2
                .m_171514_(0, 0).m_171488_(-2.0F, -9.0F, -2.0F, 1.0F, 1.0F, 2.0F, pCubeDeformation) // Left Horn 2
                .m_171514_(0, 0).m_171488_(-5.0F, -7.0F, -2.0F, 1.0F, 1.0F, 2.0F, pCubeDeformation) // Left Horn 1
                .m_171514_(0, 0).m_171488_(-5.0F, -4.0F, -2.0F, 1.0F, 1.0F, 2.0F, pCubeDeformation) // Left Ear
                ,PartPose.m_171419_(0.0F, 24.0F, 0.0F));
    }
}
