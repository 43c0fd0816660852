package com.melvofen.toolsntiers.screen.gilded_smithing;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;

/**
 * The gilded smithing table's screen: its background, and vanilla's smithing error icon over the
 * arrow while the menu reports a recipe error.
 */
public class GildedSmithingScreen extends AbstractContainerScreen<GildedSmithingMenu> {
    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("toolsntiers", "textures/gui/gilded_smithing/gilded_smithing.png");
    /**
     * Vanilla's sprite, looked up in the default namespace.
     */
    private static final Identifier ERROR_SPRITE = Identifier.withDefaultNamespace("container/smithing/error");

    public GildedSmithingScreen(GildedSmithingMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        // The texture sheet is 256 by 256. Only its top-left imageWidth by imageHeight region is
        // drawn, at the panel's origin.
        graphics.blit(RenderPipelines.GUI_TEXTURED, TEXTURE, this.leftPos, this.topPos, 0.0F, 0.0F, this.imageWidth, this.imageHeight, 256, 256);
        // The client never looks up recipes, so the error comes from the flag the server syncs.
        if (this.menu.hasRecipeError()) {
            // A 28 by 21 sprite at offset (65, 46) from the panel's origin, over the arrow.
            graphics.blitSprite(RenderPipelines.GUI_TEXTURED, ERROR_SPRITE, this.leftPos + 65, this.topPos + 46, 28, 21);
        }
    }
}
