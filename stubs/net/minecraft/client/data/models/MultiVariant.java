// Stand-in for Minecraft's MultiVariant: the model a block state shows (one, unrotated, here).
package net.minecraft.client.data.models;

import net.minecraft.resources.Identifier;

public record MultiVariant(Identifier model) {
}
