// Stand-in for Minecraft's chat Style.
package net.minecraft.network.chat;

public class Style {

    private final TextColor color;

    Style(TextColor color) {
        this.color = color;
    }

    public Style withColor(TextColor color) {
        return new Style(color);
    }

    public TextColor getColor() {
        return color;
    }
}
