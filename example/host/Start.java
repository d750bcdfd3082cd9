// The start: the game is the host and can't be had here, so this does the host's part and no more,
// on the stand-in of stubs/ (see README). It loads the mod as a client does, summons the four
// entity types beside one player, has the player look SCP-096 and SCP-096-B in the face, ticks the
// server past the scream and prints what the mod did.
package host;

import com.example.scp_origin.Init.ModEntityTypes;
import com.example.scp_origin.Scp_origin;
import com.example.scp_origin.entities.SCP096BEntity;
import com.example.scp_origin.entities.SCP096Entity;
import com.example.scp_origin.renderer.SCP096BEntityRenderer;

import java.util.Map;
import java.util.TreeMap;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/**
 * Each step in main is one server tick or less, so the printed state can be set against the tick
 * counts that the entity tests assert.
 */
public class Start {
    public static void main(String[] args) throws ReflectiveOperationException {
        // Scp_origin registers ClientEvents only when the distribution is the client, so loading
        // with Dist.CLIENT is what later lets ModLoader.RENDERERS hold a renderer for SCP-096-B.
        ModLoader.load(Scp_origin.class, Dist.CLIENT);
        MinecraftServer server = new MinecraftServer();
        ServerLevel level = server.level;
        Player player = new Player(level);
        // Yaw 180 faces -Z, because lookAt gives yaw 0 for a target straight along +Z. The player
        // therefore starts facing SCP-682 and has both SCP-096 entities out of view.
        player.m_7678_(0, 0, 0, 180, 0);
        level.m_7967_(player);
        // The four types stand 8 blocks from the player, one in each direction: SCP-096 at +Z,
        // SCP-096-B at +X, SCP-173 at -X and SCP-682 at -Z.
        SCP096Entity shyGuy = summon(level, ModEntityTypes.SCP_096.get(), 0, 0, 8);
        SCP096BEntity shyGuyB = summon(level, ModEntityTypes.SCP_096_B.get(), 8, 0, 0);
        summon(level, ModEntityTypes.SCP_173.get(), -8, 0, 0);
        summon(level, ModEntityTypes.SCP_682.get(), 0, 0, -8);

        lookAt(player, shyGuy);
        // Ten ticks is longer than the five-tick stare after which SCP096EntityTest expects the
        // viewer to become the target.
        tick(server, 10);
        lookAt(player, shyGuyB);
        tick(server, 10);
        print(server, shyGuy, shyGuyB, player, "after the stare");
        // This brings the total to 10 + 10 + 606 = 626 ticks. SCP096EntityTest expects rage on the
        // 624th tick of an unbroken stare.
        tick(server, 606);
        print(server, shyGuy, shyGuyB, player, "as SCP-096's scream ends");
        tick(server, 60);
        print(server, shyGuy, shyGuyB, player, "60 ticks later");

        // The cast holds because ClientEvents registered SCP096BEntityRenderer::new for this type.
        // The context is built on ModLoader.LAYERS, which ClientEvents filled with the model
        // layer.
        SCP096BEntityRenderer renderer = (SCP096BEntityRenderer) ModLoader.RENDERERS
                .get(ModEntityTypes.SCP_096_B.get()).m_174009_(new EntityRendererProvider.Context(ModLoader.LAYERS));
        System.out.println("SCP-096-B renderer: texture " + renderer.m_5478_(shyGuyB) + ", eyes layer "
                + ((EyesLayer<?, ?>) renderer.layers.get(0)).m_5708_().texture);
    }

    /** As /summon does: create from the registered type, finalizeSpawn, add to the level. */
    public static <T extends Mob> T summon(ServerLevel level, EntityType<T> type, double x, double y, double z) {
        T mob = type.m_20615_(level);
        mob.m_7678_(x, y, z, 0, 0);
        // Spawn setup runs with MobSpawnType.COMMAND and null spawn data and tag, and it runs
        // before the mob joins the level.
        mob.m_6518_(level, new DifficultyInstance(), MobSpawnType.COMMAND, null, null);
        level.m_7967_(mob);
        return mob;
    }

    /** Turns the viewer to look the target in the face (its eyes). */
    public static void lookAt(LivingEntity viewer, Entity target) {
        // The y difference is taken eye to eye, while the position written back keeps the viewer's
        // own feet height from m_20186_.
        double dx = target.m_20185_() - viewer.m_20185_();
        double dy = target.m_20188_() - viewer.m_20188_();
        double dz = target.m_20189_() - viewer.m_20189_();
        // Yaw is atan2(-dx, dz) in degrees. A target 8 along +Z gives 0, and one 8 along +X gives
        // atan2(-8, 0) = -90. Pitch comes out negative when the target's eyes are higher.
        viewer.m_7678_(viewer.m_20185_(), viewer.m_20186_(), viewer.m_20189_(),
                (float) Math.toDegrees(Math.atan2(-dx, dz)),
                (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
    }

    public static void tick(MinecraftServer server, int ticks) {
        for (int i = 0; i < ticks; i++) {
            // Each call is one server tick, which is also one countdown step for work queued with
            // Scp_origin.queueServerWork.
            server.tick();
        }
    }

    private static void print(MinecraftServer server, SCP096Entity shyGuy, SCP096BEntity shyGuyB, Player player,
            String when) {
        // The TreeMap keeps the names sorted, and merge counts repeats. level.sounds and the run
        // list are never cleared, so each print shows totals since start.
        Map<String, Integer> sounds = new TreeMap<>();
        server.level.sounds.forEach(sound -> sounds.merge(sound, 1, Integer::sum));
        Map<String, Integer> commands = new TreeMap<>();
        // Commands are counted by their text alone, whichever entity ran them.
        server.m_129892_().run.forEach(run -> commands.merge(run.getValue(), 1, Integer::sum));
        System.out.println("== " + when + "\nsounds played: " + sounds + "\ncommands run: " + commands);
        System.out.printf("SCP-096: scream %s, angry %s, health %.0f, speed %.2f, slowness %s, target %s%n",
                shyGuy.getScream(), shyGuy.getAngry(), shyGuy.m_21223_(), shyGuy.m_21133_(Attributes.f_22279_),
                shyGuy.m_21023_(MobEffects.f_19597_), name(shyGuy.m_5448_()));
        System.out.printf("SCP-096-B: scream %s, angry %s, health %.0f, speed %.2f, slowness %s, target %s%n",
                shyGuyB.getScream(), shyGuyB.getAngry(), shyGuyB.m_21223_(), shyGuyB.m_21133_(Attributes.f_22279_),
                shyGuyB.m_21023_(MobEffects.f_19597_), name(shyGuyB.m_5448_()));
        System.out.printf("player: health %.0f%n", player.m_21223_());
    }

    private static String name(Entity entity) {
        // An entity with no target prints "none" instead of failing on null.
        return entity == null ? "none" : entity.m_7755_().getString();
    }
}
