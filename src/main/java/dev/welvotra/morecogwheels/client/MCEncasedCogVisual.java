package dev.welvotra.morecogwheels.client;

import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.simibubi.create.content.kinetics.simpleRelays.encased.EncasedCogVisual;

import dev.engine_room.flywheel.api.visualization.VisualizationContext;
import dev.engine_room.flywheel.lib.model.Models;
import dev.welvotra.morecogwheels.CogMaterial;
import dev.welvotra.morecogwheels.MCEncasedCogwheelBlock;

/**
 * Visual factories for encased cogwheels that use the material-specific shaftless cogwheel
 * models.
 */
public class MCEncasedCogVisual {

    /**
     * Builds the visual for an encased small cogwheel.
     *
     * @param context     The Flywheel {@link VisualizationContext}.
     * @param blockEntity The encased cogwheel block entity that owns this visual.
     * @param partialTick The partial tick, forwarded to {@link EncasedCogVisual}.
     * @return The built {@link EncasedCogVisual}.
     */
    public static EncasedCogVisual small(VisualizationContext context, KineticBlockEntity blockEntity, float partialTick) {
        // The material is read from the block each time a visual is built, so all materials share
        // these two factories.
        var material = materialOf(blockEntity);
        // false marks the small variant; the shaftless model is chosen to match.
        return new EncasedCogVisual(context, blockEntity, false, partialTick,
                Models.partial(MCPartialModels.smallShaftless(material)));
    }

    /**
     * Builds the visual for an encased large cogwheel; differs from
     * {@link #small(VisualizationContext, KineticBlockEntity, float)} only by the large flag and
     * the large shaftless model.
     *
     * @param context     The Flywheel {@link VisualizationContext}.
     * @param blockEntity The encased large cogwheel block entity that owns this visual.
     * @param partialTick The partial tick, forwarded to {@link EncasedCogVisual}.
     * @return The built {@link EncasedCogVisual}.
     */
    public static EncasedCogVisual large(VisualizationContext context, KineticBlockEntity blockEntity, float partialTick) {
        var material = materialOf(blockEntity);
        // true marks the large variant and must agree with the large shaftless model.
        return new EncasedCogVisual(context, blockEntity, true, partialTick,
                Models.partial(MCPartialModels.largeShaftless(material)));
    }

    /**
     * Reads the material from the block; falls back to the first {@link CogMaterial} if the
     * block is not an {@link MCEncasedCogwheelBlock}.
     *
     * @param blockEntity The block entity whose material we want to look up.
     * @return The {@link CogMaterial} of the block, or the first enum entry.
     */
    private static CogMaterial materialOf(KineticBlockEntity blockEntity) {
        // Only MCEncasedCogwheelBlock is checked here, unlike the renderer, which checks
        // MCCogWheelBlock.
        return blockEntity.getBlockState().getBlock() instanceof MCEncasedCogwheelBlock b
                ? b.getMaterial() : CogMaterial.values()[0];
    }
}
