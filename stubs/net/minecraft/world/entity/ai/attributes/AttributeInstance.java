// Stand-in for the game (see README): a base value; no modifiers are ever added here.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    private double baseValue;

    AttributeInstance(double baseValue) {
        this.baseValue = baseValue;
    }

    public void m_22100_(double baseValue) {
        this.baseValue = baseValue;
    }

    /**
     * Unclamped here; the game also clamps the result to the attribute's range.
     */
    public double getValue() {
        return baseValue;
    }
}
