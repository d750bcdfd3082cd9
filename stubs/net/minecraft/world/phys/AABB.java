// Stand-in for the game (see README).
package net.minecraft.world.phys;

/**
 * Corners are kept as given, where the game sorts each axis into min and max.
 */
public record AABB(Vec3 min, Vec3 max) {
    public AABB m_82400_(double amount) {
        return new AABB(new Vec3(min.x() - amount, min.y() - amount, min.z() - amount),
                new Vec3(max.x() + amount, max.y() + amount, max.z() + amount));
    }

    public boolean contains(Vec3 pos) {
        return pos.x() >= min.x() && pos.x() < max.x() && pos.y() >= min.y() && pos.y() < max.y()
                && pos.z() >= min.z() && pos.z() < max.z();
    }
}
