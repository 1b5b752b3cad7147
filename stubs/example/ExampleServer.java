// Stand-in for the game that loads the mod: it starts the mod as NeoForge would, then a player
// breaks the middle block of a field read from standard input, as README.md tells.
package example;

import java.io.File;
import java.util.List;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import io.github.eldevex.hoescythes.HoeScytheEvents;
import io.github.eldevex.hoescythes.HoeScythes;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

public final class ExampleServer {
    public final IEventBus modBus = BusBuilder.builder().build();
    public final IEventBus gameBus = BusBuilder.builder().build();
    public final ModContainer container = new ModContainer(HoeScythes.MOD_ID);
    public final ServerLevel level = new ServerLevel();

    public ExampleServer() {
        new HoeScythes(modBus, container);
        gameBus.register(HoeScytheEvents.class);
    }

    public static void main(String[] args) throws Exception {
        ExampleServer server = new ExampleServer();
        for (ModConfig config : server.container.getConfigs()) {
            File file = new File("config", config.getFileName());
            if (file.exists()) {
                config.getSpec().acceptConfig(new TomlParser().parse(file, FileNotFoundAction.THROW_ERROR));
            }
            server.modBus.post(new ModConfigEvent.Loading(config));
        }
        Item hoe = (Item) Items.class.getField(args[0].toUpperCase()).get(null);
        String field = new String(System.in.readAllBytes());
        System.out.println(server.play(field, hoe, args.length > 1 ? args[1] : "survival"));
    }

    /** Lays the field at y = 0, breaks its middle with the hoe and shows it, then the hoe's damage. */
    public String play(String field, Item hoe, String gameMode) {
        char[][] rows = field.lines().map(String::toCharArray).toArray(char[][]::new);
        for (int z = 0; z < rows.length; z++) {
            for (int x = 0; x < rows[z].length; x++) {
                level.setBlock(new BlockPos(x, 0, z), List.of(Blocks.AIR, Blocks.SHORT_GRASS, Blocks.FERN,
                        Blocks.POPPY).get(".gfp".indexOf(rows[z][x])).defaultBlockState());
            }
        }
        ItemStack stack = new ItemStack(hoe);
        Player player = new Player(stack, gameMode);
        BlockPos middle = new BlockPos(rows[0].length / 2, 0, rows.length / 2);
        gameBus.post(new BlockEvent.BreakEvent(level, middle, level.getBlockState(middle), player));
        level.destroyBlock(middle, true, player);

        StringBuilder shown = new StringBuilder();
        for (int z = 0; z < rows.length; z++) {
            for (int x = 0; x < rows[z].length; x++) {
                if (level.getBlockState(new BlockPos(x, 0, z)).getBlock() == Blocks.AIR) {
                    rows[z][x] = '.';
                }
            }
            shown.append(rows[z]).append('\n');
        }
        return shown + "damage: " + stack.getDamageValue() + ", broken: " + stack.isEmpty();
    }
}
