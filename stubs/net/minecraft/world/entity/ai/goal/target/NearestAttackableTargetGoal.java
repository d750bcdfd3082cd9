// Stand-in for the game (see README).
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.Nullable;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> targetType;
    @Nullable
    protected LivingEntity f_26050_;
    protected final TargetingConditions targetConditions;

    /**
     * randomInterval is ignored, so the search runs on every call instead of on a random one.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee,
            boolean mustReach, @Nullable Predicate<LivingEntity> selector) {
        super(mob, mustSee, mustReach);
        this.targetType = targetType;
        this.targetConditions = TargetingConditions.m_148352_().m_26883_(m_7623_()).m_26888_(selector);
    }

    @Override
    public boolean m_8036_() {
        // The box grows by the follow range on all axes; the game's grows by only 4 vertically.
        f_26050_ = mob.f_19853_.m_6443_(targetType, new AABB(mob.m_20182_(), mob.m_20182_()).m_82400_(m_7623_()),
                entity -> targetConditions.m_26885_(mob, entity))
                .stream().min(Comparator.comparingDouble(mob::m_20280_)).orElse(null);
        return f_26050_ != null;
    }

    @Override
    public void m_8056_() {
        mob.m_6710_(f_26050_);
        super.m_8056_();
    }

    public void m_26070_(@Nullable LivingEntity target) {
        f_26050_ = target;
    }
}
