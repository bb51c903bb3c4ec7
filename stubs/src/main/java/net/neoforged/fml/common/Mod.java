// Stand-in for NeoForge's Mod annotation: the class NeoForge builds for a mod.
package net.neoforged.fml.common;

public @interface Mod {
    String value();
}
