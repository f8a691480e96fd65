package dev.welvotra.morecogwheels.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.simibubi.create.content.kinetics.base.KineticBlockEntityRenderer;
import com.simibubi.create.content.kinetics.simpleRelays.BracketedKineticBlockEntityRenderer;
import com.simibubi.create.content.kinetics.simpleRelays.ICogWheel;

import dev.engine_room.flywheel.api.visualization.VisualizationManager;
import dev.welvotra.morecogwheels.CogMaterial;
import dev.welvotra.morecogwheels.MCCogWheelBlock;
import dev.welvotra.morecogwheels.MCCogwheelBlockEntity;

import net.createmod.catnip.render.CachedBuffers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Block-entity renderer for {@link MCCogwheelBlockEntity}. Small cogwheels are rendered by the
 * base class; large cogwheels are drawn as a material-specific shaftless model plus a separate
 * shaft rotated with the large-cog shaft angle.
 */
public class MCCogwheelRenderer extends KineticBlockEntityRenderer<MCCogwheelBlockEntity> {

    /**
     * Creates the renderer via Create's standard constructor.
     *
     * @param context The context that Minecraft forwards to the renderer provider.
     */
    public MCCogwheelRenderer(BlockEntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * Draws the cogwheel unless Flywheel visualization handles it. Small cogwheels delegate to
     * {@code super.renderSafe}; large cogwheels render the shaftless cog and the shaft into the
     * same buffer.
     */
    @Override
    protected void renderSafe(MCCogwheelBlockEntity be, float partialTicks, PoseStack ms,
                              MultiBufferSource buffer, int light, int overlay) {
        // When Flywheel visualizes this level, the visual draws the block; drawing here too would
        // draw it twice.
        if (VisualizationManager.supportsVisualization(be.getLevel())) return;

        BlockState state = be.getBlockState();
        // Small cogwheels use the base renderer's model unchanged.
        if (!ICogWheel.isLargeCog(state)) {
            super.renderSafe(be, partialTicks, ms, buffer, light, overlay);
            return;
        }

        // Falls back to the first enum entry, so the fallback look depends on CogMaterial's order.
        CogMaterial material = state.getBlock() instanceof MCCogWheelBlock b
                ? b.getMaterial() : CogMaterial.values()[0];
        VertexConsumer vc = buffer.getBuffer(RenderType.solid());
        Direction.Axis axis = KineticBlockEntityRenderer.getRotationAxisOf(be);
        // The positive end of the rotation axis orients the vertical partial model along that
        // axis.
        Direction dir = Direction.fromAxisAndDirection(axis, Direction.AxisDirection.POSITIVE);
        renderRotatingBuffer(be,
                CachedBuffers.partialFacingVertical(MCPartialModels.largeShaftless(material), state, dir), ms, vc,
                light);

        // The shaft turns at Create's large-cog shaft angle, not the cog's angle, so it lines up
        // with shafts attached at either end.
        float angle = BracketedKineticBlockEntityRenderer.getAngleForLargeCogShaft(be, axis);
        var shaft = CachedBuffers.partialFacingVertical(MCPartialModels.shaft(material), state, dir);
        // The shaft gets its own transform but shares the cog's solid buffer and light.
        kineticRotationTransform(shaft, be, axis, angle, light);
        shaft.renderInto(ms, vc);
    }
}
