// Stand-in for the game (see README).
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    protected final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private float health;
    private int deathTime;

    /** The attributes come from what the attribute creation event put for the type. */
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = new AttributeMap(Objects.requireNonNull(type.attributes, () -> "No attributes for " + type.id));
        m_21153_(m_21233_());
    }

    @Override
    protected void m_8097_() {
    }

    public float m_21223_() {
        return health;
    }

    public void m_21153_(float health) {
        this.health = Mth.m_14036_(health, 0, m_21233_());
    }

    public float m_21233_() {
        return (float) m_21133_(Attributes.f_22276_);
    }

    public void m_5634_(float amount) {
        if (m_21223_() > 0) {
            m_21153_(m_21223_() + amount);
        }
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // This stub takes damage in full, with no armor, invulnerability frames or events, unlike
        // the game's hurt.
        if (m_213877_() || m_21223_() <= 0) {
            return false;
        }
        m_21153_(m_21223_() - amount);
        if (m_21223_() <= 0) {
            m_6667_(source);
        }
        return true;
    }

    @Override
    public void m_6074_() {
        m_6469_(DamageSource.f_19317_, Float.MAX_VALUE);
    }

    /**
     * This stub does nothing here, unlike the game's die, which marks the entity dead and drops
     * its loot.
     */
    public void m_6667_(DamageSource source) {
    }

    protected void m_6153_() {
        if (++deathTime >= 20) {
            m_142687_(RemovalReason.KILLED);
        }
    }

    public void m_8107_() {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        // This stub saves only health, unlike the game, which also saves effects, attributes and
        // more.
        tag.m_128350_("Health", m_21223_());
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        if (tag.m_128441_("Health")) {
            m_21153_(tag.m_128457_("Health"));
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        m_8107_();
        effects.values().removeIf(effect -> --effect.duration <= 0);
        if (m_21223_() <= 0) {
            m_6153_();
        }
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && m_21223_() > 0;
    }

    public double m_21133_(Attribute attribute) {
        return attributes.m_22181_(attribute);
    }

    public AttributeMap m_21204_() {
        return attributes;
    }

    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.getInstance(attribute);
    }

    public boolean m_7292_(MobEffectInstance effect) {
        // This stub replaces any effect of the same kind, unlike the game, which merges it into
        // the existing one and keeps the stronger or longer effect.
        effects.put(effect.effect, effect);
        return true;
    }

    public boolean m_21195_(MobEffect effect) {
        return effects.remove(effect) != null;
    }

    public boolean m_21023_(MobEffect effect) {
        return effects.containsKey(effect);
    }

    /** No blocks: every entity in the same level is in sight. */
    public boolean m_142582_(Entity entity) {
        return entity.f_19853_ == f_19853_;
    }

    protected float m_6431_(Pose pose, EntityDimensions size) {
        return size.height() * 0.85f;
    }

    @Override
    protected float eyeHeight() {
        return m_6431_(Pose.STANDING, m_6095_().dimensions);
    }
}
