/*
 * Each test lays a field of letters at height 0 through ExampleServer.play, breaks its middle cell
 * with a given item and game mode, and compares the returned map (dots for air) plus the stack's
 * damage and broken flag. NeoForge.EVENT_BUS is static, so listeners added here outlive the test.
 */
package io.github.eldevex.hoescythes;

import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import com.electronwill.nightconfig.core.Config;
import example.ExampleServer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockEvent;
import org.junit.jupiter.api.Test;

class HoeScythesTest {
    private static final String UNHARMED = "\ndamage: 0, broken: false";
    private final ExampleServer server = new ExampleServer();
    private final ModConfig config = server.container.getConfigs().get(0);
    private final Config values = Config.inMemory();

    HoeScythesTest() {
        server.load(config, values);
    }

    private void plant(int x, int y, int z) {
        server.level.setBlock(new BlockPos(x, y, z), Blocks.SHORT_GRASS.defaultBlockState());
    }

    @Test
    void clearsListedPlantsInTheSquareAndOneBelowAndAbove() {
        // Checking the level keeps this lasting listener from cancelling breaks in later tests'
        // levels.
        NeoForge.EVENT_BUS.addListener(BlockEvent.BreakEvent.class, event ->
                event.setCanceled(event.getLevel() == server.level && event.getPos().x() == 3));
        plant(3, 1, 2);
        plant(2, -1, 3);
        plant(2, 2, 2);
        // The middle is (2,2). Four more cells in columns 1 and 2, plus (2,-1,3), make damage 5,
        // so cancelled column 3 and (2,2,2) are expected to cost nothing.
        assertEquals("ggggg\ngp.gg\ng..gg\ng..gg\nggggg\ndamage: 5, broken: false",
                server.play("ggggg\ngpfgg\nggggg\nggggg\nggggg", WOODEN_HOE, "survival"));
    }

    @Test
    void aHoeTakesItsRadiusFromTheConfigAndZeroTurnsItOff() {
        values.set("hoes.ironHoeRadius", 1);
        values.set("hoes.woodenHoeRadius", 0);
        server.load(config, values);
        assertEquals("g...g\ndamage: 2, broken: false", server.play("ggggg", IRON_HOE, "survival"));
        assertEquals("gg.gg" + UNHARMED, server.play("ggggg", WOODEN_HOE, "survival"));
    }

    @Test
    void clearableBlocksAreRebuiltFromTheListForThisModOnly() {
        values.set("blocks.clearableBlocks", List.of(" minecraft:poppy ", "Not:Valid!", "minecraft:no_such_block"));
        // other shares this mod's spec, so load already puts the new list into it, and the two
        // events differ only in the ModConfig they name.
        ModConfig other = new ModConfig(ModConfig.Type.COMMON, config.getSpec(), "othermod");
        server.load(other, values);
        server.modBus.post(new ModConfigEvent.Reloading(other));
        // The middle is a poppy. Nothing more clears until this mod's own reload; then the padded
        // poppy entry counts and the grass stays.
        assertEquals("p.g" + UNHARMED, server.play("ppg", IRON_HOE, "survival"));
        server.modBus.post(new ModConfigEvent.Reloading(config));
        assertEquals("..g\ndamage: 1, broken: false", server.play("ppg", IRON_HOE, "survival"));
    }

    @Test
    void aHoeThatBreaksStopsClearingAtOnce() {
        for (int i = 0; i < 25; i++) {
            plant(i % 5, -1, i / 5);
            plant(i % 5, 1, i / 5);
        }
        // Plants fill three layers, 74 cells besides the middle, but damage stops at the stub's
        // golden durability of 32 and the stack reports broken.
        assertEquals("...gg\n..ggg\n...gg\n..ggg\n..ggg\ndamage: 32, broken: true",
                server.play("ggggg\n".repeat(5), GOLDEN_HOE, "survival"));
    }

    @Test
    void creativeCostsNoDurabilityAndSpectatorsAndOtherItemsClearNothing() {
        // Each middle dot comes from play's own destroyBlock.
        assertEquals("..." + UNHARMED, server.play("ggg", IRON_HOE, "creative"));
        assertEquals("g.g" + UNHARMED, server.play("ggg", IRON_HOE, "spectator"));
        assertEquals("g.g" + UNHARMED, server.play("ggg", new Item(100), "survival"));
    }
}
