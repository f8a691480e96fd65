// Stand-in for Create's EncasedCogVisual.
package com.simibubi.create.content.kinetics.simpleRelays.encased;

import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.simibubi.create.content.kinetics.base.SingleAxisRotatingVisual;

import dev.engine_room.flywheel.api.model.Model;
import dev.engine_room.flywheel.api.visualization.VisualizationContext;

public class EncasedCogVisual extends SingleAxisRotatingVisual<KineticBlockEntity> {
    /**
     * Ignores large and partialTick, which Create's visual uses.
     */
    public EncasedCogVisual(VisualizationContext context, KineticBlockEntity blockEntity, boolean large, float partialTick, Model model) {
        super(context, blockEntity, partialTick, model);
    }
}
