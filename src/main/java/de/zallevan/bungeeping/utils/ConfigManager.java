/*
 * Manages config.yml in the plugin's data folder and loads its messages into the static fields of
 * Strings. checkFiles creates the folder and, if the file is missing, copies the default bundled
 * as a resource. load then parses the YAML and assigns each message field. I/O errors are printed,
 * not thrown, so checkFiles must run before load.
 */
package de.zallevan.bungeeping.utils;

import de.zallevan.bungeeping.Main;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import net.md_5.bungee.config.Configuration;
import net.md_5.bungee.config.ConfigurationProvider;
import net.md_5.bungee.config.YamlConfiguration;

public class ConfigManager {
	
	private static File file() {
		return new File(Main.instance.getDataFolder(), "config.yml");
	}
	
	public static void checkFiles() {
		Main.instance.getDataFolder().mkdirs();
		// An existing config.yml is kept as it is, so edits survive restarts; only a missing file
		// gets the default.
		if(!file().exists()) {
			try {
				Files.copy(Main.instance.getResourceAsStream("config.yml"), file().toPath());
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	public static void load() {
		try {
			Configuration c = ConfigurationProvider.getProvider(YamlConfiguration.class).load(file());
			Strings.prefix = c.getString("prefix");
			Strings.noPermission = c.getString("noPermission");
			Strings.commandNotExists = c.getString("commandNotExists");
			Strings.playerNotFound = c.getString("playerNotFound");
			Strings.ping = c.getString("ping");
			Strings.ping_other = c.getString("ping_other");
			Strings.reload = c.getString("reload");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
