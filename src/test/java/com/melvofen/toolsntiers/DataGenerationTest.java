/*
 * Runs the mod's data generation once into a shared temporary folder and checks what it wrote:
 * file counts per provider, the gilded recipes, tier tags, a chest loot table, the advancement
 * tree, the worldgen chain, and each block's drop. Two more tests build their own generator in a
 * separate folder. Each feeds it one bad input, a reused recipe id or a biome modifier without its
 * placed features, and expects the run to throw IllegalStateException. The shared-folder tests
 * depend on runData having filled out first, and the read helpers resolve paths against that
 * folder.
 */
package com.melvofen.toolsntiers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvofen.toolsntiers.block.ModBlocks;
import com.melvofen.toolsntiers.datagen.ModRecipeProvider;
import com.melvofen.toolsntiers.item.ModItems;
import com.melvofen.toolsntiers.recipe.GildedSmithingRecipe;
import com.melvofen.toolsntiers.recipe.GildedSmithingRecipeInput;
import com.melvofen.toolsntiers.worldgen.ModBiomeModifiers;
import com.melvofen.toolsntiers.worldgen.ModConfiguredFeatures;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Data generation: one run writes the mod's data; the host's rules fail a broken run. */
class DataGenerationTest {
    @TempDir
    static Path out;
    /**
     * Provider name to the number of files it reported writing, as returned by runData.
     */
    static Map<String, Integer> written;

    @BeforeAll
    static void runData() {
        // TestHost.loader() supplies the loaded mod; the run happens once for the whole class.
        written = TestHost.loader().runData(out);
    }

    @Test
    void aDataRunWritesTheModsData() throws IOException {
        try (Stream<Path> files = Files.walk(out)) {
            // The count of regular files on disk must equal the sum of the per-provider counts, so
            // no provider writes files it does not report.
            assertEquals(files.filter(Files::isRegularFile).count(), written.values().stream().mapToInt(Integer::intValue).sum());
        }
        // Exactly eight providers report; the map is printed on failure. Each must also have
        // written at least one file.
        assertEquals(8, written.size(), written.toString());
        written.forEach((provider, count) -> assertTrue(count > 0, provider));

        // The 20 gilded recipes decode back to their echo pieces, each made two ways.
        List<GildedSmithingRecipe> gilded;
        try (Stream<Path> files = Files.walk(out.resolve("data"))) {
            // Only files directly in a folder named recipe are read, and only those of the gilded
            // smithing type are decoded.
            gilded = files.filter(file -> file.getParent().getFileName().toString().equals("recipe")).map(DataGenerationTest::read)
                    .filter(json -> json.get("type").getAsString().equals("toolsntiers:gilded_smithing"))
                    .map(GildedSmithingRecipe.MAP_CODEC::decode).toList();
        }
        ItemStack none = ItemStack.EMPTY;
        // assemble with four empty stacks is used only to read each recipe's result item. Grouping
        // by that item must give each of the ten echo items a count of 2, so 20 recipes in all and
        // no other result.
        assertEquals(Stream.of(ModItems.ECHO_SWORD, ModItems.ECHO_PICKAXE, ModItems.ECHO_SHOVEL, ModItems.ECHO_AXE, ModItems.ECHO_HOE,
                ModItems.ECHO_SPEAR, ModItems.ECHO_HELMET, ModItems.ECHO_CHESTPLATE, ModItems.ECHO_LEGGINGS, ModItems.ECHO_BOOTS)
                .collect(Collectors.toMap(item -> item.get(), item -> 2L)),
                gilded.stream().collect(Collectors.groupingBy(recipe -> recipe.assemble(new GildedSmithingRecipeInput(none, none, none, none)).getItem(), Collectors.counting())));

        // Each tier tag holds its ten tools and armour pieces.
        Map.of("r_gold_tool", "reinforced_golden_", "obsidian_tool", "obsidian_", "echo_tool", "echo_").forEach((tag, prefix) -> {
            // distinct drops repeated ids before counting, so the tag must name ten different
            // items.
            List<Identifier> values = read("data/toolsntiers/tags/item/" + tag + ".json").getAsJsonArray("values").asList().stream()
                    .map(value -> Identifier.parse(value.getAsString())).distinct().toList();
            assertEquals(10, values.size(), tag);
            // Each id's path must start with the tier prefix, and the item it names must have
            // durability above zero.
            values.forEach(id -> assertTrue(id.getPath().startsWith(prefix) && BuiltInRegistries.ITEM.getValue(id).properties().durability() > 0, id.toString()));
        });

        // The forge template: one roll, template against nine empty, so 1 in 10.
        JsonObject forge = read("data/toolsntiers/loot_table/loot_tables/chests/forge_template_loot.json");
        assertEquals("minecraft:chest", forge.get("type").getAsString());
        assertEquals(1, forge.getAsJsonArray("pools").size());
        JsonObject pool = forge.getAsJsonArray("pools").get(0).getAsJsonObject();
        assertEquals(1.0, pool.get("rolls").getAsDouble());
        // Entries without a name are keyed by their type, as the empty entries are, and a missing
        // weight counts as 1. For example, the template at weight 1 beside empty at weight 9 gives
        // 1 in 10 per roll.
        Map<String, Integer> weights = pool.getAsJsonArray("entries").asList().stream().map(JsonElement::getAsJsonObject).collect(Collectors.toMap(
                e -> e.has("name") ? e.get("name").getAsString() : e.get("type").getAsString(), e -> e.has("weight") ? e.get("weight").getAsInt() : 1));
        assertEquals(Map.of("toolsntiers:forge_upgrade_smithing_template", 1, "minecraft:empty", 9), weights);

        // The advancement tree: the gold, obsidian and forge chain, side branches off root, echo leaves.
        Map<String, String> parents;
        try (Stream<Path> files = Files.list(out.resolve("data/toolsntiers/advancement/toolsntiers"))) {
            // Each advancement file maps to its parent with the toolsntiers:toolsntiers/ prefix
            // stripped, or to an empty string when it has none, which only the root should have.
            parents = files.collect(Collectors.toMap(file -> file.getFileName().toString().replace(".json", ""),
                    file -> read(file).has("parent") ? read(file).get("parent").getAsString().replace("toolsntiers:toolsntiers/", "") : ""));
        }
        // The expected map is compared whole, so an extra or missing advancement fails as well as
        // a wrong parent.
        assertEquals(Map.ofEntries(Map.entry("root", ""), Map.entry("goldtemplate", "root"), Map.entry("goldtool", "goldtemplate"),
                Map.entry("obsidiantemplate", "goldtool"), Map.entry("obsidiantool", "obsidiantemplate"), Map.entry("forgetemplate", "obsidiantool"),
                Map.entry("bedrockpiece", "root"), Map.entry("obsidianshard", "root"), Map.entry("gildedsmithing", "root"),
                Map.entry("ascension", "forgetemplate"), Map.entry("ridiculous", "forgetemplate")), parents);

        // Each biome modifier names its placed feature, which places a written ore feature.
        Map.of("add_obsidian_ore", "obsidian_placed", "add_bedrock_ore", "bedrock_placed", "add_bedrock_nether_ore", "bedrock_nether_placed",
                "add_bedrock_nether_ore_upper", "bedrock_nether_placed_upper").forEach((modifier, placed) -> {
            // Follows the chain from each biome modifier to its placed feature, then to the
            // configured feature file that the placed feature names.
            JsonObject json = read("data/toolsntiers/neoforge/biome_modifier/" + modifier + ".json");
            assertEquals("toolsntiers:" + placed, json.get("features").getAsString(), modifier);
            Identifier feature = Identifier.parse(read("data/toolsntiers/worldgen/placed_feature/" + placed + ".json").get("feature").getAsString());
            assertTrue(Files.exists(out.resolve("data/toolsntiers/worldgen/configured_feature/" + feature.getPath() + ".json")), placed);
        });
    }

    @Test
    void eachOreDropsItsMaterialAndTheTableItself() {
        // Five ores and the table. The table's expected drop is its own block item, reached
        // through asItem.
        Map.of("obsidian_ore", ModItems.OBSIDIAN_SHARD.get(), "deepslate_obsidian_ore", ModItems.OBSIDIAN_SHARD.get(),
                "bedrock_ore", ModItems.BEDROCK_PIECE.get(), "deepslate_bedrock_ore", ModItems.BEDROCK_PIECE.get(),
                "nether_bedrock_ore", ModItems.BEDROCK_PIECE.get(), "gilded_smithing_table", ModBlocks.GILDED_SMITHING_TABLE.asItem())
                .forEach((block, drop) -> {
                    JsonObject table = read("data/toolsntiers/loot_table/blocks/" + block + ".json");
                    assertEquals("minecraft:block", table.get("type").getAsString());
                    // The entries of every pool are flattened, so a table with a second entry
                    // anywhere fails the single-item comparison below.
                    List<String> names = table.getAsJsonArray("pools").asList().stream().flatMap(pool -> pool.getAsJsonObject().getAsJsonArray("entries").asList().stream())
                            .map(entry -> entry.getAsJsonObject().get("name").getAsString()).toList();
                    assertEquals(List.of(BuiltInRegistries.ITEM.getKey(drop).toString()), names, block);
                });
    }

    @Test
    void aSecondRecipeUnderAUsedIdFailsTheRun(@TempDir Path dir) {
        // The returned loader is unused; the call is made before the generator touches the mod's
        // registered items.
        TestHost.loader();
        DataGenerator generator = new DataGenerator(dir);
        // A Runner subclass gives the provider a name and swaps in a ModRecipeProvider that saves
        // one recipe more.
        new GatherDataEvent.Client(generator).createProvider((output, lookup) -> new RecipeProvider.Runner(output, lookup) {
            @Override
            protected RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput recipes) {
                return new ModRecipeProvider(registries, recipes) {
                    @Override
                    protected void buildRecipes() {
                        // super.buildRecipes saves the mod's own recipes first. The extra recipe
                        // below then reuses an id the test expects to be taken already.
                        super.buildRecipes();
                        shaped(RecipeCategory.MISC, Items.DIAMOND).pattern("B").define('B', ModItems.BEDROCK_PIECE.get())
                                .unlockedBy("has_bedrock_piece", has(ModItems.BEDROCK_PIECE.get())).save(output, "echo_boots_gs_nbase");
                    }
                };
            }

            @Override
            public String getName() {
                return "Recipes twice";
            }
        });
        // Running must throw, and the message must name the reused id.
        assertTrue(assertThrows(IllegalStateException.class, generator::run).getMessage().contains("Duplicate recipe minecraft:echo_boots_gs_nbase"));
    }

    @Test
    void aBiomeModifierWhosePlacedFeatureWasNeverRegisteredFailsTheRun(@TempDir Path dir) {
        TestHost.loader();
        DataGenerator generator = new DataGenerator(dir);
        // The builder has no placed feature registry, yet the biome modifier bootstrap reads
        // placed features, so the run must fail naming the first key it cannot find.
        new GatherDataEvent.Client(generator).createDatapackRegistryObjects(new RegistrySetBuilder()
                .add(Registries.CONFIGURED_FEATURE, ModConfiguredFeatures::bootstrap)
                .add(NeoForgeRegistries.Keys.BIOME_MODIFIERS, ModBiomeModifiers::bootstrap));
        assertTrue(assertThrows(IllegalStateException.class, generator::run).getMessage().contains("toolsntiers:obsidian_placed"));
    }

    /**
     * Resolves against out, so it only works after runData has written there.
     */
    private static JsonObject read(String path) {
        return read(out.resolve(path));
    }

    private static JsonObject read(Path file) {
        try {
            return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        } catch (IOException e) {
            // Rethrown unchecked so read can be used inside the stream and map lambdas above.
            throw new UncheckedIOException(e);
        }
    }
}
