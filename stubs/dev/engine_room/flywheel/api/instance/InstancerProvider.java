// Stand-in for Flywheel's InstancerProvider.
package dev.engine_room.flywheel.api.instance;

import dev.engine_room.flywheel.api.model.Model;

public interface InstancerProvider {
    <I> Instancer<I> instancer(InstanceType<I> type, Model model);
}
