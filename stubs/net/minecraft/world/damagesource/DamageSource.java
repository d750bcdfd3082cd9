// Stand-in for the game (see README).
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;

public class DamageSource {
    public static final DamageSource f_19317_ = new DamageSource();

    /**
     * The game's source keeps the attacking mob; this one keeps nothing.
     */
    public static DamageSource m_19370_(LivingEntity mob) {
        return new DamageSource();
    }
}
