/*
 * Registers three block entity types through the mod's Registrate: one shared by every plain
 * cogwheel, and one each for small and large encased cogwheels, each with a visual factory and a
 * renderer. The fields stay null until register runs. register must run after MCBlocks.register,
 * because validBlocks reads the entries MCBlocks has stored in its maps.
 */
package dev.welvotra.morecogwheels;

import com.tterrag.registrate.util.entry.BlockEntityEntry;

import dev.welvotra.morecogwheels.client.MCCogwheelRenderer;
import dev.welvotra.morecogwheels.client.MCCogwheelVisual;
import dev.welvotra.morecogwheels.client.MCEncasedCogRenderer;
import dev.welvotra.morecogwheels.client.MCEncasedCogVisual;

public class MCBlockEntityTypes {

    public static BlockEntityEntry<MCCogwheelBlockEntity> COGWHEEL;
    public static BlockEntityEntry<MCEncasedCogwheelBlockEntity> ENCASED_COGWHEEL;
    public static BlockEntityEntry<MCEncasedCogwheelBlockEntity> ENCASED_LARGE_COGWHEEL;

    public static void register() {
        COGWHEEL = MoreCogwheels.registrate()
                .blockEntity("cogwheel", MCCogwheelBlockEntity::new)
                .visual(() -> MCCogwheelVisual::create, false)
                .validBlocks(MCBlocks.allCogwheels())
                .renderer(() -> MCCogwheelRenderer::new)
                .register();

        // Both encased types build MCEncasedCogwheelBlockEntity. They differ only in id, valid
        // blocks and the small or large visual and renderer, and
        // MCEncasedCogwheelBlock.getBlockEntityType picks between them by its large flag.
        ENCASED_COGWHEEL = MoreCogwheels.registrate()
                .blockEntity("encased_cogwheel", MCEncasedCogwheelBlockEntity::new)
                .visual(() -> MCEncasedCogVisual::small, false)
                .validBlocks(MCBlocks.allEncased(false))
                .renderer(() -> context -> MCEncasedCogRenderer.small(context))
                .register();

        ENCASED_LARGE_COGWHEEL = MoreCogwheels.registrate()
                .blockEntity("encased_large_cogwheel", MCEncasedCogwheelBlockEntity::new)
                .visual(() -> MCEncasedCogVisual::large, false)
                .validBlocks(MCBlocks.allEncased(true))
                .renderer(() -> context -> MCEncasedCogRenderer.large(context))
                .register();
    }
}
