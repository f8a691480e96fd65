// Stand-in for Create's BracketedKineticBlockModel: wraps a cogwheel's baked model.
package com.simibubi.create.content.kinetics.simpleRelays;

import net.minecraft.client.resources.model.BakedModel;

public class BracketedKineticBlockModel implements BakedModel {
    public BracketedKineticBlockModel(BakedModel template) {
    }
}
