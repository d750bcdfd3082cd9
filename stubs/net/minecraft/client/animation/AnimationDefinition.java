// Stand-in for the game's client (see README): an animation's length, with no keyframes.
package net.minecraft.client.animation;

public record AnimationDefinition(float lengthInSeconds) {
    public static class Builder {
        private final float length;

        private Builder(float length) {
            this.length = length;
        }

        public static Builder m_232275_(float length) {
            return new Builder(length);
        }

        /**
         * This keeps only the length, while the game's builder also collects keyframes and a
         * looping flag.
         */
        public AnimationDefinition m_232282_() {
            return new AnimationDefinition(length);
        }
    }
}
