// Example host: does the game's part for the mod, then prints tooltips with its key up, then held.
package net.minecraft.client.main;

import com.lordador.betterblocktooltip.BetterBlockTooltip;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.lwjgl.glfw.GLFW;

public class Main {
    /**
     * Minecraft's Main launches the game; this one only loads the mod's translations, starts the
     * mod, prints its key mappings and prints three tooltips twice, with left shift up on the
     * first pass and held on the second.
     */
    public static void main(String[] args) throws Exception {
        // As Forge does: the mod's translations, then its @Mod class.
        Language.load("betterblocktooltip");
        new BetterBlockTooltip(new FMLJavaModLoadingContext());
        List<KeyMapping> keyMappings = new ArrayList<>();
        RegisterKeyMappingsEvent.BUS.post(new RegisterKeyMappingsEvent(keyMappings));
        keyMappings.forEach(keyMapping -> System.out.println("Key mapping: " + keyMapping.getName() + " = " + keyMapping.saveString()));

        Block ironOre = BuiltInRegistries.BLOCK.register("iron_ore", new Block(new BlockState(3F, 3F, 0.6F, 0, true, false,
                NoteBlockInstrument.BASEDRUM, false, true)), "mineable/pickaxe", "needs_stone_tool");
        Block shortGrass = BuiltInRegistries.BLOCK.register("short_grass", new Block(new BlockState(0F, 0F, 0.6F, 0, false, true,
                NoteBlockInstrument.HARP, true, false)));
        Minecraft.getInstance().level = new ClientLevel();
        for (String state : List.of("up", "held")) {
            System.out.println("\nKey " + state + ":");
            print(new BlockItem(ironOre), "Iron Ore", "minecraft:iron_ore");
            print(new BlockItem(shortGrass), "Short Grass");
            print(new Item(), "Stick", "minecraft:stick");
            Minecraft.getInstance().getWindow().keysDown.add(GLFW.GLFW_KEY_LEFT_SHIFT);
        }
    }

    private static void print(Item item, String... lines) {
        List<Component> tooltip = new ArrayList<>();
        for (String line : lines) {
            tooltip.add(Component.literal(line));
        }
        ItemTooltipEvent.BUS.post(new ItemTooltipEvent(new ItemStack(item), tooltip));
        tooltip.forEach(line -> System.out.println("  " + line.getString()));
        System.out.println();
    }
}
