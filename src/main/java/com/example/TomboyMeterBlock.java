package com.example;

import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

/**
 * The Tomboy Meter block. Its block entity runs the scan cycle and sets POWER, which the block emits as a redstone
 * signal.
 */
public class TomboyMeterBlock extends class_2248 implements class_2343 {

    public static final class_2758 POWER = class_2741.field_12511;

    public TomboyMeterBlock(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9595().method_11664().method_11657(POWER, 0));
    }

    @Override
    protected void method_9515(class_2689.class_2690 builder) {
        builder.method_11667(POWER);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new TomboyMeterBlockEntity(pos, state);
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        return type == TomboyMeter.TOMBOY_METER_BLOCK_ENTITY_TYPE
                ? (tickWorld, pos, tickState, blockEntity) -> TomboyMeterBlockEntity.tick(tickWorld, pos, tickState, (TomboyMeterBlockEntity) blockEntity)
                : null;
    }

    @Override
    public boolean method_9506(class_2680 state) {
        return true;
    }

    @Override
    public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return state.method_11654(POWER);
    }

    /**
     * Removed or replaced by another block: the text display goes with it.
     */
    @Override
    protected void method_9536(class_2680 state, class_3218 world, class_2338 pos, boolean moved) {
        if (world.method_8321(pos) instanceof TomboyMeterBlockEntity blockEntity) {
            blockEntity.discardDisplay();
        }
    }
}
