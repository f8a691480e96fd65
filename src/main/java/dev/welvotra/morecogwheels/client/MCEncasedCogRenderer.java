package dev.welvotra.morecogwheels.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.simibubi.create.content.kinetics.base.KineticBlockEntityRenderer;

import dev.engine_room.flywheel.api.visualization.VisualizationManager;
import dev.engine_room.flywheel.lib.model.baked.PartialModel;
import dev.welvotra.morecogwheels.CogMaterial;
import dev.welvotra.morecogwheels.MCEncasedCogwheelBlock;
import dev.welvotra.morecogwheels.MCEncasedCogwheelBlockEntity;

import net.createmod.catnip.render.CachedBuffers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Block-entity renderer for encased cogwheels, drawing the material-specific shaftless cogwheel
 * model that {@link MCEncasedCogVisual} uses.
 */
public class MCEncasedCogRenderer extends KineticBlockEntityRenderer<MCEncasedCogwheelBlockEntity> {

    /**
     * Picks the large or the small shaftless model.
     */
    private final boolean large;

    private MCEncasedCogRenderer(BlockEntityRendererProvider.Context context, boolean large) {
        super(context);
        this.large = large;
    }

    /**
     * Creates the renderer for encased small cogwheels.
     *
     * @param context The context that Minecraft forwards to the renderer provider.
     * @return The renderer drawing the small shaftless model.
     */
    public static MCEncasedCogRenderer small(BlockEntityRendererProvider.Context context) {
        return new MCEncasedCogRenderer(context, false);
    }

    /**
     * Creates the renderer for encased large cogwheels.
     *
     * @param context The context that Minecraft forwards to the renderer provider.
     * @return The renderer drawing the large shaftless model.
     */
    public static MCEncasedCogRenderer large(BlockEntityRendererProvider.Context context) {
        return new MCEncasedCogRenderer(context, true);
    }

    /**
     * Draws the shaftless cog of the block's material unless Flywheel visualization handles it.
     */
    @Override
    protected void renderSafe(MCEncasedCogwheelBlockEntity be, float partialTicks, PoseStack ms,
                              MultiBufferSource buffer, int light, int overlay) {
        // When Flywheel visualizes this level, the visual draws the block.
        if (VisualizationManager.supportsVisualization(be.getLevel())) return;

        BlockState state = be.getBlockState();
        // Same fallback as MCEncasedCogVisual.
        CogMaterial material = state.getBlock() instanceof MCEncasedCogwheelBlock b
                ? b.getMaterial() : CogMaterial.values()[0];
        PartialModel model = large ? MCPartialModels.largeShaftless(material) : MCPartialModels.smallShaftless(material);
        Direction dir = Direction.fromAxisAndDirection(getRotationAxisOf(be), Direction.AxisDirection.POSITIVE);
        renderRotatingBuffer(be, CachedBuffers.partialFacingVertical(model, state, dir), ms,
                buffer.getBuffer(RenderType.solid()), light);
    }
}
