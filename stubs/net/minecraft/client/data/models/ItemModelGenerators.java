// Stand-in for Minecraft's ItemModelGenerators: writes item models, and the item files that use them.
package net.minecraft.client.data.models;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.function.BiConsumer;

import net.minecraft.client.data.models.model.ModelTemplate;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.client.data.models.model.TextureMapping;
import net.minecraft.client.data.models.model.TextureSlot;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.EquipmentAsset;

public class ItemModelGenerators {
    public static final Identifier TRIM_PREFIX_HELMET = Identifier.withDefaultNamespace("trims/items/helmet_trim");
    public static final Identifier TRIM_PREFIX_CHESTPLATE = Identifier.withDefaultNamespace("trims/items/chestplate_trim");
    public static final Identifier TRIM_PREFIX_LEGGINGS = Identifier.withDefaultNamespace("trims/items/leggings_trim");
    public static final Identifier TRIM_PREFIX_BOOTS = Identifier.withDefaultNamespace("trims/items/boots_trim");
    private final BiConsumer<Item, String> itemModelOutput;
    private final BiConsumer<Identifier, JsonObject> modelOutput;

    /** itemModelOutput takes an item and the JSON of its item model. */
    public ItemModelGenerators(BiConsumer<Item, String> itemModelOutput, BiConsumer<Identifier, JsonObject> modelOutput) {
        this.itemModelOutput = itemModelOutput;
        this.modelOutput = modelOutput;
    }

    /** The item's texture <ns>:item/<path> on the template. */
    public void generateFlatItem(Item item, ModelTemplate template) {
        itemModelOutput.accept(item, plainModel(createFlat(item, template)));
    }

    /** The flat model in the GUI, on the ground and in frames; the in-hand spear model elsewhere. */
    public void generateSpear(Item item) {
        itemModelOutput.accept(item, """
                {"type": "minecraft:select", "property": "minecraft:display_context", "cases": [{"when": ["gui", "ground", "fixed", "on_shelf"],
                "model": %s}], "fallback": %s}""".formatted(plainModel(createFlat(item, ModelTemplates.FLAT_ITEM)), plainModel(createFlat(item, ModelTemplates.SPEAR_IN_HAND))));
    }

    /** The plain model (the trim variants are left out here). */
    public void generateTrimmableItem(Item item, ResourceKey<EquipmentAsset> equipmentAsset, Identifier trimPrefix, boolean dyeable) {
        generateFlatItem(item, ModelTemplates.FLAT_ITEM);
    }

    private Identifier createFlat(Item item, ModelTemplate template) {
        Identifier model = BuiltInRegistries.ITEM.getKey(item).withPrefix("item/").withSuffix(template.suffix());
        return template.create(model, new TextureMapping().put(TextureSlot.LAYER0, model), modelOutput);
    }

    static String plainModel(Identifier model) {
        return "{\"type\": \"minecraft:model\", \"model\": \"" + model + "\"}";
    }

    static JsonObject itemFile(String itemModel) {
        return JsonParser.parseString("{\"model\": " + itemModel + "}").getAsJsonObject();
    }
}
