// Stand-in for Minecraft's SimpleContainer: stacks in an array; a change calls the listener back.
package net.minecraft.world;

import java.util.Arrays;
import java.util.function.Consumer;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final ItemStack[] items;
    private final Consumer<Container> listener;

    public SimpleContainer(int size, Consumer<Container> listener) {
        this.items = new ItemStack[size];
        Arrays.fill(items, ItemStack.EMPTY);
        this.listener = listener;
    }

    @Override
    public int getContainerSize() {
        return items.length;
    }

    @Override
    public ItemStack getItem(int slot) {
        return items[slot];
    }

    /**
     * Stores the stack without capping its count, unlike Minecraft's SimpleContainer, which limits
     * it to the stack size.
     */
    @Override
    public void setItem(int slot, ItemStack stack) {
        items[slot] = stack.isEmpty() ? ItemStack.EMPTY : stack;
        listener.accept(this);
    }
}
