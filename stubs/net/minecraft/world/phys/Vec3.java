// Stand-in for the game (see README).
package net.minecraft.world.phys;

public record Vec3(double x, double y, double z) {
    public double m_82553_() {
        return Math.sqrt(m_82526_(this));
    }

    public Vec3 m_82541_() {
        double length = m_82553_();
        return length < 1.0E-4 ? new Vec3(0, 0, 0) : new Vec3(x / length, y / length, z / length);
    }

    public double m_82526_(Vec3 other) {
        return x * other.x + y * other.y + z * other.z;
    }

    public double m_165925_() {
        return x * x + z * z;
    }
}
