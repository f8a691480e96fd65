// Stand-in for the host's part: Forge loading the mod and its config, players, goggles, tabs.
package host;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.google.gson.Gson;
import com.simibubi.create.content.kinetics.base.KineticBlockEntity;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.createmod.ponder.foundation.PonderIndex;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.RegisterEvent;

public class Host {
    private static String modId;
    private static Map<?, ?> lang;

    public static synchronized void load(Class<?> modClass) throws ReflectiveOperationException, IOException {
        if (modId != null) {
            return;
        }
        modId = modClass.getAnnotation(Mod.class).value();
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        modClass.getConstructor().newInstance();
        bus.post(new RegisterEvent());
        if (FMLEnvironment.dist.isClient()) {
            bus.post(new FMLClientSetupEvent());
            PonderIndex.registerAll();
        }
        // Only the English lang file is read, whatever the locale.
        try (Reader reader = new InputStreamReader(Host.class.getResourceAsStream("/assets/" + modId + "/lang/en_us.json"), StandardCharsets.UTF_8)) {
            lang = new Gson().fromJson(reader, Map.class);
        }
    }

    public static void loadConfigs(Path dir) throws IOException {
        Files.createDirectories(dir);
        // Every config type, server included, goes in one folder; Forge keeps server configs in
        // each world's serverconfig folder.
        for (Map.Entry<?, ForgeConfigSpec> entry : ModLoadingContext.get().configs.entrySet()) {
            String name = modId + "-" + entry.getKey().toString().toLowerCase(Locale.ROOT) + ".toml";
            CommentedFileConfig config = CommentedFileConfig.builder(dir.resolve(name)).preserveInsertionOrder().sync().build();
            config.load();
            entry.getValue().correct(config);
            config.save();
            entry.getValue().setConfig(config);
        }
    }

    public static void login(ServerPlayer player) {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    public static void logout() {
        MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
    }

    public static List<Component> goggles(KineticBlockEntity be) {
        List<Component> lines = new ArrayList<>();
        be.addToGoggleTooltip(lines, false);
        return lines;
    }

    public static String text(Component line) {
        String style = line.style() == null ? "" : "[" + line.style() + "] ";
        // A key missing from the lang file prints as null here, while Minecraft shows the key
        // itself.
        return " ".repeat(2 * line.indent()) + style + String.format(String.valueOf(lang.get(line.key())), line.args());
    }

    public static List<ItemLike> tabContents(ResourceKey<CreativeModeTab> tab) {
        BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
        FMLJavaModLoadingContext.get().getModEventBus().post(event);
        return event.items;
    }
}
