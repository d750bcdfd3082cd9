// Stand-in for the game (see README): nothing here depends on difficulty.
package net.minecraft.world;

public class DifficultyInstance {
}
