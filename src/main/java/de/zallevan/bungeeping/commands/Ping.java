/*
 * Handles the ping command. "reload" reloads the config, no arguments shows the sender's own ping,
 * one other argument shows that player's ping, and more arguments give an error. Each branch
 * checks its own permission before replying with texts from the shared Strings fields, and
 * non-player senders are refused for both ping lookups.
 */
package de.zallevan.bungeeping.commands;

import de.zallevan.bungeeping.utils.ConfigManager;
import de.zallevan.bungeeping.utils.Strings;

import net.md_5.bungee.BungeeCord;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;

public class Ping extends Command {

	public Ping(String name) {
		super(name);
	}
	
	public void execute(CommandSender sender, String[] args) {
		
		// This is checked before the argument-count branches, so "reload" is never looked up as a
		// player name.
		if(args.length == 1 && args[0].equalsIgnoreCase("reload")) {
			
			if(sender.hasPermission("bungeeping.reload")) {
				
				ConfigManager.load();
				sender.sendMessage(new TextComponent(Strings.prefix + Strings.reload));
				
			} else {
				
				sender.sendMessage(new TextComponent(Strings.prefix + Strings.noPermission));
				
			}
			
			// Returning whether or not the reload ran keeps the one-argument player lookup below
			// from running.
			return;
			
		}
		
		if(args.length == 0) {
			
			if(sender instanceof ProxiedPlayer) {
				
				if(sender.hasPermission("bungeeping.use")) {
					
					ProxiedPlayer p = (ProxiedPlayer) sender;
					// The ping number replaces the %ping% placeholder, so a ping of 42 turns
					// "Ping: %ping%" into "Ping: 42".
					p.sendMessage(new TextComponent(Strings.prefix + Strings.ping.replace("%ping%", p.getPing() + "")));
					
				} else {
					
					sender.sendMessage(new TextComponent(Strings.prefix + Strings.noPermission));
					
				}
				
			} else {
				
				sender.sendMessage(new TextComponent(Strings.onlyPlayer));
				
			}
			
		} else if(args.length == 1) {
			
			if(sender instanceof ProxiedPlayer) {
				
				if(sender.hasPermission("bungeeping.other")) {
					
					// For an unknown name, the call other.getName() throws, and that exception
					// routes the sender to the not-found message.
					try {
						
						ProxiedPlayer other = BungeeCord.getInstance().getPlayer(args[0]);
						sender.sendMessage(new TextComponent(Strings.prefix + Strings.ping_other.replace("%player%", other.getName()).replace("%ping%", other.getPing() + "")));
						
					} catch (NullPointerException e) {
						
						// getPlayer returns null when no such player is online
						sender.sendMessage(new TextComponent(Strings.prefix + Strings.playerNotFound));
						
					}
					
				} else {
					
					sender.sendMessage(new TextComponent(Strings.prefix + Strings.noPermission));
					
				}
				
			} else {
				
				sender.sendMessage(new TextComponent(Strings.onlyPlayer));
				
			}
			
		} else {
			
			sender.sendMessage(new TextComponent(Strings.prefix + Strings.commandNotExists));
			
		}
		
	}

}
