// Stand-in for Minecraft's villager: mixins at the head of startTrading may cancel it.
package net.minecraft.world.entity.npc;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.world.entity.player.Player;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class Villager {
    private static final Set<Method> START_TRADING_HEAD = new LinkedHashSet<>();
    private Player tradingPlayer;

    /**
     * The host's mixin step: keeps the @Inject(method = "startTrading", at = @At("HEAD")) handlers of the
     * config's mixins on this class. @Mixin is not kept at run time, so it is read from the class bytes.
     */
    public static void applyMixins(String config) throws Exception {
        ClassLoader loader = Villager.class.getClassLoader();
        JsonObject json = new Gson().fromJson(new InputStreamReader(loader.getResourceAsStream(config)), JsonObject.class);
        for (JsonElement name : json.getAsJsonArray("mixins")) {
            Class<?> mixin = Class.forName(json.get("package").getAsString() + "." + name.getAsString(), true, loader);
            ClassNode node = new ClassNode();
            new ClassReader(loader.getResourceAsStream(Type.getInternalName(mixin) + ".class").readAllBytes()).accept(node, 0);
            boolean onVillager = node.invisibleAnnotations.stream().anyMatch(annotation -> annotation.desc.equals(
                    Type.getDescriptor(Mixin.class)) && annotation.values.contains(List.of(Type.getType(Villager.class))));
            for (Method handler : onVillager ? mixin.getDeclaredMethods() : new Method[0]) {
                Inject inject = handler.getAnnotation(Inject.class);
                if (inject != null && List.of(inject.method()).contains("startTrading") && inject.at()[0].value().equals("HEAD")) {
                    handler.setAccessible(true);
                    START_TRADING_HEAD.add(handler);
                }
            }
        }
    }

    public void startTrading(Player player) throws ReflectiveOperationException {
        for (Method handler : START_TRADING_HEAD) {
            CallbackInfo ci = new CallbackInfo("startTrading", true);
            // Each handler runs on a new instance of its mixin class here, whereas Mixin merges it
            // into Villager and runs it on the villager itself.
            handler.invoke(handler.getDeclaringClass().getDeclaredConstructor().newInstance(), player, ci);
            if (ci.isCancelled()) {
                return;
            }
        }
        // Only records the player here, whereas Minecraft's villager also updates prices and opens
        // the trading screen.
        tradingPlayer = player;
    }

    public Player getTradingPlayer() {
        return tradingPlayer;
    }
}
