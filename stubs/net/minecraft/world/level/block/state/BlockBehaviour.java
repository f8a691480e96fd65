// Stand-in for Minecraft's BlockBehaviour: a block's properties.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public static class Properties {
        public SoundType sound;
        public MapColor mapColor;
        public boolean requiresCorrectTool;
        public boolean noOcclusion;

        /**
         * Copies only sound, map colour, tool need and occlusion; Minecraft's copy also carries
         * strength, light and the other settings.
         */
        public static Properties m_60926_(BlockBehaviour block) {
            Properties copy = new Properties();
            copy.sound = block.properties.sound;
            copy.mapColor = block.properties.mapColor;
            copy.requiresCorrectTool = block.properties.requiresCorrectTool;
            copy.noOcclusion = block.properties.noOcclusion;
            return copy;
        }

        public Properties m_60918_(SoundType sound) {
            this.sound = sound;
            return this;
        }

        public Properties m_284180_(MapColor mapColor) {
            this.mapColor = mapColor;
            return this;
        }

        public Properties m_60999_() {
            this.requiresCorrectTool = true;
            return this;
        }

        public Properties m_60955_() {
            this.noOcclusion = true;
            return this;
        }
    }
}
