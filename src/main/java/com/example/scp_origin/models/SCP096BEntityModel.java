/*
 * SCP096BEntityModel is the client model for SCP-096-B: a single box on a 64 by 64 texture, plus
 * four animation definitions. On each setup call, every part under the root goes through
 * m_233569_, and then each definition is applied from the matching animation state the entity
 * holds. Which animation shows is decided by those states on the entity, not here. Drawing renders
 * the root and everything under it.
 */
package com.example.scp_origin.models;

import com.example.scp_origin.entities.SCP096BEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartPose;
import net.minecraft.resources.ResourceLocation;

public class SCP096BEntityModel<T extends SCP096BEntity> extends HierarchicalModel<T> {
    /**
     * ClientEvents.registerLayers registers createBodyLayer under this key, and the baked root
     * handed to the constructor is found by it.
     */
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(new ResourceLocation("scp_origin", "scp_096_b"), "main");

    /**
     * Blank placeholders: the real keyframes are missing art.
     */
    private static final AnimationDefinition PASSIVE_IDLE = AnimationDefinition.Builder.m_232275_(1f).m_232282_();
    private static final AnimationDefinition AGGRESSIVE_IDLE = AnimationDefinition.Builder.m_232275_(1f).m_232282_();
    private static final AnimationDefinition RUN = AnimationDefinition.Builder.m_232275_(1f).m_232282_();
    private static final AnimationDefinition SCREAM = AnimationDefinition.Builder.m_232275_(1f).m_232282_();

    /**
     * m_142109_ returns this root and m_7695_ draws it, so a part shows only if it hangs under it.
     */
    private final ModelPart root;

    public SCP096BEntityModel(ModelPart root) {
        this.root = root;
    }

    /**
     * Placeholder geometry, one box of about the entity's 0.7 by 1.5 blocks: the real shapes are
     * missing art.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        // The box spans 11 by 24 by 11 model units, each a sixteenth of a block: 11/16 ≈ 0.69 and
        // 24/16 = 1.5. Its feet are at y 0 and it is centred on x and z.
        meshdefinition.m_171576_().m_171599_("body",
                CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-5.5f, 0f, -5.5f, 11f, 24f, 11f),
                PartPose.f_171404_);
        // A box at texture offset 0,0 uses 2 × (11 + 11) = 44 by 11 + 24 = 35 pixels, which fits
        // inside 64 by 64.
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
            float headPitch) {
        // This per-part step runs on every part under the root before the four animation calls, so
        // they all act on the parts as it leaves them.
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
        this.m_233381_(entity.passiveidleAnimationState, PASSIVE_IDLE, ageInTicks);
        this.m_233381_(entity.aggressiveidleAnimationState, AGGRESSIVE_IDLE, ageInTicks);
        this.m_233381_(entity.runAnimationState, RUN, ageInTicks);
        this.m_233381_(entity.screamAnimationState, SCREAM, ageInTicks);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
            float red, float green, float blue, float alpha) {
        // The light, overlay and colour pass straight through to the root.
        root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public ModelPart m_142109_() {
        return root;
    }
}
