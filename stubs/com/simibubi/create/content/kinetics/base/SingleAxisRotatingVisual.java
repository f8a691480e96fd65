// Stand-in for Create's SingleAxisRotatingVisual.
package com.simibubi.create.content.kinetics.base;

import com.simibubi.create.foundation.render.AllInstanceTypes;

import dev.engine_room.flywheel.api.instance.InstancerProvider;
import dev.engine_room.flywheel.api.model.Model;
import dev.engine_room.flywheel.api.visual.BlockEntityVisual;
import dev.engine_room.flywheel.api.visualization.VisualizationContext;

public class SingleAxisRotatingVisual<T extends KineticBlockEntity> implements BlockEntityVisual<T> {
    protected final VisualizationContext visualizationContext;

    /**
     * Keeps no handle to the created instance, so nothing later updates or deletes it as in
     * Create.
     */
    public SingleAxisRotatingVisual(VisualizationContext context, T blockEntity, float partialTick, Model model) {
        this.visualizationContext = context;
        instancerProvider().instancer(AllInstanceTypes.ROTATING, model).createInstance().setup(blockEntity);
    }

    protected InstancerProvider instancerProvider() {
        return visualizationContext.instancerProvider();
    }
}
