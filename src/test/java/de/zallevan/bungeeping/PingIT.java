/*
 * Integration test that drives the stub proxy with scripted input lines and compares all of its
 * printed output.
 */
package de.zallevan.bungeeping;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;

import net.md_5.bungee.BungeeCord;
import org.junit.Test;

public class PingIT {

	@Test
	public void runsEveryJob() throws IOException {
		// Removing the copied config makes checkFiles restore the bundled default, so the expected
		// texts don't depend on an earlier run.
		Files.deleteIfExists(Paths.get("target/BungeePing/config.yml"));
		System.setIn(new ByteArrayInputStream("Blue ping\nBlue ping Red\nBlue ping Green\nBlue ping a b\nRed ping\nping\nping reload\n".getBytes()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		// Blue has ping 20 and both permissions, so "Blue ping Red" gives 85 ms. Red has no
		// permissions, so it gets "No permission". The console is not a player but may reload.
		BungeeCord.main(new String[] {"Blue:20:bungeeping.use:bungeeping.other", "Red:85"});
		assertEquals("[BungeePing] Plugin has been enabled!\n"
				+ "Blue < [Ping] 20 ms\n"
				+ "Blue < [Ping] Red: 85 ms\n"
				+ "Blue < [Ping] Player not found.\n"
				+ "Blue < [Ping] Unknown command.\n"
				+ "Red < [Ping] No permission.\n"
				+ "CONSOLE < [BungeePing] You are not a player!\n"
				+ "CONSOLE < [Ping] Reloaded.\n"
				+ "[BungeePing] Plugin has been disabled!\n", out.toString());
	}

}
