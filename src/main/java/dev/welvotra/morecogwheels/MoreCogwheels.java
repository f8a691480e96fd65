package dev.welvotra.morecogwheels;

import com.simibubi.create.foundation.data.CreateRegistrate;

import dev.welvotra.morecogwheels.client.MCClient;
import dev.welvotra.morecogwheels.net.MCNetwork;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

/**
 * More Cogwheels mod entry point - a Create addon that adds cogwheels made of different metals,
 * each with its own speed limit.
 */
@Mod("morecogwheels")
public class MoreCogwheels {

    /**
     * Public mod identifier, reused as the Registrate namespace.
     */
    public static final String ID = "morecogwheels";

    /**
     * Created once at class load; every entry built through registrate() is registered under the
     * "morecogwheels" namespace.
     */
    private static final CreateRegistrate REGISTRATE = CreateRegistrate.create(ID);

    /**
     * Registers the server config, the Registrate event listeners, the creative tab, the blocks,
     * the block-entity types and the networking channel.
     */
    public MoreCogwheels() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        // Limits live in the SERVER config, so they are read per world rather than per client
        // install.
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, MCConfig.SPEC);
        REGISTRATE.registerEventListeners(bus);
        // Set before MCBlocks.register() so the blocks built there go into this tab.
        REGISTRATE.defaultCreativeTab(MCCreativeTab.KEY);

        MCBlocks.register();
        MCBlockEntityTypes.register();
        MCCreativeTab.register(bus);
        MCNetwork.register(bus);

        // client-only setup
        if (FMLEnvironment.dist.isClient()) {
            // Registered only on the client, so MCClient and the client-only classes it uses are
            // never loaded on a dedicated server.
            bus.addListener(MCClient::onClientSetup);
        }
    }

    /**
     * Returns the shared Registrate instance.
     *
     * @return The shared {@link CreateRegistrate} instance for this mod.
     */
    public static CreateRegistrate registrate() {
        return REGISTRATE;
    }

    /**
     * Builds a {@link ResourceLocation} with this mod's namespace prepended.
     *
     * @param path The asset path relative to the mod's namespace.
     * @return The {@link ResourceLocation} pointing at the asset.
     */
    public static ResourceLocation asResource(String path) {
        return new ResourceLocation(ID, path);
    }
}
