/*
 * Runs the Forge start end to end, with a fresh temporary config folder for each test. One test
 * reads a hand-written file at start and again on reload. The others play scripted sessions and
 * cut the printout into one piece per action, then check the refusal message, the config screen's
 * labels, undo and reset, and when the file is rewritten.
 */
package com.bradenia.no_villager_trading;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bradenia.no_villager_trading.config.CommonConfig;
import com.bradenia.no_villager_trading.config.ConfigForge;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.fml.ModLoadingContext;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NoVillagerTradingForgeTest {
    @TempDir
    Path folder;

    /** What the example printed: seen[1] after the first action. */
    String[] play(String actions) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ForgeExample.run(folder, new BufferedReader(new StringReader(actions)), new PrintStream(out, true));
        // Each report opens with "> ", so seen[0] is the empty text before the first report. With
        // known actions only, "trade\nconfig" gives seen[1] for the trade and seen[2] for config.
        return out.toString().split("> ");
    }

    /** The config screen's labels. */
    static String screen(boolean value, boolean undo, boolean reset) {
        // Labels are listed in draw order and the printed set ends with "]". So screen(false,
        // true, true) is "Message: false, No Villager Trading Configuration, Undo, Reset, Done]",
        // which is matched with contains.
        return "Message: " + value + ", No Villager Trading Configuration, Undo" + (undo ? "" : " (greyed out)")
                + ", Reset" + (reset ? "" : " (greyed out)") + ", Done]";
    }

    @Test
    void startLoadsTheFileAndReloadPicksUpAHandEdit() throws Exception {
        Path file = folder.resolve("no_villager_trading-common.toml");
        Files.writeString(file, "showDisabledMessage = false");
        ModLoadingContext context = ForgeExample.start(folder);
        assertSame(ConfigForge.SPEC, context.getConfigs().get(0).getSpec());
        assertFalse(CommonConfig.getInstance().shouldShowMessage());

        // Rewriting the file alone changes nothing until reloadConfigs rereads it.
        Files.writeString(file, "showDisabledMessage = true");
        context.reloadConfigs();
        assertTrue(CommonConfig.getInstance().shouldShowMessage());
    }

    @Test
    void tradingIsRefusedWithTheMessageOnlyWhileItIsOn() throws Exception {
        String[] seen = play("trade\nconfig\ntoggle\ndone\ntrade");
        // There is no file yet and the message is on, so the refusal shows in red on the action
        // bar and no trade opens.
        assertTrue(seen[1].contains("disabled on this server! (RED, action bar)\ntrading: closed"));
        assertTrue(seen[3].contains(screen(false, true, true)));
        // Done goes back to the empty mod list, and false is already in the file.
        assertTrue(seen[4].endsWith("screen: Mods []\nfile: showDisabledMessage = false\n"));
        // With the message off, the next trade is still refused, only silently.
        assertTrue(seen[5].startsWith("trade\nmessage: none\ntrading: closed"));
    }

    @Test
    void undoTakesBackOneStepAndResetWorksOnlyOffTheDefault() throws Exception {
        String[] seen = play("config\nreset\ntoggle\ntoggle\nundo\nundo\nreset\nundo");
        assertTrue(seen[2].contains(screen(true, false, false)));
        // Two toggles bring the value back to true. One undo then gives false and greys Undo, so
        // only the latest step can be taken back.
        assertTrue(seen[5].contains(screen(false, false, true)));
        assertTrue(seen[6].contains(screen(false, false, true)));
        // Reset returns to true, greys Reset and makes the reset itself undoable.
        assertTrue(seen[7].contains(screen(true, true, false)));
        assertTrue(seen[8].contains(screen(false, false, true)));
    }

    @Test
    void doneAndEscapeSaveOnlyWhenSomethingChanged() throws Exception {
        Path file = folder.resolve("no_villager_trading-common.toml");
        Files.writeString(file, "# by hand\nshowDisabledMessage = true");
        play("config\ndone\nconfig\nescape");
        // Done and escape with nothing changed leave the hand-written comment line in place.
        assertTrue(Files.readString(file).startsWith("# by hand"));
        play("config\ntoggle\nescape");
        // A change saved by escape rewrites the whole file, which drops the comment.
        assertEquals("showDisabledMessage = false\n", Files.readString(file));
    }
}
