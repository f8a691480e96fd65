package dev.welvotra.morecogwheels.client;

import dev.welvotra.morecogwheels.client.ponder.MCPonderPlugin;
import dev.welvotra.morecogwheels.net.MCClientLimits;

import net.createmod.ponder.foundation.PonderIndex;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Client-side setup entry point.
 */
public class MCClient {

    /**
     * Loads the partial models, registers the Ponder plugin and clears the client-side limits
     * on logout.
     *
     * @param event The FML {@link FMLClientSetupEvent}; not used directly.
     */
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Touches the class so its static initializer creates the partial models for every
        // material.
        MCPartialModels.init();

        // One plugin instance registers the scenes for every material.
        PonderIndex.addPlugin(new MCPonderPlugin());

        // the client-side limits belong to the server session and must not survive it
        MinecraftForge.EVENT_BUS.addListener((ClientPlayerNetworkEvent.LoggingOut e) -> MCClientLimits.clear());
    }
}
