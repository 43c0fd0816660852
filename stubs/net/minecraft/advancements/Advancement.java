// Stand-in for Minecraft's Advancement, kept as JSON; every criterion of its Builder is required.
package net.minecraft.advancements;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.function.Consumer;

import net.minecraft.advancements.triggers.Criterion;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.ItemLike;

public record Advancement(JsonObject json) {
    public static class Builder {
        private final JsonObject json = new JsonObject();
        private final JsonObject criteria = new JsonObject();
        private final JsonArray requirements = new JsonArray();

        public static Builder advancement() {
            return new Builder();
        }

        public Builder parent(AdvancementHolder parent) {
            json.addProperty("parent", parent.id().toString());
            return this;
        }

        public Builder display(ItemLike icon, Component title, Component description, Identifier background,
                AdvancementType type, boolean showToast, boolean announceChat, boolean hidden) {
            JsonObject display = new JsonObject();
            display.add("icon", Criterion.json("id", BuiltInRegistries.ITEM.getKey(icon.asItem()).toString()));
            // Only the translation key of title and description is written in this stub;
            // Minecraft's builder serializes the whole component, with its style and arguments.
            display.add("title", Criterion.json("translate", title.getKey()));
            display.add("description", Criterion.json("translate", description.getKey()));
            if (background != null) display.addProperty("background", background.toString());
            display.addProperty("frame", type.name().toLowerCase());
            display.addProperty("show_toast", showToast);
            display.addProperty("announce_to_chat", announceChat);
            display.addProperty("hidden", hidden);
            json.add("display", display);
            return this;
        }

        public Builder addCriterion(String name, Criterion<?> criterion) {
            criteria.add(name, criterion.toJson());
            JsonArray requirement = new JsonArray();
            requirement.add(name);
            requirements.add(requirement);
            return this;
        }

        public AdvancementHolder save(Consumer<AdvancementHolder> output, Identifier id) {
            json.add("criteria", criteria);
            json.add("requirements", requirements);
            AdvancementHolder holder = new AdvancementHolder(id, new Advancement(json));
            output.accept(holder);
            return holder;
        }
    }
}
