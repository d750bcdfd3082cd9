// Stand-in for the game (see README): nothing is sent, so nothing is written.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
