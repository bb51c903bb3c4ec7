// Stand-in for Minecraft's villager: startTrading opens trading unless a mixin injected at its head cancels it.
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
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class Villager {
    private static final Set<Method> START_TRADING_HEAD = new LinkedHashSet<>();
    private Player tradingPlayer;

    /**
     * The host's mixin step: keeps the @Inject(method = "startTrading", at = @At("HEAD")) handlers of the
     * config's mixins on this class, read from their bytes, as @Mixin is not kept at run time.
     */
    public static void applyMixins(String config) throws Exception {
        ClassLoader loader = Villager.class.getClassLoader();
        JsonObject json = new Gson().fromJson(new InputStreamReader(loader.getResourceAsStream(config)), JsonObject.class);
        for (JsonElement mixin : json.getAsJsonArray("mixins")) {
            String name = json.get("package").getAsString() + "." + mixin.getAsString();
            ClassNode node = new ClassNode();
            new ClassReader(loader.getResourceAsStream(name.replace('.', '/') + ".class").readAllBytes()).accept(node, 0);
            boolean onVillager = List.of(Type.getType(Villager.class)).equals(value(node.invisibleAnnotations, Mixin.class, "value"));
            for (MethodNode method : onVillager ? node.methods : List.<MethodNode>of()) {
                Object at = value(method.visibleAnnotations, Inject.class, "at");
                if (List.of("startTrading").equals(value(method.visibleAnnotations, Inject.class, "method"))
                        && "HEAD".equals(value((List<AnnotationNode>) at, At.class, "value"))) {
                    Method handler = Class.forName(name, true, loader).getDeclaredMethod(method.name, Player.class, CallbackInfo.class);
                    handler.setAccessible(true);
                    START_TRADING_HEAD.add(handler);
                }
            }
        }
    }

    private static Object value(List<AnnotationNode> annotations, Class<?> type, String name) {
        for (AnnotationNode annotation : annotations == null ? List.<AnnotationNode>of() : annotations) {
            int i = annotation.desc.equals(Type.getDescriptor(type)) ? annotation.values.indexOf(name) : -1;
            if (i >= 0) {
                return annotation.values.get(i + 1);
            }
        }
        return null;
    }

    public void startTrading(Player player) throws ReflectiveOperationException {
        for (Method handler : START_TRADING_HEAD) {
            CallbackInfo ci = new CallbackInfo("startTrading", true);
            handler.invoke(handler.getDeclaringClass().getDeclaredConstructor().newInstance(), player, ci);
            if (ci.isCancelled()) {
                return;
            }
        }
        tradingPlayer = player;
    }

    public Player getTradingPlayer() {
        return tradingPlayer;
    }
}
