// Stand-in for Minecraft's AdvancementHolder: an advancement and the id it was saved under.
package net.minecraft.advancements;

import net.minecraft.resources.Identifier;

public record AdvancementHolder(Identifier id, Advancement value) {
}
