// Stand-in for the host class net.minecraft.client.model.BoatModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

/**
 * This stub is a hierarchical model whose setup never moves the paddles; the game's boat model is
 * a list model that swings both paddles each frame from the boat's paddle state.
 */
public class BoatModel extends HierarchicalModel<Entity> {
    private final ModelPart root;

    public BoatModel(ModelPart root) { this.root = root; }

    protected static void m_246235_(PartDefinition root) {
        root.m_171599_("bottom", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-14.0F, -9.0F, -3.0F, 28.0F, 16.0F, 3.0F), PartPose.m_171423_(0.0F, 3.0F, 1.0F, (float) Math.PI / 2F, 0.0F, 0.0F));
        root.m_171599_("back", CubeListBuilder.m_171558_().m_171514_(0, 19).m_171481_(-13.0F, -7.0F, -1.0F, 18.0F, 6.0F, 2.0F), PartPose.m_171423_(-15.0F, 4.0F, 4.0F, 0.0F, (float) Math.PI * 1.5F, 0.0F));
        root.m_171599_("front", CubeListBuilder.m_171558_().m_171514_(0, 27).m_171481_(-8.0F, -7.0F, -1.0F, 16.0F, 6.0F, 2.0F), PartPose.m_171423_(15.0F, 4.0F, 0.0F, 0.0F, (float) Math.PI / 2F, 0.0F));
        root.m_171599_("right", CubeListBuilder.m_171558_().m_171514_(0, 35).m_171481_(-14.0F, -7.0F, -1.0F, 28.0F, 6.0F, 2.0F), PartPose.m_171423_(0.0F, 4.0F, -9.0F, 0.0F, (float) Math.PI, 0.0F));
        root.m_171599_("left", CubeListBuilder.m_171558_().m_171514_(0, 43).m_171481_(-14.0F, -7.0F, -1.0F, 28.0F, 6.0F, 2.0F), PartPose.m_171419_(0.0F, 4.0F, 9.0F));
        root.m_171599_("left_paddle", CubeListBuilder.m_171558_().m_171514_(62, 0).m_171481_(-1.0F, 0.0F, -5.0F, 2.0F, 2.0F, 18.0F), PartPose.m_171423_(3.0F, -5.0F, 9.0F, 0.0F, 0.0F, 0.19634955F));
        root.m_171599_("right_paddle", CubeListBuilder.m_171558_().m_171514_(62, 20).m_171481_(-1.0F, 0.0F, -5.0F, 2.0F, 2.0F, 18.0F), PartPose.m_171423_(3.0F, -5.0F, -9.0F, 0.0F, (float) Math.PI, 0.19634955F));
    }

    public static LayerDefinition m_246613_() {
        MeshDefinition mesh = new MeshDefinition();
        m_246235_(mesh.m_171576_());
        return LayerDefinition.m_171565_(mesh, 128, 64);
    }

    @Override public ModelPart m_142109_() { return root; }
}
