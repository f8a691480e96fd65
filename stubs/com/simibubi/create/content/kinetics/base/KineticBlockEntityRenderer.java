// Stand-in for Create's KineticBlockEntityRenderer: draws the block's own model.
package com.simibubi.create.content.kinetics.base;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.createmod.catnip.render.CachedBuffers;
import net.createmod.catnip.render.SuperByteBuffer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;

public class KineticBlockEntityRenderer<T extends KineticBlockEntity> implements BlockEntityRenderer<T> {
    public KineticBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
    }

    public static Direction.Axis getRotationAxisOf(KineticBlockEntity be) {
        return be.getBlockState().getValue(RotatedPillarKineticBlock.AXIS);
    }

    public static void renderRotatingBuffer(KineticBlockEntity be, SuperByteBuffer buffer, PoseStack ms, VertexConsumer vc, int light) {
        kineticRotationTransform(buffer, be, getRotationAxisOf(be), 0, light).renderInto(ms, vc);
    }

    /**
     * Returns the buffer untouched, ignoring axis, angle and light, whereas Create rotates and
     * lights it.
     */
    public static SuperByteBuffer kineticRotationTransform(SuperByteBuffer buffer, KineticBlockEntity be, Direction.Axis axis, float angle, int light) {
        return buffer;
    }

    @Override
    public void render(T be, float partialTicks, PoseStack ms, MultiBufferSource buffer, int light, int overlay) {
        renderSafe(be, partialTicks, ms, buffer, light, overlay);
    }

    /**
     * Always draws, unlike Create, which skips drawing when Flywheel visualizes the level.
     */
    protected void renderSafe(T be, float partialTicks, PoseStack ms, MultiBufferSource buffer, int light, int overlay) {
        renderRotatingBuffer(be, CachedBuffers.block(be.getBlockState()), ms, buffer.getBuffer(RenderType.solid()), light);
    }
}
