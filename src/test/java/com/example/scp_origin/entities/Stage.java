package com.example.scp_origin.entities;

import com.example.scp_origin.Scp_origin;

import host.Start;

import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod loaded on a stand-in server whose one level holds a player at the origin, facing -Z.
 */
class Stage {
    final MinecraftServer server = new MinecraftServer();
    final Player player = new Player(server.level);

    Stage() throws ReflectiveOperationException {
        ModLoader.load(Scp_origin.class, Dist.DEDICATED_SERVER);
        // At yaw 180 the player faces -Z, away from everything summoned, until a test turns it
        // with lookAt.
        player.m_7678_(0, 0, 0, 180, 0);
        server.level.m_7967_(player);
    }

    /** Summons the type on the +Z axis, in front of where the player would look at yRot 0. */
    <T extends Mob> T summon(RegistryObject<EntityType<T>> type, double z) {
        return Start.summon(server.level, type.get(), 0, 0, z);
    }

    void tick(int ticks) {
        Start.tick(server, ticks);
    }

    List<String> commandsRunBy(Entity entity) {
        // This matches by identity, so only commands run by this exact entity count.
        return server.m_129892_().run.stream().filter(run -> run.getKey() == entity).map(Map.Entry::getValue).toList();
    }

    long played(String sound) {
        // The sound name is counted with the mod's namespace in front.
        return server.level.sounds.stream().filter(("scp_origin:" + sound)::equals).count();
    }
}
