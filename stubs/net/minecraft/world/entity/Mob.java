// Stand-in for the game (see README): no pathfinding; a goal's move request is one straight step.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    private LivingEntity target;
    private boolean aggressive;
    private Vec3 wantedPosition;
    private double wantedSpeed;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (!level.m_5776_()) {
            m_8099_();
        }
    }

    protected void m_8099_() {
    }

    public LivingEntity m_5448_() {
        return target;
    }

    public void m_6710_(LivingEntity target) {
        this.target = target;
    }

    public boolean m_5912_() {
        return aggressive;
    }

    public void m_21561_(boolean aggressive) {
        this.aggressive = aggressive;
    }

    public boolean m_7327_(Entity entity) {
        // This stub hits for the raw attack damage only, unlike the game, which adds enchantment
        // damage, knockback and fire.
        return entity.m_6469_(DamageSource.m_19370_(this), (float) m_21133_(Attributes.f_22281_));
    }

    public void m_21391_(Entity entity, float maxYRot, float maxXRot) {
        // This stub turns only the yaw, all at once, unlike the game, which also sets the pitch
        // and caps each turn by the max angles.
        yRot = (float) Math.toDegrees(Math.atan2(m_20185_() - entity.m_20185_(), entity.m_20189_() - m_20189_()));
    }

    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason,
            SpawnGroupData spawnData, CompoundTag tag) {
        // This stub returns the data unchanged, unlike the game, which also adds a random
        // follow-range bonus and may make the mob left-handed.
        return spawnData;
    }

    public boolean m_6785_(double distance) {
        return true;
    }

    public static AttributeSupplier.Builder m_21552_() {
        return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22279_, 0.7)
                .m_22268_(Attributes.f_22278_, 0).m_22268_(Attributes.f_22277_, 16);
    }

    /** Asks to move toward pos this tick; the first ask wins, as only one moving goal runs in the game. */
    public void moveTowards(Vec3 pos, double speed) {
        if (wantedPosition == null) {
            wantedPosition = pos;
            wantedSpeed = speed;
        }
    }

    /** On the server: the target goals, the goals, then one step toward the asked position. */
    @Override
    public void m_8107_() {
        super.m_8107_();
        if (f_19853_.m_5776_()) {
            return;
        }
        f_21346_.tick();
        f_21345_.tick();
        deltaMovement = new Vec3(0, 0, 0);
        if (wantedPosition != null) {
            double step = wantedSpeed * m_21133_(Attributes.f_22279_);
            MobEffectInstance slowness = effects.get(MobEffects.f_19597_);
            if (slowness != null) {
                step *= Math.max(0, 1 - 0.15 * (slowness.amplifier + 1));
            }
            double dx = wantedPosition.x() - m_20185_();
            double dz = wantedPosition.z() - m_20189_();
            double distance = Math.sqrt(dx * dx + dz * dz);
            if (distance > 0) {
                double scale = Math.min(step, distance) / distance;
                deltaMovement = new Vec3(dx * scale, 0, dz * scale);
                m_6034_(m_20185_() + dx * scale, m_20186_(), m_20189_() + dz * scale);
            }
            wantedPosition = null;
        }
    }
}
