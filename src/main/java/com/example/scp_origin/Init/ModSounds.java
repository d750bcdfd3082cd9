/*
 * Declares eight sound events in the "scp_origin" namespace through one deferred register, using
 * each name as both registry key and sound location, so "scp_096_cry" becomes
 * scp_origin:scp_096_cry. The fields resolve only after register(IEventBus) attaches SOUND_EVENTS
 * to a bus and registration runs; entity code then reads them with get().
 */
package com.example.scp_origin.Init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "scp_origin");

    /**
     * Field names drop part of the id (ROAR is scp_682_roar, B_CRY is scp_096_b_cry), and
     * SCP096BEntity repeats the B ids as literal "/stopsound" strings, so renaming an id must
     * update those strings too.
     */
    public static final RegistryObject<SoundEvent> ROAR = registerSoundEvent("scp_682_roar");
    public static final RegistryObject<SoundEvent> KILL = registerSoundEvent("scp_173_kill");
    public static final RegistryObject<SoundEvent> SCREAM = registerSoundEvent("scp_096_scream");
    public static final RegistryObject<SoundEvent> CRY = registerSoundEvent("scp_096_cry");
    public static final RegistryObject<SoundEvent> ANGRY = registerSoundEvent("scp_096_angry");
    public static final RegistryObject<SoundEvent> B_ANGRY = registerSoundEvent("scp_096_b_angry");
    public static final RegistryObject<SoundEvent> B_SCREAM = registerSoundEvent("scp_096_b_scream");
    public static final RegistryObject<SoundEvent> B_CRY = registerSoundEvent("scp_096_b_cry");


    /**
     * The supplier builds the SoundEvent only when registration runs, so name is captured now but
     * used then.
     */
    private static RegistryObject<SoundEvent> registerSoundEvent(String name) {
        return SOUND_EVENTS.register(name, () -> new SoundEvent(new ResourceLocation("scp_origin", name)));
    }

    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
