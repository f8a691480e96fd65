// Stand-in for Flywheel's VisualizationContext.
package dev.engine_room.flywheel.api.visualization;

import dev.engine_room.flywheel.api.instance.InstanceType;
import dev.engine_room.flywheel.api.instance.Instancer;
import dev.engine_room.flywheel.api.instance.InstancerProvider;
import dev.engine_room.flywheel.api.model.Model;

import java.util.ArrayList;
import java.util.List;

public class VisualizationContext {
    public final List<Object> instances = new ArrayList<>();

    public InstancerProvider instancerProvider() {
        return new InstancerProvider() {
            @Override
            public <I> Instancer<I> instancer(InstanceType<I> type, Model model) {
                // Builds a fresh instancer on each call; Flywheel caches one per type and model.
                return () -> {
                    I instance = type.create(model);
                    instances.add(instance);
                    return instance;
                };
            }
        };
    }
}
