/*
 * Starts the plugin by storing itself in the static instance field, then runs the loading steps in
 * order and logs to the console with the console prefix.
 */
package de.zallevan.bungeeping;

import de.zallevan.bungeeping.utils.ConfigManager;
import de.zallevan.bungeeping.utils.Strings;

import net.md_5.bungee.api.plugin.Plugin;

public class Main extends Plugin {
	
	public static Plugin instance;
	
	public void onEnable() {
		
		instance = this;
		
		PluginManager.load();
		ConfigManager.checkFiles();
		ConfigManager.load();
		
		System.out.println(Strings.cprefix + "Plugin has been enabled!");
	}
	
	public void onDisable() {
		System.out.println(Strings.cprefix + "Plugin has been disabled!");
	}

}
