// Stand-in for Minecraft's ItemCombinerMenu: input slots with filters, a result slot that is
// recomputed when an input changes and whose take calls onTake, valid only at its block.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public abstract class ItemCombinerMenu extends AbstractContainerMenu {
    protected final ContainerLevelAccess access;
    protected final Player player;
    protected final Container inputSlots;
    protected final ResultContainer resultSlots = new ResultContainer();
    private final int resultSlotIndex;

    /**
     * Only the input slots and the result slot are added, while Minecraft's menu also adds the
     * player's inventory slots after them.
     */
    protected ItemCombinerMenu(MenuType<?> menuType, int containerId, Inventory inventory, ContainerLevelAccess access, ItemCombinerMenuSlotDefinition definition) {
        super(menuType, containerId);
        this.access = access;
        this.player = inventory.player;
        this.inputSlots = new SimpleContainer(definition.slots().size(), this::slotsChanged);
        for (ItemCombinerMenuSlotDefinition.SlotDefinition slot : definition.slots()) {
            addSlot(new Slot(inputSlots, slot.slotIndex(), slot.x(), slot.y()) {
                @Override
                public boolean mayPlace(ItemStack stack) {
                    return slot.mayPlace().test(stack);
                }
            });
        }
        ItemCombinerMenuSlotDefinition.SlotDefinition result = definition.resultSlot();
        this.resultSlotIndex = result.slotIndex();
        addSlot(new Slot(resultSlots, 0, result.x(), result.y()) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return false;
            }

            @Override
            public void onTake(Player taker, ItemStack stack) {
                ItemCombinerMenu.this.onTake(taker, stack);
            }
        });
    }

    protected abstract void onTake(Player player, ItemStack stack);

    protected abstract boolean isValidBlock(BlockState state);

    public abstract void createResult();

    public int getResultSlot() {
        return resultSlotIndex;
    }

    @Override
    public void slotsChanged(Container container) {
        super.slotsChanged(container);
        if (container == inputSlots) createResult();
    }

    /** Valid while the block at the access's position is still the right one and the player is near. */
    @Override
    public boolean stillValid(Player player) {
        // Allows up to eight blocks from the block centre, whereas Minecraft's menu checks the
        // player's block interaction range.
        return access.evaluate((level, pos) -> isValidBlock(level.getBlockState(pos)) && player.distanceToSqr(pos) <= 64.0, true);
    }
}
