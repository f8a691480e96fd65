// Stand-in for Minecraft's Component: a translatable text.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Component(String key, Object[] args, ChatFormatting style, int indent) {
    public static Component m_237115_(String key) {
        return new Component(key, new Object[0], null, 0);
    }
}
