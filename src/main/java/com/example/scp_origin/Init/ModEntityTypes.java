/*
 * Registers four entity types under the "scp_origin" namespace through one deferred register, each
 * built by a supplier that runs only when that register fires. The RegistryObject fields resolve
 * only after register(IEventBus) has attached ENTITY_TYPES to a bus and registration has run, so
 * get() on them must come after that. All four types use MobCategory.MISC and a tracking range of
 * 300.
 */
package com.example.scp_origin.Init;

import com.example.scp_origin.entities.SCP096BEntity;
import com.example.scp_origin.entities.SCP096Entity;
import com.example.scp_origin.entities.SCP173Entity;
import com.example.scp_origin.entities.SCP682Entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEntityTypes {
    /**
     * The namespace prefixes every id given to register, so "scp_682" becomes scp_origin:scp_682;
     * each builder chain rebuilds that same string with a ResourceLocation at its end, so renaming
     * an id means changing both places.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES,  "scp_origin");

    // Register scp_682 entity
    public static final RegistryObject<EntityType<SCP682Entity>> SCP_682 =
            ENTITY_TYPES.register("scp_682", () ->
                    EntityType.Builder.<SCP682Entity>m_20704_(SCP682Entity::new, MobCategory.MISC).setTrackingRange(300)
                            .m_20719_()
                            .m_20699_(1f, 1f)
                            .m_20712_(new ResourceLocation("scp_origin", "scp_682").toString()));

    // Register scp_173 entity
    public static final RegistryObject<EntityType<SCP173Entity>> SCP_173 =
            ENTITY_TYPES.register("scp_173", () ->
                    EntityType.Builder.<SCP173Entity>m_20704_(SCP173Entity::new, MobCategory.MISC).setTrackingRange(300)
                            .m_20719_()
                            .m_20699_(0.7f, 2.3f)
                            .m_20712_(new ResourceLocation("scp_origin", "scp_173").toString()));

    /**
     * The two 096 variants pass the same values (0.7f, 1.5f) to m_20699_ and differ only in
     * constructor and id.
     */
    public static final RegistryObject<EntityType<SCP096Entity>> SCP_096 =
            ENTITY_TYPES.register("scp_096", () ->
                    EntityType.Builder.<SCP096Entity>m_20704_(SCP096Entity::new, MobCategory.MISC).setTrackingRange(300)
                            .m_20719_()
                            .m_20699_(0.7f, 1.5f)
                            .m_20712_(new ResourceLocation("scp_origin", "scp_096").toString()));

    /**
     * The id "scp_096_b" matches the prefix of the "scp_096_b_*" sound ids that SCP096BEntity
     * stops by literal string.
     */
    public static final RegistryObject<EntityType<SCP096BEntity>> SCP_096_B =
            ENTITY_TYPES.register("scp_096_b", () ->
                    EntityType.Builder.<SCP096BEntity>m_20704_(SCP096BEntity::new, MobCategory.MISC).setTrackingRange(300)
                            .m_20719_()
                            .m_20699_(0.7f, 1.5f)
                            .m_20712_(new ResourceLocation("scp_origin", "scp_096_b").toString()));

    /**
     * Attaches ENTITY_TYPES to the given bus; call it once, with the bus on which registration
     * events fire.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
