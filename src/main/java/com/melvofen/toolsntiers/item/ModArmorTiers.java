/*
 * Declares equipment-asset keys in the "toolsntiers" namespace and three armor materials that
 * point at them, using makeDefense to turn per-slot numbers into a map. Static fields initialise
 * in textual order, so the keys must stay above the materials; otherwise a material would capture
 * a null key.
 */
package com.melvofen.toolsntiers.item;

import com.google.common.collect.Maps;
import com.melvofen.toolsntiers.tags.ModTags;

import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAsset;

public class ModArmorTiers {
    public static final ResourceKey<? extends Registry<EquipmentAsset>> ROOT = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("equipment_asset"));
    public static final ResourceKey<EquipmentAsset> REINFORCED_GOLD_KEY = ResourceKey.create(ROOT, Identifier.fromNamespaceAndPath("toolsntiers", "reinforced_gold"));
    public static final ResourceKey<EquipmentAsset> OBSIDIAN_KEY = ResourceKey.create(ROOT, Identifier.fromNamespaceAndPath("toolsntiers", "obsidian"));
    public static final ResourceKey<EquipmentAsset> ECHO_KEY = ResourceKey.create(ROOT, Identifier.fromNamespaceAndPath("toolsntiers", "echo"));

    /*
    Armor Value Variables
     */
    private static Map<ArmorType, Integer> makeDefense(int boots, int leggings, int chestplate, int helmet, int body) {
        // The parameter order is boots, leggings, chestplate, helmet, then body. For example,
        // makeDefense(1, 3, 5, 2, 7) yields helmet 2 and chestplate 5. Map.of rejects duplicate
        // keys, and the EnumMap copy iterates in ArmorType declaration order.
        return Maps.newEnumMap(Map.of(ArmorType.BOOTS, boots, ArmorType.LEGGINGS, leggings, ArmorType.CHESTPLATE, chestplate, ArmorType.HELMET, helmet, ArmorType.BODY, body));
    }

    /**
     * Arguments run durability multiplier, defense map, enchantability, equip sound, toughness,
     * knockback resistance, repair tag and asset key. Reinforced gold gets zero toughness and
     * knockback resistance.
     */
    public static final ArmorMaterial REINFORCED_GOLD_ARMOR = new ArmorMaterial(30, makeDefense(1, 3, 5, 2, 7), 25, SoundEvents.ARMOR_EQUIP_GOLD, 0.0f, 0.0f, ModTags.Items.REPAIRS_REINFORCED_GOLD, REINFORCED_GOLD_KEY);
    public static final ArmorMaterial OBSIDIAN_ARMOR = new ArmorMaterial(35, makeDefense(2, 5, 6, 2, 10), 25, SoundEvents.ARMOR_EQUIP_GOLD, 1.0f, 0.1f, ModTags.Items.REPAIRS_OBSIDIAN, OBSIDIAN_KEY);
    /**
     * Echo is the top tier in every numeric field: durability 40, toughness 4.0 and knockback
     * resistance 0.2. It is also the only material using the netherite equip sound.
     */
    public static final ArmorMaterial ECHO_ARMOR = new ArmorMaterial(40, makeDefense(5, 8, 10, 5, 20), 30, SoundEvents.ARMOR_EQUIP_NETHERITE, 4.0f, 0.2f, ModTags.Items.REPAIRS_ECHO, ECHO_KEY);
}
