// Stand-in for the game (see README): a flat floor with no blocks; sounds are recorded, not heard.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
    public final List<Entity> entities = new ArrayList<>();
    /** The id of each sound played so far. */
    public final List<String> sounds = new ArrayList<>();
    private final boolean clientSide;

    protected Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    public boolean m_5776_() {
        return clientSide;
    }

    public MinecraftServer m_7654_() {
        return null;
    }

    /** No network to cross: the byte goes to the entity's handler, as a client would. */
    public void m_7605_(Entity entity, byte id) {
        entity.m_7822_(id);
    }

    public boolean m_7967_(Entity entity) {
        return entities.add(entity);
    }

    /**
     * An entity counts here if its position is in the box; the game tests its bounding box.
     */
    @Override
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(e -> !e.m_213877_() && type.isInstance(e) && box.contains(e.m_20182_()))
                .map(type::cast).filter(filter).toList();
    }

    public Player m_45946_(TargetingConditions conditions, LivingEntity entity) {
        return entities.stream().filter(e -> e instanceof Player player && conditions.m_26885_(entity, player))
                .map(Player.class::cast).min(Comparator.comparingDouble(entity::m_20280_)).orElse(null);
    }
}
