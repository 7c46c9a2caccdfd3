/*
 * Mod entry point: builds the meter block, its block entity type and a creative tab as static
 * fields, then registers the block, block entity type and item under the tomboy_meter id and the
 * tab under tomboy_meter_group. It also adds the block to two existing creative tabs, hooks the
 * /tomboy commands, and sets each joining player's percentage from TomboyState. getStyledText is
 * the coloured percentage formatter shared by TomboyCommand and TomboyMeterBlockEntity.
 */
package com.example;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_4970;
import net.minecraft.class_5250;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TomboyMeter implements ModInitializer {
    public static final String MOD_ID = "tomboy-meter";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Built at class load, before onInitialize registers it; the settings carry a registry key
     * made from the same tomboy_meter id used for registration below.
     */
    public static final class_2248 TOMBOY_METER_BLOCK = new TomboyMeterBlock(class_4970.class_2251.method_9637()
            .method_9632(3.5f)
            .method_29292()
            .method_63500(class_5321.method_29179(class_7924.field_41254, class_2960.method_60655(MOD_ID, "tomboy_meter"))));

    /**
     * Ties TomboyMeterBlockEntity's constructor to the single block TOMBOY_METER_BLOCK; that
     * constructor reads this field back, so it is set before any meter block entity can be
     * created.
     */
    public static final class_2591<TomboyMeterBlockEntity> TOMBOY_METER_BLOCK_ENTITY_TYPE = 
            FabricBlockEntityTypeBuilder.create(TomboyMeterBlockEntity::new, TOMBOY_METER_BLOCK).build();

    /**
     * A dedicated tab whose icon and only entry are the meter block.
     */
    public static final class_1761 TOMBOY_METER_GROUP = FabricItemGroup.builder()
            .method_47320(() -> new class_1799(TOMBOY_METER_BLOCK))
            .method_47321(class_2561.method_43470("Tomboy Meter"))
            .method_47317((displayContext, entries) -> {
                entries.method_45421(TOMBOY_METER_BLOCK);
            })
            .method_47324();

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Tomboy Meter Mod...");

        // Register block
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655(MOD_ID, "tomboy_meter"), TOMBOY_METER_BLOCK);
        
        // Register block entity type
        class_2378.method_10230(class_7923.field_41181, class_2960.method_60655(MOD_ID, "tomboy_meter"), TOMBOY_METER_BLOCK_ENTITY_TYPE);
        
        // Register item
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, "tomboy_meter"), 
                new class_1747(TOMBOY_METER_BLOCK, new class_1792.class_1793()
                        .method_63685()
                        .method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(MOD_ID, "tomboy_meter")))));
        
        // Register item group
        class_2378.method_10230(class_7923.field_44687, class_2960.method_60655(MOD_ID, "tomboy_meter_group"), TOMBOY_METER_GROUP);

        // Register items to creative tabs
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(content -> {
            content.method_45421(TOMBOY_METER_BLOCK);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40198).register(content -> {
            content.method_45421(TOMBOY_METER_BLOCK);
        });

        // Register commands
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            // Attaches the whole /tomboy tree to the dispatcher the event supplies.
            TomboyCommand.register(dispatcher);
        });

        // Sync player percentages when they join
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            class_3222 joiningPlayer = handler.method_32311();
            TomboyState state = TomboyState.getServerState(server);
            // Every joining player gets an explicit value: the stored assigned value when the
            // system is enabled and one exists, otherwise -1.
            if (state.isEnabled()) {
                Integer val = state.getAssignedValue(joiningPlayer.method_5667());
                if (val != null) {
                    ((TomboyPlayerAccess) joiningPlayer).tomboy$setPercentage(val);
                } else {
                    ((TomboyPlayerAccess) joiningPlayer).tomboy$setPercentage(-1);
                }
            } else {
                ((TomboyPlayerAccess) joiningPlayer).tomboy$setPercentage(-1);
            }
        });
    }
    
    /**
     * Formats a percentage plus suffix as bold text; exactly 100 gets a per-character rainbow,
     * every other value one colour chosen by quarter. For example 25 is red, 26 and 50 yellow, 75
     * light pink and 99 deep pink; values outside 0..100 are not rejected, so a negative one lands
     * in the red band and 101 in deep pink.
     */
    public static class_5250 getStyledText(int percentage, String suffix) {
        String text = percentage + "%" + suffix;
        if (percentage == 100) {
            class_5250 result = class_2561.method_43473();
            // Bright rainbow colors
            int[] colors = {
                0xE60012, // Red
                0xF39800, // Orange
                0xFFF100, // Yellow
                0x009944, // Green
                0x00A0E9, // Light blue
                0x1D2088, // Dark blue
                0x920783  // Purple
            };
            // Colours cycle by character index: for 100% with an empty suffix the four characters
            // take the first four colours, and a suffix longer than three characters wraps back to
            // the first colour at index 7.
            for (int i = 0; i < text.length(); i++) {
                int color = colors[i % colors.length];
                result.method_10852(class_2561.method_43470(String.valueOf(text.charAt(i)))
                        .method_10862(class_2583.field_24360.method_36139(color).method_10982(true)));
            }
            return result;
        } else {
            int color;
            if (percentage <= 25) {
                color = 0xFF5555; // Red
            } else if (percentage <= 50) {
                color = 0xFFFF55; // Yellow
            } else if (percentage <= 75) {
                color = 0xFFB6C1; // Light pink
            } else {
                color = 0xFF1493; // Deep pink
            }
            return class_2561.method_43470(text).method_10862(class_2583.field_24360.method_36139(color).method_10982(true));
        }
    }
}
