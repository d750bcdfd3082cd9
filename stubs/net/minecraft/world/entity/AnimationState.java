// Stand-in for the game (see README).
package net.minecraft.world.entity;

public class AnimationState {
    private boolean started;

    /**
     * The tick is ignored; the game keeps it for elapsed time.
     */
    public void m_216982_(int tick) {
        started = true;
    }

    public void m_216973_() {
        started = false;
    }

    public boolean m_216984_() {
        return started;
    }
}
