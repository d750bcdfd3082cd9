// Stand-in for the game (see README).
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    private final EntityFactory<T> factory;
    final String id;
    public final EntityDimensions dimensions;
    /** What the attribute creation event put for this type. */
    public AttributeSupplier attributes;

    private EntityType(EntityFactory<T> factory, String id, EntityDimensions dimensions) {
        this.factory = factory;
        this.id = id;
        this.dimensions = dimensions;
    }

    public T m_20615_(Level level) {
        return factory.m_20721_(this, level);
    }

    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private EntityDimensions dimensions = EntityDimensions.m_20395_(0.6f, 1.8f);

        private Builder(EntityFactory<T> factory) {
            this.factory = factory;
        }

        /**
         * This stub drops the category, unlike the game's builder, which keeps it.
         */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        /** Forge's: nothing here tracks entities for clients. */
        public Builder<T> setTrackingRange(int range) {
            return this;
        }

        /** Nothing burns here. */
        public Builder<T> m_20719_() {
            return this;
        }

        public Builder<T> m_20699_(float width, float height) {
            dimensions = EntityDimensions.m_20395_(width, height);
            return this;
        }

        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(factory, id, dimensions);
        }
    }
}
