// Stand-in for Catnip's SuperByteBuffer: a model ready to draw.
package net.createmod.catnip.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public class SuperByteBuffer {
    private final Object model;

    public SuperByteBuffer(Object model) {
        this.model = model;
    }

    public void renderInto(PoseStack ms, VertexConsumer vc) {
        vc.drawn.add(model);
    }
}
