// Stand-in for Minecraft's MutableComponent. With no args, the contents are literal.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

/**
 * getStyle is one ChatFormatting or null; Minecraft's is a Style.
 */
public record MutableComponent(String contents, Object[] args, ChatFormatting getStyle) implements Component {
    @Override
    public String getString() {
        return args == null ? contents : String.format(Language.getOrDefault(contents), args);
    }

    public MutableComponent withStyle(ChatFormatting style) {
        return new MutableComponent(contents, args, style);
    }
}
