// Stand-in for the game (see README): no command parser; each command is recorded.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.Entity;

public class Commands {
    /** Each command run so far, with the entity that ran it. */
    public final List<Map.Entry<Entity, String>> run = new ArrayList<>();

    public int m_230957_(CommandSourceStack source, String command) {
        run.add(Map.entry(source.entity(), command));
        return 1;
    }
}
