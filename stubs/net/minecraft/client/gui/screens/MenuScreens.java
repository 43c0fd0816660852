// Stand-in for Minecraft's MenuScreens: the screen registered for each menu type, and the client's
// opening of a menu that the server opened.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MenuScreens {
    private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

    /** Called by RegisterMenuScreensEvent; a second screen for one menu type is refused. */
    public static <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void register(MenuType<? extends M> type, ScreenConstructor<M, U> factory) {
        if (SCREENS.putIfAbsent(type, factory) != null) throw new IllegalStateException("Duplicate registration for " + type);
    }

    /**
     * The client's side of a menu the server opened: its copy of the menu made by the menu type
     * from empty opening data, becoming the player's menu, and the registered screen shown for it.
     */
    @SuppressWarnings("unchecked")
    public static <T extends AbstractContainerMenu> void create(MenuType<T> type, Minecraft minecraft, int containerId, Component title) {
        ScreenConstructor<T, ?> factory = (ScreenConstructor<T, ?>) SCREENS.get(type);
        // This stub throws for an unregistered menu type, unlike Minecraft, which only logs a
        // warning and opens no screen.
        if (factory == null) throw new IllegalStateException("No screen registered for menu type " + type);
        LocalPlayer player = minecraft.player;
        T menu = type.create(containerId, player.getInventory(), new RegistryFriendlyByteBuf());
        player.containerMenu = menu;
        minecraft.setScreen(factory.create(menu, player.getInventory(), title));
    }

    @FunctionalInterface
    public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen & MenuAccess<T>> {
        U create(T menu, Inventory inventory, Component title);
    }
}
