// Stand-in for the game (see README): named float values, the only kind used.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Float> values = new HashMap<>();

    public void m_128350_(String key, float value) {
        values.put(key, value);
    }

    /** 0 when the key is missing. */
    public float m_128457_(String key) {
        return values.getOrDefault(key, 0f);
    }

    public boolean m_128441_(String key) {
        return values.containsKey(key);
    }
}
