/*
 * Registers a Ping handler for the command ping with the proxy, on behalf of Main.instance.
 */
package de.zallevan.bungeeping;

import de.zallevan.bungeeping.commands.Ping;

import net.md_5.bungee.api.ProxyServer;

public class PluginManager {
	
	public static void load() {
		ProxyServer.getInstance().getPluginManager().registerCommand(Main.instance, new Ping("ping"));
	}

}
