package com.melvofen.toolsntiers.block.custom;

import com.melvofen.toolsntiers.screen.gilded_smithing.GildedSmithingMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Works like vanilla's smithing table, but opens the four-slot GildedSmithingMenu.
 */
public class GildedSmithingTableBlock extends Block {
    /**
     * The title shown on the menu's screen; the key needs a translation.
     */
    private static final Component CONTAINER_TITLE = Component.translatable("container.toolsntiers.gilded_smithing");

    public GildedSmithingTableBlock(Properties properties) {
        super(properties);
    }

    /**
     * The menu is tied to this position, so it closes once the table is gone or out of reach.
     */
    @Override
    protected MenuProvider getMenuProvider(BlockState state, Level level, BlockPos pos) {
        // The menu gets a level access bound to this table's position, and its container id comes
        // from openMenu.
        return new SimpleMenuProvider((containerId, inventory, player) ->
                new GildedSmithingMenu(containerId, inventory, ContainerLevelAccess.create(level, pos)), CONTAINER_TITLE);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // Only the server opens the menu; the client is then told to open its own copy.
        if (!level.isClientSide()) {
            // state.getMenuProvider calls the getMenuProvider override above.
            player.openMenu(state.getMenuProvider(level, pos));
        }
        // SUCCESS is returned on both sides, so the click is consumed and not passed on to the
        // held item.
        return InteractionResult.SUCCESS;
    }
}
