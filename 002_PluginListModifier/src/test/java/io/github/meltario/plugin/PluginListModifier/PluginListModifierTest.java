package io.github.meltario.plugin.PluginListModifier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Server;
import org.junit.jupiter.api.Test;

// Runs the stand-in server, which loads PluginListModifier from its plugin.yml, in target/.
public class PluginListModifierTest {
    private static final Path CONFIG = Path.of("plugins/PluginListModifier/config.yml");

    private static String run(String actions) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(actions.getBytes()));
        System.setOut(new PrintStream(out, true));
        // WorldEdit becomes a bare plug-in with only a name, which is why its hover line reads no
        // authors and version null.
        Server.main(new String[] {"WorldEdit"});
        return out.toString();
    }

    @Test
    public void firstEnableWritesTheDefaultConfig() throws Exception {
        Files.deleteIfExists(CONFIG);
        assertTrue(run("stop\n").contains("§6[PluginListModifier]§f: Enabled\n§6[PluginListModifier]§f: Disabled"));
        assertEquals("RealPlugins: []\nSelfWrittenPlugins: []\nFakePlugins: {}\n", Files.readString(CONFIG));
    }

    @Test
    public void plAndPluginsShowTheConfiguredList() throws Exception {
        Files.createDirectories(CONFIG.getParent());
        // As the expected output shows, Nowhere is not installed and is left out, and Secret,
        // lacking Public: true, is listed with the self-programmed plugins.
        Files.writeString(CONFIG, "RealPlugins: [WorldEdit, Nowhere]\nSelfWrittenPlugins: [PluginListModifier]\n"
                + "FakePlugins: {Secret: {Authors: [me], Version: '2.0'}, Shown: {Authors: [you], Version: '1.1', Public: true}}\n");
        // Only the lowercase /pl and /plugins are answered and cancelled; /PL and /bukkit:pl are
        // passed on.
        String out = run("join S 0 64 0\nchat S /pl\nchat S /PL\nchat S /bukkit:pl\nchat S /plugins x\n");
        assertTrue(out.contains("""
                S: §3Public plugins:
                S: WorldEdit, Shown
                  hover: Authors: [] Version: null
                  hover: Authors: [you] Version: 1.1
                S:\s
                S: §3Self programmed plugins:
                S: PluginListModifier, Secret
                  hover: Authors: [Meltario] Version: 1.0
                  hover: Authors: [me] Version: 2.0
                passed on: /PL
                passed on: /bukkit:pl
                S: §3Public plugins:
                """), out);
    }

    @Test
    public void tabCompletionHidesNamespacedVersionAndAboutCommands() throws Exception {
        // Of the names sent, only pl and help remain; version, ver, abouts and the namespaced
        // bukkit:pl are dropped.
        assertTrue(run("join S 0 64 0\ntab S pl help version ver abouts bukkit:pl\n").contains("S can complete: pl help\n"));
    }
}
