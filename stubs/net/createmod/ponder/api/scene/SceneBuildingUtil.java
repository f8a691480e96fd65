// Stand-in for Ponder's SceneBuildingUtil.
package net.createmod.ponder.api.scene;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public class SceneBuildingUtil {
    public Select select() {
        return new Select();
    }

    public Grid grid() {
        return new Grid();
    }

    public Vector vector() {
        return new Vector();
    }

    public static class Select {
        public Selection fromTo(int x1, int y1, int z1, int x2, int y2, int z2) {
            return new Selection(new BlockPos(x1, y1, z1), new BlockPos(x2, y2, z2));
        }

        public Selection position(int x, int y, int z) {
            return fromTo(x, y, z, x, y, z);
        }

        /**
         * Gives a selection with null corners; Ponder's version covers the bounds of the whole
         * scene.
         */
        public Selection everywhere() {
            return new Selection(null, null);
        }
    }

    public static class Grid {
        public BlockPos at(int x, int y, int z) {
            return new BlockPos(x, y, z);
        }
    }

    public static class Vector {
        public Vec3 topOf(int x, int y, int z) {
            return new Vec3(x + .5, y + 1, z + .5);
        }
    }
}
