/*
 * Runs the mod against the stub classes: the mod is started, key-mapping and tooltip events are
 * posted on the static buses, and each tooltip comes back as plain strings to compare. Tests share
 * static state: the Minecraft singleton's level and held-key set, CommonClassClient.tooltipKey,
 * the block registry and the bus listeners. Before each test, resetClient restores a level,
 * releases every key and rebinds left shift, so a test may change those three freely. Registered
 * blocks and listeners persist across tests.
 */
package com.lordador.betterblocktooltip;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BetterBlockTooltipTest {
    private static final Minecraft MINECRAFT = Minecraft.getInstance();
    /**
     * Registered when the class loads: a collidable, non-replaceable block that needs its tool,
     * tagged mineable/pickaxe, with friction 0.6 and light 0.
     */
    private static final Block STONE = block("stone", 0.6F, 0, true, false, true, "mineable/pickaxe");
    private static final String HINT = "|Hold Left Shift for block details";

    // The buses are static, so the mod starts once. The minecraft translations name left shift.
    @BeforeAll
    static void loadMod() throws Exception {
        Language.load("minecraft");
        Language.load(Constants.MOD_ID);
        new BetterBlockTooltip(new FMLJavaModLoadingContext());
    }

    @BeforeEach
    void resetClient() {
        // Fresh each time, since one test nulls it to hide the hint.
        MINECRAFT.level = new ClientLevel();
        MINECRAFT.getWindow().keysDown.clear();
        // Undoes the rebinding to G, because the mapping is one static shared by all tests.
        CommonClassClient.tooltipKey.setKey(new InputConstants.Key(GLFW.GLFW_KEY_LEFT_SHIFT));
    }

    // A server start adds no listeners, so only the client's key mapping registers.
    @Test
    void startRegistersTheKeyMappingOnTheClientOnly() {
        FMLEnvironment.dist = Dist.DEDICATED_SERVER;
        new BetterBlockTooltip(new FMLJavaModLoadingContext());
        FMLEnvironment.dist = Dist.CLIENT;
        List<KeyMapping> keyMappings = new ArrayList<>();
        // Had the server start added a listener, tooltipKey would be listed twice here.
        RegisterKeyMappingsEvent.BUS.post(new RegisterKeyMappingsEvent(keyMappings));
        assertEquals(List.of(CommonClassClient.tooltipKey), keyMappings);
        assertEquals("key.keyboard.left.shift", keyMappings.get(0).saveString());
        // A single hint line likewise shows there is no second tooltip listener.
        assertEquals(List.of(HINT), tooltip(new BlockItem(STONE)));
    }

    @Test
    void hintLineGoesAboveTheIdLineElseAtTheEndAndOnlyOnBlocksInALevel() {
        // Left shift is bound but not held, so block tooltips get only the hint.
        assertEquals(List.of("Stone", HINT, "minecraft:stone"), tooltip(new BlockItem(STONE), "Stone", "minecraft:stone"));
        assertEquals(List.of("Stone", HINT), tooltip(new BlockItem(STONE), "Stone"));
        assertEquals(List.of("Stick"), tooltip(new Item(), "Stick"));
        MINECRAFT.level = null;
        assertEquals(List.of("Stone"), tooltip(new BlockItem(STONE), "Stone"));
    }

    @Test
    void heldKeyShowsBlockDetailsAboveTheIdLine() {
        MINECRAFT.getWindow().keysDown.add(GLFW.GLFW_KEY_LEFT_SHIFT);
        // Details replace the hint between blank lines: hardness and resistance of 1.0 from
        // block(), Pickaxe from the tag with a tool required, and Harp. Friction 0.6, light 0,
        // collision and no replacing add no line.
        assertEquals(List.of("Stone", "|", "|Hardness: 1.0", "|Blast Resistance: 1.0", "|Required Tool: Pickaxe",
                "|Note Block Instrument: Harp", "|", "minecraft:stone"), tooltip(new BlockItem(STONE), "Stone", "minecraft:stone"));
    }

    @Test
    void reboundKeyFallsBackToItsRawNameAndTakesEffectAtOnce() {
        // Shift stays held, yet the hint names G and no details show, so each post reads the
        // mapping's current key.
        CommonClassClient.tooltipKey.setKey(new InputConstants.Key(GLFW.GLFW_KEY_G));
        MINECRAFT.getWindow().keysDown.add(GLFW.GLFW_KEY_LEFT_SHIFT);
        assertEquals(List.of("|Hold G for block details"), tooltip(new BlockItem(STONE)));
        MINECRAFT.getWindow().keysDown.add(GLFW.GLFW_KEY_G);
        // Two blank lines around hardness, resistance, tool and instrument; no title or id was
        // passed.
        assertEquals(6, tooltip(new BlockItem(STONE)).size());
    }

    @Test
    void toolLineNamesRequirementLevelAndTools() {
        // The needs_iron_tool tag puts Iron before the tool.
        assertTrue(details(block("iron_ore", 0.6F, 0, true, false, true, "mineable/pickaxe", "needs_iron_tool"))
                .contains("|Required Tool: Iron Pickaxe"));
        // With no required tool the line reads Optional, and two mineable tags print as a
        // bracketed list.
        assertTrue(details(block("dirt_path", 0.6F, 0, true, false, false, "mineable/axe", "mineable/shovel"))
                .contains("|Optional Tool: [Axe, Shovel]"));
    }

    @Test
    void otherLinesShowOffTheirDefaults() {
        // Here no collision plus replaceable merge into one line; friction 0.98 and light 15
        // differ from 0.6 and 0.
        assertTrue(details(block("glowing_grass", 0.98F, 15, false, true, false))
                .containsAll(List.of("|Slipperiness: 0.98", "|Luminance: 15", "|Not collidable (Replaceable)", "|Burnable")));
        assertTrue(details(block("sign", 0.6F, 0, false, false, false)).contains("|Not collidable"));
        assertTrue(details(block("snow", 0.6F, 0, true, true, false)).contains("|Replaceable"));
    }

    // Replaceable blocks burn; all sound a harp.
    private static Block block(String id, float friction, int light, boolean collision, boolean replaceable, boolean toolRequired, String... tags) {
        BlockState state = new BlockState(1F, 1F, friction, light, collision, replaceable, NoteBlockInstrument.HARP, replaceable, toolRequired);
        // Tag ids get the minecraft namespace, so mineable/pickaxe becomes
        // minecraft:mineable/pickaxe.
        return BuiltInRegistries.BLOCK.register(id, new Block(state), tags);
    }

    // Dark gray lines are marked with a leading |.
    private static List<String> tooltip(Item item, String... lines) {
        List<Component> tooltip = new ArrayList<>();
        for (String line : lines) {
            tooltip.add(Component.literal(line));
        }
        ItemTooltipEvent.BUS.post(new ItemTooltipEvent(new ItemStack(item), tooltip));
        // The cast holds because the stub's Component factories all return MutableComponent;
        // unstyled lines have a null style and get no mark.
        return tooltip.stream().map(line -> (((MutableComponent) line).getStyle() == ChatFormatting.DARK_GRAY ? "|" : "") + line.getString()).toList();
    }

    private static List<String> details(Block block) {
        // Stays held until resetClient clears it; adding it again is harmless.
        MINECRAFT.getWindow().keysDown.add(GLFW.GLFW_KEY_LEFT_SHIFT);
        return tooltip(new BlockItem(block));
    }
}
