// Stand-in for the game (see README): a player with 20 health and eyes at 1.62.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private static final EntityType<Player> TYPE = EntityType.Builder
            .<Player>m_20704_((type, level) -> new Player(level), MobCategory.MISC).m_20699_(0.6f, 1.8f)
            .m_20712_("player");

    static {
        TYPE.attributes = new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20).m_22265_();
    }

    public Player(Level level) {
        super(TYPE, level);
    }

    /**
     * Every pose gives 1.62 here, while in the game, crouching and swimming lower the eyes.
     */
    @Override
    protected float m_6431_(Pose pose, EntityDimensions size) {
        return 1.62f;
    }
}
