/*
 * Runs the NeoForge start end to end. One test reads a hand-written config at start and rereads it
 * on reload. The other plays a scripted session showing that Done writes the file and silences the
 * next refused trade.
 */
package com.bradenia.no_villager_trading;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bradenia.no_villager_trading.config.CommonConfig;
import com.bradenia.no_villager_trading.config.ConfigNeoForge;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;

import net.neoforged.fml.ModContainer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NoVillagerTradingNeoForgeTest {
    @TempDir
    Path folder;

    @Test
    void startLoadsTheFileAndReloadPicksUpAHandEdit() throws Exception {
        Path file = folder.resolve("no_villager_trading-common.toml");
        Files.writeString(file, "showDisabledMessage = false");
        ModContainer container = NeoForgeExample.start(folder);
        // The container's first config carries the spec that ConfigNeoForge exposes.
        assertSame(ConfigNeoForge.SPEC, container.getConfigs().get(0).getSpec());
        assertFalse(CommonConfig.getInstance().shouldShowMessage());

        Files.writeString(file, "showDisabledMessage = true");
        // The hand edit counts only after reloadConfigs rereads the file.
        container.reloadConfigs();
        assertTrue(CommonConfig.getInstance().shouldShowMessage());
    }

    @Test
    void doneWritesTheFileAndTradingFollowsAtOnce() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        NeoForgeExample.run(folder, new BufferedReader(new StringReader("config\ntoggle\ndone\ntrade")),
                new PrintStream(out, true));
        // The trade after Done shows no message yet is still refused. The screen is back on the
        // empty mod list, and the file already holds false.
        assertTrue(out.toString().endsWith("> trade\nmessage: none\ntrading: closed\nscreen: Mods []\n"
                + "file: showDisabledMessage = false\n"));
    }
}
