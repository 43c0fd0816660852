// Stand-in for Minecraft's ModelTemplates: the vanilla parent models this mod's models use.
package net.minecraft.client.data.models.model;

public class ModelTemplates {
    public static final ModelTemplate CUBE = new ModelTemplate("minecraft:block/cube", "");
    /**
     * Required slots are not listed or checked, unlike in Minecraft.
     */
    public static final ModelTemplate CUBE_ALL = new ModelTemplate("minecraft:block/cube_all", "");
    public static final ModelTemplate FLAT_ITEM = new ModelTemplate("minecraft:item/generated", "");
    public static final ModelTemplate FLAT_HANDHELD_ITEM = new ModelTemplate("minecraft:item/handheld", "");
    public static final ModelTemplate SPEAR_IN_HAND = new ModelTemplate("minecraft:item/spear_in_hand", "_in_hand");
}
