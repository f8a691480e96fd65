// Stand-in for Flywheel's Model: here, the partial model it is made from.
package dev.engine_room.flywheel.api.model;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;

public record Model(PartialModel partial) {
}
