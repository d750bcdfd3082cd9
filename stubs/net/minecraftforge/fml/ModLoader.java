// Stand-in for Forge's mod loading (see README): the host's part of loading a mod, shared by the example and the tests.
package net.minecraftforge.fml;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    /** What the last client load registered: the model layers and the renderer providers. */
    public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYERS = new HashMap<>();
    public static final Map<EntityType<?>, EntityRendererProvider<?>> RENDERERS = new HashMap<>();

    /**
     * Makes the mod bus, constructs the @Mod class with no arguments, then posts on the mod bus the
     * registry events, the attribute creation event and, on the client, the layer and renderer events.
     */
    public static void load(Class<?> modClass, Dist dist) throws ReflectiveOperationException {
        FMLEnvironment.dist = dist;
        EventBus bus = new EventBus();
        new FMLJavaModLoadingContext(bus);
        modClass.getConstructor().newInstance();
        bus.post(new RegisterEvent(ForgeRegistries.SOUND_EVENTS));
        bus.post(new RegisterEvent(ForgeRegistries.ENTITY_TYPES));
        bus.post(new EntityAttributeCreationEvent());
        if (dist == Dist.CLIENT) {
            LAYERS.clear();
            RENDERERS.clear();
            bus.post(new EntityRenderersEvent.RegisterLayerDefinitions(LAYERS));
            bus.post(new EntityRenderersEvent.RegisterRenderers(RENDERERS));
        }
    }
}
