// Stand-in for Ponder's SceneBuilder: records the steps of a scene.
package net.createmod.ponder.api.scene;

import java.util.ArrayList;
import java.util.List;

public class SceneBuilder {
    public final List<List<Object>> steps = new ArrayList<>();

    public void addStep(Object... step) {
        steps.add(List.of(step));
    }
}
