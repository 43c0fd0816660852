package com.melvofen.toolsntiers;

import com.melvofen.toolsntiers.screen.ModMenuTypes;
import com.melvofen.toolsntiers.screen.gilded_smithing.GildedSmithingScreen;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

// This class will not load on dedicated servers. Accessing client side code from here is safe.
@Mod(value = "toolsntiers", dist = Dist.CLIENT)
// You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
@EventBusSubscriber(modid = "toolsntiers", value = Dist.CLIENT)
public class ToolsNTiersClient {
    /**
     * Runs only on the client distribution, so registering a config screen here never touches
     * dedicated server classes.
     */
    public ToolsNTiersClient(ModContainer container) {
        // Allows NeoForge to create a config screen for this mod's configs.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        ToolsNTiers.LOGGER.info("HELLO FROM CLIENT SETUP");
        // Minecraft.getInstance() is safe to call only because this class is client-only; the user
        // name is logged once at setup.
        ToolsNTiers.LOGGER.info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());
    }

    @SubscribeEvent
    static void registerScreens(RegisterMenuScreensEvent event) {
        event.register(ModMenuTypes.GILDED_SMITHING_MENU.get(), GildedSmithingScreen::new);
    }
}
