// Stand-in for Forge (see README).
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** An object's @SubscribeEvent instance methods, or a class's static ones, each taking one event. */
    void register(Object target);

    boolean post(Event event);
}
