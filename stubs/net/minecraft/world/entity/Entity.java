// Stand-in for the game (see README): an entity on a flat floor with no blocks or water.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    public enum RemovalReason {
        KILLED, DISCARDED
    }

    private final EntityType<?> type;
    public final UUID uuid = UUID.randomUUID();
    public Level f_19853_;
    public final SynchedEntityData f_19804_ = new SynchedEntityData();
    public int f_19797_;
    /** The floor is everywhere, so every entity stands on it. */
    public boolean f_19861_ = true;
    public double f_19854_;
    public double f_19856_;
    private double x;
    private double y;
    private double z;
    protected float yRot;
    protected float xRot;
    protected Vec3 deltaMovement = new Vec3(0, 0, 0);
    private RemovalReason removalReason;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        m_8097_();
    }

    protected abstract void m_8097_();

    public EntityType<?> m_6095_() {
        return type;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public double m_20188_() {
        return y + eyeHeight();
    }

    protected float eyeHeight() {
        return type.dimensions.height() * 0.85f;
    }

    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    public Vec2 m_20155_() {
        return new Vec2(xRot, yRot);
    }

    /** yRot 0 looks toward +Z; a positive xRot looks down. */
    public Vec3 m_20252_(float partialTicks) {
        // This stub ignores partialTicks, unlike the game, which blends the previous and current
        // rotation with it.
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(yRot);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public double m_20238_(Vec3 pos) {
        return (x - pos.x()) * (x - pos.x()) + (y - pos.y()) * (y - pos.y()) + (z - pos.z()) * (z - pos.z());
    }

    public double m_20280_(Entity other) {
        return m_20238_(other.m_20182_());
    }

    public Component m_7755_() {
        // This stub gives the plain type id, unlike the game, which gives the type's translatable
        // description.
        return Component.m_237113_(type.id);
    }

    public Component m_5446_() {
        return m_7755_();
    }

    public MinecraftServer m_20194_() {
        return f_19853_.m_7654_();
    }

    public boolean m_20072_() {
        return false;
    }

    public boolean m_20096_() {
        return f_19861_;
    }

    public boolean m_20159_() {
        return false;
    }

    /**
     * This stub does nothing here, unlike the game, whose tick runs the base tick for fire, water
     * and portals.
     */
    public void m_8119_() {
    }

    /** saveWithoutId: the entity's own data only; the stand-in saves no position. */
    public CompoundTag m_20240_(CompoundTag tag) {
        m_7380_(tag);
        return tag;
    }

    /** load */
    public void m_20258_(CompoundTag tag) {
        m_7378_(tag);
    }

    protected void m_7380_(CompoundTag tag) {
    }

    protected void m_7378_(CompoundTag tag) {
    }

    public void m_7822_(byte id) {
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public void m_6074_() {
        m_142687_(RemovalReason.KILLED);
    }

    public void m_146870_() {
        m_142687_(RemovalReason.DISCARDED);
    }

    public void m_142687_(RemovalReason reason) {
        removalReason = reason;
    }

    public boolean m_213877_() {
        return removalReason != null;
    }

    public boolean m_6084_() {
        return !m_213877_();
    }

    /** Records the sound in the level. */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        f_19853_.sounds.add(sound.m_11660_().toString());
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        // This stub leaves the old y and the old rotations as they were, unlike the game, which
        // sets them too.
        m_6034_(x, y, z);
        this.f_19854_ = x;
        this.f_19856_ = z;
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
