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
import org.junit.jupiter.api.Test;

class HoeScythesTest {
    private final ExampleServer server = new ExampleServer();
    private final ModConfig config = server.container.getConfigs().get(0);
    private final Config values = Config.inMemory();

    HoeScythesTest() {
        load(config);
    }

    private void load(ModConfig loaded) {
        config.getSpec().acceptConfig(values);
        server.modBus.post(new ModConfigEvent.Loading(loaded));
    }

    private void plant(int x, int y, int z) {
        server.level.setBlock(new BlockPos(x, y, z), Blocks.SHORT_GRASS.defaultBlockState());
    }

    @Test
    void loadingRegistersTheCommonConfigAndAnswersBreaks() {
        assertEquals("hoescythes-common.toml", config.getFileName());
        assertEquals("...\ndamage: 2, broken: false", server.play("ggg", WOODEN_HOE, "survival"));
    }

    @Test
    void clearsListedPlantsInTheSquareAndOneBelowAndAbove() {
        plant(4, 1, 3);
        plant(3, -1, 5);
        plant(3, 2, 3);
        String edge = "ggggggg\n";
        assertEquals(edge + "gp....g\n" + "g.....g\n".repeat(4) + edge + "damage: 25, broken: false",
                server.play(edge + "gpfffgg\n" + edge.repeat(5), IRON_HOE, "survival"));
    }

    @Test
    void aHoeTakesItsRadiusFromTheConfigAndZeroTurnsItOff() {
        values.set("hoes.ironHoeRadius", 1);
        values.set("hoes.woodenHoeRadius", 0);
        load(config);
        assertEquals("g...g\ndamage: 2, broken: false", server.play("ggggg", IRON_HOE, "survival"));
        assertEquals("gg.gg\ndamage: 0, broken: false", server.play("ggggg", WOODEN_HOE, "survival"));
    }

    @Test
    void clearableBlocksAreRebuiltFromTheListForThisModOnly() {
        values.set("blocks.clearableBlocks", List.of(" minecraft:poppy ", "Not:Valid!", "minecraft:no_such_block"));
        ModConfig other = new ModConfig(ModConfig.Type.COMMON, config.getSpec(), "othermod");
        load(other);
        server.modBus.post(new ModConfigEvent.Reloading(other));
        assertEquals("p.g\ndamage: 0, broken: false", server.play("ppg", IRON_HOE, "survival"));
        server.modBus.post(new ModConfigEvent.Reloading(config));
        assertEquals("..g\ndamage: 1, broken: false", server.play("ppg", IRON_HOE, "survival"));
    }

    @Test
    void aHoeThatBreaksStopsClearingAtOnce() {
        for (int x = 0; x < 5; x++) {
            for (int z = 0; z < 5; z++) {
                plant(x, -1, z);
                plant(x, 1, z);
            }
        }
        String shown = server.play("ggggg\n".repeat(5), GOLDEN_HOE, "survival");
        assertEquals("damage: 32, broken: true", shown.substring(shown.lastIndexOf('\n') + 1));
    }

    @Test
    void creativeCostsNoDurabilityAndSpectatorsOtherItemsAndUnlistedBlocksClearNothing() {
        assertEquals("...\ndamage: 0, broken: false", server.play("ggg", IRON_HOE, "creative"));
        assertEquals("g.g\ndamage: 0, broken: false", server.play("ggg", IRON_HOE, "spectator"));
        assertEquals("g.g\ndamage: 0, broken: false", server.play("ggg", new Item(100), "survival"));
        assertEquals("g.g\ndamage: 0, broken: false", server.play("gpg", IRON_HOE, "survival"));
    }
}
