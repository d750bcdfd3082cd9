// Stand-in for the game (see README).
package net.minecraft.world.effect;

public class MobEffect {
}
