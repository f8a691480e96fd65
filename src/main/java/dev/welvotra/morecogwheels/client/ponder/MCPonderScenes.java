/*
 * Builds the three storyboards that the Ponder plugin attaches to the cogwheels: a speed-limit
 * demonstration, a weak cog used as a fuse, and a grid of every material. Each scene wraps the
 * builder in a CreateSceneBuilder on a 7-wide base plate. It reveals sections, sets kinetic
 * speeds, paces text overlays with idle ticks, then zeroes the speeds and marks itself finished.
 * Breakage is staged with destroyBlock and explicit speed changes; none of it is computed from the
 * materials' limits.
 */
package dev.welvotra.morecogwheels.client.ponder;

import com.simibubi.create.content.kinetics.base.RotatedPillarKineticBlock;
import com.simibubi.create.foundation.ponder.CreateSceneBuilder;

import dev.welvotra.morecogwheels.CogMaterial;
import dev.welvotra.morecogwheels.MCBlocks;

import net.createmod.ponder.api.PonderPalette;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.createmod.ponder.api.scene.Selection;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Ponder scenes for the cogwheels: speed limits, a cogwheel as a fuse, and the ladder of metals.
 */
public class MCPonderScenes {

    /**
     * Returns the material's small cogwheel default state turned to the given axis; speedLimit
     * uses it to put an iron cog on the X axis where the broken one stood.
     */
    private static BlockState cog(CogMaterial m, Direction.Axis a) {
        return MCBlocks.COGWHEELS.get(m).getDefaultState().setValue(RotatedPillarKineticBlock.AXIS, a);
    }

    /** Why there is a ladder at all: every metal survives a different speed. */
    public static void speedLimit(SceneBuilder b, SceneBuildingUtil u) {
        CreateSceneBuilder s = new CreateSceneBuilder(b);
        s.title("speed_limit", "Speed limits");
        s.configureBasePlate(0, 0, 7);
        s.scaleSceneView(0.9f);
        s.showBasePlate();
        s.idle(10);

        // The drive row spans x 1 to 3 at height 2, and the driven pair sits one block higher and
        // deeper, at x 4 to 5. The all selection is the box spanning both, so the closing reset
        // stops every block, and small is the first driven block.
        Selection drive = u.select().fromTo(1, 2, 2, 3, 2, 2);
        Selection driven = u.select().fromTo(4, 3, 3, 5, 3, 3);
        Selection all = u.select().fromTo(1, 2, 2, 5, 3, 3);
        BlockPos small = u.grid().at(4, 3, 3);

        s.world().showSection(drive, Direction.DOWN);
        s.world().setKineticSpeed(drive, 32);
        s.idle(15);
        s.overlay().showText(70)
                .text("Metal cogwheels drive like any other - only the speed they survive differs")
                .pointAt(u.vector().topOf(3, 2, 2))
                .placeNearTarget()
                .attachKeyFrame();
        s.idle(80);

        // 32 → 64 by the large-to-small cog doubling, speedometers show the step
        s.world().showSection(driven, Direction.DOWN);
        // The driven side gets double the drive speed with the opposite sign, because a meshed
        // pair turns the other way: drive 32 gives driven -64.
        s.world().setKineticSpeed(driven, -64);
        s.idle(20);
        s.overlay().showText(70)
                .text("Going from a large cogwheel to a small one doubles the speed - the speedometers show it")
                .pointAt(u.vector().topOf(5, 3, 3))
                .placeNearTarget()
                .attachKeyFrame();
        s.idle(80);

        // The red outline lasts 90 ticks, so it stays visible through the 80-tick text and the
        // speed-up that follows.
        s.overlay().showOutline(PonderPalette.RED, small, u.select().position(4, 3, 3), 90);
        s.overlay().showText(80)
                .text("Copper cogwheels break past 96 RPM, so doubling 64 is already too much")
                .pointAt(u.vector().topOf(4, 3, 3))
                .placeNearTarget()
                .attachKeyFrame();
        // The same doubling traced again: drive 64 gives driven -128, whose magnitude of 128 is
        // past the 96 quoted in the text above.
        s.world().setKineticSpeed(drive, 64);
        s.world().setKineticSpeed(driven, -128);
        s.idle(60);

        // past the limit the cog tears itself to bits and drops
        s.effects().indicateRedstone(small);
        // Nothing breaks on its own here; the cog is removed by hand and the driven selection is
        // zeroed, because the block left behind has lost its drive.
        s.world().destroyBlock(small);
        s.world().setKineticSpeed(driven, 0);
        s.idle(25);
        s.overlay().showText(70)
                .text("Past its limit the cogwheel tears itself apart and drops")
                .pointAt(u.vector().topOf(4, 3, 3))
                .placeNearTarget()
                .attachKeyFrame();
        s.idle(80);

        // an iron cog takes its place in the same mesh
        s.world().setBlock(small, cog(CogMaterial.IRON, Direction.Axis.X), false);
        // The speed is set again after setBlock so the new iron cog spins at the same -128 that
        // broke the copper one.
        s.world().setKineticSpeed(driven, -128);
        s.effects().indicateSuccess(small);
        s.idle(20);
        s.overlay().showText(80)
                .text("Iron cogwheels hold 160 RPM. Read the limit of any cogwheel with Engineer's Goggles")
                .pointAt(u.vector().topOf(4, 3, 3))
                .placeNearTarget()
                .attachKeyFrame();
        s.idle(90);

        // Stops drive and driven together, as all covers both boxes.
        s.world().setKineticSpeed(all, 0);
        s.markAsFinished();
    }

    /** A weak metal as the cheap fuse: the weak cog breaks first and stops the line behind it. */
    public static void fuse(SceneBuilder b, SceneBuildingUtil u) {
        CreateSceneBuilder s = new CreateSceneBuilder(b);
        s.title("fuse", "A cogwheel as a fuse");
        s.configureBasePlate(0, 0, 7);
        s.scaleSceneView(0.9f);
        s.showBasePlate();
        s.idle(10);

        // The line runs x 1 to 5 at height 2 and the fuse sits in it at x 3. Only x 4 to 5 lie
        // behind the fuse, and the mill is under the last block of the line.
        Selection line = u.select().fromTo(1, 2, 2, 5, 2, 2);
        Selection behindFuse = u.select().fromTo(4, 2, 2, 5, 2, 2);
        Selection mill = u.select().position(5, 1, 2);
        BlockPos fuse = u.grid().at(3, 2, 2);

        // The mill appears first, so it is already in place when the line drops in on top of it.
        s.world().showSection(mill, Direction.DOWN);
        s.idle(10);
        s.world().showSection(line, Direction.DOWN);
        s.world().setKineticSpeed(line, 32);
        s.world().setKineticSpeed(mill, 32);
        s.idle(20);
        s.overlay().showText(70)
                .text("A gear line carries power to the machines at its end")
                .pointAt(u.vector().topOf(5, 1, 2))
                .placeNearTarget()
                .attachKeyFrame();
        s.idle(80);

        s.overlay().showOutline(PonderPalette.OUTPUT, fuse, u.select().position(3, 2, 2), 100);
        s.overlay().showText(80)
                .text("One link is an andesite alloy cogwheel - the weakest, and the cheapest")
                .pointAt(u.vector().topOf(3, 2, 2))
                .placeNearTarget()
                .attachKeyFrame();
        s.idle(90);
        s.overlay().showText(60)
                .text("Speed the line up, and the weak cogwheel breaks first")
                .pointAt(u.vector().topOf(2, 2, 2))
                .placeNearTarget()
                .attachKeyFrame();
        // Line and mill are raised together to 128, and the 70-tick idle lets them spin visibly
        // fast before the fuse goes.
        s.world().setKineticSpeed(line, 128);
        s.world().setKineticSpeed(mill, 128);
        s.idle(70);

        // the fuse gives way; the part behind it and the mill stop
        s.effects().indicateRedstone(fuse);
        s.world().destroyBlock(fuse);
        // Only the blocks past the fuse and the mill are zeroed, while x 1 to 2 keep running at
        // 128, to show that the failure stops just the downstream side.
        s.world().setKineticSpeed(behindFuse, 0);
        s.world().setKineticSpeed(mill, 0);
        s.idle(25);
        s.overlay().showText(90)
                .text("The line breaks there, and everything behind it stops instead of running wild")
                .pointAt(u.vector().topOf(5, 1, 2))
                .placeNearTarget()
                .attachKeyFrame();
        s.idle(100);

        s.overlay().showText(90)
                .text("Put your cheapest metal where you want the failure - it is a fuse you can craft")
                .pointAt(u.vector().topOf(3, 2, 2))
                .placeNearTarget()
                .attachKeyFrame();
        s.idle(100);
        // The mill was already zeroed when the fuse broke, so only the line needs resetting.
        s.world().setKineticSpeed(line, 0);
        s.markAsFinished();
    }

    /** Every metal's cog shown in a grid, each spinning at half its default speed limit. */
    public static void materials(SceneBuilder b, SceneBuildingUtil u) {
        CreateSceneBuilder s = new CreateSceneBuilder(b);
        s.title("materials", "The ladder of metals");
        s.configureBasePlate(0, 0, 7);
        s.scaleSceneView(0.9f);
        s.showBasePlate();
        s.idle(10);

        CogMaterial[] mats = CogMaterial.values();
        for (int i = 0; i < mats.length; i++) {
            // three cogs per row, every other block
            int x = 1 + i % 3 * 2;
            int z = 1 + i / 3 * 2;
            Selection here = u.select().position(x, 2, z);
            s.world().showSection(here, Direction.DOWN);
            // The division by 2f keeps the speed a float, so an odd limit is not rounded; a limit
            // of 96 gives 48.
            s.world().setKineticSpeed(here, mats[i].getDefaultSpeedLimit() / 2f);
            s.idle(8);
        }
        s.idle(15);

        // The text points at x 3 in the first row, the middle cog (i = 1) of that row.
        s.overlay().showText(80)
                .text("Andesite alloy, copper, gold, iron, brass, netherite - cogwheels of each metal survive a higher speed")
                .pointAt(u.vector().topOf(3, 2, 1))
                .placeNearTarget()
                .attachKeyFrame();
        s.idle(90);
        // The point (5, 2, 3) is the last cog of the second row, i = 5.
        s.overlay().showText(80)
                .text("All of them mesh with Create's cogwheels and with each other, and cost no extra stress")
                .pointAt(u.vector().topOf(5, 2, 3))
                .placeNearTarget()
                .attachKeyFrame();
        s.idle(90);
        // The point (1, 2, 1) is the first cog, i = 0.
        s.overlay().showText(90)
                .text("A cogwheel also fails when its network is loaded past what the metal can carry")
                .pointAt(u.vector().topOf(1, 2, 1))
                .placeNearTarget()
                .attachKeyFrame();
        s.idle(100);
        // everywhere() is used because the cogs are spread over the grid rather than one
        // selection.
        s.world().setKineticSpeed(u.select().everywhere(), 0);
        s.markAsFinished();
    }
}
