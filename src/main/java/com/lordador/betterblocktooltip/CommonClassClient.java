/*
 * Block items get extra tooltip lines. While the bound key is held, renderTooltip inserts a
 * dark-gray block of stats: hardness, blast resistance, tool tags, friction, light, collision,
 * note instrument and lava ignition. Otherwise it inserts a single hint line naming that key. Both
 * are placed before the line holding the block's registry id. Tool and tool-level text come from
 * the block's tags in the current client level's registries, so nothing is added while no level is
 * loaded. The static tooltipKey is the shared state: the mod class registers it, and a mixin
 * accessor reads its bound key so the physical key can be polled.
 */
package com.lordador.betterblocktooltip;

import com.mojang.blaze3d.platform.InputConstants;
import com.lordador.betterblocktooltip.mixin.AbstractBlockAccessor;
import com.lordador.betterblocktooltip.mixin.KeyMappingAccessor;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

import org.lwjgl.glfw.GLFW;

public class CommonClassClient {
    /**
     * Defaults to left shift. After the player rebinds it, isTooltipKeyPressed follows the new key
     * because it reads the mapping's current key field.
     */
    public static KeyMapping tooltipKey = new KeyMapping(
            "key.bullfighter.betterblocktooltip.open",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_LEFT_SHIFT,
            KeyMapping.Category.MISC
    );

    public static void init() {
    }

    /**
     * Returns unchanged for non-block items or when no client level exists, since the tag lookups
     * need the level's registries. Each remaining call makes one insertion at one index: either
     * the whole advanced list or the hint line.
     */
    public static void renderTooltip(ItemStack itemStack, List<Component> tooltipComponents) {
        if (!(itemStack.getItem() instanceof BlockItem blockItem)) {
            return;
        }

        Block block = blockItem.getBlock();
        Minecraft minecraft = Minecraft.getInstance();
        ClientLevel level = minecraft.level;
        if (level == null) {
            return;
        }

        int insertIndex = findTooltipInsertIndex(tooltipComponents, block);

        if (isTooltipKeyPressed(minecraft)) {
            List<Component> advancedTooltip = buildAdvancedTooltip(block, level);
            tooltipComponents.addAll(insertIndex, advancedTooltip);
            return;
        }

        tooltipComponents.add(insertIndex, getHintLine());
    }

    private static boolean isTooltipKeyPressed(Minecraft minecraft) {
        // Polls the window's raw key state for the mapping's currently bound key, so the result
        // reflects the physical key at the moment the tooltip is built.
        return InputConstants.isKeyDown(minecraft.getWindow(), ((KeyMappingAccessor) tooltipKey)._BetterBlockTooltip$getKey().getValue());
    }

    /**
     * Returns the first line whose text contains the block id, so new lines go just before it. For
     * example, ["Stone", "minecraft:stone"] gives 1. With no match the list size is returned and
     * the lines are appended.
     */
    private static int findTooltipInsertIndex(List<Component> tooltipComponents, Block block) {
        String blockIdentifier = BuiltInRegistries.BLOCK.getKey(block).toString();
        for (int i = 0; i < tooltipComponents.size(); i++) {
            if (tooltipComponents.get(i).getString().contains(blockIdentifier)) {
                return i;
            }
        }
        return tooltipComponents.size();
    }

    /**
     * Stat lines are framed by a blank line at each end, then every entry is restyled dark gray.
     * The MutableComponent cast holds because every entry here comes from Component.empty or
     * Component.literal.
     */
    private static List<Component> buildAdvancedTooltip(Block block, Level level) {
        List<Component> tooltipComponents = new ArrayList<>();
        tooltipComponents.add(Component.empty());
        tooltipComponents.add(text("Hardness: " + block.defaultDestroyTime()));
        tooltipComponents.add(text("Blast Resistance: " + block.getExplosionResistance()));

        List<String> requiredTool = getMineableTools(block, level);
        // Tool levels alone never produce a line; they only prefix the tool names when at least
        // one mineable tag exists.
        List<String> requiredToolLevel = getRequiredToolLevels(block, level);
        if (!requiredTool.isEmpty()) {
            // Judged from the default state only, so other states of the block are not considered.
            String correctTool = block.defaultBlockState().requiresCorrectToolForDrops() ? "Required" : "Optional";
            String toolLine = formatToolRequirement(correctTool, requiredTool, requiredToolLevel);
            tooltipComponents.add(text(toolLine));
        }

        // 0.6 is the ordinary block friction, so only differing values, such as ice's, are listed.
        if (block.getFriction() != 0.6F) {
            tooltipComponents.add(text("Slipperiness: " + block.getFriction()));
        }

        int luminance = block.defaultBlockState().getLightEmission();
        if (luminance != 0) {
            tooltipComponents.add(text("Luminance: " + luminance));
        }

        addCollisionInfo(block, tooltipComponents);

        tooltipComponents.add(text("Note Block Instrument: " + formatName(block.defaultBlockState().instrument().getSerializedName())));

        if (block.defaultBlockState().ignitedByLava()) {
            tooltipComponents.add(text("Burnable"));
        }

        tooltipComponents.add(Component.empty());
        tooltipComponents.replaceAll(component -> ((MutableComponent) component).withStyle(ChatFormatting.DARK_GRAY));
        return tooltipComponents;
    }

    /**
     * Adds at most one line. Solid non-replaceable blocks get nothing. Blocks without collision
     * get "Not collidable", plus " (Replaceable)" when replaceable. Collidable replaceable blocks
     * get "Replaceable".
     */
    private static void addCollisionInfo(Block block, List<Component> tooltipComponents) {
        boolean hasCollision = ((AbstractBlockAccessor) block)._BetterBlockTooltip$getHasCollision();
        boolean replaceable = block.defaultBlockState().canBeReplaced();
        if (hasCollision && !replaceable) {
            return;
        }

        if (!hasCollision) {
            tooltipComponents.add(text("Not collidable" + (replaceable ? " (Replaceable)" : "")));
        } else {
            tooltipComponents.add(text("Replaceable"));
        }
    }

    /**
     * Matches on the tag path only, so mineable/ tags from any namespace count; mineable/pickaxe
     * becomes Pickaxe.
     */
    private static List<String> getMineableTools(Block block, Level level) {
        List<String> requiredTools = new ArrayList<>();
        level.registryAccess()
                .lookupOrThrow(Registries.BLOCK)
                .wrapAsHolder(block)
                .tags()
                .filter(tagKey -> tagKey.location().getPath().startsWith("mineable/"))
                .forEach(tagKey -> requiredTools.add(formatName(tagKey.location().getPath().replace("mineable/", ""))));
        return requiredTools;
    }

    /**
     * Same walk as getMineableTools but for needs_ tags: needs_iron_tool becomes iron, then Iron.
     * Each replace call removes every occurrence, not just the prefix.
     */
    private static List<String> getRequiredToolLevels(Block block, Level level) {
        List<String> requiredToolLevel = new ArrayList<>();
        level.registryAccess()
                .lookupOrThrow(Registries.BLOCK)
                .wrapAsHolder(block)
                .tags()
                .filter(tagKey -> tagKey.location().getPath().startsWith("needs_"))
                .forEach(tagKey -> requiredToolLevel.add(formatName(tagKey.location().getPath().replace("needs_", "").replace("_tool", ""))));
        return requiredToolLevel;
    }

    private static String formatToolRequirement(String correctTool, List<String> tools, List<String> toolLevels) {
        // A single entry prints bare and several print in list form. Levels [Iron] and tools
        // [Pickaxe] with Required give "Required Tool: Iron Pickaxe", while tools [Axe, Hoe] give
        // "Required Tool: [Axe, Hoe]".
        String toolLevelText = toolLevels.isEmpty() ? "" : (toolLevels.size() == 1 ? toolLevels.get(0) : toolLevels.toString()) + " ";
        String toolText = tools.size() == 1 ? tools.get(0) : tools.toString();
        return correctTool + " Tool: " + toolLevelText + toolText;
    }

    /**
     * Splits on underscores, capitalizes each word and joins them with spaces, so note_block
     * becomes Note Block. The space placed before the first word is dropped by substring(1). Every
     * underscore-separated word must be non-empty, since charAt(0) is read on it.
     */
    private static String formatName(String input) {
        StringBuilder formattedName = new StringBuilder();
        for (String word : input.split("_")) {
            formattedName.append(" ")
                    .append(Character.toUpperCase(word.charAt(0)))
                    .append(word.substring(1));
        }
        return formattedName.substring(1);
    }

    private static Component getHintLine() {
        // If the saved key name has no translation, the key string comes back unchanged. The
        // key.keyboard. prefix is then stripped and the rest uppercased, so
        // key.keyboard.left.shift gives LEFT.SHIFT.
        String boundKeyName = Component.translatable(tooltipKey.saveString()).getString();
        if (boundKeyName.equals(tooltipKey.saveString())) {
            boundKeyName = tooltipKey.saveString().replace("key.keyboard.", "").toUpperCase();
        }

        // The resolved key name is passed as the first format argument of the hint translation.
        return Component.translatable("gui.bullfighter.betterblocktooltip.itemtooltip", boundKeyName)
                .withStyle(ChatFormatting.DARK_GRAY);
    }

    private static Component text(String text) {
        return Component.literal(text);
    }
}
