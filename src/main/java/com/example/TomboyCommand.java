/*
 * Registers the /tomboy command tree and carries out each subcommand against the server-wide
 * TomboyState and the online players' own percentages through TomboyPlayerAccess. Only self and
 * check are open to any source, and both just report the stored value; the other six sit behind
 * one shared permission check and change state. Set and random push a new value to the player only
 * while the system is enabled, while reset, resetall and toggle write -1 wherever no value should
 * show. Each handler returns 1 on success and 0 when it refuses.
 */
package com.example;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Random;

import net.minecraft.class_12087;
import net.minecraft.class_12094;
import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class TomboyCommand {

    /**
     * Shared by every /tomboy random call; nextInt(101) on it yields 0 to 100 inclusive, the same
     * range the set and preset arguments allow.
     */
    private static final Random RANDOM = new Random();

    /**
     * Builds one literal root with eight subcommands, six of which carry the same requires
     * predicate, so a source that fails that check can run only self and check. The value
     * arguments are bounded to 0..100 by IntegerArgumentType, so runSet and runPreset never
     * receive a number outside that range.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("tomboy")
                // /tomboy self
                .then(class_2170.method_9247("self")
                        .executes(TomboyCommand::runSelf))
                // /tomboy check <player>
                .then(class_2170.method_9247("check")
                        .then(class_2170.method_9244("player", class_2186.method_9305())
                                .executes(TomboyCommand::runCheck)))
                // /tomboy set <player> <value>
                .then(class_2170.method_9247("set")
                        .requires(source -> source.method_75037().hasPermission(new class_12087.class_12089(class_12094.field_63198)))
                        .then(class_2170.method_9244("player", class_2186.method_9305())
                                .then(class_2170.method_9244("value", IntegerArgumentType.integer(0, 100))
                                        .executes(TomboyCommand::runSet))))
                // /tomboy preset <player> <value>
                .then(class_2170.method_9247("preset")
                        .requires(source -> source.method_75037().hasPermission(new class_12087.class_12089(class_12094.field_63198)))
                        .then(class_2170.method_9244("player", class_2186.method_9305())
                                .then(class_2170.method_9244("value", IntegerArgumentType.integer(0, 100))
                                        .executes(TomboyCommand::runPreset))))
                // /tomboy reset <player>
                .then(class_2170.method_9247("reset")
                        .requires(source -> source.method_75037().hasPermission(new class_12087.class_12089(class_12094.field_63198)))
                        .then(class_2170.method_9244("player", class_2186.method_9305())
                                .executes(TomboyCommand::runReset)))
                // /tomboy random <player>
                .then(class_2170.method_9247("random")
                        .requires(source -> source.method_75037().hasPermission(new class_12087.class_12089(class_12094.field_63198)))
                        .then(class_2170.method_9244("player", class_2186.method_9305())
                                .executes(TomboyCommand::runRandom)))
                // /tomboy resetall
                .then(class_2170.method_9247("resetall")
                        .requires(source -> source.method_75037().hasPermission(new class_12087.class_12089(class_12094.field_63198)))
                        .executes(TomboyCommand::runResetAll))
                // /tomboy toggle
                .then(class_2170.method_9247("toggle")
                        .requires(source -> source.method_75037().hasPermission(new class_12087.class_12089(class_12094.field_63198)))
                        .executes(TomboyCommand::runToggle))
        );
    }

    /**
     * Reports the caller's own stored value; a non-player source gets an error and 0. A disabled
     * system also returns 0 before the store is read, while an unscanned player still counts as
     * success and returns 1.
     */
    private static int runSelf(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();
        if (source.method_9228() instanceof class_3222 player) {
            TomboyState state = TomboyState.getServerState(source.method_9211());
            
            if (!state.isEnabled()) {
                source.method_9226(() -> class_2561.method_43470("Tomboy Meter system is currently disabled globally.").method_27692(class_124.field_1061), false);
                return 0;
            }
            
            // A null result is treated as not yet scanned; any number is formatted by
            // getStyledText with an empty suffix.
            Integer val = state.getAssignedValue(player.method_5667());
            if (val == null) {
                source.method_9226(() -> class_2561.method_43470("You have not been scanned by the Tomboy Meter yet!"), false);
            } else {
                source.method_9226(() -> class_2561.method_43470("Your current Tomboy ratio is: ").method_10852(TomboyMeter.getStyledText(val, "")), false);
            }
            return 1;
        } else {
            source.method_9213(class_2561.method_43470("Only players can execute this command."));
            return 0;
        }
    }

    /**
     * Same lookup as runSelf but for a named player; the player argument is resolved before the
     * enabled check, so a bad selector throws CommandSyntaxException even while the system is
     * disabled.
     */
    private static int runCheck(CommandContext<class_2168> context) throws CommandSyntaxException {
        class_2168 source = context.getSource();
        class_3222 targetPlayer = class_2186.method_9315(context, "player");
        TomboyState state = TomboyState.getServerState(source.method_9211());
        
        if (!state.isEnabled()) {
            source.method_9226(() -> class_2561.method_43470("Tomboy Meter system is currently disabled globally.").method_27692(class_124.field_1061), false);
            return 0;
        }
        
        Integer val = state.getAssignedValue(targetPlayer.method_5667());
        
        if (val == null) {
            source.method_9226(() -> class_2561.method_43470(targetPlayer.method_5477().getString() + " has not been scanned by the Tomboy Meter yet."), false);
        } else {
            source.method_9226(() -> class_2561.method_43470(targetPlayer.method_5477().getString() + "'s Tomboy ratio is: ").method_10852(TomboyMeter.getStyledText(val, "")), false);
        }
        return 1;
    }

    /**
     * The assigned value is written even while the system is disabled, so it is still there for
     * runToggle or the join handler in TomboyMeter to push to the player later.
     */
    private static int runSet(CommandContext<class_2168> context) throws CommandSyntaxException {
        class_2168 source = context.getSource();
        class_3222 targetPlayer = class_2186.method_9315(context, "player");
        int val = IntegerArgumentType.getInteger(context, "value");
        
        TomboyState state = TomboyState.getServerState(source.method_9211());
        state.setAssignedValue(targetPlayer.method_5667(), val);
        // While disabled the player's live percentage is left at the -1 written by runToggle or
        // the join handler.
        if (state.isEnabled()) {
            ((TomboyPlayerAccess) targetPlayer).tomboy$setPercentage(val);
        }
        
        source.method_9226(() -> class_2561.method_43470("Successfully set " + targetPlayer.method_5477().getString() + "'s Tomboy ratio to: ").method_10852(TomboyMeter.getStyledText(val, "")), true);
        return 1;
    }

    /**
     * Stores a pending value only: the assigned value and the player's live percentage stay
     * unchanged until a meter block finishes its next scan of this player, which takes the preset
     * ahead of any assigned value, saves it as assigned and removes it. No enabled check is made
     * here.
     */
    private static int runPreset(CommandContext<class_2168> context) throws CommandSyntaxException {
        class_2168 source = context.getSource();
        class_3222 targetPlayer = class_2186.method_9315(context, "player");
        int val = IntegerArgumentType.getInteger(context, "value");
        
        TomboyState state = TomboyState.getServerState(source.method_9211());
        state.setPresetValue(targetPlayer.method_5667(), val);
        
        source.method_9226(() -> class_2561.method_43470("Successfully prepared preset for " + targetPlayer.method_5477().getString() + " with ratio: ").method_10852(TomboyMeter.getStyledText(val, "")), true);
        return 1;
    }

    /**
     * Removes both the assigned and the pending preset value and writes -1 to the player whether
     * or not the system is enabled.
     */
    private static int runReset(CommandContext<class_2168> context) throws CommandSyntaxException {
        class_2168 source = context.getSource();
        class_3222 targetPlayer = class_2186.method_9315(context, "player");
        
        TomboyState state = TomboyState.getServerState(source.method_9211());
        state.removeAssignedValue(targetPlayer.method_5667());
        state.removePresetValue(targetPlayer.method_5667());
        ((TomboyPlayerAccess) targetPlayer).tomboy$setPercentage(-1);
        
        source.method_9226(() -> class_2561.method_43470("Successfully reset Tomboy ratio for " + targetPlayer.method_5477().getString() + "."), true);
        return 1;
    }

    /**
     * Works like runSet but draws the value itself; for example a draw of 42 stores 42 and, if
     * enabled, pushes 42 to the player. Because it is stored as the assigned value, later scans
     * show it instead of the UUID-derived number.
     */
    private static int runRandom(CommandContext<class_2168> context) throws CommandSyntaxException {
        class_2168 source = context.getSource();
        class_3222 targetPlayer = class_2186.method_9315(context, "player");
        int val = RANDOM.nextInt(101);
        
        TomboyState state = TomboyState.getServerState(source.method_9211());
        state.setAssignedValue(targetPlayer.method_5667(), val);
        if (state.isEnabled()) {
            ((TomboyPlayerAccess) targetPlayer).tomboy$setPercentage(val);
        }
        
        source.method_9226(() -> class_2561.method_43470("Successfully assigned a random Tomboy ratio of ").method_10852(TomboyMeter.getStyledText(val, "")).method_27693(" to " + targetPlayer.method_5477().getString() + "."), true);
        return 1;
    }

    /**
     * Clears the store through resetAll, then writes -1 only to players online now; players who
     * join later get -1 from the join handler when no assigned value is found.
     */
    private static int runResetAll(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();
        TomboyState state = TomboyState.getServerState(source.method_9211());
        state.resetAll();
        
        for (class_3222 p : source.method_9211().method_3760().method_14571()) {
            ((TomboyPlayerAccess) p).tomboy$setPercentage(-1);
        }
        
        source.method_9226(() -> class_2561.method_43470("Successfully reset all Tomboy ratio data for all players."), true);
        return 1;
    }

    /**
     * Flips the global flag and then brings every online player in line with it. Assigned and
     * preset values are not touched in either direction, so disabling hides values and enabling
     * shows them again.
     */
    private static int runToggle(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();
        TomboyState state = TomboyState.getServerState(source.method_9211());
        
        // Computed before setEnabled so the branch below acts on the value just stored.
        boolean newState = !state.isEnabled();
        state.setEnabled(newState);
        
        if (newState) {
            // Re-enabling: sync values
            for (class_3222 p : source.method_9211().method_3760().method_14571()) {
                // Players without a stored value get -1 instead of keeping whatever they held, the
                // same rule the join handler applies.
                Integer val = state.getAssignedValue(p.method_5667());
                if (val != null) {
                    ((TomboyPlayerAccess) p).tomboy$setPercentage(val);
                } else {
                    ((TomboyPlayerAccess) p).tomboy$setPercentage(-1);
                }
            }
            source.method_9226(() -> class_2561.method_43470("Tomboy Meter system has been enabled.").method_27692(class_124.field_1060), true);
        } else {
            // Disabling: clear every online player's percentage
            for (class_3222 p : source.method_9211().method_3760().method_14571()) {
                ((TomboyPlayerAccess) p).tomboy$setPercentage(-1);
            }
            source.method_9226(() -> class_2561.method_43470("Tomboy Meter system has been disabled globally.").method_27692(class_124.field_1061), true);
        }
        
        return 1;
    }
}
