/*
 * Runs a hostile mob that stays passive until some living entity looks straight at its eyes, then
 * screams and afterwards attacks. Synced flags for stared-at, scream and angry, a synced health
 * value and a synced invulnerability countdown are shared by the target goal, the tick method and
 * the damage methods. ShyGuyLookForPlayerGoal finds a viewer through isLookingAtMe and hands it to
 * m_6710_, which starts the scream and queues a task that switches to angry 620 ticks later.
 * m_8119_ drives sound timers, animation states and the countdown each tick. Three nested helpers
 * run stopsound commands for the mod's cry, angry and scream sounds.
 */
package com.example.scp_origin.entities;

import com.example.scp_origin.Init.ModSounds;
import com.example.scp_origin.Scp_origin;
import com.google.common.collect.ImmutableMap;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The overrides just below return 0 or null or do nothing, so anger in this class is carried only
 * by the ANGRY flag.
 */
public class SCP096Entity extends Monster implements NeutralMob {
    private static final Map<Pose, EntityDimensions> SIZE_BY_POSE = ImmutableMap.<Pose, EntityDimensions>builder()
            .put(Pose.STANDING, EntityDimensions.m_20395_(0.6f, 0.6f))
            .put(Pose.CROUCHING, EntityDimensions.m_20395_(0.7f, 1.5f))
            .put(Pose.DYING, EntityDimensions.m_20398_(0.2f, 0.2f))
            .build();
    /**
     * Set true by setBeingStaredAt when the target goal starts, and set false when m_6710_
     * receives a null target.
     */
    private static final EntityDataAccessor<Boolean> DATA_STARED_AT = SynchedEntityData
            .m_135353_(SCP096Entity.class, EntityDataSerializers.f_135035_);
    /**
     * True from the first accepted target until the queued task in m_6710_ runs; while it is true,
     * m_6710_ starts no new scream.
     */
    private static final EntityDataAccessor<Boolean> SCREAM = SynchedEntityData.m_135353_(SCP096Entity.class,
            EntityDataSerializers.f_135035_);
    /**
     * Set by the queued task after the scream and cleared in m_8119_ whenever m_5912_ is false;
     * m_7327_ returns false while it is off.
     */
    private static final EntityDataAccessor<Boolean> ANGRY = SynchedEntityData.m_135353_(SCP096Entity.class,
            EntityDataSerializers.f_135035_);
    /**
     * Health lives in this synced entry rather than in the parent's store, so m_21223_, m_21153_
     * and m_7378_ all read or write it.
     */
    private static final EntityDataAccessor<Float> HEALTH = SynchedEntityData.m_135353_(SCP096Entity.class,
            EntityDataSerializers.f_135029_);
    /**
     * Set to 10 after each accepted health drop and decreased by one every tick in m_8119_, so it
     * goes below zero; only values above zero block drops.
     */
    private static final EntityDataAccessor<Integer> INV_TIMER = SynchedEntityData.m_135353_(SCP096Entity.class,
            EntityDataSerializers.f_135028_);
    /**
     * These four states are switched on and off in m_8119_ and m_7822_, with the current tick
     * count as the start time.
     */
    public final AnimationState passiveidleAnimationState = new AnimationState();
    public final AnimationState aggressiveidleAnimationState = new AnimationState();
    public final AnimationState runAnimationState = new AnimationState();
    public final AnimationState screamAnimationState = new AnimationState();
    /**
     * Ticks since the cry sound was last played; m_8119_ plays it again once this reaches 700.
     */
    public int crySoundTime;
    public int elapsedTime;
    /**
     * Ticks since the angry sound was last played; it is replayed at 400.
     */
    public int angrySoundTime;
    /**
     * Counts only ticks that have a target; past 600, m_8119_ stops the scream animation, shortly
     * before the 620-tick task fires.
     */
    public int screamElapsedTime;

    public SCP096Entity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public int m_6784_() {
        return 0;
    }

    @Override
    public void m_7870_(int angerTime) {
    }

    @Nullable
    @Override
    public UUID m_6120_() {
        return null;
    }

    @Override
    public void m_6925_(@Nullable UUID uuid) {
    }

    @Override
    public void m_6825_() {

    }

    /**
     * The scream sequence runs only once per calm period, for a target given while neither SCREAM
     * nor ANGRY is set.
     * The effect lasts 620 ticks with amplifier 255, matching the 620-tick queued task. That task
     * then clears SCREAM, sets ANGRY and removes the effect.
     */
    public void m_6710_(@Nullable LivingEntity target) {
        // A target that arrives while already screaming or angry skips this block and only reaches
        // the parent call below.
        if (target != null && !getScream() && !getAngry()) {
            this.setScream(true);
            // Byte 4 is the id that m_7822_ answers by starting screamAnimationState.
            this.f_19853_.m_7605_(this, (byte) 4);
            this.m_5496_(ModSounds.SCREAM.get(), 3, 1);
            // Cry sounds are stopped for other entities as the scream begins.
            SCP096CrySoundStop.execute(this.f_19853_, this.m_20185_(), this.m_20186_(),
                    this.m_20189_(), this);
            this.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 620, 255, false, false));
            // Reset so the 600-tick cutoff in m_8119_ is measured from this scream.
            this.screamElapsedTime = 0;
            Scp_origin.queueServerWork(620, () -> {
                this.setScream(false);
                this.setAngry(true);
                this.m_21195_(MobEffects.f_19597_);
            });
        }
        // A null target clears the stared-at flag, whatever the scream or angry state.
        if (target == null) {
            this.f_19804_.m_135381_(DATA_STARED_AT, false);
        }
        // The parent always gets the target, so the mob holds it even while the scream is still
        // running.
        super.m_6710_(target);
    }

    /**
     * Every synced entry this class reads or writes is given its start value here; health starts
     * at 1500, the same fixed maximum that m_21133_ reports.
     */
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_STARED_AT, false);
        this.f_19804_.m_135372_(SCREAM, false);
        this.f_19804_.m_135372_(ANGRY, false);
        this.f_19804_.m_135372_(INV_TIMER, 0);
        this.f_19804_.m_135372_(HEALTH, 1500f);
    }

    protected void m_8099_() {
        this.f_21345_
                .m_25352_(1,
                        new MeleeAttackGoal(this, 1.1, false) {
                            @Override
                            protected double m_6639_(@NotNull LivingEntity entity) {
                                return 7;
                            }
                        });
        this.f_21345_.m_25352_(2, new MoveTowardsTargetGoal(this, 0.9, 32.0F));
        // The only target-selector goal registered here, so targets come only through the stare
        // check in ShyGuyLookForPlayerGoal, filtered by m_21674_.
        this.f_21346_.m_25352_(1,
                new SCP096Entity.ShyGuyLookForPlayerGoal(this, this::m_21674_));
    }

    /**
     * Timers are set to their limits so the first cry plays on the first tick. A mob that never
     * passes through here keeps them at 0 and waits 700 ticks.
     */
    public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty,
            MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
        SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
        this.crySoundTime = 700;
        this.angrySoundTime = 400;
        this.screamElapsedTime = 0;
        return retval;
    }

    /**
     * Only id 4 is handled here; every id still goes on to the parent.
     */
    public void m_7822_(byte id) {
        if (id == 4) {
            this.screamAnimationState.m_216982_(f_19797_);
        }

        super.m_7822_(id);
    }

    @Override
    public float m_21223_() {
        return f_19804_.m_135370_(HEALTH);
    }

    public int getInv() {
        return this.f_19804_.m_135370_(INV_TIMER);
    }

    public boolean getAngry() {
        return this.f_19804_.m_135370_(ANGRY);
    }

    public boolean getScream() {
        return this.f_19804_.m_135370_(SCREAM);
    }

    public void setAngry(boolean angry) {
        this.f_19804_.m_135381_(ANGRY, angry);
    }

    public void setScream(boolean scream) {
        this.f_19804_.m_135381_(SCREAM, scream);
    }

    public void m_8107_() {
        super.m_8107_();
    }

    private boolean isMovingOnLand() {
        // True when f_19861_ holds, m_20072_ does not, and the velocity's m_165925_ is above
        // 1.0E-6.
        return this.f_19861_ && this.m_20184_().m_165925_() > 1.0E-6 && !this.m_20072_();
    }

    public void m_8119_() {
        // Idle animations are picked only where m_5776_ is true, the mob is on the ground and
        // running has not started: aggressive with a target, passive without one.
        if (this.f_19853_.m_5776_() && this.m_20096_() && !this.runAnimationState.m_216984_()) {
            if (this.m_5448_() != null) {
                this.passiveidleAnimationState.m_216973_();
                this.aggressiveidleAnimationState.m_216982_(this.f_19797_);
            } else {
                this.aggressiveidleAnimationState.m_216973_();
                this.passiveidleAnimationState.m_216982_(this.f_19797_);
            }
        }
        // Without a target the cry repeats every 700 ticks. With a target and no scream, the angry
        // sound repeats every 400; during the scream neither plays.
        if (this.m_5448_() == null) {
            if (crySoundTime >= 700) {
                this.m_5496_(ModSounds.CRY.get(), 2, 1);
                this.crySoundTime = 0;
            }
        } else if (!getScream() && this.angrySoundTime >= 400) {
            this.m_5496_(ModSounds.ANGRY.get(), 3, 1);
            this.angrySoundTime = 0;
        }
        // Both checks run each tick, so while calm every angry sound is stopped, and during the
        // scream every cry sound is stopped.
        if (!this.getAngry()) {
            SCP096AngrySoundStop.execute(this.f_19853_, this.m_20185_(), this.m_20186_(),
                    this.m_20189_(), this);
        }
        if (this.getScream()) {
            SCP096CrySoundStop.execute(this.f_19853_, this.m_20185_(), this.m_20186_(),
                    this.m_20189_(), this);
        }
        // The scream or angry state overrides the passive idle chosen above, and being angry also
        // ends the scream animation.
        if (this.getScream()) {
            this.passiveidleAnimationState.m_216973_();

        }
        if (this.getAngry()) {
            this.passiveidleAnimationState.m_216973_();
        }
        if (this.getAngry()) {
            this.screamAnimationState.m_216973_();
        }
        this.m_5634_(1);
        // Counters advance after the sound checks, so a counter reset to 0 this tick reads 1 on
        // the next.
        crySoundTime += 1;
        angrySoundTime += 1;
        if (this.m_5448_() != null) {
            screamElapsedTime += 1;
        }
        // Once m_5912_ is false, ANGRY is cleared; SCREAM is already off by then, so the next
        // target given to m_6710_ starts a new scream.
        if (!m_5912_()) {
            this.setAngry(false);
        }
        // The run animation stops only with no target and no anger; while angry it follows
        // isMovingOnLand just below.
        if (this.m_5448_() == null && !this.getAngry()) {
            this.runAnimationState.m_216973_();
        }
        if (this.m_5448_() != null && this.screamElapsedTime > 600) {
            this.screamAnimationState.m_216973_();
        }
        if (this.getAngry()) {
            if (this.isMovingOnLand()) {
                this.runAnimationState.m_216982_(this.f_19797_);
            } else {
                this.runAnimationState.m_216973_();
            }
        }

        // A drop of health sets this to 10, so further drops are refused for the next 10 ticks,
        // until it reaches 0.
        setInv(getInv() - 1);

        // The parent's tick runs last, after every flag and timer change of this tick.
        super.m_8119_();
    }

    /**
     * All three looping sounds are stopped for other entities before the parent removes the mob.
     */
    public void m_142687_(Entity.RemovalReason reason) {
        SCP096CrySoundStop.execute(this.f_19853_, this.m_20185_(), this.m_20186_(),
                this.m_20189_(), this);
        SCP096AngrySoundStop.execute(this.f_19853_, this.m_20185_(), this.m_20186_(),
                this.m_20189_(), this);
        SCP096ScreamSoundStop.execute(this.f_19853_, this.m_20185_(), this.m_20186_(),
                this.m_20189_(), this);
        super.m_142687_(reason);
    }

    /**
     * Rises in health pass through uncapped and do not set the countdown. For example, at 1500 a
     * request for 1400 is a drop with the countdown at 0, so it becomes max(1400, 1470) = 1470, is
     * clamped to [0, m_21233_], and the countdown is set to 10.
     */
    public void m_21153_(float health) {
        boolean isDamage = (health < this.m_21223_());

        // While the countdown is above zero, a drop is ignored entirely rather than reduced.
        if (isDamage && getInv() > 0)
            return;

        health = Math.max(health, this.m_21223_() - 30.0f);
        this.f_19804_.m_135381_(HEALTH, Mth.m_14036_(health, 0.0f, this.m_21233_()));

        if (isDamage)
            this.setInv(10);
    }

    /**
     * Saved health is restored as it was, without the 30-point cap that the setter puts on a drop.
     */
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128441_("Health"))
            this.f_19804_.m_135381_(HEALTH, tag.m_128457_("Health"));
    }

    public void setInv(int inv) {
        this.f_19804_.m_135381_(INV_TIMER, inv);
    }

    /**
     * On death all three sounds are stopped before the parent's handling.
     */
    public void m_6667_(DamageSource source) {
        SCP096CrySoundStop.execute(this.f_19853_, this.m_20185_(), this.m_20186_(),
                this.m_20189_(), this);
        SCP096AngrySoundStop.execute(this.f_19853_, this.m_20185_(), this.m_20186_(),
                this.m_20189_(), this);
        SCP096ScreamSoundStop.execute(this.f_19853_, this.m_20185_(), this.m_20186_(),
                this.m_20189_(), this);
        super.m_6667_(source);
    }

    /**
     * While calm or screaming, contact with an entity always returns false, and the parent's
     * handling is skipped.
     */
    public boolean m_7327_(Entity entity) {
        if (this.getAngry()) {
            return super.m_7327_(entity);
        } else {
            return false;
        }
    }

    /**
     * Health is zeroed first, since the 30-point cap would keep the parent's hurt from killing.
     * The parent's hurt then refuses a dead entity, so die is called here.
     */
    public void m_6074_() {
        this.f_19804_.m_135381_(HEALTH, 0f);
        this.m_6667_(DamageSource.f_19317_);
        super.m_6074_();
    }

    /**
     * Returns false for every distance.
     */
    public boolean m_6785_(double distance) {
        return false;
    }

    public boolean m_6469_(DamageSource source, float damage) {
        // Every amount is scaled by 0.6 before the parent sees it: 100 becomes 60, and if that
        // reaches m_21153_ the drop is still held to 30.
        return super.m_6469_(source, (float) (damage * 0.6));
    }

    boolean isLookingAtMe(LivingEntity viewer) {
        // look is the viewer's unit look vector. toEyes points from the viewer's eyes to this
        // entity's eyes before normalisation, so its length is the eye-to-eye distance.
        Vec3 look = viewer.m_20252_(1.0F).m_82541_();
        Vec3 toEyes = new Vec3(this.m_20185_() - viewer.m_20185_(),
                this.m_20188_() - viewer.m_20188_(), this.m_20189_() - viewer.m_20189_());
        double distance = toEyes.m_82553_();
        toEyes = toEyes.m_82541_();
        double dot = look.m_82526_(toEyes);
        // The required dot product tightens with distance. At 5 blocks it must exceed 0.995; at
        // 25 blocks it must exceed 0.999. Only if that passes is the viewer's own m_142582_ check
        // on this entity consulted.
        return dot > 1.0D - 0.025D / distance ? viewer.m_142582_(this) : false;
    }

    public void setBeingStaredAt() {
        this.f_19804_.m_135381_(DATA_STARED_AT, true);
    }

    /**
     * Targets are taken in two phases: a stared-at viewer is held as pendingTarget for a short
     * countdown, then promoted to f_26050_ and handed to the parent's start.
     */
    static class ShyGuyLookForPlayerGoal extends NearestAttackableTargetGoal<LivingEntity> {
        private final SCP096Entity shyGuy;
        @Nullable
        private LivingEntity pendingTarget;
        private int aggroTime;
        private int teleportTime;
        /**
         * Holds only viewers within m_7623_ range for whom isLookingAtMe is true; it is built in
         * the constructor because it needs that range and the mob.
         */
        private final TargetingConditions startAggroTargetConditions;
        private final TargetingConditions continueAggroTargetConditions = TargetingConditions
                .m_148352_().m_148355_();

        public ShyGuyLookForPlayerGoal(SCP096Entity shyGuy,
                @Nullable Predicate<LivingEntity> predicate) {
            // The arguments 10, false, false and the predicate go to the parent unchanged; the
            // predicate comes from m_21674_.
            super(shyGuy, LivingEntity.class, 10, false, false, predicate);
            this.shyGuy = shyGuy;
            this.startAggroTargetConditions = TargetingConditions.m_148352_().m_26883_(this.m_7623_())
                    .m_26888_((viewer) -> {
                        return shyGuy.isLookingAtMe(viewer);
                    });
        }

        public boolean m_8036_() {
            // The nearest entity meeting the stare conditions becomes the pending target; with
            // none, the goal does not start.
            this.pendingTarget = this.shyGuy.f_19853_.m_45946_(this.startAggroTargetConditions, this.shyGuy);
            return this.pendingTarget != null;
        }

        public void m_8056_() {
            // The countdown comes from m_183277_(5); the stared-at flag is set as soon as a viewer
            // is found, before any target is handed on.
            this.aggroTime = this.m_183277_(5);
            this.teleportTime = 0;
            this.shyGuy.setBeingStaredAt();
        }

        public void m_8041_() {
            // Dropping the pending target here means a restart must find a viewer again through
            // m_8036_.
            this.pendingTarget = null;
            super.m_8041_();
        }

        public boolean m_8045_() {
            // While pending, the goal continues only as long as the viewer keeps looking, and each
            // check turns the mob toward that viewer.
            if (this.pendingTarget != null) {
                if (!this.shyGuy.isLookingAtMe(this.pendingTarget)) {
                    return false;
                } else {
                    this.shyGuy.m_21391_(this.pendingTarget, 10.0F, 10.0F);
                    return true;
                }
            } else {
                // After promotion, the goal keeps f_26050_ while the continue conditions hold, and
                // falls back to the parent's check otherwise.
                return this.f_26050_ != null &&
                        this.continueAggroTargetConditions.m_26885_(this.shyGuy, this.f_26050_) ? true : super.m_8045_();
            }
        }

        public void m_8037_() {
            // If the mob has lost its target, the parent's m_26070_ is given null to match.
            if (this.shyGuy.m_5448_() == null) {
                super.m_26070_(null);
            }

            if (this.pendingTarget != null) {
                // Once the countdown ends, the pending viewer becomes f_26050_ and the parent's
                // m_8056_ runs with it.
                if (--this.aggroTime <= 0) {
                    this.f_26050_ = this.pendingTarget;
                    this.pendingTarget = null;
                    super.m_8056_();
                }
            } else {
                if (this.f_26050_ != null && !this.shyGuy.m_20159_()) {
                    if (this.shyGuy.isLookingAtMe(this.f_26050_)) {
                        if (this.f_26050_.m_20280_(this.shyGuy) < 16.0D) {
                        }

                        this.teleportTime = 0;
                    } else if (this.f_26050_.m_20280_(this.shyGuy) > 256.0D && this.teleportTime++ >= this.m_183277_(30)) {
                        this.teleportTime = 0;
                    }
                }

                // The parent's tick runs only after promotion, never while a viewer is still
                // pending.
                super.m_8037_();
            }
        }
    }

    public static AttributeSupplier setAttributes() {
        // The value 1500 for f_22276_ here matches the fixed return in m_21133_ and the start
        // value of HEALTH.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 1500)
                .m_22268_(Attributes.f_22279_, 0.8)
                .m_22268_(Attributes.f_22278_, 0.5)
                .m_22268_(Attributes.f_22277_, 100)
                .m_22268_(Attributes.f_22281_, 40).m_22265_();
    }

    @Override
    public double m_21133_(Attribute attribute) {
        // f_22276_ always reads 1500, whatever the attribute map holds; every other attribute is
        // looked up in m_21204_.
        if (attribute == Attributes.f_22276_) {
            return 1500;
        }

        return this.m_21204_().m_22181_(attribute);
    }

    private class SCP096AngrySoundStop {
        /**
         * Gathers all entities within 5000 blocks of the point, nearest first, and for each one
         * other than the given entity whose level has m_5776_ false and whose m_20194_ is present,
         * runs a stopsound command for the angry sound as that entity at permission level 4. A
         * null entity returns at once.
         */
        public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
            if (entity == null)
                return;
            Vec3 _center = new Vec3(x, y, z);
            List<Entity> _entfound = world
                    .m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5000.0), e -> true).stream()
                    .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
            for (Entity entityiterator : _entfound) {
                if (entity != entityiterator) {
                    if (!entityiterator.f_19853_.m_5776_()) {
                        if (entityiterator.m_20194_() != null)
                            entityiterator.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
                                    entityiterator.m_20182_(), entityiterator.m_20155_(),
                                    entityiterator.f_19853_ instanceof ServerLevel ? (ServerLevel) entityiterator.f_19853_
                                            : null,
                                    4, entityiterator.m_7755_().getString(),
                                    entityiterator.m_5446_(), entityiterator.f_19853_.m_7654_(), entityiterator),
                                    ("/stopsound @s * scp_origin:scp_096_angry"));
                    }
                }
            }
        }
    }

    private class SCP096CrySoundStop {
        /**
         * Works like SCP096AngrySoundStop.execute, but the command stops the cry sound.
         */
        public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
            if (entity == null)
                return;
            Vec3 _center = new Vec3(x, y, z);
            List<Entity> _entfound = world
                    .m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5000.0), e -> true).stream()
                    .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
            for (Entity entityiterator : _entfound) {
                if (entity != entityiterator) {
                    if (!entityiterator.f_19853_.m_5776_()) {
                        if (entityiterator.m_20194_() != null)
                            entityiterator.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
                                    entityiterator.m_20182_(), entityiterator.m_20155_(),
                                    entityiterator.f_19853_ instanceof ServerLevel ? (ServerLevel) entityiterator.f_19853_
                                            : null,
                                    4, entityiterator.m_7755_().getString(),
                                    entityiterator.m_5446_(), entityiterator.f_19853_.m_7654_(), entityiterator),
                                    ("/stopsound @s * scp_origin:scp_096_cry"));
                    }
                }
            }
        }
    }

    private class SCP096ScreamSoundStop {
        /**
         * Works like SCP096AngrySoundStop.execute, but the command stops the scream sound.
         */
        public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
            if (entity == null)
                return;
            Vec3 _center = new Vec3(x, y, z);
            List<Entity> _entfound = world
                    .m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5000.0), e -> true).stream()
                    .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
            for (Entity entityiterator : _entfound) {
                if (entity != entityiterator) {
                    if (!entityiterator.f_19853_.m_5776_()) {
                        if (entityiterator.m_20194_() != null)
                            entityiterator.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
                                    entityiterator.m_20182_(), entityiterator.m_20155_(),
                                    entityiterator.f_19853_ instanceof ServerLevel ? (ServerLevel) entityiterator.f_19853_
                                            : null,
                                    4, entityiterator.m_7755_().getString(),
                                    entityiterator.m_5446_(), entityiterator.f_19853_.m_7654_(), entityiterator),
                                    ("/stopsound @s * scp_origin:scp_096_scream"));
                    }
                }
            }
        }
    }
}
