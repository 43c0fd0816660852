package com.melvofen.toolsntiers;

import com.melvofen.toolsntiers.block.ModBlocks;
import com.melvofen.toolsntiers.item.ModCreativeTab;
import com.melvofen.toolsntiers.item.ModItems;
import com.melvofen.toolsntiers.recipe.ModRecipes;
import com.melvofen.toolsntiers.screen.ModMenuTypes;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// The value here must match the mod id in META-INF/neoforge.mods.toml
@Mod("toolsntiers")
public class ToolsNTiers {
    public static final Logger LOGGER = LoggerFactory.getLogger(ToolsNTiers.class);

    /**
     * The loader builds this with the mod event bus; every DeferredRegister of the mod is attached
     * to it here, once.
     */
    public ToolsNTiers(IEventBus modEventBus, ModContainer modContainer) {
        // Each call attaches one DeferredRegister to the mod bus. Its entries are created only
        // when the bus fires registration, so a register left out here never registers its
        // entries.
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModCreativeTab.register(modEventBus);
        ModRecipes.register(modEventBus);
        ModMenuTypes.register(modEventBus);
    }
}
