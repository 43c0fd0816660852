package com.melvofen.toolsntiers.screen;

import com.melvofen.toolsntiers.screen.gilded_smithing.GildedSmithingMenu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Opening a menu names its registered type, so each menu needs its entry here.
 */
public class ModMenuTypes {
    /**
     * Menu types register under the toolsntiers namespace.
     */
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, "toolsntiers");

    /**
     * The client builds its copy of the menu through the (int, Inventory, RegistryFriendlyByteBuf)
     * constructor.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<GildedSmithingMenu>> GILDED_SMITHING_MENU =
            MENUS.register("gilded_smithing_menu", () -> IMenuTypeExtension.create(GildedSmithingMenu::new));

    /**
     * Must be called once from the mod constructor with the mod event bus.
     */
    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
