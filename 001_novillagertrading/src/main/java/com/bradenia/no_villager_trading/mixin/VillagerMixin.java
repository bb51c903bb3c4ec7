/*
 * Cancels every villager trade attempt by injecting at the start of Villager.startTrading. If
 * CommonConfig allows it, the player first sees a red notice above the hotbar.
 */
package com.bradenia.no_villager_trading.mixin;

import com.bradenia.no_villager_trading.config.CommonConfig;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Villager.class)
public class VillagerMixin {
    /**
     * cancellable = true is required for ci.cancel() to return before the original method body
     * runs.
     */
    @Inject(method = "startTrading", at = @At("HEAD"), cancellable = true)
    private void cancelTrade(Player customer, CallbackInfo ci) {

        if (CommonConfig.getInstance().shouldShowMessage()) {
            customer.displayClientMessage(
                    Component.translatableWithFallback(
                                    "message.no_villager_trading.disabled",
                                    "Villager trading is disabled on this server!"
                            )
                            .withStyle(ChatFormatting.RED),
                    true
            );
        }

        // Runs whatever the message setting is, so trading never starts.
        ci.cancel();
    }
}
