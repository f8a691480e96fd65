/*
 * Checks the mod's client side after the host loads it. Each test places a cogwheel state in one
 * client level. It then either runs the renderer registered for the block entity type and collects
 * what reaches the vertex consumer, or runs the registered Flywheel visual factory and collects
 * each instance's partial model. Ponder storyboards are played into a recording scene builder and
 * judged by the steps they log.
 */
package dev.welvotra.morecogwheels;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.simibubi.create.content.kinetics.base.RotatingInstance;
import com.simibubi.create.foundation.data.CreateBlockEntityBuilder;
import com.tterrag.registrate.util.entry.BlockEntityEntry;

import dev.engine_room.flywheel.api.visualization.VisualizationContext;
import dev.engine_room.flywheel.api.visualization.VisualizationManager;
import dev.engine_room.flywheel.lib.model.baked.PartialModel;
import dev.engine_room.flywheel.lib.visualization.SimpleBlockEntityVisualizer;
import dev.welvotra.morecogwheels.client.MCPartialModels;

import host.Host;

import java.util.List;
import java.util.Map;

import net.createmod.ponder.api.scene.PonderStoryBoard;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.createmod.ponder.foundation.PonderIndex;
import net.minecraft.core.BlockPos;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Renderers, Flywheel visuals and Ponder scenes, as registered on the client. */
class ClientTest {

    /**
     * A client-side level (true). Every placement goes to the origin, so each call replaces the
     * block placed before it.
     */
    Level level = new Level(true);

    @BeforeAll
    static void load() throws Exception {
        Host.load(MoreCogwheels.class);
    }

    /**
     * Sets the state at the origin and returns the block entity the level made for it; the cast
     * fails if the state yields no kinetic block entity.
     */
    KineticBlockEntity place(BlockState state) {
        level.setBlock(new BlockPos(0, 0, 0), state);
        return (KineticBlockEntity) level.getBlockEntity(new BlockPos(0, 0, 0));
    }

    /**
     * Builds the renderer registered for the type, renders the block entity placed from the state,
     * and returns what it drew. Every render type maps to the same consumer, so all layers land in
     * one list, in drawing order.
     */
    @SuppressWarnings("unchecked")
    List<Object> drawn(BlockEntityEntry<?> type, BlockState state) {
        VertexConsumer vc = new VertexConsumer();
        ((BlockEntityRenderer<KineticBlockEntity>) CreateBlockEntityBuilder.RENDERERS.get(type.get())
                .apply(new BlockEntityRendererProvider.Context())).render(place(state), 0, new PoseStack(), renderType -> vc, 0, 0);
        return vc.drawn;
    }

    /**
     * Runs the visual factory registered for the type, then reads back the partial model of each
     * instance the visual created, in creation order; the cast assumes every instance is a
     * rotating one.
     */
    @SuppressWarnings("unchecked")
    List<PartialModel> instances(BlockEntityEntry<?> type, BlockState state) {
        VisualizationContext context = new VisualizationContext();
        ((SimpleBlockEntityVisualizer.Factory<KineticBlockEntity>) CreateBlockEntityBuilder.VISUALS.get(type.get())).create(context, place(state), 0);
        return context.instances.stream().map(instance -> ((RotatingInstance) instance).model.partial()).toList();
    }

    /**
     * Large cogs are drawn and visualized as the shaftless cog followed by a separate shaft. A
     * small cog renders as its own block state but visualizes with the material's small model.
     */
    @Test
    void cogwheelRendererAndVisualUseTheMaterialsModels() {
        BlockState small = MCBlocks.COGWHEELS.get(CogMaterial.IRON).getDefaultState();
        BlockState large = MCBlocks.LARGE_COGWHEELS.get(CogMaterial.IRON).getDefaultState();
        List<PartialModel> largeModels = List.of(MCPartialModels.largeShaftless(CogMaterial.IRON), MCPartialModels.shaft(CogMaterial.IRON));
        assertEquals(largeModels, drawn(MCBlockEntityTypes.COGWHEEL, large));
        assertEquals(List.of(small), drawn(MCBlockEntityTypes.COGWHEEL, small));
        assertEquals(largeModels, instances(MCBlockEntityTypes.COGWHEEL, large));
        assertEquals(List.of(MCPartialModels.small(CogMaterial.IRON)), instances(MCBlockEntityTypes.COGWHEEL, small));
    }

    /**
     * Encased cogwheels draw only their material's shaftless model, whatever the size and casing.
     */
    @Test
    void encasedRendererAndVisualUseTheShaftlessModel() {
        BlockState large = MCBlocks.ENCASED_LARGE.get(CasingType.BRASS).get(CogMaterial.NETHERITE).getDefaultState();
        List<PartialModel> model = List.of(MCPartialModels.largeShaftless(CogMaterial.NETHERITE));
        assertEquals(model, drawn(MCBlockEntityTypes.ENCASED_LARGE_COGWHEEL, large));
        assertEquals(model, instances(MCBlockEntityTypes.ENCASED_LARGE_COGWHEEL, large));
        BlockState small = MCBlocks.ENCASED.get(CasingType.ANDESITE).get(CogMaterial.GOLD).getDefaultState();
        assertEquals(List.of(MCPartialModels.smallShaftless(CogMaterial.GOLD)), drawn(MCBlockEntityTypes.ENCASED_COGWHEEL, small));
        // nothing is drawn twice while Flywheel visualizes the level
        VisualizationManager.backendOn = true;
        // The flag is reset in finally so a failure here cannot leave the backend on for the other
        // tests.
        try {
            assertEquals(List.of(), drawn(MCBlockEntityTypes.ENCASED_LARGE_COGWHEEL, large));
            assertEquals(List.of(), drawn(MCBlockEntityTypes.COGWHEEL, MCBlocks.LARGE_COGWHEELS.get(CogMaterial.IRON).getDefaultState()));
        } finally {
            VisualizationManager.backendOn = false;
        }
    }

    /**
     * Returns the recorded steps, each a list whose first element names the scene call and whose
     * remaining elements are its arguments.
     */
    static List<List<Object>> play(PonderStoryBoard storyBoard) {
        SceneBuilder scene = new SceneBuilder();
        storyBoard.program(scene, new SceneBuildingUtil());
        return scene.steps;
    }

    /**
     * Every material and both sizes must have exactly these three scenes in this order, so the
     * index's map must keep registration order. Each scene must end with markAsFinished.
     */
    @Test
    void ponderHasTheThreeScenesForEveryCogwheelAndEachPlaysToItsEnd() {
        for (CogMaterial material : CogMaterial.values()) {
            for (var entry : List.of(MCBlocks.COGWHEELS.get(material), MCBlocks.LARGE_COGWHEELS.get(material))) {
                Map<String, PonderStoryBoard> scenes = PonderIndex.SCENES.get(entry.getId());
                assertEquals(List.of("speed_limit", "fuse", "materials"), List.copyOf(scenes.keySet()));
                for (PonderStoryBoard storyBoard : scenes.values()) {
                    List<List<Object>> steps = play(storyBoard);
                    assertEquals(List.of("markAsFinished"), steps.get(steps.size() - 1));
                }
            }
        }
    }

    /**
     * The speed_limit scene breaks the small cog at (4, 3, 3), and its first setBlock puts an iron
     * cogwheel there. The materials scene's non-zero speeds must come in this order; copper's
     * default 96 RPM limit gives its 48.
     */
    @Test
    void speedLimitSwapsTheBrokenCogwheelForIronAndMaterialsTurnsEachAtHalfItsLimit() {
        Map<String, PonderStoryBoard> scenes = PonderIndex.SCENES.get(MCBlocks.COGWHEELS.get(CogMaterial.COPPER).getId());
        List<List<Object>> steps = play(scenes.get("speed_limit"));
        BlockPos small = new BlockPos(4, 3, 3);
        assertTrue(steps.contains(List.of("destroyBlock", small)));
        List<Object> set = steps.stream().filter(step -> step.get(0).equals("setBlock")).findFirst().orElseThrow();
        assertEquals(List.of(small, MCBlocks.COGWHEELS.get(CogMaterial.IRON).get()), List.of(set.get(1), ((BlockState) set.get(2)).getBlock()));

        List<Object> speeds = play(scenes.get("materials")).stream()
                .filter(step -> step.get(0).equals("setKineticSpeed") && !step.get(2).equals(0f)).map(step -> step.get(2)).toList();
        assertEquals(List.of(32f, 48f, 64f, 80f, 96f, 128f), speeds);
    }
}
