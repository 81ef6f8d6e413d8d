// Stand-in for the proxy, not rebuilt here. main() loads the plug-ins in target/; arguments
// NAME:PING[:PERMISSION...] are players, input lines are their commands (or the console's), each
// message sent prints as "NAME < text", and the plug-ins are disabled when the input ends.
package net.md_5.bungee;

import static org.mockito.Mockito.*;

import java.io.*;
import java.util.*;
import java.util.function.Predicate;
import java.util.logging.Logger;
import net.md_5.bungee.api.*;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.*;

public abstract class BungeeCord extends ProxyServer {

	public static BungeeCord getInstance() {
		return (BungeeCord) ProxyServer.getInstance();
	}

	public static void main(String[] args) throws IOException {
		// Any proxy method not stubbed below returns a Mockito mock or a default value instead of
		// the real proxy's behaviour.
		BungeeCord proxy = mock(BungeeCord.class, RETURNS_MOCKS);
		when(proxy.getLogger()).thenReturn(Logger.getLogger("BungeeCord"));
		when(proxy.getPluginsFolder()).thenReturn(new File("target"));
		Map<String, ProxiedPlayer> players = new HashMap<>();
		when(proxy.getPlayer(anyString())).thenAnswer(i -> players.get(i.getArgument(0)));
		PluginManager plugins = new PluginManager(proxy);
		when(proxy.getPluginManager()).thenReturn(plugins);
		ProxyServer.setInstance(proxy);
		for(String arg : args) {
			String[] parts = arg.split(":");
			List<String> permissions = Arrays.asList(parts).subList(2, parts.length);
			players.put(parts[0], sender(ProxiedPlayer.class, parts[0], Integer.parseInt(parts[1]), permissions::contains));
		}
		CommandSender console = sender(CommandSender.class, "CONSOLE", 0, permission -> true);
		plugins.detectPlugins(proxy.getPluginsFolder());
		plugins.loadPlugins();
		plugins.enablePlugins();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null; ) {
			String[] words = line.split(" ", 2);
			if(players.containsKey(words[0])) {
				plugins.dispatchCommand(players.get(words[0]), words.length > 1 ? words[1] : "");
			} else {
				plugins.dispatchCommand(console, line);
			}
		}
		for(Plugin plugin : plugins.getPlugins()) {
			plugin.onDisable();
		}
	}

	private static <T extends CommandSender> T sender(Class<T> type, String name, int ping, Predicate<String> permissions) {
		return mock(type, i -> {
			switch(i.getMethod().getName()) {
			case "getName": return name;
			// The ping is the fixed number from the argument, unlike a real ProxiedPlayer, whose
			// ping is measured on its connection.
			case "getPing": return ping;
			case "hasPermission": return permissions.test(i.getArgument(0));
			case "sendMessage": System.out.println(name + " < " + ((BaseComponent) i.getArgument(0)).toPlainText());
			default: return RETURNS_DEFAULTS.answer(i);
			}
		});
	}

}
