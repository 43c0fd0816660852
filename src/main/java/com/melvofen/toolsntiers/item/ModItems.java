/*
 * Declares the mod's tiered tools and armor, two plain items, and three smithing templates under
 * the toolsntiers namespace. Each static field hands a registry name and a factory lambda to the
 * shared ITEMS register. The register runs that lambda only when the item registry event fires,
 * passing in Item.Properties already keyed to that name. Tool stats come from the ModToolTiers
 * materials plus per-tool damage and speed offsets, and armor stats come from ModArmorTiers.
 * Nothing here exists until register has been called with the mod event bus.
 */
package com.melvofen.toolsntiers.item;

import com.melvofen.toolsntiers.item.custom.GoldItem;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SmithingTemplateItem;
import net.minecraft.world.item.equipment.ArmorType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    /**
     * Every field below is registered through this one register, so registry names become
     * toolsntiers:<name>. The "toolsntiers" segment in the templates' translation keys depends on
     * this namespace.
     */
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("toolsntiers");

    /**
     * registerSimpleItem builds a plain Item with default properties, so these two get no rarity
     * and no tool or armor components.
     */
    public static final DeferredItem<Item> OBSIDIAN_SHARD = ITEMS.registerSimpleItem("obsidian_shard");
    public static final DeferredItem<Item> BEDROCK_PIECE = ITEMS.registerSimpleItem("bedrock_piece");

    //Gold
    public static final DeferredItem<Item> REINFORCED_GOLD_SWORD = ITEMS.registerItem("reinforced_golden_sword",
            properties -> new GoldItem(properties.sword(ModToolTiers.REINFORCED_GOLD, 3f, -2.4f)
                    .rarity(Rarity.UNCOMMON)));

    /**
     * Sword, pickaxe and spear are GoldItem instances built on the vanilla Properties helpers.
     * Shovel, axe and hoe below use their vanilla classes with an anonymous subclass instead. The
     * pickaxe damage modifier is 1 plus the material bonus, 1 + 0 = 1 here, with -2.8 as its
     * attack speed offset.
     */
    public static final DeferredItem<Item> REINFORCED_GOLD_PICKAXE = ITEMS.registerItem("reinforced_golden_pickaxe",
            properties -> new GoldItem(properties.pickaxe(ModToolTiers.REINFORCED_GOLD, 1f, -2.8f)
                    .rarity(Rarity.UNCOMMON)));

    /**
     * isPiglinCurrency is a NeoForge item hook, and returning true lets piglins take this shovel
     * as barter currency. The same override is repeated on every shovel, axe and hoe in all three
     * tiers.
     */
    public static final DeferredItem<Item> REINFORCED_GOLD_SHOVEL = ITEMS.registerItem("reinforced_golden_shovel",
            properties -> new ShovelItem(ModToolTiers.REINFORCED_GOLD, 1.5F, -3f, properties
                    .rarity(Rarity.UNCOMMON)){
                // The stack argument is ignored, so every stack of this item counts, whatever its
                // damage or enchantments.
                @Override
                public boolean isPiglinCurrency(ItemStack stack) {
                    return true;
                }
            });

    /**
     * The axe damage offset of 6 plus the material bonus gives a modifier of 6 here, 8 for
     * obsidian (6 + 2) and 12 for echo (6 + 6). The attack speed offset of -3 is shared by every
     * shovel, axe and hoe.
     */
    public static final DeferredItem<Item> REINFORCED_GOLD_AXE = ITEMS.registerItem("reinforced_golden_axe",
            properties -> new AxeItem(ModToolTiers.REINFORCED_GOLD, 6.0F, -3f, properties
                    .rarity(Rarity.UNCOMMON)){
                @Override
                public boolean isPiglinCurrency(ItemStack stack) {
                    return true;
                }
            });

    /**
     * Hoe damage offsets cancel the material bonus: 0 + 0 here, -2 + 2 for obsidian and -6 + 6 for
     * echo. Every hoe therefore ends with a damage modifier of 0.
     */
    public static final DeferredItem<Item> REINFORCED_GOLD_HOE = ITEMS.registerItem("reinforced_golden_hoe",
            properties -> new HoeItem(ModToolTiers.REINFORCED_GOLD, 0.0F, -3f, properties
                    .rarity(Rarity.UNCOMMON)){
                @Override
                public boolean isPiglinCurrency(ItemStack stack) {
                    return true;
                }
            });

    /**
     * All three spears pass the same nine numbers, so they differ only through the material, the
     * rarity and, for echo, fire resistance.
     */
    public static final DeferredItem<Item> REINFORCED_GOLD_SPEAR = ITEMS.registerItem("reinforced_golden_spear",
            properties -> new GoldItem(properties.spear(ModToolTiers.REINFORCED_GOLD, 0.95f, 0.7f, 0.7f, 3.5F, 13.0F, 8.5F, 5.1F, 13.75F, 4.6F)
                    .rarity(Rarity.UNCOMMON)));

    //Obsidian
    public static final DeferredItem<Item> OBSIDIAN_SWORD = ITEMS.registerItem("obsidian_sword",
            properties -> new GoldItem(properties.sword(ModToolTiers.OBSIDIAN, 3f, -2.4f)
                    .rarity(Rarity.RARE)));

    /**
     * Swords in all tiers share 3 damage and -2.4 speed, so their modifiers follow the material
     * bonus: 3, 5 and 9 for bonuses 0, 2 and 6. This pickaxe takes -2.5 instead of the gold
     * pickaxe's -2.8, giving a faster swing, and the echo pickaxe also uses -2.5.
     */
    public static final DeferredItem<Item> OBSIDIAN_PICKAXE = ITEMS.registerItem("obsidian_pickaxe",
            properties -> new GoldItem(properties.pickaxe(ModToolTiers.OBSIDIAN, 1f, -2.5f)
                    .rarity(Rarity.RARE)));

    public static final DeferredItem<Item> OBSIDIAN_SHOVEL = ITEMS.registerItem("obsidian_shovel",
            properties -> new ShovelItem(ModToolTiers.OBSIDIAN, 1.5F, -3f, properties
                    .rarity(Rarity.RARE)){
                @Override
                public boolean isPiglinCurrency(ItemStack stack) {
                    return true;
                }
            });

    public static final DeferredItem<Item> OBSIDIAN_AXE = ITEMS.registerItem("obsidian_axe",
            properties -> new AxeItem(ModToolTiers.OBSIDIAN, 6.0F, -3f, properties
                    .rarity(Rarity.RARE)){
                @Override
                public boolean isPiglinCurrency(ItemStack stack) {
                    return true;
                }
            });

    public static final DeferredItem<Item> OBSIDIAN_HOE = ITEMS.registerItem("obsidian_hoe",
            properties -> new HoeItem(ModToolTiers.OBSIDIAN, -2.0F, -3f, properties
                    .rarity(Rarity.RARE)){
                @Override
                public boolean isPiglinCurrency(ItemStack stack) {
                    return true;
                }
            });

    /**
     * The spear numbers are identical to the gold spear's, so ModToolTiers.OBSIDIAN and RARE
     * rarity are the only differences.
     */
    public static final DeferredItem<Item> OBSIDIAN_SPEAR = ITEMS.registerItem("obsidian_spear",
            properties -> new GoldItem(properties.spear(ModToolTiers.OBSIDIAN, 0.95f, 0.7f, 0.7f, 3.5F, 13.0F, 8.5F, 5.1F, 13.75F, 4.6F)
                    .rarity(Rarity.RARE)));

    //Echo
    public static final DeferredItem<Item> ECHO_SWORD = ITEMS.registerItem("echo_sword",
            properties -> new GoldItem(properties.sword(ModToolTiers.ECHO, 3f, -2.4f)
                    .fireResistant().rarity(Rarity.EPIC)));

    /**
     * fireResistant keeps the dropped item from burning in fire or lava, and among the tools and
     * armor only the echo tier sets it. It chains before rarity because both calls return the same
     * Properties builder.
     */
    public static final DeferredItem<Item> ECHO_PICKAXE = ITEMS.registerItem("echo_pickaxe",
            properties -> new GoldItem(properties.pickaxe(ModToolTiers.ECHO, 1f, -2.5f)
                    .fireResistant().rarity(Rarity.EPIC)));

    public static final DeferredItem<Item> ECHO_SHOVEL = ITEMS.registerItem("echo_shovel",
            properties -> new ShovelItem(ModToolTiers.ECHO, 1.5F, -3f, properties
                    .fireResistant().rarity(Rarity.EPIC)){
                @Override
                public boolean isPiglinCurrency(ItemStack stack) {
                    return true;
                }
            });

    public static final DeferredItem<Item> ECHO_AXE = ITEMS.registerItem("echo_axe",
            properties -> new AxeItem(ModToolTiers.ECHO, 6.0F, -3f, properties
                    .fireResistant().rarity(Rarity.EPIC)){
                @Override
                public boolean isPiglinCurrency(ItemStack stack) {
                    return true;
                }
            });

    public static final DeferredItem<Item> ECHO_HOE = ITEMS.registerItem("echo_hoe",
            properties -> new HoeItem(ModToolTiers.ECHO, -6.0F, -3f, properties
                    .fireResistant().rarity(Rarity.EPIC)){
                @Override
                public boolean isPiglinCurrency(ItemStack stack) {
                    return true;
                }
            });

    /**
     * The echo spear adds fire resistance to the shared spear numbers, like every other echo item.
     */
    public static final DeferredItem<Item> ECHO_SPEAR = ITEMS.registerItem("echo_spear",
            properties -> new GoldItem(properties.spear(ModToolTiers.ECHO, 0.95f, 0.7f, 0.7f, 3.5F, 13.0F, 8.5F, 5.1F, 13.75F, 4.6F)
                    .fireResistant().rarity(Rarity.EPIC)));

    //Armor
    //Gold
    public static final DeferredItem<Item> REINFORCED_GOLD_HELMET = ITEMS.registerItem("reinforced_golden_helmet",
            properties -> new GoldItem(properties.humanoidArmor(ModArmorTiers.REINFORCED_GOLD_ARMOR, ArmorType.HELMET)
                    .rarity(Rarity.UNCOMMON)));

    /**
     * The armor pieces of a tier differ only in ArmorType. humanoidArmor derives the slot, defense
     * and durability from the armor material for that type.
     */
    public static final DeferredItem<Item> REINFORCED_GOLD_CHESTPLATE = ITEMS.registerItem("reinforced_golden_chestplate",
            properties -> new GoldItem(properties.humanoidArmor(ModArmorTiers.REINFORCED_GOLD_ARMOR, ArmorType.CHESTPLATE)
                    .rarity(Rarity.UNCOMMON)));

    public static final DeferredItem<Item> REINFORCED_GOLD_LEGGINGS = ITEMS.registerItem("reinforced_golden_leggings",
            properties -> new GoldItem(properties.humanoidArmor(ModArmorTiers.REINFORCED_GOLD_ARMOR, ArmorType.LEGGINGS)
                    .rarity(Rarity.UNCOMMON)));

    public static final DeferredItem<Item> REINFORCED_GOLD_BOOTS = ITEMS.registerItem("reinforced_golden_boots",
            properties -> new GoldItem(properties.humanoidArmor(ModArmorTiers.REINFORCED_GOLD_ARMOR, ArmorType.BOOTS)
                    .rarity(Rarity.UNCOMMON)));

    //Echo
    public static final DeferredItem<Item> ECHO_HELMET = ITEMS.registerItem("echo_helmet",
            properties -> new GoldItem(properties.humanoidArmor(ModArmorTiers.ECHO_ARMOR, ArmorType.HELMET)
                    .fireResistant().rarity(Rarity.EPIC)));

    /**
     * Echo armor pairs fire resistance with EPIC rarity, matching the echo tools.
     */
    public static final DeferredItem<Item> ECHO_CHESTPLATE = ITEMS.registerItem("echo_chestplate",
            properties -> new GoldItem(properties.humanoidArmor(ModArmorTiers.ECHO_ARMOR, ArmorType.CHESTPLATE)
                    .fireResistant().rarity(Rarity.EPIC)));

    public static final DeferredItem<Item> ECHO_LEGGINGS = ITEMS.registerItem("echo_leggings",
            properties -> new GoldItem(properties.humanoidArmor(ModArmorTiers.ECHO_ARMOR, ArmorType.LEGGINGS)
                    .fireResistant().rarity(Rarity.EPIC)));

    public static final DeferredItem<Item> ECHO_BOOTS = ITEMS.registerItem("echo_boots",
            properties -> new GoldItem(properties.humanoidArmor(ModArmorTiers.ECHO_ARMOR, ArmorType.BOOTS)
                    .fireResistant().rarity(Rarity.EPIC)));

    //Obsidian
    public static final DeferredItem<Item> OBSIDIAN_HELMET = ITEMS.registerItem("obsidian_helmet",
            properties -> new GoldItem(properties.humanoidArmor(ModArmorTiers.OBSIDIAN_ARMOR, ArmorType.HELMET)
                    .rarity(Rarity.RARE)));

    /**
     * Obsidian armor is RARE and, unlike echo, not fire resistant.
     */
    public static final DeferredItem<Item> OBSIDIAN_CHESTPLATE = ITEMS.registerItem("obsidian_chestplate",
            properties -> new GoldItem(properties.humanoidArmor(ModArmorTiers.OBSIDIAN_ARMOR, ArmorType.CHESTPLATE)
                    .rarity(Rarity.RARE)));

    public static final DeferredItem<Item> OBSIDIAN_LEGGINGS = ITEMS.registerItem("obsidian_leggings",
            properties -> new GoldItem(properties.humanoidArmor(ModArmorTiers.OBSIDIAN_ARMOR, ArmorType.LEGGINGS)
                    .rarity(Rarity.RARE)));

    public static final DeferredItem<Item> OBSIDIAN_BOOTS = ITEMS.registerItem("obsidian_boots",
            properties -> new GoldItem(properties.humanoidArmor(ModArmorTiers.OBSIDIAN_ARMOR, ArmorType.BOOTS)
                    .rarity(Rarity.RARE)));

    /**
     * The SmithingTemplateItem arguments are, in order: the applies-to and ingredients tooltip
     * lines (blue), the base and addition slot descriptions, the icons for the empty base slot,
     * the icons for the empty addition slot, and the properties. Each translation key needs an
     * entry in the language file, or the raw key is shown. The icons use the minecraft namespace
     * through withDefaultNamespace. The smithing screen cycles the nine base icons while that slot
     * is empty, and the addition slot shows only the ingot icon.
     */
    public static final DeferredItem<Item> GOLD_UPGRADE_SMITHING_TEMPLATE = ITEMS.registerItem("gold_upgrade_smithing_template",
            properties -> new SmithingTemplateItem(
                    Component.translatable("item.toolsntiers.gold_upgrade_smithing_template.applies_to").withStyle(ChatFormatting.BLUE),
                    Component.translatable("item.toolsntiers.gold_upgrade_smithing_template.ingredients").withStyle(ChatFormatting.BLUE),
                    Component.translatable("item.toolsntiers.gold_upgrade_smithing_template.base_slot_description"),
                    Component.translatable("item.toolsntiers.gold_upgrade_smithing_template.additions_slot_description"),
                    List.of(
                            Identifier.withDefaultNamespace("container/slot/helmet"),
                            Identifier.withDefaultNamespace("container/slot/chestplate"),
                            Identifier.withDefaultNamespace("container/slot/leggings"),
                            Identifier.withDefaultNamespace("container/slot/boots"),
                            Identifier.withDefaultNamespace("container/slot/hoe"),
                            Identifier.withDefaultNamespace("container/slot/axe"),
                            Identifier.withDefaultNamespace("container/slot/sword"),
                            Identifier.withDefaultNamespace("container/slot/shovel"),
                            Identifier.withDefaultNamespace("container/slot/pickaxe")
                    ),
                    List.of(Identifier.withDefaultNamespace("container/slot/ingot")),
                    properties.rarity(Rarity.UNCOMMON)
            )
    );

    /**
     * This template is laid out exactly like the gold one except for its obsidian_ translation
     * keys and RARE rarity. A change to the icon lists has to be repeated in all three templates.
     */
    public static final DeferredItem<Item> OBSIDIAN_UPGRADE_SMITHING_TEMPLATE = ITEMS.registerItem("obsidian_upgrade_smithing_template",
            properties -> new SmithingTemplateItem(
                    Component.translatable("item.toolsntiers.obsidian_upgrade_smithing_template.applies_to").withStyle(ChatFormatting.BLUE),
                    Component.translatable("item.toolsntiers.obsidian_upgrade_smithing_template.ingredients").withStyle(ChatFormatting.BLUE),
                    Component.translatable("item.toolsntiers.obsidian_upgrade_smithing_template.base_slot_description"),
                    Component.translatable("item.toolsntiers.obsidian_upgrade_smithing_template.additions_slot_description"),
                    List.of(
                            Identifier.withDefaultNamespace("container/slot/helmet"),
                            Identifier.withDefaultNamespace("container/slot/chestplate"),
                            Identifier.withDefaultNamespace("container/slot/leggings"),
                            Identifier.withDefaultNamespace("container/slot/boots"),
                            Identifier.withDefaultNamespace("container/slot/hoe"),
                            Identifier.withDefaultNamespace("container/slot/axe"),
                            Identifier.withDefaultNamespace("container/slot/sword"),
                            Identifier.withDefaultNamespace("container/slot/shovel"),
                            Identifier.withDefaultNamespace("container/slot/pickaxe")
                    ),
                    List.of(Identifier.withDefaultNamespace("container/slot/ingot")),
                    properties.rarity(Rarity.RARE)
            )
    );

    /**
     * The third copy of the same layout, with forge_ translation keys and EPIC rarity.
     */
    public static final DeferredItem<Item> FORGE_UPGRADE_SMITHING_TEMPLATE = ITEMS.registerItem("forge_upgrade_smithing_template",
            properties -> new SmithingTemplateItem(
                    Component.translatable("item.toolsntiers.forge_upgrade_smithing_template.applies_to").withStyle(ChatFormatting.BLUE),
                    Component.translatable("item.toolsntiers.forge_upgrade_smithing_template.ingredients").withStyle(ChatFormatting.BLUE),
                    Component.translatable("item.toolsntiers.forge_upgrade_smithing_template.base_slot_description"),
                    Component.translatable("item.toolsntiers.forge_upgrade_smithing_template.additions_slot_description"),
                    List.of(
                            Identifier.withDefaultNamespace("container/slot/helmet"),
                            Identifier.withDefaultNamespace("container/slot/chestplate"),
                            Identifier.withDefaultNamespace("container/slot/leggings"),
                            Identifier.withDefaultNamespace("container/slot/boots"),
                            Identifier.withDefaultNamespace("container/slot/hoe"),
                            Identifier.withDefaultNamespace("container/slot/axe"),
                            Identifier.withDefaultNamespace("container/slot/sword"),
                            Identifier.withDefaultNamespace("container/slot/shovel"),
                            Identifier.withDefaultNamespace("container/slot/pickaxe")
                    ),
                    List.of(Identifier.withDefaultNamespace("container/slot/ingot")),
                    properties.rarity(Rarity.EPIC)
            )
    );


    /**
     * Attaches ITEMS to the given bus so the factory lambdas run when the item registry fires.
     * Call it once, with the mod event bus, during mod construction. No DeferredItem above can be
     * resolved before that event.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
