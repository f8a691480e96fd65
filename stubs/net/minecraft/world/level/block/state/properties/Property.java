// Stand-in for Minecraft's block state Property: a name and the value a default state has.
package net.minecraft.world.level.block.state.properties;

public record Property<T>(String name, T defaultValue) {
}
