/*
 * SCP096BEntityTest pins SCP-096-B's behaviour tick by tick through a fresh Stage for each test.
 * It covers a cry every 700 ticks while calm, and a five-tick stare at its 1.05 eye height that
 * makes the viewer its target and starts a scream at speed 0. It also covers rage 620 ticks later
 * at speed 0.9, and that it takes no damage and is removed at once when killed. The entity stands
 * 2 blocks along +Z while the player faces -Z, so it starts out of view.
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

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.Attributes;

import org.junit.jupiter.api.Test;

class SCP096BEntityTest {
    private static final String STOP = "/stopsound @s * scp_origin:scp_096_b_";

    private final Stage stage = new Stage();
    /**
     * Fields initialise in order, so this must come after stage, which it summons into.
     */
    private final SCP096BEntity shyGuyB = stage.summon(ModEntityTypes.SCP_096_B, 2);

    SCP096BEntityTest() throws ReflectiveOperationException {
    }

    @Test
    void calmItCriesEvery700TicksAndStopsTheOthersAngrySound() {
        stage.tick(1);
        assertEquals(List.of("scp_origin:scp_096_b_cry"), stage.server.level.sounds);
        // On the first tick the player, not the entity, runs the stop for the angry sound.
        assertEquals(List.of(STOP + "angry"), stage.commandsRunBy(stage.player));
        assertEquals(List.of(), stage.commandsRunBy(shyGuyB));
        // Total tick 701 brings the second cry, 700 ticks after the first.
        stage.tick(700);
        assertEquals(2, stage.played("scp_096_b_cry"));
    }

    @Test
    void aStareAtItsEyesAt105MakesTheViewerItsTargetAfterFiveTicksAndItScreamsStill() {
        assertEquals(1.05, shyGuyB.m_20188_() - shyGuyB.m_20186_(), 1e-6);
        // The eye height is 1.05 even for a crouching pose with 2 by 4 dimensions, so it ignores
        // both.
        assertEquals(1.05f, shyGuyB.m_6431_(Pose.CROUCHING, EntityDimensions.m_20395_(2, 4)));
        Start.lookAt(stage.player, shyGuyB);
        stage.tick(3);
        // Three ticks looking, then three facing away, with no scream. Four more ticks of looking
        // still give no target, so the earlier three did not count toward the five.
        stage.player.m_7678_(0, 0, 0, 180, 0);
        stage.tick(3);
        assertFalse(shyGuyB.getScream());
        Start.lookAt(stage.player, shyGuyB);
        stage.tick(4);
        assertNull(shyGuyB.m_5448_());
        stage.tick(1);
        assertSame(stage.player, shyGuyB.m_5448_());
        assertTrue(shyGuyB.getScream());
        assertEquals(1, stage.played("scp_096_b_scream"));
        assertTrue(shyGuyB.screamAnimationState.m_216984_());
        assertTrue(stage.commandsRunBy(stage.player).contains(STOP + "cry"));
        assertEquals(0, shyGuyB.m_21133_(Attributes.f_22279_));
    }

    @Test
    void rageComes620TicksLaterAtSpeed09WithHitsThatLandAndAnAngrySoundEvery400TicksThenItCries() {
        SCP096Entity target = stage.summon(ModEntityTypes.SCP_096, 3);
        // Setting the target directly, with no stare, starts the scream too. The target SCP-096
        // keeps its 1500 health until rage begins.
        shyGuyB.m_6710_(target);
        stage.tick(619);
        assertTrue(shyGuyB.getScream());
        assertEquals(1500, target.m_21223_());
        stage.tick(1);
        assertFalse(shyGuyB.getScream());
        assertTrue(shyGuyB.getAngry());
        assertEquals(0.9, shyGuyB.m_21133_(Attributes.f_22279_));
        stage.tick(1);
        assertTrue(target.m_21223_() < 1500);
        assertEquals(1, stage.played("scp_096_b_angry"));
        stage.tick(400);
        assertEquals(2, stage.played("scp_096_b_angry"));
        // Once the target is dead, anger ends within two ticks. Clearing the target then lets the
        // next tick cry.
        target.m_6074_();
        stage.tick(2);
        assertFalse(shyGuyB.getAngry());
        shyGuyB.m_6710_(null);
        stage.tick(1);
        assertEquals(1, stage.played("scp_096_b_cry"));
    }

    @Test
    void itTakesNoDamageAndKillDiscardsItAtOnceMakingOnlyTheOthersStopItsSounds() {
        assertFalse(shyGuyB.m_6469_(DamageSource.f_19317_, 100));
        // Setting the max-health base to 10 leaves both max and current health at 9800.
        shyGuyB.m_21051_(Attributes.f_22276_).m_22100_(10);
        assertEquals(9800, shyGuyB.m_21233_());
        assertEquals(9800, shyGuyB.m_21223_());
        shyGuyB.m_6074_();
        // Removal comes at once, where SCP096EntityTest expects SCP-096 to wait 20 ticks.
        assertTrue(shyGuyB.m_213877_());
        assertTrue(stage.commandsRunBy(stage.player).containsAll(List.of(STOP + "cry", STOP + "angry", STOP + "scream")));
        assertEquals(List.of(), stage.commandsRunBy(shyGuyB));
        assertFalse(shyGuyB.m_6785_(1000));
    }
}
