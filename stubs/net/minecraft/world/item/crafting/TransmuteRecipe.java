// Stand-in for Minecraft's TransmuteRecipe: only the helper that makes a result from a template
// while keeping an input's components.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemStackTemplate;

public class TransmuteRecipe {
    public static ItemStack createWithOriginalComponents(ItemStackTemplate result, ItemStack original) {
        ItemStack stack = result.create();
        // Only damage is kept in this stub; Minecraft keeps every component.
        stack.setDamageValue(original.getDamageValue());
        return stack;
    }
}
