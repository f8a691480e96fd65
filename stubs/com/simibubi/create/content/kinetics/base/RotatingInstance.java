// Stand-in for Create's RotatingInstance.
package com.simibubi.create.content.kinetics.base;

import dev.engine_room.flywheel.api.model.Model;

public class RotatingInstance {
    public final Model model;
    public float speed;
    public float rotationOffset;

    public RotatingInstance(Model model) {
        this.model = model;
    }

    /**
     * Keeps only speed; Create's setup also sets the rotation axis.
     */
    public RotatingInstance setup(KineticBlockEntity be) {
        speed = be.getSpeed();
        return this;
    }

    public RotatingInstance setRotationOffset(float rotationOffset) {
        this.rotationOffset = rotationOffset;
        return this;
    }
}
