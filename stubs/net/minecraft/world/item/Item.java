// Stand-in for Minecraft's Item, with NeoForge's piglin hooks. Properties keeps the stats that its
// helpers give (durability, attack damage and speed, armour), the rarity and fire resistance.
package net.minecraft.world.item;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    /** Each block's item, filled as block items are made. */
    static final Map<Block, Item> BY_BLOCK = new IdentityHashMap<>();
    private final Properties properties;

    public Item(Properties properties) {
        if (properties.id == null) throw new IllegalStateException("Item id not set");
        this.properties = properties;
    }

    public static Item byBlock(Block block) {
        return BY_BLOCK.get(block);
    }

    public Properties properties() {
        return properties;
    }

    public String getDescriptionId() {
        return "item." + properties.id.identifier().getNamespace() + "." + properties.id.identifier().getPath();
    }

    @Override
    public Item asItem() {
        return this;
    }

    /** NeoForge hook: whether piglins barter for this stack. */
    public boolean isPiglinCurrency(ItemStack stack) {
        // Always false in this stub; NeoForge's default is true for the gold ingot, the item
        // piglins barter for.
        return false;
    }

    /** NeoForge hook: whether wearing this stack keeps piglins neutral. */
    public boolean makesPiglinsNeutral(ItemStack stack, LivingEntity wearer) {
        // Always false in this stub; NeoForge's default is true for armour in the piglin-safe item
        // tag.
        return false;
    }

    public static class Properties {
        private ResourceKey<Item> id;
        private int durability;
        private float attackDamage;
        private float attackSpeed;
        private int armor;
        private Rarity rarity = Rarity.COMMON;
        private boolean fireResistant;

        public Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }

        /** A tool of the material: its durability, and its bonus added to the item's own damage. */
        Properties tool(ToolMaterial material, float attackDamage, float attackSpeed) {
            this.durability = material.durability();
            this.attackDamage = material.attackDamageBonus() + attackDamage;
            this.attackSpeed = attackSpeed;
            return this;
        }

        public Properties sword(ToolMaterial material, float attackDamage, float attackSpeed) {
            return tool(material, attackDamage, attackSpeed);
        }

        public Properties pickaxe(ToolMaterial material, float attackDamage, float attackSpeed) {
            return tool(material, attackDamage, attackSpeed);
        }

        /** A spear of the material; its timing and threshold numbers are kept by the host alone. */
        public Properties spear(ToolMaterial material, float swingSeconds, float damageMultiplier, float delaySeconds,
                float dismountMaxSeconds, float dismountMinSpeed, float knockbackMaxSeconds, float knockbackMinSpeed,
                float damageMaxSeconds, float damageMinSpeed) {
            return tool(material, 0.0f, 0.0f);
        }

        public Properties humanoidArmor(ArmorMaterial material, ArmorType type) {
            this.durability = type.getDurability(material.durability());
            this.armor = material.defense().get(type);
            return this;
        }

        public Properties rarity(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }

        public Properties fireResistant() {
            this.fireResistant = true;
            return this;
        }

        public int durability() { return durability; }
        public float attackDamage() { return attackDamage; }
        public float attackSpeed() { return attackSpeed; }
        public int armor() { return armor; }
        public Rarity rarity() { return rarity; }
        public boolean isFireResistant() { return fireResistant; }
    }
}
