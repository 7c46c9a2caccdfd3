/*
 * Replaces the label drawing for players whose tracked percentage is set, drawing a styled
 * percentage line above a team-formatted name. The hook runs at the start of method_3926 and
 * returns early, letting the normal label draw, for non-player states, when no client world is
 * loaded, when the id maps to no player, or when the percentage is negative.
 */
package com.example.mixin;

import com.example.TomboyMeter;
import com.example.TomboyPlayerAccess;

import net.minecraft.class_10017;
import net.minecraft.class_10055;
import net.minecraft.class_11659;
import net.minecraft.class_12075;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_270;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_4587;
import net.minecraft.class_897;
import net.minecraft.class_898;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_897.class)
public abstract class EntityRendererMixin<T extends class_1297> {

	@Shadow
	@Final
	protected class_898 field_4676;

	@Shadow
	public abstract class_327 method_3932();

	@Inject(method = "method_3926", at = @At("HEAD"), cancellable = true)
	private void renderTomboyLabel(class_10017 state, class_4587 matrices, class_11659 queue, class_12075 cameraRenderState, CallbackInfo ci) {
		if (!(state instanceof class_10055 playerState)) {
			return;
		}

		class_310 client = class_310.method_1551();
		if (client.field_1687 == null) {
			return;
		}

		// The render state carries only an id, so the live entity is looked up to read its tracked
		// percentage.
		class_1297 entity = client.field_1687.method_8469(playerState.field_53528);
		if (!(entity instanceof class_1657 player)) {
			return;
		}

		int pct = ((TomboyPlayerAccess) player).tomboy$getPercentage();
		if (pct < 0) {
			return;
		}

		class_2561 tomboyText = TomboyMeter.getStyledText(pct, " Tomboy");

		// Plain player name, decorated with the team's formatting if the player is on a team
		class_270 team = player.method_5781();
		// Uses method_5477 rather than method_5476, which PlayerEntityMixin extends with a badge,
		// so the percentage is not shown twice.
		class_2561 cleanName = team != null ? team.method_1198(player.method_5477()) : player.method_5477();

		// The percentage line sits 0.25 above the label position, and the name sits at the
		// position itself.
		queue.method_73482(
				matrices,
				playerState.field_53338.method_1031(0.0, 0.25, 0.0),
				0,
				tomboyText,
				!playerState.field_53334,
				playerState.field_61820,
				playerState.field_53332,
				cameraRenderState);

		queue.method_73482(
				matrices,
				playerState.field_53338,
				0,
				cleanName,
				!playerState.field_53334,
				playerState.field_61820,
				playerState.field_53332,
				cameraRenderState);

		// Cancelling skips the normal label, so the name is not drawn twice.
		ci.cancel();
	}
}
