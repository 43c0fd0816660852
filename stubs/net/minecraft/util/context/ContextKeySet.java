// Stand-in for Minecraft's ContextKeySet: a named set of context parameters (none are kept here).
package net.minecraft.util.context;

public record ContextKeySet(String name) {
}
