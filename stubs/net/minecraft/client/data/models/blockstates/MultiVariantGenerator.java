// Stand-in for Minecraft's MultiVariantGenerator: a block's states and their models.
package net.minecraft.client.data.models.blockstates;

import net.minecraft.client.data.models.MultiVariant;
import net.minecraft.world.level.block.Block;

public record MultiVariantGenerator(Block block, MultiVariant variant) {
}
