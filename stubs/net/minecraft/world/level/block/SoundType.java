// Stand-in for Minecraft's SoundType: the sound sets the blocks use.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_56742_ = new SoundType();
    public static final SoundType f_154663_ = new SoundType();
    public static final SoundType f_56743_ = new SoundType();
    public static final SoundType f_56725_ = new SoundType();
}
