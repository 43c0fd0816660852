/*
 * Boots the mod once through TestHost, then checks what the boot left in the game's registries:
 * counts and order of the mod's entries, the stats each tier gives its items, piglin behaviour,
 * template hover text, pairing of each block with its item, creative tab order, the client setup
 * log and the config screen factory. Most tests build item ids from the TIERS prefixes and piece
 * names, so one misnamed item fails the lookup or the cast for that id.
 */
package com.melvofen.toolsntiers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melvofen.toolsntiers.block.ModBlocks;
import com.melvofen.toolsntiers.item.ModCreativeTab;
import com.melvofen.toolsntiers.item.ModItems;
import com.melvofen.toolsntiers.recipe.ModRecipes;
import com.melvofen.toolsntiers.screen.ModMenuTypes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SmithingTemplateItem;
import net.minecraft.world.level.block.Block;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.registries.DeferredItem;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ToolsNTiersTest {
    /**
     * Space-separated id prefixes, split where needed. The order is fixed: the rows of the armour
     * table and the creative tab list both follow it.
     */
    private static final String TIERS = "reinforced_golden obsidian echo";

    @BeforeAll
    static void boot() {
        // TestHost caches the loader, so the boot happens only once even when several test classes
        // call this.
        TestHost.loader();
    }

    private static List<String> ids(java.util.Set<Identifier> ids) {
        // Keeps the ids in the mod's namespace and returns their paths in the order the set
        // iterates. The block list check compares against a list, so it depends on that order.
        return ids.stream().filter(id -> id.getNamespace().equals("toolsntiers")).map(Identifier::getPath).toList();
    }

    private static Item item(String path) {
        return BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("toolsntiers", path));
    }

    @Test
    void loadingRegistersEveryPartOnTheModBus() {
        // 30 tier pieces (3 tiers times 10 pieces), 6 block items, 2 materials and 3 templates
        // make 41.
        assertEquals(41, ids(BuiltInRegistries.ITEM.keySet()).size());
        assertEquals(List.of("obsidian_ore", "bedrock_ore", "deepslate_obsidian_ore", "deepslate_bedrock_ore", "nether_bedrock_ore", "gilded_smithing_table"),
                ids(BuiltInRegistries.BLOCK.keySet()));
        assertSame(ModCreativeTab.TOOLSNTIERS_TAB.get(), BuiltInRegistries.CREATIVE_MODE_TAB.getValue(Identifier.fromNamespaceAndPath("toolsntiers", "toolsntiers_tab")));
        assertEquals(List.of("gilded_smithing"), ids(BuiltInRegistries.RECIPE_SERIALIZER.keySet()));
        assertSame(ModRecipes.GILDED_SMITHING_TYPE.get(), BuiltInRegistries.RECIPE_TYPE.getValue(ModRecipes.GILDED_SMITHING_TYPE.getId()));
        assertSame(ModMenuTypes.GILDED_SMITHING_MENU.get(), BuiltInRegistries.MENU.getValue(Identifier.fromNamespaceAndPath("toolsntiers", "gilded_smithing_menu")));
    }

    @Test
    void itemsCarryTheStatsOfTheirTier() {
        Item axe = ModItems.OBSIDIAN_AXE.get();
        assertEquals(1500, axe.properties().durability());
        assertEquals(8.0f, axe.properties().attackDamage());
        assertEquals(Rarity.RARE, axe.properties().rarity());
        assertFalse(axe.properties().isFireResistant());
        Item sword = ModItems.ECHO_SWORD.get();
        assertEquals(3000, sword.properties().durability());
        assertEquals(9.0f, sword.properties().attackDamage());
        assertTrue(sword.properties().isFireResistant());
        assertEquals(Rarity.EPIC, sword.properties().rarity());
        assertEquals(Rarity.UNCOMMON, ModItems.REINFORCED_GOLD_SPEAR.get().properties().rarity());
        Item helmet = ModItems.ECHO_HELMET.get();
        assertEquals(5, helmet.properties().armor());
        assertEquals(11 * 40, helmet.properties().durability());
        // every echo piece resists fire, no other does
        for (Identifier id : BuiltInRegistries.ITEM.keySet())
            if (id.getNamespace().equals("toolsntiers"))
                assertEquals(id.getPath().startsWith("echo_"), BuiltInRegistries.ITEM.getValue(id).properties().isFireResistant(), id.toString());
    }

    @Test
    void armourDefenseFollowsMakeDefenseBootsFirstOrder() {
        // Rows follow TIERS and columns follow helmet, chestplate, leggings, boots. For example,
        // obsidian_leggings must have an armor value of expected[1][2] = 5.
        int[][] expected = {{2, 5, 3, 1}, {2, 6, 5, 2}, {5, 10, 8, 5}};
        String[] tiers = TIERS.split(" ");
        for (int tier = 0; tier < 3; tier++) {
            String[] pieces = {"helmet", "chestplate", "leggings", "boots"};
            for (int piece = 0; piece < 4; piece++)
                assertEquals(expected[tier][piece], item(tiers[tier] + "_" + pieces[piece]).properties().armor(), tiers[tier] + "_" + pieces[piece]);
        }
    }

    @Test
    void everyHoeAddsNoDamageWhateverItsTierBonus() {
        // Every hoe adds 0.0 attack damage in each tier, while axes of two tiers give 12.0 and
        // 6.0, so the tier's bonus does not reach the hoe.
        for (String tier : TIERS.split(" ")) assertEquals(0.0f, item(tier + "_hoe").properties().attackDamage(), tier);
        assertEquals(12.0f, ModItems.ECHO_AXE.get().properties().attackDamage());
        assertEquals(6.0f, ModItems.REINFORCED_GOLD_AXE.get().properties().attackDamage());
    }

    @Test
    void toolsAndArmourAreGoldToPiglins() {
        for (String tier : TIERS.split(" "))
            for (String piece : "sword pickaxe shovel axe hoe spear helmet chestplate leggings boots".split(" "))
                assertTrue(item(tier + "_" + piece).isPiglinCurrency(new ItemStack(item(tier + "_" + piece))), tier + "_" + piece);
        // Passes null as the wearer.
        assertTrue(ModItems.ECHO_BOOTS.get().makesPiglinsNeutral(new ItemStack(ModItems.ECHO_BOOTS), null));
        // A material item, by contrast, is not piglin currency.
        assertFalse(ModItems.OBSIDIAN_SHARD.get().isPiglinCurrency(new ItemStack(ModItems.OBSIDIAN_SHARD)));
    }

    @Test
    void templatesShowWhatTheyApplyToAndTake() {
        for (DeferredItem<Item> template : List.of(ModItems.GOLD_UPGRADE_SMITHING_TEMPLATE, ModItems.OBSIDIAN_UPGRADE_SMITHING_TEMPLATE, ModItems.FORGE_UPGRADE_SMITHING_TEMPLATE)) {
            List<Component> lines = new ArrayList<>();
            ((SmithingTemplateItem) template.get()).appendHoverText(lines::add);
            String prefix = "item.toolsntiers." + template.getId().getPath();
            // Four lines in this order: the vanilla applies_to heading, the template's own
            // applies_to, the vanilla ingredients heading, then the template's own ingredients.
            // For the forge template the prefix is
            // item.toolsntiers.forge_upgrade_smithing_template.
            assertEquals(List.of("item.minecraft.smithing_template.applies_to", prefix + ".applies_to", "item.minecraft.smithing_template.ingredients", prefix + ".ingredients"),
                    lines.stream().map(Component::getKey).toList());
        }
    }

    @Test
    void eachBlockHasItsBlockItem() {
        for (Identifier id : BuiltInRegistries.BLOCK.keySet()) {
            if (!id.getNamespace().equals("toolsntiers")) continue;
            Block block = BuiltInRegistries.BLOCK.getValue(id);
            // Every mod block needs a BlockItem under the same id. Anything else at that id makes
            // the cast throw.
            BlockItem item = (BlockItem) BuiltInRegistries.ITEM.getValue(id);
            assertSame(block, item.getBlock());
            assertSame(item, block.asItem());
            // Block items take their description id from the block, so for obsidian_ore it is
            // block.toolsntiers.obsidian_ore.
            assertEquals("block.toolsntiers." + id.getPath(), item.getDescriptionId());
        }
        // Asking the deferred holder for the item gives the same item as asking the block itself.
        assertSame(ModBlocks.GILDED_SMITHING_TABLE.get().asItem(), ModBlocks.GILDED_SMITHING_TABLE.asItem());
    }

    @Test
    void creativeTabShowsItsEntriesInOrder() {
        CreativeModeTab tab = ModCreativeTab.TOOLSNTIERS_TAB.get();
        assertSame(ModItems.OBSIDIAN_PICKAXE.get(), tab.getIconItem().getItem());
        assertEquals("creativetab.toolsntiers.toolsntiers_tab", tab.getDisplayName().getKey());
        // The 6 blocks come first, then 2 materials and 3 templates.
        List<String> expected = new ArrayList<>(List.of("obsidian_ore", "bedrock_ore", "deepslate_obsidian_ore", "deepslate_bedrock_ore", "nether_bedrock_ore",
                "gilded_smithing_table", "bedrock_piece", "obsidian_shard", "gold_upgrade_smithing_template", "obsidian_upgrade_smithing_template",
                "forge_upgrade_smithing_template"));
        // Tools are grouped by tier, so obsidian_shovel comes right after reinforced_golden_hoe.
        for (String tier : TIERS.split(" ")) for (String tool : "shovel pickaxe axe hoe".split(" ")) expected.add(tier + "_" + tool);
        // Weapons are grouped by kind across the tiers: all three swords, then all three spears.
        for (String weapon : "sword spear".split(" ")) for (String tier : TIERS.split(" ")) expected.add(tier + "_" + weapon);
        for (String tier : TIERS.split(" ")) for (String piece : "helmet chestplate leggings boots".split(" ")) expected.add(tier + "_" + piece);
        // The whole list must match both in content and in order: 11 + 12 + 6 + 12 = 41 entries.
        assertEquals(expected, tab.getDisplayItems().stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath()).toList());
    }

    @Test
    void clientSetupLogsThePlayerAndTheModListOpensTheConfigScreen() {
        // bootLog holds what the boot wrote to System.err, which TestHost captured. "Dev" is the
        // name TestHost passes to startClient, so this line shows the setup echoing that name.
        assertTrue(TestHost.bootLog().contains("HELLO FROM CLIENT SETUP"));
        assertTrue(TestHost.bootLog().contains("MINECRAFT NAME >> Dev"));
        ModContainer container = TestHost.loader().getContainer("toolsntiers");
        // Any screen can serve as the parent here, because the test only checks that the config
        // screen keeps this exact instance.
        Screen modList = new ConfigurationScreen(new ModContainer(), null);
        // orElseThrow fails the test if the mod's container has no config screen factory.
        Screen screen = container.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(container, modList);
        assertSame(container, ((ConfigurationScreen) screen).getMod());
        assertSame(modList, ((ConfigurationScreen) screen).getParent());
    }
}
