/*
 * Declares item tag keys in the toolsntiers namespace: three naming repair materials and three
 * grouping each material's tools and armor, all built through one shared helper.
 */
package com.melvofen.toolsntiers.tags;

import net.minecraft.resources.Identifier;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

/**
 * Mod Tags, Follows tag style from Item Tags
 */
public class ModTags {
    public static class Items {

        /*
        Repair Material Tags
         */
        public static final TagKey<Item> REPAIRS_REINFORCED_GOLD = createTag("repairs_reinforced_gold");
        public static final TagKey<Item> REPAIRS_OBSIDIAN = createTag("repairs_obsidian");
        public static final TagKey<Item> REPAIRS_ECHO = createTag("repairs_echo");

        /*
        Tags grouping the tools and armor of each material.
         */
        public static final TagKey<Item> R_GOLD_TOOL_OR_ARMOR = createTag("r_gold_tool");
        /**
         * These ids end in _tool although the groups cover armor too; data files must use them as
         * written, e.g. toolsntiers:obsidian_tool.
         */
        public static final TagKey<Item> OBSIDIAN_TOOL_OR_ARMOR = createTag("obsidian_tool");
        public static final TagKey<Item> ECHO_TOOL_OR_ARMOR = createTag("echo_tool");

        /**
         * Only creates the key; tag data files at that id decide which items belong.
         */
        private static TagKey<Item> createTag(String name) {
            return ItemTags.create(Identifier.fromNamespaceAndPath("toolsntiers", name));
        }
    }
}
