/*
 * SCP096EntityTest pins SCP-096's behaviour through a fresh Stage for each test, with the entity 2
 * blocks behind a player facing -Z. It covers a cry every 700 ticks and healing while calm, and a
 * scream after a five-tick stare in its face, held in place with slowness. It checks that glances,
 * looks at its feet and stares from far away do nothing, and that rage comes 620 ticks after the
 * scream with the angry sound every 400. The rest covers damage scaling and capping, a ten-tick
 * window after a hit, saving health, and the stop-sound commands on death.
 */
package com.example.scp_origin.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.scp_origin.Init.ModEntityTypes;

import host.Start;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class SCP096EntityTest {
    /**
     * The prefix ends in "scp_096_", and the suffixes added to it give names distinct from
     * SCP-096-B's "scp_096_b_" sounds.
     */
    private static final String STOP = "/stopsound @s * scp_origin:scp_096_";

    private final Stage stage = new Stage();
    /**
     * This must follow stage, which it summons into.
     */
    private final SCP096Entity shyGuy = stage.summon(ModEntityTypes.SCP_096, 2);

    SCP096EntityTest() throws ReflectiveOperationException {
    }

    @Test
    void calmItCriesEvery700TicksStopsTheOthersAngrySoundAndHeals() {
        stage.tick(1);
        assertEquals(List.of("scp_origin:scp_096_cry"), stage.server.level.sounds);
        assertEquals(List.of(STOP + "angry"), stage.commandsRunBy(stage.player));
        assertEquals(List.of(), stage.commandsRunBy(shyGuy));
        stage.tick(699);
        // At tick 700 there is still one cry, and at tick 701 there are two, so cries are 700
        // apart.
        assertEquals(1, stage.played("scp_096_cry"));
        stage.tick(1);
        assertEquals(2, stage.played("scp_096_cry"));
        shyGuy.m_6469_(DamageSource.f_19317_, 10);
        stage.tick(1);
        // A 10 damage hit scales to 6, giving 1494, and one tick later it has healed to 1495.
        assertEquals(1495, shyGuy.m_21223_());
    }

    @Test
    void aStareInItsFaceMakesTheViewerItsTargetAfterFiveTicksAndItScreamsWithoutMoving() {
        Start.lookAt(stage.player, shyGuy);
        stage.tick(4);
        assertNull(shyGuy.m_5448_());
        stage.tick(1);
        assertSame(stage.player, shyGuy.m_5448_());
        assertTrue(shyGuy.getScream());
        assertEquals(1, stage.played("scp_096_scream"));
        assertTrue(shyGuy.screamAnimationState.m_216984_());
        assertTrue(stage.commandsRunBy(stage.player).contains(STOP + "cry"));
        assertTrue(shyGuy.m_21023_(MobEffects.f_19597_));
        Vec3 position = shyGuy.m_20182_();
        stage.tick(100);
        // The position is unchanged after 100 ticks of screaming.
        assertEquals(position, shyGuy.m_20182_());
    }

    @Test
    void neitherAGlanceNorALookAtItsFeetNorAStareFromBeyondItsFollowRangeMakesATarget() {
        Start.lookAt(stage.player, shyGuy);
        stage.tick(3);
        // Yaw 0 faces the entity along +Z, but pitch 39 looks down at its feet. Three ticks of
        // staring before this do not add up with later looks.
        stage.player.m_7678_(0, 0, 0, 0, 39);
        stage.tick(10);
        // From z -99 the player is 101 blocks away, beyond its follow range.
        stage.player.m_6034_(0, 0, -99);
        Start.lookAt(stage.player, shyGuy);
        stage.tick(10);
        assertNull(shyGuy.m_5448_());
        assertFalse(shyGuy.getScream());
        assertEquals(0, stage.played("scp_096_scream"));
    }

    @Test
    void rageComes620TicksAfterTheScreamAndOnlyThenDoItsHitsLandThenItCalms() {
        Start.lookAt(stage.player, shyGuy);
        // These are five stare ticks plus 618 of scream. The player is still at 20 health because
        // hits do not land before rage.
        stage.tick(5 + 618);
        assertTrue(shyGuy.getScream());
        assertEquals(20, stage.player.m_21223_());
        stage.tick(1);
        assertFalse(shyGuy.getScream());
        assertTrue(shyGuy.getAngry());
        assertFalse(shyGuy.m_21023_(MobEffects.f_19597_));
        stage.tick(1);
        // One tick into rage it has moved toward the player at the origin and has killed it.
        assertTrue(shyGuy.m_20189_() < 2);
        assertEquals(0, stage.player.m_21223_());
        stage.tick(2);
        assertFalse(shyGuy.getAngry());
        assertNull(shyGuy.m_5448_());
    }

    @Test
    void theAngrySoundRepeatsEvery400TicksWhileItHasATarget() {
        // The target is set directly to an SCP-096-B at z 4, skipping the stare.
        shyGuy.m_6710_(stage.summon(ModEntityTypes.SCP_096_B, 4));
        stage.tick(620);
        assertEquals(0, stage.played("scp_096_angry"));
        stage.tick(1);
        assertEquals(1, stage.played("scp_096_angry"));
        // After ticks 621 and 1020 there is still one angry sound; the second comes at 1021.
        stage.tick(399);
        assertEquals(1, stage.played("scp_096_angry"));
        stage.tick(1);
        assertEquals(2, stage.played("scp_096_angry"));
    }

    @Test
    void hurtIsScaledBy06AndCappedAt30ThenFurtherDecreasesAreDroppedForTenTicks() {
        // Trace: 10 × 0.6 = 6, giving 1494. A 100 hit inside ten ticks is dropped. After 9 ticks
        // it has healed to 1500 and a hit is still dropped. On the tenth tick 100 × 0.6 = 60 is
        // capped at 30, giving 1470.
        shyGuy.m_6469_(DamageSource.f_19317_, 10);
        assertEquals(1494, shyGuy.m_21223_());
        shyGuy.m_6469_(DamageSource.f_19317_, 100);
        assertEquals(1494, shyGuy.m_21223_());
        stage.tick(9);
        shyGuy.m_6469_(DamageSource.f_19317_, 100);
        assertEquals(1500, shyGuy.m_21223_());
        stage.tick(1);
        shyGuy.m_6469_(DamageSource.f_19317_, 100);
        assertEquals(1470, shyGuy.m_21223_());
        // Max health stays 1500 whatever base is set.
        shyGuy.m_21051_(Attributes.f_22276_).m_22100_(10);
        assertEquals(1500, shyGuy.m_21233_());
    }

    @Test
    void savedAndLoadedItKeepsAHealthMoreThan30BelowFull() {
        // Trace: 1500 - 30 = 1470, healed 10 over 10 ticks to 1480, then 30 more gives 1450. That
        // value is saved with m_20240_ and read back with m_20258_.
        shyGuy.m_6469_(DamageSource.f_19317_, 100);
        stage.tick(10);
        shyGuy.m_6469_(DamageSource.f_19317_, 100);
        SCP096Entity loaded = stage.summon(ModEntityTypes.SCP_096, 4);
        loaded.m_20258_(shyGuy.m_20240_(new CompoundTag()));
        assertEquals(1450, loaded.m_21223_());
    }

    @Test
    void killZeroesHealthAndItsDeathAndRemovalMakeTheOthersButNotItselfStopItsSounds() {
        shyGuy.m_6074_();
        assertEquals(0, shyGuy.m_21223_());
        // The stop for the scream runs at once on death; the one for the cry waits for removal.
        assertTrue(stage.commandsRunBy(stage.player).contains(STOP + "scream"));
        stage.tick(19);
        assertFalse(shyGuy.m_213877_());
        stage.tick(1);
        assertTrue(shyGuy.m_213877_());
        assertTrue(stage.commandsRunBy(stage.player).containsAll(List.of(STOP + "cry", STOP + "scream")));
        assertEquals(List.of(), stage.commandsRunBy(shyGuy));
        // m_6785_ returns false after death.
        assertFalse(shyGuy.m_6785_(1000));
    }

    @Test
    void deathFromHitsMakesTheOthersStopItsSoundsBeforeItIsRemoved() {
        // The loop ends on the tick health reaches 0, so the checks below see the entity dead but
        // not yet removed.
        while (shyGuy.m_21223_() > 0) {
            shyGuy.m_6469_(DamageSource.f_19317_, 100);
            stage.tick(1);
        }
        assertFalse(shyGuy.m_213877_());
        assertTrue(stage.commandsRunBy(stage.player).contains(STOP + "scream"));
    }
}
