// Stand-in for Flywheel's InstanceType: makes an instance of a model.
package dev.engine_room.flywheel.api.instance;

import dev.engine_room.flywheel.api.model.Model;

public interface InstanceType<I> {
    I create(Model model);
}
