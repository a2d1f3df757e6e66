/*
 * Runs the plug-in end to end: each run call feeds scripted command lines to StandInServer.main
 * and returns what it printed, and tests check those replies and the YAML saved to CONFIG, which
 * carries over between runs within one test.
 */
package me.TelneRex.ListeRegles;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.StandInServer;
import org.junit.*;

public class ListeReglesTest {
    /**
     * Matches the plugins/<name>/config.yml path built in JavaPlugin.init.
     */
    private static final Path CONFIG = Path.of("plugins/ListeRegles/config.yml");

    @Before
    public void deleteConfig() throws IOException {
        Files.deleteIfExists(CONFIG);
    }

    private static String run(String input) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Lines starting with / are sent as the player and others as the console; input without
        // stop ends when the stream runs out, which still reaches onDisable.
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(out, true, UTF_8));
        StandInServer.main(null);
        return out.toString(UTF_8);
    }

    @Test
    public void startAndStopSaveTheDefaults() throws Exception {
        run("stop\n");
        assertEquals("rules: []\n", Files.readString(CONFIG));
    }

    @Test
    public void rulesShowsAPageOfFive() throws Exception {
        String out = run("addrule rule\n".repeat(10) + "/rules 2\n");
        // Ten rules at five per page: page 2 shows [6] to [10] and nothing from page 1.
        assertTrue(out.contains("§aRules [2/2]\nplayer: §9[6] : rule\n"));
        assertTrue(out.contains("[10] : rule\n") && !out.contains("[5]"));
    }

    @Test
    public void addruleSavesTheWordsForTheNextStart() throws Exception {
        assertTrue(run("/addrule No griefing\n").contains("player: Rule n°1 added"));
        assertTrue(run("/rules\n").contains("[1] : No griefing\n"));
    }

    @Test
    public void removeruleTakesTheNumberThatRulesShows() throws Exception {
        String out = run("addrule a\naddrule b\naddrule c\nremoverule 1\n/removerule\n");
        // removerule 1 leaves [b, c]; the bare /removerule is expected to drop the last rule, n°2.
        assertTrue(out.contains("console: Rule n°1 removed.\nplayer: Rule n°2 removed.\n"));
        assertEquals("rules: [b]\n", Files.readString(CONFIG));
    }

    @Test
    public void mistakesAreAnswered() throws Exception {
        String out = run("rules\n/rules x\naddrule\nremoverule x\naddrule a\nremoverule 2\n");
        assertTrue(out.contains("console: Only a player can use this command.\nplayer: This page does not exist.\n"
                + "console: You forgot to type a rule to add.\nconsole: The rule list is empty.\n"
                + "console: Rule n°1 added\nconsole: This rule does not exist.\n"));
    }
}
