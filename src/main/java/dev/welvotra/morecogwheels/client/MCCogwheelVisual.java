package dev.welvotra.morecogwheels.client;

import com.simibubi.create.content.kinetics.base.KineticBlockEntityRenderer;
import com.simibubi.create.content.kinetics.base.SingleAxisRotatingVisual;
import com.simibubi.create.content.kinetics.simpleRelays.BracketedKineticBlockEntityRenderer;
import com.simibubi.create.content.kinetics.simpleRelays.ICogWheel;
import com.simibubi.create.foundation.render.AllInstanceTypes;

import dev.engine_room.flywheel.api.model.Model;
import dev.engine_room.flywheel.api.visualization.VisualizationContext;
import dev.engine_room.flywheel.lib.model.Models;
import dev.welvotra.morecogwheels.CogMaterial;
import dev.welvotra.morecogwheels.MCCogWheelBlock;
import dev.welvotra.morecogwheels.MCCogwheelBlockEntity;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Flywheel visual for {@link MCCogwheelBlockEntity}, drawn as {@link MCCogwheelRenderer} draws it:
 * small cogwheels rotate the material's small model; large cogwheels rotate the material's
 * shaftless model plus a separate shaft at the large-cog shaft angle.
 */
public class MCCogwheelVisual extends SingleAxisRotatingVisual<MCCogwheelBlockEntity> {

    private MCCogwheelVisual(VisualizationContext context, MCCogwheelBlockEntity blockEntity, float partialTick,
                             Model model) {
        super(context, blockEntity, partialTick, model);
    }

    /**
     * Builds the visual for a small or large cogwheel of any material.
     *
     * @param context     The Flywheel {@link VisualizationContext}.
     * @param blockEntity The cogwheel block entity that owns this visual.
     * @param partialTick The partial tick, forwarded to {@link SingleAxisRotatingVisual}.
     * @return The built {@link MCCogwheelVisual}.
     */
    public static MCCogwheelVisual create(VisualizationContext context, MCCogwheelBlockEntity blockEntity, float partialTick) {
        BlockState state = blockEntity.getBlockState();
        // Falls back to the first enum entry, like MCCogwheelRenderer.
        CogMaterial material = state.getBlock() instanceof MCCogWheelBlock b
                ? b.getMaterial() : CogMaterial.values()[0];
        if (!ICogWheel.isLargeCog(state)) {
            return new MCCogwheelVisual(context, blockEntity, partialTick, Models.partial(MCPartialModels.small(material)));
        }

        MCCogwheelVisual visual = new MCCogwheelVisual(context, blockEntity, partialTick,
                Models.partial(MCPartialModels.largeShaftless(material)));
        // The shaft is a second instance so it can turn at Create's large-cog shaft angle.
        Direction.Axis axis = KineticBlockEntityRenderer.getRotationAxisOf(blockEntity);
        visual.instancerProvider()
                .instancer(AllInstanceTypes.ROTATING, Models.partial(MCPartialModels.shaft(material)))
                .createInstance()
                .setup(blockEntity)
                .setRotationOffset(BracketedKineticBlockEntityRenderer.getAngleForLargeCogShaft(blockEntity, axis));
        return visual;
    }
}
