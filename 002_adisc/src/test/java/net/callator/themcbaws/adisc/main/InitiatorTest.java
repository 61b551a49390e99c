/*
 * Enables the plug-in through StandInServer in a temporary plugins folder and runs commands as a
 * fake sender that holds only the nodes in the nodes set, collecting what it is sent in sent. The
 * tests cover the config.yml written on enable, the reply to each command when the sender has the
 * permission, and the refusal when it does not.
 */
package net.callator.themcbaws.adisc.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.StandInServer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class InitiatorTest {

	private static final String LINE = "\u00a79Join our Discord: \u00a7bhttps://discord.gg/example";
	private static final String DENIED = "\u00a7cYou do not have permission to use this command.";

	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	private final Set<String> nodes = new HashSet<>();
	private final List<String> sent = new ArrayList<>();
	private final CommandSender player = new CommandSender() {
		public boolean hasPermission(String node) {
			return nodes.contains(node);
		}

		public void sendMessage(String message) {
			sent.add(message);
		}
	};

	private File writeConfig(String yaml) throws Exception {
		// This path matches the data folder StandInServer derives from the name in plugin.yml
		// under the root; with any other name the plug-in would not read this file.
		File config = new File(plugins.getRoot(), "ADisc/config.yml");
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), yaml.getBytes(StandardCharsets.UTF_8));
		return config;
	}

	private List<String> run(String... lines) throws Exception {
		JavaPlugin plugin = StandInServer.enable(plugins.getRoot());
		for (String line : lines) {
			// A line reaches the same command with or without a leading slash, because dispatch
			// strips one slash before it looks up the first word.
			StandInServer.dispatch(plugin, player, line);
		}
		return sent;
	}

	@Test
	public void enableWritesDefaultsAndKeepsEditedValues() throws Exception {
		File config = writeConfig("message: '&aEdited '\n");
		nodes.add("a.discord");
		// The '&a' in the edited message turns into a section-sign code, and the default link
		// follows in the same message.
		assertEquals("[\u00a7aEdited \u00a7bhttps://discord.gg/example]", run("dis").toString());
		String written = new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8);
		assertTrue(written, written.contains("message: '&aEdited '"));
		// Both keys were missing from the file the test wrote, so finding them shows that enabling
		// saved the defaults alongside the edit.
		for (String key : new String[] {"link:", "noPermission:"}) {
			assertTrue(written, written.contains(key));
		}
	}

	@Test
	public void eachCommandSendsMessageAndLink() throws Exception {
		nodes.add("a.discord");
		assertEquals("[" + LINE + ", " + LINE + ", " + LINE + "]", run("/discord", "/dis", "/disc").toString());
	}

	@Test
	public void playerWithoutNodeIsDenied() throws Exception {
		assertEquals("[" + DENIED + ", " + DENIED + ", " + DENIED + "]", run("/discord", "/dis", "/disc").toString());
	}
}
