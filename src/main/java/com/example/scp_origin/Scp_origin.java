package com.example.scp_origin;

import com.example.scp_origin.Init.ModEntityTypes;
import com.example.scp_origin.Init.ModSounds;
import com.example.scp_origin.entities.SCP096BEntity;
import com.example.scp_origin.entities.SCP096Entity;
import com.example.scp_origin.models.SCP096BEntityModel;
import com.example.scp_origin.renderer.SCP096BEntityRenderer;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.world.entity.monster.Monster;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod("scp_origin")
public class Scp_origin {
    /**
     * Each entry maps an action to its ticks left. The list is static, so it is shared by every
     * server in the JVM.
     */
    private static final List<Map.Entry<Runnable, Integer>> workQueue = new ArrayList<>();

    /**
     * The mod bus gets the registries and this instance's listeners; the game's bus gets the
     * static server tick that drives the work queue.
     */
    public Scp_origin() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModEntityTypes.register(bus);
        ModSounds.register(bus);
        // Registering the instance picks up its non-static listener, registerAttributes.
        // Registering the class on the line below picks up only the static tick.
        bus.register(this);
        MinecraftForge.EVENT_BUS.register(Scp_origin.class);
        // ClientEvents refers to client-only renderer and model classes, so a dedicated server
        // must not register it.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            bus.register(ClientEvents.class);
        }
    }

    @SubscribeEvent
    public void registerAttributes(EntityAttributeCreationEvent event) {
        // Every registered living type needs attributes before it can be created. 173 and 682 take
        // the plain monster defaults, which are 20 health and 2 attack in the tests.
        event.put(ModEntityTypes.SCP_096.get(), SCP096Entity.setAttributes());
        event.put(ModEntityTypes.SCP_096_B.get(), SCP096BEntity.setAttributes());
        event.put(ModEntityTypes.SCP_173.get(), Monster.m_33035_().m_22265_());
        event.put(ModEntityTypes.SCP_682.get(), Monster.m_33035_().m_22265_());
    }

    /**
     * Runs the action once, on the server, after the given number of server ticks.
     */
    public static void queueServerWork(int tick, Runnable action) {
        // A tick count of 1, 0 or less runs at the next END phase, because the count is
        // decremented before it is checked.
        workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
    }

    /**
     * Each END phase counts one tick off every queued action and runs those that are due.
     */
    @SubscribeEvent
    public static void tick(TickEvent.ServerTickEvent event) {
        // Only END is counted; otherwise each server tick would count twice, once at START and
        // once at END.
        if (event.phase == TickEvent.Phase.END) {
            List<Runnable> due = new ArrayList<>();
            for (Iterator<Map.Entry<Runnable, Integer>> it = workQueue.iterator(); it.hasNext();) {
                Map.Entry<Runnable, Integer> work = it.next();
                work.setValue(work.getValue() - 1);
                if (work.getValue() <= 0) {
                    it.remove();
                    due.add(work.getKey());
                }
            }
            // Due actions run after the loop. This lets an action queue more work without
            // modifying the list mid-iteration. Work queued this way is first counted on the next
            // tick.
            due.forEach(Runnable::run);
        }
    }

    /**
     * Registered on the client only. The game's client needs a renderer for every entity type, so
     * the types that have none of their own draw nothing.
     */
    public static class ClientEvents {
        @SubscribeEvent
        public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
            event.registerLayerDefinition(SCP096BEntityModel.LAYER_LOCATION, SCP096BEntityModel::createBodyLayer);
        }

        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
            event.registerEntityRenderer(ModEntityTypes.SCP_096_B.get(), SCP096BEntityRenderer::new);
            event.registerEntityRenderer(ModEntityTypes.SCP_096.get(), NoopRenderer::new);
            event.registerEntityRenderer(ModEntityTypes.SCP_173.get(), NoopRenderer::new);
            event.registerEntityRenderer(ModEntityTypes.SCP_682.get(), NoopRenderer::new);
        }
    }
}
