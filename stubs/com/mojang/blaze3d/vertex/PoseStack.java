// Stand-in for the game's renderer (see README): nothing is drawn here.
package com.mojang.blaze3d.vertex;

/**
 * This class is empty here, while the game's PoseStack holds a stack of transform matrices.
 */
public class PoseStack {
}
