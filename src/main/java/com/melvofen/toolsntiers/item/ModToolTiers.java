/*
 * Defines three tool materials. The arguments are: blocks that yield no drops, durability, mining
 * speed, attack damage bonus, enchantability, and the tag of repair items.
 */
package com.melvofen.toolsntiers.item;

import com.melvofen.toolsntiers.tags.ModTags;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.ToolMaterial;

public class ModToolTiers {
    public static final ToolMaterial REINFORCED_GOLD = new ToolMaterial(BlockTags.INCORRECT_FOR_GOLD_TOOL,
            1000,12f, 0.0f, 22, ModTags.Items.REPAIRS_REINFORCED_GOLD);

    public static final ToolMaterial OBSIDIAN = new ToolMaterial(BlockTags.INCORRECT_FOR_IRON_TOOL,
            1500,12f, 2.0f, 22, ModTags.Items.REPAIRS_OBSIDIAN);

    public static final ToolMaterial ECHO = new ToolMaterial(BlockTags.INCORRECT_FOR_NETHERITE_TOOL,
            3000,15f, 6.0f, 30, ModTags.Items.REPAIRS_ECHO);
}
