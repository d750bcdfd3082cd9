/*
 * ScpOriginTest checks what loading the mod on the dedicated-server side sets up. It covers the
 * entity-type and sound registries, the attributes each type's entities start with, the
 * tick-counted work queue in Scp_origin, and that every sound has a sounds.json entry whose .ogg
 * file exists. @BeforeAll loads the mod once for the class, and the tests read the registries it
 * filled.
 */
package com.example.scp_origin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.scp_origin.Init.ModEntityTypes;
import com.example.scp_origin.entities.SCP096BEntity;
import com.example.scp_origin.entities.SCP096Entity;
import com.example.scp_origin.entities.SCP173Entity;
import com.example.scp_origin.entities.SCP682Entity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ScpOriginTest {
    @BeforeAll
    static void load() throws ReflectiveOperationException {
        // On this side ClientEvents is not registered; renderers are checked in
        // SCP096BEntityRendererTest.
        ModLoader.load(Scp_origin.class, Dist.DEDICATED_SERVER);
    }

    @Test
    void loadingRegistersTheFourEntityTypesAndTheEightSoundsUnderTheModsId() throws Exception {
        // The ids are compared as a set, so order does not matter, but an extra or missing type
        // fails.
        assertEquals(Set.of("scp_origin:scp_682", "scp_origin:scp_173", "scp_origin:scp_096", "scp_origin:scp_096_b"),
                ForgeRegistries.ENTITY_TYPES.getKeys().stream().map(Object::toString).collect(Collectors.toSet()));
        assertEquals(8, ForgeRegistries.SOUND_EVENTS.getKeys().size());
        for (ResourceLocation key : ForgeRegistries.SOUND_EVENTS.getKeys()) {
            // The location returned by m_11660_ must equal the key the sound event was registered
            // under.
            assertEquals(key, ForgeRegistries.SOUND_EVENTS.getValue(key).m_11660_());
        }
        String modsToml = new String(getClass().getResourceAsStream("/META-INF/mods.toml").readAllBytes(),
                StandardCharsets.UTF_8);
        // The modId in mods.toml must match the @Mod value, "scp_origin", or the test fails.
        assertTrue(modsToml.contains("modId=\"" + Scp_origin.class.getAnnotation(
                net.minecraftforge.fml.common.Mod.class).value() + "\""));
    }

    @Test
    void eachTypeCreatesItsEntityWithItsAttributes() {
        ServerLevel level = new MinecraftServer().level;
        LivingEntity shyGuy = assertInstanceOf(SCP096Entity.class, ModEntityTypes.SCP_096.get().m_20615_(level));
        assertEquals(1500, shyGuy.m_21223_());
        assertEquals(40, shyGuy.m_21133_(Attributes.f_22281_));
        LivingEntity shyGuyB = assertInstanceOf(SCP096BEntity.class, ModEntityTypes.SCP_096_B.get().m_20615_(level));
        assertEquals(9800, shyGuyB.m_21223_());
        assertEquals(0.9, shyGuyB.m_21133_(Attributes.f_22279_));
        // The 20 health and 2 for f_22281_ come from the bare Monster.m_33035_() builder used for
        // these two types in registerAttributes.
        for (LivingEntity monster : new LivingEntity[] {
                assertInstanceOf(SCP173Entity.class, ModEntityTypes.SCP_173.get().m_20615_(level)),
                assertInstanceOf(SCP682Entity.class, ModEntityTypes.SCP_682.get().m_20615_(level))}) {
            assertEquals(20, monster.m_21223_());
            assertEquals(2, monster.m_21133_(Attributes.f_22281_));
        }
    }

    @Test
    void queuedWorkRunsOnceAfterExactlyItsNumberOfServerTicks() {
        MinecraftServer server = new MinecraftServer();
        AtomicInteger runs = new AtomicInteger();
        // Trace with a count of 3: the END phase of the first tick leaves 2 and the second leaves
        // 1. The third reaches 0, so the work is removed and runs. The fourth tick finds nothing
        // left, so it does not run again.
        Scp_origin.queueServerWork(3, runs::incrementAndGet);
        server.tick();
        server.tick();
        assertEquals(0, runs.get());
        server.tick();
        assertEquals(1, runs.get());
        server.tick();
        assertEquals(1, runs.get());
    }

    @Test
    void eachSoundHasAnEntryInSoundsJsonWhoseFileExists() {
        JsonObject sounds = JsonParser.parseReader(new InputStreamReader(
                getClass().getResourceAsStream("/assets/scp_origin/sounds.json"), StandardCharsets.UTF_8))
                .getAsJsonObject();
        for (ResourceLocation key : ForgeRegistries.SOUND_EVENTS.getKeys()) {
            // The entry's key is the sound's path, and the first sound string is split at ':' into
            // namespace and name. A string with no ':' would fail on file[1].
            String[] file = sounds.getAsJsonObject(key.path()).getAsJsonArray("sounds").get(0).getAsString().split(":");
            // For example, "scp_origin:x" is looked up as /assets/scp_origin/sounds/x.ogg. The key
            // is the assertion message, so a failure names the sound.
            assertNotNull(getClass().getResource("/assets/" + file[0] + "/sounds/" + file[1] + ".ogg"), key.toString());
        }
    }
}
