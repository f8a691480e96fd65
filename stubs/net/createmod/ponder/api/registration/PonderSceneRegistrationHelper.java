// Stand-in for Ponder's PonderSceneRegistrationHelper.
package net.createmod.ponder.api.registration;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.createmod.ponder.api.scene.PonderStoryBoard;

public class PonderSceneRegistrationHelper<T> {
    private final Map<T, Map<String, PonderStoryBoard>> scenes;
    private final List<T> components;

    public PonderSceneRegistrationHelper(Map<T, Map<String, PonderStoryBoard>> scenes, List<T> components) {
        this.scenes = scenes;
        this.components = components;
    }

    @SafeVarargs
    public final PonderSceneRegistrationHelper<T> forComponents(T... components) {
        return new PonderSceneRegistrationHelper<>(scenes, List.of(components));
    }

    public PonderSceneRegistrationHelper<T> addStoryBoard(String schematicPath, PonderStoryBoard storyBoard) {
        for (T component : components) {
            scenes.computeIfAbsent(component, key -> new LinkedHashMap<>()).put(schematicPath, storyBoard);
        }
        return this;
    }
}
