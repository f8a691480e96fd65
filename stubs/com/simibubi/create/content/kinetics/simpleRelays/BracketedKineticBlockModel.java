// Stand-in for Create's BracketedKineticBlockModel.
package com.simibubi.create.content.kinetics.simpleRelays;

import net.minecraft.client.resources.model.BakedModel;

public class BracketedKineticBlockModel implements BakedModel {
    /**
     * Ignores the template, which Create's model wraps.
     */
    public BracketedKineticBlockModel(BakedModel template) {
    }
}
