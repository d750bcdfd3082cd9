/*
 * Draws SCP096BEntity on the client with its own model, a 0.5 shadow radius and a fixed base
 * texture. It also adds an EyesLayer that draws a second texture over the same model.
 */
package com.example.scp_origin.renderer;

import com.example.scp_origin.entities.SCP096BEntity;
import com.example.scp_origin.models.SCP096BEntityModel;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class SCP096BEntityRenderer extends MobRenderer<SCP096BEntity, SCP096BEntityModel<SCP096BEntity>> {
    public SCP096BEntityRenderer(EntityRendererProvider.Context context) {
        super(context, new SCP096BEntityModel<>(context.m_174023_(SCP096BEntityModel.LAYER_LOCATION)), 0.5f);
        // The anonymous EyesLayer is given this renderer, so it draws with the same model, and the
        // overlay texture must fit that model's layout.
        this.m_115326_(new EyesLayer<SCP096BEntity, SCP096BEntityModel<SCP096BEntity>>(this) {
            @NotNull
            @Override
            public RenderType m_5708_() {
                return RenderType.m_110488_(new ResourceLocation("scp_origin", "textures/entities/scp_096_layer.png"));
            }
        });
    }

    /**
     * Every SCP096BEntity gets the same texture, because the entity argument is never read.
     */
    @Override
    public ResourceLocation m_5478_(SCP096BEntity entity) {
        return new ResourceLocation("scp_origin", "textures/entities/scp_096_b_texture.png");
    }
}
