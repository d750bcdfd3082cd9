// Stand-in for the game's client (see README): no keyframe engine, so animating moves no part.
package net.minecraft.client.model;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
    public abstract ModelPart m_142109_();

    protected void m_233381_(AnimationState state, AnimationDefinition definition, float ageInTicks) {
    }
}
