// Stand-in for Create's CreateSceneBuilder: records each instruction.
package com.simibubi.create.foundation.ponder;

import net.createmod.ponder.api.PonderPalette;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.Selection;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class CreateSceneBuilder {
    private final SceneBuilder scene;

    public CreateSceneBuilder(SceneBuilder scene) {
        this.scene = scene;
    }

    public void title(String sceneId, String title) {
        scene.addStep("title", sceneId, title);
    }

    public void configureBasePlate(int xOffset, int zOffset, int size) {
        scene.addStep("configureBasePlate", xOffset, zOffset, size);
    }

    public void scaleSceneView(float factor) {
        scene.addStep("scaleSceneView", factor);
    }

    public void showBasePlate() {
        scene.addStep("showBasePlate");
    }

    public void idle(int ticks) {
        scene.addStep("idle", ticks);
    }

    public void markAsFinished() {
        scene.addStep("markAsFinished");
    }

    public World world() {
        return new World();
    }

    public Overlay overlay() {
        return new Overlay();
    }

    public Effects effects() {
        return new Effects();
    }

    public class World {
        public void showSection(Selection selection, Direction fadeInDirection) {
            scene.addStep("showSection", selection, fadeInDirection);
        }

        public void setKineticSpeed(Selection selection, float speed) {
            scene.addStep("setKineticSpeed", selection, speed);
        }

        public void destroyBlock(BlockPos pos) {
            scene.addStep("destroyBlock", pos);
        }

        public void setBlock(BlockPos pos, BlockState state, boolean particles) {
            scene.addStep("setBlock", pos, state, particles);
        }
    }

    public class Overlay {
        public Text showText(int duration) {
            scene.addStep("showText", duration);
            // Returns a fresh Text whose calls each log a separate step, unlike Ponder, where the
            // chain configures one text element.
            return new Text();
        }

        public void showOutline(PonderPalette color, Object slot, Selection selection, int duration) {
            scene.addStep("showOutline", color, slot, selection, duration);
        }
    }

    public class Text {
        public Text text(String text) {
            scene.addStep("text", text);
            return this;
        }

        public Text pointAt(Vec3 vec) {
            scene.addStep("pointAt", vec);
            return this;
        }

        public Text placeNearTarget() {
            scene.addStep("placeNearTarget");
            return this;
        }

        public Text attachKeyFrame() {
            scene.addStep("attachKeyFrame");
            return this;
        }
    }

    public class Effects {
        public void indicateRedstone(BlockPos pos) {
            scene.addStep("indicateRedstone", pos);
        }

        public void indicateSuccess(BlockPos pos) {
            scene.addStep("indicateSuccess", pos);
        }
    }
}
