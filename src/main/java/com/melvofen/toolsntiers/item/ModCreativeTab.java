/*
 * Registers a single creative-mode tab under the "toolsntiers" namespace through a
 * DeferredRegister and fills it with the mod's blocks, materials, templates, tools, weapons and
 * armor. The tab builder lambda does not run until register has attached the DeferredRegister to
 * the mod event bus, so that call has to happen during mod setup. Item and block holders are
 * resolved lazily inside the icon and display lambdas, which lets this class be loaded before the
 * items themselves exist.
 */
package com.melvofen.toolsntiers.item;

import com.melvofen.toolsntiers.block.ModBlocks;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeTab {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "toolsntiers");

    /**
     * The tab is exposed as a Supplier because the CreativeModeTab object is only created when the
     * registry event fires. Calling get() before that point has no tab to return.
     */
    public static final Supplier<CreativeModeTab> TOOLSNTIERS_TAB = CREATIVE_MODE_TAB.register("toolsntiers_tab", () -> CreativeModeTab.builder()
            .icon(() -> new ItemStack(ModItems.OBSIDIAN_PICKAXE.get()))
            .title(Component.translatable("creativetab.toolsntiers.toolsntiers_tab"))
            .displayItems((itemDisplayParameters, output) -> {
                //regular blocks
                output.accept(ModBlocks.OBSIDIAN_ORE);
                // The accept order is the order entries show in the tab. Blocks are passed as
                // holders, so each block needs a registered item form to appear.
                output.accept(ModBlocks.BEDROCK_ORE);
                output.accept(ModBlocks.DEEPSLATE_OBSIDIAN_ORE);
                output.accept(ModBlocks.DEEPSLATE_BEDROCK_ORE);
                output.accept(ModBlocks.NETHER_BEDROCK_ORE);
                output.accept(ModBlocks.GILDED_SMITHING_TABLE);

                //items
                output.accept(ModItems.BEDROCK_PIECE);
                output.accept(ModItems.OBSIDIAN_SHARD);
                // The three smithing templates are listed beside the raw materials rather than
                // with the gear they upgrade.
                output.accept(ModItems.GOLD_UPGRADE_SMITHING_TEMPLATE);
                output.accept(ModItems.OBSIDIAN_UPGRADE_SMITHING_TEMPLATE);
                output.accept(ModItems.FORGE_UPGRADE_SMITHING_TEMPLATE);

                //tools
                output.accept(ModItems.REINFORCED_GOLD_SHOVEL);
                // Each tool material follows the same shovel, pickaxe, axe, hoe order, and the
                // groups run reinforced gold, obsidian, echo.
                output.accept(ModItems.REINFORCED_GOLD_PICKAXE);
                output.accept(ModItems.REINFORCED_GOLD_AXE);
                output.accept(ModItems.REINFORCED_GOLD_HOE);

                output.accept(ModItems.OBSIDIAN_SHOVEL);
                output.accept(ModItems.OBSIDIAN_PICKAXE);
                output.accept(ModItems.OBSIDIAN_AXE);
                output.accept(ModItems.OBSIDIAN_HOE);

                output.accept(ModItems.ECHO_SHOVEL);
                output.accept(ModItems.ECHO_PICKAXE);
                output.accept(ModItems.ECHO_AXE);
                output.accept(ModItems.ECHO_HOE);

                //weapons
                output.accept(ModItems.REINFORCED_GOLD_SWORD);
                // Swords for all three tiers come first, then spears in the same tier order.
                output.accept(ModItems.OBSIDIAN_SWORD);
                output.accept(ModItems.ECHO_SWORD);
                output.accept(ModItems.REINFORCED_GOLD_SPEAR);
                output.accept(ModItems.OBSIDIAN_SPEAR);
                output.accept(ModItems.ECHO_SPEAR);

                //armor
                output.accept(ModItems.REINFORCED_GOLD_HELMET);
                // Armor follows helmet, chestplate, leggings, boots for each material, in the same
                // tier order as the tools.
                output.accept(ModItems.REINFORCED_GOLD_CHESTPLATE);
                output.accept(ModItems.REINFORCED_GOLD_LEGGINGS);
                output.accept(ModItems.REINFORCED_GOLD_BOOTS);

                output.accept(ModItems.OBSIDIAN_HELMET);
                output.accept(ModItems.OBSIDIAN_CHESTPLATE);
                output.accept(ModItems.OBSIDIAN_LEGGINGS);
                output.accept(ModItems.OBSIDIAN_BOOTS);

                output.accept(ModItems.ECHO_HELMET);
                output.accept(ModItems.ECHO_CHESTPLATE);
                output.accept(ModItems.ECHO_LEGGINGS);
                output.accept(ModItems.ECHO_BOOTS);
            })
            .build());

    public static void register(IEventBus eventBus) {
        // This attaches the deferred register to the bus; without it the tab is never created and
        // TOOLSNTIERS_TAB has nothing to supply.
        CREATIVE_MODE_TAB.register(eventBus);
    }
}
