// Stand-in for Catnip's LangBuilder.
package net.createmod.catnip.lang;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;

public class LangBuilder {
    private final String namespace;
    private String key;
    private Object[] args;
    private ChatFormatting style;

    public LangBuilder(String namespace) {
        this.namespace = namespace;
    }

    /**
     * A second translate replaces the key here; Catnip's builder appends the new text instead.
     */
    public LangBuilder translate(String langKey, Object... args) {
        this.key = namespace + "." + langKey;
        this.args = args;
        return this;
    }

    public LangBuilder style(ChatFormatting style) {
        this.style = style;
        return this;
    }

    public void forGoggles(List<? super Component> tooltip) {
        forGoggles(tooltip, 0);
    }

    public void forGoggles(List<? super Component> tooltip, int indents) {
        tooltip.add(new Component(key, args, style, indents));
    }
}
