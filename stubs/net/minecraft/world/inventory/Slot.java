// Stand-in for Minecraft's Slot: one place of a container on a menu, at a position on the screen.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
    public final Container container;
    public final int index;
    public final int x;
    public final int y;

    public Slot(Container container, int index, int x, int y) {
        this.container = container;
        this.index = index;
        this.x = x;
        this.y = y;
    }

    public ItemStack getItem() {
        return container.getItem(index);
    }

    public boolean hasItem() {
        return !getItem().isEmpty();
    }

    public void set(ItemStack stack) {
        container.setItem(index, stack);
    }

    public boolean mayPlace(ItemStack stack) {
        return true;
    }

    public void onTake(Player player, ItemStack stack) {
    }

    /** A player puts the stack in: only into an empty slot that accepts it. Returns what is left. */
    public ItemStack safeInsert(ItemStack stack) {
        // Fills only an empty slot, with the whole stack, unlike Minecraft, which also tops up a
        // matching stack.
        if (!stack.isEmpty() && !hasItem() && mayPlace(stack)) {
            set(stack.copy());
            stack.setCount(0);
        }
        return stack;
    }

    /** A player takes up to count from the slot; onTake is called with what was taken. */
    public ItemStack safeTake(int count, int decrement, Player player) {
        ItemStack stack = getItem();
        if (stack.isEmpty()) return ItemStack.EMPTY;
        ItemStack taken = stack.copyWithCount(Math.min(count, stack.getCount()));
        set(stack.copyWithCount(stack.getCount() - taken.getCount()));
        onTake(player, taken);
        return taken;
    }
}
