/*
 * Checks that the game's resources are complete. Data generation runs once into a temp directory.
 * Translation keys are gathered from the generated JSON and from the code: the creative tab, the
 * table's menu title, every mod item and the templates' texts. en_us.json must give each key a
 * non-blank text and hold no other entries. Texture names are gathered from the generated models,
 * the armour equipment layers and what the table's screen draws, and each one must map to a png on
 * the classpath.
 */
package com.melvofen.toolsntiers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvofen.toolsntiers.block.ModBlocks;
import com.melvofen.toolsntiers.item.ModArmorTiers;
import com.melvofen.toolsntiers.item.ModCreativeTab;
import com.melvofen.toolsntiers.screen.gilded_smithing.GildedSmithingMenu;
import com.melvofen.toolsntiers.screen.gilded_smithing.GildedSmithingScreen;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SmithingTemplateItem;
import net.minecraft.world.item.equipment.EquipmentAsset;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The resources the game reads: names for every key in use, and every texture that is named. */
class ResourcesTest {
    /**
     * Static, so the runData method fills it once for all tests in the class.
     */
    @TempDir
    static Path data;

    @BeforeAll
    static void runData() {
        TestHost.loader().runData(data);
    }

    private static JsonElement resource(String path) throws IOException {
        // Reads from the classpath under /assets/toolsntiers/. The assertNotNull below reports the
        // missing path instead of letting the reader throw.
        var stream = ResourcesTest.class.getResourceAsStream("/assets/toolsntiers/" + path);
        assertNotNull(stream, path);
        try (var reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }

    /**
     * Walks the JSON depth-first and adds the values of every key named field. A primitive value
     * is added as a string. An object value adds each of its values, so {"a":"x","b":"y"} adds x
     * and y. Any other value under that key, and all other entries, are searched further down.
     */
    private static void collect(JsonElement json, String field, List<String> into) {
        if (json.isJsonArray()) json.getAsJsonArray().forEach(element -> collect(element, field, into));
        // Primitives and nulls hold no keys, so the walk stops here.
        if (!json.isJsonObject()) return;
        json.getAsJsonObject().entrySet().forEach(entry -> {
            if (entry.getKey().equals(field) && entry.getValue().isJsonPrimitive()) into.add(entry.getValue().getAsString());
            else if (entry.getKey().equals(field) && entry.getValue().isJsonObject())
                entry.getValue().getAsJsonObject().entrySet().forEach(texture -> into.add(texture.getValue().getAsString()));
            else collect(entry.getValue(), field, into);
        });
    }

    /**
     * Gathers values from every .json file under root, in the order the files are walked.
     * Duplicates are kept, so callers use distinct() where needed.
     */
    private static List<String> collect(Path root, String field) throws IOException {
        List<String> values = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".json")).toList())
                collect(JsonParser.parseString(Files.readString(file)), field, values);
        }
        return values;
    }

    @Test
    void everyTranslationKeyInUseHasAnEnglishText() throws IOException {
        List<String> keys = collect(data, "translate");
        // The generated data uses "translate" exactly 22 times, duplicates included. Adding or
        // removing one anywhere changes this count.
        assertEquals(22, keys.size());
        keys.add(ModCreativeTab.TOOLSNTIERS_TAB.get().getDisplayName().getKey());
        // Asks the table's block state for its menu provider with a null level and position, to
        // read the title key of the screen.
        keys.add(ModBlocks.GILDED_SMITHING_TABLE.get().defaultBlockState().getMenuProvider(null, null).getDisplayName().getKey());
        for (Identifier id : BuiltInRegistries.ITEM.keySet()) {
            if (!id.getNamespace().equals("toolsntiers")) continue;
            Item item = BuiltInRegistries.ITEM.getValue(id);
            keys.add(item.getDescriptionId());
            if (item instanceof SmithingTemplateItem template) {
                // Only hover lines in the mod's own key space are added. The vanilla heading lines
                // use keys this lang file does not hold.
                template.appendHoverText(line -> { if (line.getKey().startsWith("item.toolsntiers")) keys.add(line.getKey()); });
                keys.add(template.getBaseSlotDescription().getKey());
                keys.add(template.getAdditionSlotDescription().getKey());
            }
        }
        JsonObject lang = resource("lang/en_us.json").getAsJsonObject();
        for (String key : keys) assertTrue(lang.has(key) && !lang.get(key).getAsString().isBlank(), key);
        // Together with the loop above, this equality means lang holds no unused entries. It also
        // requires keys to have no duplicates, since a repeated key would make keys longer than
        // lang.
        assertEquals(keys.size(), lang.size());
    }

    @Test
    void everyTextureThatIsNamedExists() throws IOException {
        List<String> textures = collect(data.resolve("assets/toolsntiers/models"), "textures");
        // The generated models name 47 distinct textures.
        assertEquals(47, textures.stream().distinct().count());
        for (ResourceKey<EquipmentAsset> asset : List.of(ModArmorTiers.REINFORCED_GOLD_KEY, ModArmorTiers.OBSIDIAN_KEY, ModArmorTiers.ECHO_KEY)) {
            JsonObject layers = resource("equipment/" + asset.identifier().getPath() + ".json").getAsJsonObject().getAsJsonObject("layers");
            for (String layer : List.of("humanoid", "humanoid_leggings")) {
                List<String> named = new ArrayList<>();
                collect(layers.get(layer), "texture", named);
                // Each layer must name exactly one texture.
                assertEquals(1, named.size(), layer);
                // Rewrites "ns:name" to "ns:entity/equipment/<layer>/name", so a humanoid layer
                // naming toolsntiers:echo checks toolsntiers:entity/equipment/humanoid/echo.
                named.forEach(texture -> textures.add(texture.replace(":", ":entity/equipment/" + layer + "/")));
            }
        }
        Player player = new Player(new ClientLevel(), 0, 0, 0);
        GuiGraphics graphics = new GuiGraphics();
        // The screen is rendered with a client-side player and ContainerLevelAccess.NULL, so it
        // needs no table in a world.
        new GildedSmithingScreen(new GildedSmithingMenu(0, player.getInventory(), ContainerLevelAccess.NULL), player.getInventory(), Component.literal("")).render(graphics, 0, 0, 0f);
        graphics.getDrawn().stream().filter(id -> id.getNamespace().equals("toolsntiers"))
                .forEach(id -> textures.add(id.toString().replace("textures/", "").replace(".png", "")));
        // 47 model textures, plus 3 armour assets times 2 layers, plus 1 gui texture, gives 54
        // distinct names.
        assertEquals(47 + 6 + 1, textures.stream().distinct().count());
        for (String texture : textures) {
            Identifier id = Identifier.parse(texture);
            // ns:path is looked up as /assets/ns/textures/path.png on the classpath.
            assertNotNull(ResourcesTest.class.getResource("/assets/" + id.getNamespace() + "/textures/" + id.getPath() + ".png"), texture);
        }
    }
}
