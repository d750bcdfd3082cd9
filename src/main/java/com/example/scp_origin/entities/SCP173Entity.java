/*
 * SCP173Entity is a Monster subclass with no behaviour of its own; registerAttributes gives it the
 * plain Monster attributes.
 */
package com.example.scp_origin.entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.entity.monster.Monster;

public class SCP173Entity extends Monster {
    public SCP173Entity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }
}
