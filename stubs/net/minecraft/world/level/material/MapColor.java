// Stand-in for Minecraft's MapColor: the map colours the materials use.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor f_283947_ = new MapColor();
    public static final MapColor f_283750_ = new MapColor();
    public static final MapColor f_283757_ = new MapColor();
    public static final MapColor f_283906_ = new MapColor();
    public static final MapColor f_283843_ = new MapColor();
    public static final MapColor f_283927_ = new MapColor();
}
