// Stand-in for Blaze3D's VertexConsumer.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class VertexConsumer {
    public final List<Object> drawn = new ArrayList<>();
}
