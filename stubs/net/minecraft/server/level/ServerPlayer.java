// Stand-in for Minecraft's ServerPlayer: the player as the server knows it. The client runs in the
// same process and no packets are sent: joining gives the client a level and its own player at the
// same place, and a menu opened here is opened on the client and sends its state to the client's
// copy.
package net.minecraft.server.level;

import java.util.OptionalInt;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerSynchronizer;
import net.minecraft.world.item.ItemStack;

public class ServerPlayer extends Player {
    private final LocalPlayer client;
    private int containerCounter;

    public ServerPlayer(ServerLevel level, double x, double y, double z) {
        super(level, x, y, z);
        Minecraft minecraft = Minecraft.getInstance();
        minecraft.level = new ClientLevel();
        minecraft.player = client = new LocalPlayer(minecraft.level, x, y, z);
    }

    @Override
    public OptionalInt openMenu(MenuProvider provider) {
        if (provider == null) return OptionalInt.empty();
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
        if (menu == null) return OptionalInt.empty();
        MenuScreens.create(menu.getType(), Minecraft.getInstance(), menu.containerId, provider.getDisplayName());
        // A menu that is already open is not closed first here. Minecraft's openMenu closes it
        // before opening the new one.
        containerMenu = menu;
        menu.setSynchronizer(new ContainerSynchronizer() {
            public void sendSlotChange(AbstractContainerMenu from, int slot, ItemStack stack) {
                if (client.containerMenu != null && client.containerMenu.containerId == from.containerId) client.containerMenu.setItem(slot, 0, stack);
            }

            public void sendDataChange(AbstractContainerMenu from, int id, int value) {
                if (client.containerMenu != null && client.containerMenu.containerId == from.containerId) client.containerMenu.setData(id, value);
            }
        });
        return OptionalInt.of(menu.containerId);
    }
}
