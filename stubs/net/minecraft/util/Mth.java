// Stand-in for Minecraft's Mth: floor of a float.
package net.minecraft.util;

public class Mth {
    public static int m_14143_(float value) {
        int i = (int) value;
        return value < i ? i - 1 : i;
    }
}
