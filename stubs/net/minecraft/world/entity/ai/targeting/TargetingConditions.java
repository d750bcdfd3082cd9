// Stand-in for the game (see README).
package net.minecraft.world.entity.ai.targeting;

import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.Nullable;

public class TargetingConditions {
    private double range = -1;
    @Nullable
    private Predicate<LivingEntity> selector;
    private boolean checkLineOfSight = true;

    public static TargetingConditions m_148352_() {
        return new TargetingConditions();
    }

    public TargetingConditions m_148355_() {
        checkLineOfSight = false;
        return this;
    }

    public TargetingConditions m_26883_(double range) {
        this.range = range;
        return this;
    }

    public TargetingConditions m_26888_(@Nullable Predicate<LivingEntity> selector) {
        this.selector = selector;
        return this;
    }

    /**
     * No team, invisibility or attackability checks happen here, unlike the game's combat
     * conditions.
     */
    public boolean m_26885_(LivingEntity attacker, LivingEntity target) {
        return target.m_6084_() && target != attacker
                && (range < 0 || attacker.m_20280_(target) <= range * range)
                && (selector == null || selector.test(target))
                && (!checkLineOfSight || attacker.m_142582_(target));
    }
}
