// Stand-in for Minecraft's AbstractContainerMenu: a menu's slots and synced data slots; the server's
// menu sends all of them to its synchronizer (the client's copy) on each broadcastChanges.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final int containerId;
    private final MenuType<?> menuType;
    public final List<Slot> slots = new ArrayList<>();
    private final List<DataSlot> dataSlots = new ArrayList<>();
    private ContainerSynchronizer synchronizer;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }

    public MenuType<?> getType() {
        return menuType;
    }

    protected Slot addSlot(Slot slot) {
        slots.add(slot);
        return slot;
    }

    protected DataSlot addDataSlot(DataSlot dataSlot) {
        dataSlots.add(dataSlot);
        return dataSlot;
    }

    public Slot getSlot(int index) {
        return slots.get(index);
    }

    public void slotsChanged(Container container) {
    }

    /** Set on the server as the menu opens; sends the menu's state at once. */
    public void setSynchronizer(ContainerSynchronizer synchronizer) {
        this.synchronizer = synchronizer;
        broadcastChanges();
    }

    /** The server's sync (each tick in the host): here every slot's stack and data slot's value. */
    public void broadcastChanges() {
        if (synchronizer == null) return;
        // Every slot and data slot is sent on each call. Minecraft sends only those changed since
        // the last sync.
        for (int i = 0; i < slots.size(); i++) synchronizer.sendSlotChange(this, i, slots.get(i).getItem().copy());
        for (int i = 0; i < dataSlots.size(); i++) synchronizer.sendDataChange(this, i, dataSlots.get(i).get());
    }

    /** On the client: a slot's stack as the server sent it. */
    public void setItem(int slotId, int stateId, ItemStack stack) {
        getSlot(slotId).set(stack);
    }

    /** On the client: a data slot's value as the server sent it. */
    public void setData(int id, int data) {
        dataSlots.get(id).set(data);
    }

    public abstract boolean stillValid(Player player);
}
