/*
 * Attaches the same three Ponder storyboards to the small and the large cogwheel of every
 * material, so any of those items opens the speed-limit, fuse and materials scenes. The scene ids
 * are registered under this mod's id, and the scene bodies come from MCPonderScenes.
 */
package dev.welvotra.morecogwheels.client.ponder;

import dev.welvotra.morecogwheels.CogMaterial;
import dev.welvotra.morecogwheels.MCBlocks;
import dev.welvotra.morecogwheels.MoreCogwheels;

import net.createmod.ponder.api.registration.PonderPlugin;
import net.createmod.ponder.api.registration.PonderSceneRegistrationHelper;
import net.minecraft.resources.ResourceLocation;

/**
 * Registers the Ponder scenes for the cogwheels.
 */
public class MCPonderPlugin implements PonderPlugin {

    @Override
    public String getModId() {
        return MoreCogwheels.ID;
    }

    @Override
    public void registerScenes(PonderSceneRegistrationHelper<ResourceLocation> helper) {
        // registered once for every material's small and large cogwheel
        for (CogMaterial mat : CogMaterial.values()) {
            // Both block ids are read from MCBlocks' per-material tables, and each storyboard name
            // passed to addStoryBoard is paired with its MCPonderScenes method.
            helper.forComponents(MCBlocks.COGWHEELS.get(mat).getId(),
                            MCBlocks.LARGE_COGWHEELS.get(mat).getId())
                    .addStoryBoard("speed_limit", MCPonderScenes::speedLimit)
                    .addStoryBoard("fuse", MCPonderScenes::fuse)
                    .addStoryBoard("materials", MCPonderScenes::materials);
        }
    }
}
