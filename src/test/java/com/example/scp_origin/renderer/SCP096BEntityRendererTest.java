/*
 * SCP096BEntityRendererTest loads the mod as a client and checks the renderers ClientEvents
 * registered. SCP-096-B must get an SCP096BEntityRenderer with an SCP096BEntityModel, a body
 * texture and an EyesLayer texture whose files exist, and the other three types must get
 * NoopRenderer.
 */
package com.example.scp_origin.renderer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.example.scp_origin.Init.ModEntityTypes;
import com.example.scp_origin.Scp_origin;
import com.example.scp_origin.models.SCP096BEntityModel;

import java.util.List;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;

class SCP096BEntityRendererTest {
    @Test
    void theClientRegistersTheRendererWithItsBakedModelTextureAndEyesLayer() throws ReflectiveOperationException {
        ModLoader.load(Scp_origin.class, Dist.CLIENT);
        // The context holds ModLoader.LAYERS, where registerLayers put the model's layer.
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(ModLoader.LAYERS);
        SCP096BEntityRenderer renderer = assertInstanceOf(SCP096BEntityRenderer.class,
                ModLoader.RENDERERS.get(ModEntityTypes.SCP_096_B.get()).m_174009_(context));
        assertInstanceOf(SCP096BEntityModel.class, renderer.model);
        // Passing null shows the texture does not depend on the entity.
        ResourceLocation texture = renderer.m_5478_(null);
        ResourceLocation eyes = ((EyesLayer<?, ?>) renderer.layers.get(0)).m_5708_().texture;
        assertEquals("scp_origin:textures/entities/scp_096_b_texture.png", texture.toString());
        assertEquals("scp_origin:textures/entities/scp_096_layer.png", eyes.toString());
        for (ResourceLocation file : List.of(texture, eyes)) {
            // This resolves, for example, to
            // /assets/scp_origin/textures/entities/scp_096_b_texture.png, and the resource
            // location names the file on failure.
            assertNotNull(getClass().getResource("/assets/" + file.namespace() + "/" + file.path()), file.toString());
        }
        for (var type : List.of(ModEntityTypes.SCP_096, ModEntityTypes.SCP_173, ModEntityTypes.SCP_682)) {
            assertInstanceOf(NoopRenderer.class, ModLoader.RENDERERS.get(type.get()).m_174009_(context));
        }
    }
}
