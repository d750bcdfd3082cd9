/*
 * Defines a monster that moves from a passive state through a scream to an angry state, kept in
 * synced SCREAM and ANGRY flags. ShyGuyBLookForPlayerGoal picks a living entity that looks at this
 * mob with line of sight, and once it hands that target to m_6710_, the scream starts, speed drops
 * to 0.0 and queued work switches to angry after 620. Each m_8119_ call plays cry or angry sounds
 * on counters, silences sounds for other entities by running stopsound commands as them, and
 * chooses animation states from the flags. Damage handling returns false or does nothing.
 */
package com.example.scp_origin.entities;

import com.example.scp_origin.Init.ModSounds;
import com.example.scp_origin.Scp_origin;

import java.util.Comparator;
import java.util.List;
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
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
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
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SCP096BEntity  extends Monster implements NeutralMob {

    private class SCP096BCrySoundStop {
        public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
            if (entity == null)
                return;
            Vec3 _center = new Vec3(x, y, z);
            List<Entity> _entfound = world
                    .m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5000.0), e -> true).stream()
                    .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
                    .collect(Collectors.toList());
            for (Entity _ent : _entfound) {
                if (entity != _ent) {
                    if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
                        _ent.m_20194_().m_129892_().m_230957_(
                                new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
                                        _ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
                                        _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
                                "/stopsound @s * scp_origin:scp_096_b_cry");
                    }
                }
            }
        }
    }


    /**
     * Same scan as SCP096BCrySoundStop but silencing scp_096_b_angry; a change to the scan has to
     * be copied into all three classes.
     */
    private class SCP096BAngrySoundStop {
        public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
            if (entity == null)
                return;
            Vec3 _center = new Vec3(x, y, z);
            List<Entity> _entfound = world
                    .m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5000.0), e -> true).stream()
                    .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
                    .collect(Collectors.toList());
            for (Entity _ent : _entfound) {
                if (entity != _ent) {
                    if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
                        _ent.m_20194_().m_129892_().m_230957_(
                                new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
                                        _ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
                                        _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
                                "/stopsound @s * scp_origin:scp_096_b_angry");
                    }
                }
            }
        }
    }


    /**
     * Same scan again for scp_096_b_scream; only removal, m_6667_ and m_6074_ call it, so a scream
     * keeps playing through the switch to angry.
     */
    private class SCP096BScreamSoundStop {
        public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
            if (entity == null)
                return;
            Vec3 _center = new Vec3(x, y, z);
            List<Entity> _entfound = world
                    .m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5000.0), e -> true).stream()
                    .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
                    .collect(Collectors.toList());
            for (Entity _ent : _entfound) {
                if (entity != _ent) {
                    if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
                        _ent.m_20194_().m_129892_().m_230957_(
                                new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
                                        _ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
                                        _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
                                "/stopsound @s * scp_origin:scp_096_b_scream");
                    }
                }
            }
        }
    }

    /**
     * Synced flags behind getScream and getAngry; m_8097_ gives both their starting value false,
     * which must exist before any get or set.
     */
    private static final EntityDataAccessor<Boolean> SCREAM = SynchedEntityData.m_135353_(SCP096Entity.class,
            EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> ANGRY = SynchedEntityData.m_135353_(SCP096Entity.class,
            EntityDataSerializers.f_135035_);
    /**
     * Final, so the static block below is its only assignment; setBeingStaredAt sets it true and
     * m_6710_ clears it when given null.
     */
    private static final EntityDataAccessor<Boolean> DATA_STARED_AT;

    /**
     * Animation states set in m_8119_ and m_7822_; m_8119_ never leaves both idle states started
     * in the same call.
     */
    public final AnimationState passiveidleAnimationState = new AnimationState();
    public final AnimationState aggressiveidleAnimationState = new AnimationState();
    public final AnimationState runAnimationState = new AnimationState();

    public final AnimationState screamAnimationState = new AnimationState();


    /**
     * crySoundTime and angrySoundTime grow by one per m_8119_ call and reset to 0 when their sound
     * plays; elapsedTime and screamTime are only ever set to 0, in m_6518_.
     */
    public int crySoundTime;
    public int elapsedTime;
    public int angrySoundTime;

    public int screamTime;

    /**
     * Counts m_8119_ calls with a non-null m_5448_() since m_6710_ last began a scream; above 600
     * the scream animation is stopped.
     */
    public  int screamElapsedTime;


    public SCP096BEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }


    /**
     * These NeutralMob members return 0 or null and ignore their arguments, so no anger time or
     * anger target is kept through that interface; the ANGRY flag carries the angry state instead.
     */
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


    public void m_6710_(@Nullable LivingEntity target) {
        // Starts a scream only when neither flag is set, so a new target during a scream or while
        // angry does not restart the sequence or reset screamElapsedTime.
        if (target != null && !getScream() && !getAngry()) {
            this.setScream(true);
            // Byte 4 is the id m_7822_ checks to start screamAnimationState on the receiving side.
            this.f_19853_.m_7605_(this, (byte) 4);
            this.m_5496_(ModSounds.B_SCREAM.get(), 3F, 1);
            SCP096BEntity.SCP096BCrySoundStop.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
            // Speed base goes to 0.0 during the scream; the queued work restores 0.9, the same
            // value setAttributes gives, so both must change together.
            this.m_21051_(Attributes.f_22279_).m_22100_(0.0D);
            this.screamElapsedTime=0;
            // After 620 the callback clears SCREAM and sets ANGRY, but m_8119_ clears ANGRY again
            // on any call where m_5912_() is false.
            Scp_origin.queueServerWork(620, () -> {
                this.setScream(false);
                this.setAngry(true);
                this.m_21051_(Attributes.f_22279_).m_22100_(0.9D);

            });

        }

        // Clearing DATA_STARED_AT here is its only reset; setBeingStaredAt sets it again on the
        // next stare.
        if (target == null) {
            this.f_19804_.m_135381_(DATA_STARED_AT, false);
        }

        // super runs for every call, including ones that start no scream.
        super.m_6710_(target);
    }

    protected void m_8097_() {
        // super runs first so the inherited entries exist before the three flags are added.
        super.m_8097_();
        this.f_19804_.m_135372_(SCREAM, false);
        this.f_19804_.m_135372_(ANGRY, false);
        this.f_19804_.m_135372_(DATA_STARED_AT, false);
    }


    protected void m_8099_() {
        // Priority 1 runs ahead of priority 2 in f_21345_; the look goal in f_21346_ supplies the
        // target both of them act on.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.1, false) {
            protected double m_6639_(@NotNull LivingEntity entity) {
                // Returns 7.0 for any entity, ignoring its size.
                return 7.0;
            }


        });
        this.f_21345_.m_25352_(2, new MoveTowardsTargetGoal(this, 0.9, 32.0F));
        this.f_21346_.m_25352_(1, new ShyGuyBLookForPlayerGoal(this, this::m_21674_));

    }

    static {
        // Runs after the field initializers above, in textual order, and gives the final
        // DATA_STARED_AT its value.
        DATA_STARED_AT = SynchedEntityData.m_135353_(EnderMan.class, EntityDataSerializers.f_135035_);
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
                                  @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
        SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);



        // Starting the counters at their thresholds makes the first cry or angry sound play on the
        // first matching m_8119_ call; without this they keep Java's default 0 and the first cry
        // waits 700 calls.
        crySoundTime = 700;
        angrySoundTime = 400;
        elapsedTime = 0;
        screamElapsedTime = 0;
        screamTime = 0;

        return retval;
    }

    @Override
    public void m_7822_(byte id) {
        // Only id 4 is handled here; other ids go on to super unchanged.
        if (id == 4) {
            this.screamAnimationState.m_216982_(this.f_19797_);
        }
        super.m_7822_(id);
    }


    @Override
    public void m_8107_() {

        super.m_8107_();
    }

    private boolean isMovingOnLand() {
        // Needs f_19861_, m_165925_ of m_20184_() above 1.0E-6, and m_20072_() false; m_8119_
        // starts the run animation only while angry and this holds.
        return f_19861_ && m_20184_().m_165925_() > 1.0E-6 && !this.m_20072_();
    }

    public boolean isMoving() {
        // Squared horizontal displacement since f_19854_/f_19856_: a step of 0.001 on x gives
        // 1.0E-6, which passes the 2.5000003E-7F check.
        double dx = this.m_20185_() - this.f_19854_;
        double dz = this.m_20189_() - this.f_19856_;
        return dx * dx + dz * dz > 2.5000003E-7F;
    }

    protected float m_6431_(Pose pose, EntityDimensions size) {

        // Returns 1.05 for every pose and size.
        return 1.05f;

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


    @Override
    public void m_8119_() {
        // Picks one idle state when f_19853_.m_5776_() and m_20096_() hold and runAnimationState
        // reports false from m_216984_: aggressive with a non-null m_5448_(), passive otherwise.
        if (this.f_19853_.m_5776_() && this.m_20096_() && !this.runAnimationState.m_216984_()) {
            if (this.m_5448_() != null) {
                this.passiveidleAnimationState.m_216973_();
                this.aggressiveidleAnimationState.m_216982_(this.f_19797_);
            } else {
                this.aggressiveidleAnimationState.m_216973_();
                this.passiveidleAnimationState.m_216982_(this.f_19797_);
            }
        }

        if(this.m_5448_()==null){
            // The counter keeps growing while there is a target, so the cry plays at 700 or more.
            if (crySoundTime >= 700) {
                this.m_5496_(ModSounds.B_CRY.get(), 2F, 1);
                crySoundTime = 0;
            }
        }else if(!getScream()) {
            // The angry sound waits while screaming, but angrySoundTime keeps counting, so it can
            // play on the first call after SCREAM clears.
            if (angrySoundTime >= 400) {
                this.m_5496_(ModSounds.B_ANGRY.get(), 3F, 1);
                angrySoundTime = 0;
            }
        }

        // Every call while not angry rescans the 5000.0 box and runs one command per other entity,
        // so this work repeats each tick.
        if(!this.getAngry()){
            SCP096BEntity.SCP096BAngrySoundStop.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
        }

        if(this.getScream()){
            // While screaming, the cry started before the scream is silenced for other entities on
            // every call.
            SCP096BEntity.SCP096BCrySoundStop.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
        }


        if (this.getScream()) {
            this.passiveidleAnimationState.m_216973_();
        }

        if (this.getAngry()) {
            this.passiveidleAnimationState.m_216973_();
        }

        // Once angry, the scream animation is stopped each call even if screamElapsedTime is still
        // 600 or less.
        if (this.getAngry()) {
            this.screamAnimationState.m_216973_();
        }


        // Counters rise after the threshold checks, so after a reset to 0 the next cry plays 700
        // calls later and the next angry sound 400 calls later.
        crySoundTime+=1;
        angrySoundTime+=1;



        if (m_5448_() != null) {
            screamElapsedTime += 1;
        }

        // ANGRY survives only while m_5912_() is true, whatever the queued callback in m_6710_
        // set.
        if(!this.m_5912_()){
            this.setAngry(false);
        }

        if (m_5448_() == null && !getAngry()) {
            this.runAnimationState.m_216973_();
        }

        // With a scream started at 0, the count passes 600 on the 601st call with a target, so the
        // animation stops before the 620 queued switch.
        if (m_5448_() != null && screamElapsedTime > 600) {
            this.screamAnimationState.m_216973_();
        }



        // While angry the run animation follows isMovingOnLand each call: started when it is true,
        // stopped when it is false.
        if (this.getAngry()) {
            if (isMovingOnLand()) {
                this.runAnimationState.m_216982_(this.f_19797_);

            } else {
                this.runAnimationState.m_216973_();

            }
        }


        // super runs last, after the flags, counters and animation states for this call are
        // updated.
        super.m_8119_();


    }


    @Override
    public void m_142687_(Entity.RemovalReason reason) {
        // All three sounds are silenced for other entities before the removal reaches super.
        SCP096BEntity.SCP096BCrySoundStop.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
        SCP096BEntity.SCP096BAngrySoundStop.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
        SCP096BEntity.SCP096BScreamSoundStop.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);


        super.m_142687_(reason);
    }


    @Override
    public void m_6667_(DamageSource source) {
        // Same three silencing calls as on removal, run before super handles the damage source.
        SCP096BEntity.SCP096BCrySoundStop.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
        SCP096BEntity.SCP096BAngrySoundStop.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
        SCP096BEntity.SCP096BScreamSoundStop.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);

        super.m_6667_(source);
    }


    public boolean m_7327_(Entity entity) {
        // Delegates to super only while angry; in any other state the call returns false with no
        // effect.
        if (getAngry()) {
            return super.m_7327_(entity);
        } else {
            return false;
        }

    }

    public boolean m_6785_(double distanceToClosestPlayer) {
        // Returns false for any distance.
        return false;

    }


    public boolean m_6469_(DamageSource source, float amount) {
        // Returns false for any source and amount without calling super; m_21153_ and m_6153_
        // below do nothing, and m_21223_ reports m_21233_().
        return false;
    }


    public void m_21153_(float health) {

    }


    protected void m_6153_() {

    }

    public float m_21223_() {
        return this.m_21233_();
    }



    public void m_6074_() {
        // m_146870_ runs first, then the three sounds are silenced, then super runs.
        this.m_146870_();
        SCP096BEntity.SCP096BCrySoundStop.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
        SCP096BEntity.SCP096BAngrySoundStop.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
        SCP096BEntity.SCP096BScreamSoundStop.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);

        super.m_6074_();
    }

    /**
     * Dot product of the look vector and the direction to the eyes; the margin shrinks with
     * distance, so at 25 blocks dot must exceed 0.999, and the target must also have line of sight.
     */
    boolean isLookingAtMe(LivingEntity viewer) {
        Vec3 look = viewer.m_20252_(1.0F).m_82541_();
        Vec3 toEyes = new Vec3(this.m_20185_() - viewer.m_20185_(), this.m_20188_() - viewer.m_20188_(), this.m_20189_() - viewer.m_20189_());
        double distance = toEyes.m_82553_();
        toEyes = toEyes.m_82541_();
        double dot = look.m_82526_(toEyes);
        // At 5 blocks the threshold is 1.0 - 0.025 / 5 = 0.995; m_142582_ is called only when the
        // dot test passes.
        return dot > 1.0 - 0.025 / distance ? viewer.m_142582_(this) : false;
    }

    public void setBeingStaredAt() {
        // Only the look goal's m_8056_ calls this; m_6710_ with null is the one place it is set
        // back to false.
        this.f_19804_.m_135381_(DATA_STARED_AT, true);
    }


    @SuppressWarnings({"all"})
    static class ShyGuyBLookForPlayerGoal extends NearestAttackableTargetGoal<LivingEntity> {
        private final SCP096BEntity shyGuy;
        @Nullable
        private LivingEntity pendingTarget;
        private int aggroTime;
        private int teleportTime;
        private final TargetingConditions startAggroTargetConditions;
        private final TargetingConditions continueAggroTargetConditions = TargetingConditions.m_148352_().m_148355_();


        public ShyGuyBLookForPlayerGoal(SCP096BEntity shyGuy,
                                        @Nullable Predicate<LivingEntity> predicate) {
            super(shyGuy, LivingEntity.class, 10, false, false, predicate);
            this.shyGuy = shyGuy;
            // The m_26888_ selector runs isLookingAtMe, so a viewer qualifies only by passing both
            // the dot test and m_142582_.
            this.startAggroTargetConditions = TargetingConditions.m_148352_().m_26883_(this.m_7623_())
                    .m_26888_(viewer -> shyGuy.isLookingAtMe(viewer));
        }

        public boolean m_8036_() {
            // pendingTarget is overwritten on every check, null when no entity meets
            // startAggroTargetConditions.
            this.pendingTarget = this.shyGuy.f_19853_.m_45946_(this.startAggroTargetConditions, this.shyGuy);
            return this.pendingTarget != null;
        }

        public void m_8056_() {
            // aggroTime starts at m_183277_(5) and falls by one per m_8037_ call while a viewer is
            // pending.
            this.aggroTime = this.m_183277_(5);
            this.teleportTime = 0;
            this.shyGuy.setBeingStaredAt();
        }

        public void m_8041_() {
            // Clearing pendingTarget lets the next m_8036_ call start a fresh stare.
            this.pendingTarget = null;
            super.m_8041_();
        }

        public boolean m_8045_() {
            // While pending the goal continues only as long as the viewer keeps looking, and
            // m_21391_ is called toward it with 10.0F, 10.0F on each check.
            if (this.pendingTarget != null) {
                if (!this.shyGuy.isLookingAtMe(this.pendingTarget)) {
                    return false;
                } else {
                    this.shyGuy.m_21391_(this.pendingTarget, 10.0F, 10.0F);
                    return true;
                }
            } else {
                // After promotion f_26050_ is kept while continueAggroTargetConditions accept it;
                // otherwise the parent decides.
                return this.f_26050_ != null && this.continueAggroTargetConditions.m_26885_(this.shyGuy, this.f_26050_) ? true : super.m_8045_();
            }
        }

        public void m_8037_() {
            // When the mob reports no target, super.m_26070_(null) clears the parent's target
            // field too.
            if (this.shyGuy.m_5448_() == null) {
                super.m_26070_(null);
            }

            if (this.pendingTarget != null) {
                --this.aggroTime;
                // At aggroTime 0 or below the viewer becomes f_26050_ and super.m_8056_() runs,
                // handing it on to the parent's start logic.
                if (this.aggroTime <= 0) {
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

                // The parent's m_8037_ runs only when no viewer is pending.
                super.m_8037_();
            }

        }


    }

    public static AttributeSupplier setAttributes() {
        // 9800 for f_22276_ must match m_21133_, and 0.9 for f_22279_ must match the value
        // restored in m_6710_.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 9800)
                .m_22268_(Attributes.f_22279_, 0.9)
                .m_22268_(Attributes.f_22278_, 1)
                .m_22268_(Attributes.f_22277_, 100)
                .m_22268_(Attributes.f_22281_, 40)
                .m_22265_();
    }

    @Override
    public double m_21133_(Attribute attribute) {
        // Only f_22276_ is fixed; every other attribute is read from m_21204_().
        if (attribute == Attributes.f_22276_) {
            //Returns the configured health value
            return 9800;
        }

        return this.m_21204_().m_22181_(attribute);
    }

}
