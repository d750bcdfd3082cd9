// Stand-in for the game (see README).
package net.minecraft.world.entity;

public enum Pose {
    /**
     * Only three poses here; the game's enum also has SLEEPING, SWIMMING and more.
     */
    STANDING, CROUCHING, DYING
}
