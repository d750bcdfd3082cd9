// Stand-in for the game (see README).
package net.minecraft.world.level;

public interface ServerLevelAccessor extends LevelAccessor {
}
