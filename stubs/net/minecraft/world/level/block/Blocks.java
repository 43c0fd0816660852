// Stand-in for Minecraft's Blocks: the vanilla blocks this mod names, under their minecraft: ids.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block AIR = register("air");
    public static final Block SMITHING_TABLE = register("smithing_table");
    public static final Block NETHERRACK = register("netherrack");

    private static Block register(String name) {
        Identifier id = Identifier.withDefaultNamespace(name);
        // Only the id is set; vanilla also sets each block's strength and sound.
        return BuiltInRegistries.BLOCK.register(id, new Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, id))));
    }
}
