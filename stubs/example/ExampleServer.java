// Stand-in for the game that loads the mod, as README.md tells.
package example;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.Config;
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
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockEvent;

public final class ExampleServer {
    public final IEventBus modBus = BusBuilder.builder().build();
    public final ModContainer container = new ModContainer(HoeScythes.MOD_ID, new ArrayList<>());
    public final ServerLevel level = new ServerLevel();

    public ExampleServer() {
        new HoeScythes(modBus, container);
        NeoForge.EVENT_BUS.register(HoeScytheEvents.class);
    }

    public static void main(String[] args) throws Exception {
        ExampleServer server = new ExampleServer();
        for (ModConfig config : server.container.getConfigs()) {
            server.load(config, new TomlParser().parse(new File("config", config.getFileName()), FileNotFoundAction.READ_NOTHING));
        }
        Item hoe = (Item) Items.class.getField(args[0].toUpperCase()).get(null);
        System.out.println(server.play(new String(System.in.readAllBytes()), hoe, args[1]));
    }

    public void load(ModConfig config, Config values) {
        config.getSpec().acceptConfig(values);
        modBus.post(new ModConfigEvent.Loading(config));
    }

    public String play(String field, Item hoe, String gameMode) {
        String rows = field.strip() + "\n";
        char[] shown = rows.toCharArray();
        int width = rows.indexOf('\n') + 1;
        List<Block> blocks = List.of(Blocks.AIR, Blocks.AIR, Blocks.SHORT_GRASS, Blocks.FERN, Blocks.POPPY);
        for (int i = 0; i < shown.length; i++) {
            level.setBlock(new BlockPos(i % width, 0, i / width), blocks.get("\n.gfp".indexOf(shown[i])).defaultBlockState());
        }
        ItemStack stack = new ItemStack(hoe);
        Player player = new Player(stack, gameMode);
        BlockPos middle = new BlockPos((width - 1) / 2, 0, shown.length / width / 2);
        NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, middle, level.getBlockState(middle), player));
        // Unlike the game, this removes the middle block even when a listener cancelled the
        // BreakEvent posted just before.
        level.destroyBlock(middle, true, player);
        for (int i = 0; i < shown.length; i++) {
            if (level.getBlockState(new BlockPos(i % width, 0, i / width)).getBlock() == Blocks.AIR && shown[i] != '\n') {
                shown[i] = '.';
            }
        }
        return new String(shown) + "damage: " + stack.getDamageValue() + ", broken: " + stack.isEmpty();
    }
}
