/*
 * Adds an integer percentage to every player's tracked data, defaulting to -1, and exposes it
 * through TomboyPlayerAccess. When the value is 0 or more, the text returned by method_5476 gets a
 * styled badge appended after a space. At -1 that text is left untouched, and EntityRendererMixin
 * skips any player with a negative value.
 */
package com.example.mixin;

import com.example.TomboyMeter;
import com.example.TomboyPlayerAccess;

import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_5250;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin implements TomboyPlayerAccess {
	@Unique
	private static final class_2940<Integer> TOMBOY_PERCENTAGE = class_2945.method_12791(class_1657.class, class_2943.field_13327);

	@Inject(method = "method_5693", at = @At("TAIL"))
	protected void initTomboyDataTracker(class_2945.class_9222 builder, CallbackInfo ci) {
		builder.method_56912(TOMBOY_PERCENTAGE, -1);
	}

	@Override
	public int tomboy$getPercentage() {
		class_1657 player = (class_1657) (Object) this;
		return player.method_5841().method_12789(TOMBOY_PERCENTAGE);
	}

	@Override
	public void tomboy$setPercentage(int percentage) {
		class_1657 player = (class_1657) (Object) this;
		// The value lives in the tracker, not a field, and is read back from there by
		// tomboy$getPercentage, including for client-side players in EntityRendererMixin.
		player.method_5841().method_12778(TOMBOY_PERCENTAGE, percentage);
	}

	@Inject(method = "method_5476", at = @At("RETURN"), cancellable = true)
	private void appendTomboyBadge(CallbackInfoReturnable<class_2561> cir) {
		int pct = tomboy$getPercentage();
		// Builds a new root text instead of changing the returned one. For example, pct 40 gives
		// "<name> 40%[tomboy]" styled by getStyledText.
		if (pct >= 0) {
			class_2561 original = cir.getReturnValue();
			class_5250 badge = TomboyMeter.getStyledText(pct, "[tomboy]");
			cir.setReturnValue(class_2561.method_43473()
					.method_10852(original)
					.method_27693(" ")
					.method_10852(badge));
		}
	}
}
