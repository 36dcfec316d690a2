// Stand-in for the host class net.minecraft.client.model.ChestBoatModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

public class ChestBoatModel extends BoatModel {
    public ChestBoatModel(ModelPart root) { super(root); }

    public static LayerDefinition m_247175_() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        m_246235_(root);
        root.m_171599_("chest_bottom", CubeListBuilder.m_171558_().m_171514_(0, 76).m_171481_(0.0F, 0.0F, 0.0F, 12.0F, 8.0F, 12.0F), PartPose.m_171423_(-2.0F, -5.0F, -6.0F, 0.0F, -(float) Math.PI / 2F, 0.0F));
        root.m_171599_("chest_lid", CubeListBuilder.m_171558_().m_171514_(0, 59).m_171481_(0.0F, 0.0F, 0.0F, 12.0F, 4.0F, 12.0F), PartPose.m_171423_(-2.0F, -9.0F, -6.0F, 0.0F, -(float) Math.PI / 2F, 0.0F));
        root.m_171599_("chest_lock", CubeListBuilder.m_171558_().m_171514_(0, 59).m_171481_(0.0F, 0.0F, 0.0F, 2.0F, 4.0F, 1.0F), PartPose.m_171423_(-1.0F, -6.0F, -1.0F, 0.0F, -(float) Math.PI / 2F, 0.0F));
        return LayerDefinition.m_171565_(mesh, 128, 128);
    }
}
