// Stand-in for Minecraft's Level: a world, on the server or on the client, with blocks at
// positions and the level events that were fired.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.crafting.RecipeAccess;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Level {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<String> levelEvents = new ArrayList<>();

    public abstract boolean isClientSide();

    public abstract RecipeAccess recipeAccess();

    /** The block at pos; air where none was set. */
    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    public void setBlock(BlockPos pos, BlockState state) {
        if (state == null) blocks.remove(pos); else blocks.put(pos, state);
    }

    /**
     * Data is dropped and the event only logged, unlike Minecraft.
     */
    public void levelEvent(int type, BlockPos pos, int data) {
        levelEvents.add(type + "@" + pos.x() + "," + pos.y() + "," + pos.z());
    }

    public List<String> getLevelEvents() {
        return levelEvents;
    }
}
