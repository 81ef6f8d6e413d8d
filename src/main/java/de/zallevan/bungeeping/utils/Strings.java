/*
 * Shared message texts; only cprefix and onlyPlayer start with values, the others null.
 */
package de.zallevan.bungeeping.utils;

public class Strings {

	public static String cprefix = "[BungeePing] ", onlyPlayer = cprefix + "You are not a player!";
	public static String prefix, noPermission, commandNotExists, playerNotFound, ping, ping_other, reload;

}
