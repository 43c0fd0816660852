// Stand-in for Minecraft's BlockMatchTest: matches one block.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;

public class BlockMatchTest extends RuleTest {
    public BlockMatchTest(Block block) {
        super("block_match", "block", BuiltInRegistries.BLOCK.getKey(block).toString());
    }
}
