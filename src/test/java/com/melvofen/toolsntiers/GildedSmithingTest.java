/*
 * Drives the gilded smithing table end to end against a running server built from generated data.
 * Data generation runs once into a shared temp directory. Before each test a server starts from
 * that data, the table is placed at TABLE, and a player uses it, which leaves the table's menu as
 * the player's open container. The helpers fill the input slots by index and broadcast the
 * changes, so the client's copy of the menu matches the server's. Other helpers take the result,
 * find loaded recipes by path and read their generated JSON. The tests check crafting, slot
 * filters, the error state, input use, component carry-over, the client-level refusal, menu
 * validity and the recipe codecs.
 */
package com.melvofen.toolsntiers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvofen.toolsntiers.block.ModBlocks;
import com.melvofen.toolsntiers.item.ModItems;
import com.melvofen.toolsntiers.recipe.GildedSmithingRecipe;
import com.melvofen.toolsntiers.recipe.GildedSmithingRecipeInput;
import com.melvofen.toolsntiers.screen.gilded_smithing.GildedSmithingMenu;
import com.melvofen.toolsntiers.screen.gilded_smithing.GildedSmithingScreen;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GildedSmithingTest {
    /**
     * The table's fixed position. The player stands two blocks south of it, and the level event
     * expected after crafting (1044@0,64,0) carries these coordinates.
     */
    private static final BlockPos TABLE = new BlockPos(0, 64, 0);
    /**
     * The sprite the screen draws when the menu reports a recipe error. The tests look for it
     * among the ids that GuiGraphics recorded.
     */
    private static final Identifier ERROR_SPRITE = Identifier.withDefaultNamespace("container/smithing/error");
    /**
     * Static, so one directory serves the whole class: dataRun fills it once and every startServer
     * and recipeJson call reads from it.
     */
    @TempDir
    static Path data;
    private ServerLevel level;
    private ServerPlayer player;

    /**
     * Runs before any server starts, so the recipes that startServer loads and recipeJson reads
     * already exist.
     */
    @BeforeAll
    static void dataRun() {
        TestHost.loader().runData(data);
    }

    /** A fresh server with the table placed, and a player beside it who uses it. */
    @BeforeEach
    void useTheTable() {
        level = TestHost.loader().startServer(data);
        level.setBlock(TABLE, ModBlocks.GILDED_SMITHING_TABLE.get().defaultBlockState());
        player = new ServerPlayer(level, 0.5, 64, 2.5);
        // Clicks the top face of the table with an empty hand. SUCCESS must come back because
        // every helper and test after this one casts player.containerMenu to the table's menu.
        assertEquals(InteractionResult.SUCCESS, level.getBlockState(TABLE).useWithoutItem(level, player,
                new BlockHitResult(new Vec3(0.5, 65, 0.5), Direction.UP, TABLE, false)));
    }

    /**
     * The server-side menu. The cast throws ClassCastException if using the table opened anything
     * else.
     */
    private GildedSmithingMenu menu() {
        return (GildedSmithingMenu) player.containerMenu;
    }

    /**
     * The client's copy of the same menu. The tests compare it with menu() to check that changes
     * reached the client.
     */
    private GildedSmithingMenu clientMenu() {
        return (GildedSmithingMenu) Minecraft.getInstance().player.containerMenu;
    }

    private static ItemStack stack(Item item, int count) {
        return new ItemStack(item, count);
    }

    /** Puts the stacks into the input slots in order, then syncs the client as a server tick does. */
    private void fill(ItemStack... stacks) {
        // stacks[i] goes into slot i, so the arguments must follow the slot order (template, the
        // two bases, then the addition). Fewer stacks leave the later slots empty. Whatever
        // safeInsert could not place is ignored.
        for (int slot = 0; slot < stacks.length; slot++) menu().getSlot(slot).safeInsert(stacks[slot]);
        // Without this broadcast, clientMenu() and the screen would still show the old slots and
        // result.
        menu().broadcastChanges();
    }

    private ItemStack takeResult() {
        // Takes a single result with this player as the taker. The taking is what uses up the
        // inputs and makes the recipe known to the player (the check on getKnownRecipes relies on
        // this).
        return menu().getSlot(GildedSmithingMenu.RESULT_SLOT).safeTake(1, 1, player);
    }

    private RecipeHolder<?> loaded(String name) {
        // Matches on the path alone, ignoring the namespace, and returns the first match.
        // orElseThrow fails the test if no loaded recipe has that path.
        return level.recipeAccess().getRecipes().stream().filter(holder -> holder.id().identifier().getPath().equals(name)).findFirst().orElseThrow();
    }

    private JsonObject recipeJson(String name) throws IOException {
        Identifier id = loaded(name).id().identifier();
        // For a recipe id ns:p this reads data/ns/recipe/p.json from the data generation output,
        // which is the file the server loaded the recipe from.
        return JsonParser.parseString(Files.readString(data.resolve("data/" + id.getNamespace() + "/recipe/" + id.getPath() + ".json"))).getAsJsonObject();
    }

    @Test
    void usingTheTableOpensTheMenuOnBothSidesAndCraftsAnEchoPiece() {
        // Equal container ids show that the client opened the menu the server sent, not a menu of
        // its own.
        assertEquals(menu().containerId, clientMenu().containerId);
        GildedSmithingScreen screen = assertInstanceOf(GildedSmithingScreen.class, Minecraft.getInstance().screen);
        assertSame(clientMenu(), screen.getMenu());
        assertEquals("container.toolsntiers.gilded_smithing", screen.getTitle().getKey());
        assertTrue(menu().stillValid(player));

        fill(stack(ModItems.FORGE_UPGRADE_SMITHING_TEMPLATE.get(), 1), stack(ModItems.OBSIDIAN_PICKAXE.get(), 1),
                stack(Items.NETHERITE_PICKAXE, 1), stack(Items.ECHO_SHARD, 1));
        // Read from the client menu, so this shows that the server's result was synced by fill's
        // broadcast.
        assertTrue(clientMenu().getSlot(GildedSmithingMenu.RESULT_SLOT).getItem().is(ModItems.ECHO_PICKAXE.get()));
        ItemStack taken = takeResult();

        assertTrue(taken.is(ModItems.ECHO_PICKAXE.get()));
        // The loop runs from 0 to RESULT_SLOT, so it treats every input slot as lying below the
        // result slot. Each input held a count of 1, so all of them end up empty.
        for (int slot = 0; slot <= GildedSmithingMenu.RESULT_SLOT; slot++) assertFalse(menu().getSlot(slot).hasItem());
        // Exactly one level event must be recorded: code 1044 at the table's position. Any other
        // event would change the joined string.
        assertEquals("1044@0,64,0", String.join(" ", level.getLevelEvents()));
        // The obsidian pickaxe sat in the second slot, so the recipe credited to the player is the
        // _obase one, and it is the only recipe the player knows.
        assertEquals(List.of(loaded("echo_pickaxe_gs_obase")), player.getKnownRecipes());
    }

    @Test
    void aSlotRefusesWhatItsFilterDoesNotHold() {
        // Each stack is paired by index with a slot that must refuse it, ending with the obsidian
        // pickaxe, which is refused by the addition slot.
        ItemStack[] wrong = {stack(Items.ECHO_SHARD, 1), stack(Items.DIAMOND, 1), stack(Items.GOLDEN_PICKAXE, 1),
                stack(ModItems.OBSIDIAN_PICKAXE.get(), 1)};
        for (int slot = 0; slot < wrong.length; slot++) {
            // safeInsert returns what it could not place, so a count of 1 means the slot took
            // nothing.
            assertEquals(1, menu().getSlot(slot).safeInsert(wrong[slot]).getCount());
            assertFalse(menu().getSlot(slot).hasItem());
        }
        assertFalse(menu().getSlot(GildedSmithingMenu.RESULT_SLOT).mayPlace(stack(ModItems.ECHO_PICKAXE.get(), 1)));
    }

    @Test
    void onlyFourFilledInputsWithoutARecipeAreAnErrorAndTheScreenShowsIt() {
        // Only three inputs are given, so the addition slot stays empty.
        fill(stack(ModItems.FORGE_UPGRADE_SMITHING_TEMPLATE.get(), 1), stack(ModItems.OBSIDIAN_PICKAXE.get(), 1),
                stack(Items.NETHERITE_AXE, 1));
        GuiGraphics partial = new GuiGraphics();
        ((GildedSmithingScreen) Minecraft.getInstance().screen).render(partial, 0, 0, 0f);
        // With an input slot still empty, a missing recipe is not yet an error, and the check on
        // the next line confirms the screen does not draw the error sprite.
        assertFalse(menu().hasRecipeError());
        assertFalse(partial.getDrawn().contains(ERROR_SPRITE));

        // Filling the fourth slot completes the inputs. Since no recipe takes a netherite axe with
        // an obsidian pickaxe, the menu now reports an error.
        menu().getSlot(GildedSmithingMenu.ADDITIONAL_SLOT).safeInsert(stack(Items.ECHO_SHARD, 1));
        menu().broadcastChanges();
        GuiGraphics full = new GuiGraphics();
        ((GildedSmithingScreen) Minecraft.getInstance().screen).render(full, 0, 0, 0f);
        assertTrue(menu().hasRecipeError());
        // The error flag reaches the client through the broadcast, and the screen reads it from
        // there.
        assertTrue(clientMenu().hasRecipeError());
        // The screen draws exactly two things, in this order: its background texture, then the
        // error sprite.
        assertEquals("[toolsntiers:textures/gui/gilded_smithing/gilded_smithing.png, " + ERROR_SPRITE + "]", full.getDrawn().toString());
    }

    @Test
    void takingTheResultUsesOneOfEachInputAndLeavesTheRest() {
        // Counts 3 and 5 on the template and the shard show the consumption: after one take they
        // read 2 and 4. Each base had a count of 1, so both bases end up empty.
        fill(stack(ModItems.FORGE_UPGRADE_SMITHING_TEMPLATE.get(), 3), stack(ModItems.OBSIDIAN_PICKAXE.get(), 1),
                stack(Items.NETHERITE_PICKAXE, 1), stack(Items.ECHO_SHARD, 5));
        assertTrue(takeResult().is(ModItems.ECHO_PICKAXE.get()));
        assertEquals(2, menu().getSlot(GildedSmithingMenu.TEMPLATE_SLOT).getItem().getCount());
        assertFalse(menu().getSlot(GildedSmithingMenu.BASE_UPPER_SLOT).hasItem());
        assertFalse(menu().getSlot(GildedSmithingMenu.BASE_LOWER_SLOT).hasItem());
        assertEquals(4, menu().getSlot(GildedSmithingMenu.ADDITIONAL_SLOT).getItem().getCount());
        assertFalse(menu().getSlot(GildedSmithingMenu.RESULT_SLOT).hasItem());
        // With the bases gone the inputs are no longer all filled, so the error flag stays off.
        assertFalse(menu().hasRecipeError());
    }

    @Test
    void theResultKeepsTheUpperBasesComponentsNotTheLowers() {
        ItemStack obsidian = stack(ModItems.OBSIDIAN_PICKAXE.get(), 1);
        obsidian.setDamageValue(7);
        ItemStack netherite = stack(Items.NETHERITE_PICKAXE, 1);
        netherite.setDamageValue(300);
        // copy() keeps the originals intact so that they can be inserted again, in swapped slots,
        // for the second craft.
        fill(stack(ModItems.FORGE_UPGRADE_SMITHING_TEMPLATE.get(), 2), obsidian.copy(), netherite.copy(), stack(Items.ECHO_SHARD, 2));
        // The upper base had damage 7 and the lower base 300. The result gets 7, so it takes its
        // components from the upper base.
        assertEquals(7, takeResult().getDamageValue());

        // After the first take, 1 template and 1 shard are still in place, so putting the bases
        // back in swapped order is enough for a second craft, and this time the result gets 300.
        menu().getSlot(GildedSmithingMenu.BASE_UPPER_SLOT).safeInsert(netherite.copy());
        menu().getSlot(GildedSmithingMenu.BASE_LOWER_SLOT).safeInsert(obsidian.copy());
        assertEquals(300, takeResult().getDamageValue());
    }

    @Test
    void aRecipeNeverMatchesOnTheClientLevel() {
        // The _nbase recipe expects the netherite pickaxe as the upper base, and the input below
        // follows that order: template, netherite, obsidian, shard.
        GildedSmithingRecipe recipe = (GildedSmithingRecipe) loaded("echo_pickaxe_gs_nbase").value();
        GildedSmithingRecipeInput input = new GildedSmithingRecipeInput(stack(ModItems.FORGE_UPGRADE_SMITHING_TEMPLATE.get(), 1),
                stack(Items.NETHERITE_PICKAXE, 1), stack(ModItems.OBSIDIAN_PICKAXE.get(), 1), stack(Items.ECHO_SHARD, 1));
        assertTrue(recipe.matches(input, level));
        // The same recipe and input give false on a ClientLevel, so matching only happens on the
        // server.
        assertFalse(recipe.matches(input, new ClientLevel()));
    }

    @Test
    void theMenuIsNoLongerValidOnceTheTableIsGone() {
        // Replacing the table with air is enough to make the open menu invalid for the player.
        level.setBlock(TABLE, Blocks.AIR.defaultBlockState());
        assertFalse(menu().stillValid(player));
    }

    @Test
    void aRecipeRoundTripsThroughBothCodecsAndOneWithoutItsBaseIsRefused() throws IOException {
        JsonObject json = recipeJson("echo_pickaxe_gs_obase");
        GildedSmithingRecipe recipe = GildedSmithingRecipe.MAP_CODEC.decode(json);
        JsonObject encoded = new JsonObject();
        // "type" is copied from the file ahead of encoding, so the comparison covers the codec's
        // own fields against the file's other fields.
        encoded.addProperty("type", json.get("type").getAsString());
        GildedSmithingRecipe.MAP_CODEC.encode(recipe, encoded);
        // Decoding and then re-encoding must reproduce the generated JSON exactly.
        assertEquals(json, encoded);

        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
        GildedSmithingRecipe.STREAM_CODEC.encode(buf, recipe);
        JsonObject synced = new JsonObject();
        synced.addProperty("type", json.get("type").getAsString());
        // A round trip through the network codec, rendered back to JSON, must give the same recipe
        // as the file.
        GildedSmithingRecipe.MAP_CODEC.encode(GildedSmithingRecipe.STREAM_CODEC.decode(buf), synced);
        assertEquals(json, synced);

        json.addProperty("show_notification", false);
        // An explicit show_notification value is read as given.
        assertFalse(GildedSmithingRecipe.MAP_CODEC.decode(json).showNotification());
        // Without "base" the required field fails to decode, and the stub's MapCodec puts "No key
        // base" in its message.
        json.remove("base");
        assertTrue(assertThrows(IllegalArgumentException.class, () -> GildedSmithingRecipe.MAP_CODEC.decode(json))
                .getMessage().contains("No key base"));
    }
}
