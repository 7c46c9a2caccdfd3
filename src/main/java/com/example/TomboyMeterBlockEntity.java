/*
 * Runs each meter block as a three-phase machine: idle until a player is found nearby, scanning
 * for 40 ticks with a repeating sound, then showing the result for 100 ticks before going idle
 * again. The result comes from TomboyState, preferring a pending preset, then a stored value, then
 * one derived from the player's UUID, and appears both in a text display spawned above the block
 * and as a redstone power level from 0 to 15. Phase, timer, target and display UUIDs are saved
 * with the block, and turning the system off drops any busy meter back to idle on its next tick.
 */
package com.example;

import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_8113;

public class TomboyMeterBlockEntity extends class_2586 {

    /**
     * Values of the state field; the tick switch matches no other number, so an unknown saved
     * phase leaves the block doing nothing while the system is enabled.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_SCANNING = 1;
    public static final int STATE_SHOWING = 2;

    /**
     * Current phase, distinct from the class_2680 parameter also named state that the tick methods
     * receive.
     */
    private int state = STATE_IDLE;
    /**
     * Ticks left in SCANNING or SHOWING; unused while idle.
     */
    private int timer = 0;
    private UUID targetPlayerUuid = null;
    /**
     * Kept so the display entity can be found again to update or remove it, including after the
     * block is reloaded.
     */
    private UUID displayEntityUuid = null;
    private int lastPercentage = -1;

    private static final Random RANDOM = new Random();

    public TomboyMeterBlockEntity(class_2338 pos, class_2680 state) {
        super(TomboyMeter.TOMBOY_METER_BLOCK_ENTITY_TYPE, pos, state);
    }

    /**
     * Static ticker for one block entity; it skips worlds where method_8608 is true, and if the
     * system is disabled it resets a non-idle meter once and otherwise returns, so a disabled
     * meter never starts a scan.
     */
    public static void tick(class_1937 world, class_2338 pos, class_2680 state, TomboyMeterBlockEntity blockEntity) {
        if (world.method_8608()) return;

        TomboyState globalState = TomboyState.getServerState(world.method_8503());
        if (!globalState.isEnabled()) {
            if (blockEntity.state != STATE_IDLE) {
                blockEntity.resetToIdle(world, pos, state);
            }
            return;
        }

        switch (blockEntity.state) {
            case STATE_IDLE:
                blockEntity.tickIdle(world, pos, state);
                break;
            case STATE_SCANNING:
                blockEntity.tickScanning(world, pos, state);
                break;
            case STATE_SHOWING:
                blockEntity.tickShowing(world, pos, state);
                break;
        }
    }

    private void tickIdle(class_1937 world, class_2338 pos, class_2680 state) {
        // The box is the block grown by 2 on every side, a 5x5x5 volume, and the filter then keeps
        // players for whom method_5805 holds and whose method_5649 value from the block centre is
        // at most 4.0.
        class_238 searchBox = new class_238(pos).method_1014(2.0);
        List<class_1657> players = world.method_8390(class_1657.class, searchBox, 
                player -> player.method_5805() && player.method_5649(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5) <= 4.0);

        if (!players.isEmpty()) {
            // Only the first match is scanned; any others wait until the meter is idle again.
            class_1657 target = players.get(0);
            
            // Start scanning
            this.state = STATE_SCANNING;
            this.timer = 40; // 2 seconds at 20 TPS
            // Only the UUID is kept, so the player is looked up again when the timer runs out.
            this.targetPlayerUuid = target.method_5667();
            
            // Spawn floating scanning text above block
            class_2561 scanningText = class_2561.method_43470("Scanning...")
                    .method_27692(class_124.field_1054);
            this.spawnDisplay(world, pos, scanningText);
            
            this.method_5431();
        }
    }

    private void tickScanning(class_1937 world, class_2338 pos, class_2680 state) {
        // The decrement comes before both checks, so from 40 the timer passes 35, 30 and so on
        // down to 0, and the sound plays 8 times, the last on the tick that evaluates the result.
        this.timer--;
        
        // Play a sound every 5 ticks while scanning
        if (this.timer % 5 == 0) {
            world.method_8396(null, pos, class_3417.field_18311.comp_349(), class_3419.field_15245, 1.0f, 1.0f);
        }

        if (this.timer <= 0) {
            // Evaluate player percentage
            int percentage = 0;
            // A null result sends the scan into the random branch below, which saves nothing.
            class_1657 player = world.method_18470(this.targetPlayerUuid);
            
            if (player != null) {
                TomboyState globalState = TomboyState.getServerState(world.method_8503());
                
                // Step 1: Check if a preset override is active for this player (allow manual overriding)
                Integer presetVal = globalState.getPresetValue(player.method_5667());
                // A preset is used once: it is copied into the assigned value and removed, so the
                // next scan of this player reads the assigned value instead.
                if (presetVal != null) {
                    percentage = presetVal;
                    // Consume and persist
                    globalState.setAssignedValue(player.method_5667(), percentage);
                    globalState.removePresetValue(player.method_5667());
                } else {
                    // Step 2: Check if player already has an assigned percentage
                    Integer assignedVal = globalState.getAssignedValue(player.method_5667());
                    if (assignedVal != null) {
                        percentage = assignedVal;
                    } else {
                        // Step 3: Deterministic from player UUID (not random)
                        // Using the UUID hashCode modulo 101, then its absolute value, for a static 0-100 mapping
                        percentage = Math.abs(player.method_5667().hashCode() % 101);
                        globalState.setAssignedValue(player.method_5667(), percentage);
                    }
                }
                ((TomboyPlayerAccess) player).tomboy$setPercentage(percentage);
            } else {
                // Player is gone: show a random value without saving it
                percentage = RANDOM.nextInt(101);
            }
            
            this.lastPercentage = percentage;
            this.state = STATE_SHOWING;
            this.timer = 100; // 5 seconds at 20 TPS
            
            // Update display
            class_2561 resultText = class_2561.method_43470("Tomboy ratio: ")
                    .method_10852(TomboyMeter.getStyledText(percentage, ""));
            this.updateDisplay(world, resultText);
            
            // Play result sound
            world.method_8396(null, pos, class_3417.field_14725.comp_349(), class_3419.field_15245, 1.0f, 1.2f);
            
            // Update block power signal
            int signalStrength = (int) Math.round((percentage / 100.0) * 15.0);
            // Power scales linearly and rounds: 50 gives 7.5, which Math.round makes 8, 33 gives
            // 4.95 and so 5, values 0 to 3 give 0 and 97 to 100 give 15.
            world.method_8652(pos, state.method_11657(TomboyMeterBlock.POWER, signalStrength), 3);
            world.method_8408(pos, state.method_26204());
            
            this.method_5431();
        }
    }

    /**
     * When the 100 ticks set at the end of scanning run out the meter goes idle, and a player
     * still nearby starts a new scan on the following tick.
     */
    private void tickShowing(class_1937 world, class_2338 pos, class_2680 state) {
        this.timer--;
        if (this.timer <= 0) {
            this.resetToIdle(world, pos, state);
        }
    }

    /**
     * Called both when the display time runs out and when the system is disabled; it clears the
     * target and display and writes power 0 with the same call pair used to set it.
     */
    private void resetToIdle(class_1937 world, class_2338 pos, class_2680 state) {
        this.state = STATE_IDLE;
        this.timer = 0;
        this.targetPlayerUuid = null;
        this.lastPercentage = -1;
        
        // Discard display entity
        this.discardDisplay();
        
        // Clear redstone signal
        world.method_8652(pos, state.method_11657(TomboyMeterBlock.POWER, 0), 3);
        world.method_8408(pos, state.method_26204());
        
        this.method_5431();
    }

    /**
     * Discarding first keeps at most one tracked display per meter; the new one sits at the block
     * centre, 1.2 above the block's base, and its UUID is recorded for updateDisplay and
     * discardDisplay. In a world that is not a class_3218 nothing is spawned.
     */
    private void spawnDisplay(class_1937 world, class_2338 pos, class_2561 text) {
        // Remove old if any
        this.discardDisplay();
        
        if (world instanceof class_3218 serverWorld) {
            // Create a TextDisplayEntity above the block
            class_8113.class_8123 display = new class_8113.class_8123(
                    class_1299.field_42457, serverWorld);
            display.method_5814(pos.method_10263() + 0.5, pos.method_10264() + 1.2, pos.method_10260() + 0.5);
            display.method_48847(class_8113.class_8114.field_42409);
            display.method_48911(text);
            serverWorld.method_8649(display);
            this.displayEntityUuid = display.method_5667();
        }
    }

    /**
     * Does nothing if the UUID is unset or no matching text display is found, so the result still
     * reaches the player and the redstone output even when the display is gone.
     */
    private void updateDisplay(class_1937 world, class_2561 text) {
        if (this.displayEntityUuid != null && world instanceof class_3218 serverWorld) {
            class_1297 entity = serverWorld.method_66347(this.displayEntityUuid);
            if (entity instanceof class_8113.class_8123 display) {
                display.method_48911(text);
            }
        }
    }

    /**
     * Uses the block entity's own world field instead of a parameter; the UUID is cleared even
     * when the entity is already missing, but kept when that world is not a class_3218.
     */
    public void discardDisplay() {
        if (this.displayEntityUuid != null && this.field_11863 instanceof class_3218 serverWorld) {
            class_1297 entity = serverWorld.method_66347(this.displayEntityUuid);
            if (entity != null) {
                entity.method_31472();
            }
            this.displayEntityUuid = null;
        }
    }

    @Override
    protected void method_11014(class_11368 nbt) {
        super.method_11014(nbt);
        // Missing keys fall back to idle defaults, and an empty string stands for no UUID,
        // matching method_11007, which leaves the UUID keys out when they are null.
        this.state = nbt.method_71424("state", STATE_IDLE);
        this.timer = nbt.method_71424("timer", 0);
        String targetUuidStr = nbt.method_71428("targetPlayer", "");
        this.targetPlayerUuid = targetUuidStr.isEmpty() ? null : UUID.fromString(targetUuidStr);
        String displayUuidStr = nbt.method_71428("displayEntity", "");
        this.displayEntityUuid = displayUuidStr.isEmpty() ? null : UUID.fromString(displayUuidStr);
        this.lastPercentage = nbt.method_71424("lastPercentage", -1);
    }

    @Override
    protected void method_11007(class_11372 nbt) {
        super.method_11007(nbt);
        nbt.method_71465("state", this.state);
        nbt.method_71465("timer", this.timer);
        if (this.targetPlayerUuid != null) {
            nbt.method_71469("targetPlayer", this.targetPlayerUuid.toString());
        }
        if (this.displayEntityUuid != null) {
            nbt.method_71469("displayEntity", this.displayEntityUuid.toString());
        }
        nbt.method_71465("lastPercentage", this.lastPercentage);
    }
}
