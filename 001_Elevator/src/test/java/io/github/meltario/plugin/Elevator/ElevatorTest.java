package io.github.meltario.plugin.Elevator;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

/**
 * Runs the stand-in server, which loads Elevator from its plugin.yml, without PlotSquared.
 */
public class ElevatorTest
{
	/**
	 * Feeds the actions to the stand-in server.
	 * @return What the server printed
	 */
	static String run(String actions, String... plugins) throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(actions.getBytes()));
		System.setOut(new PrintStream(out, true));
		Server.main(plugins);
		return out.toString();
	}
	
	@Test
	public void jumpGoesUpToTheNearestDetector() throws Exception
	{
		// Without PlotSquared the inverted detector in a plot serves a stranger.
		String out = run("block 0 60 0\nblock 0 64 0 inverted\nblock 0 70 0\nplot -5 -5 5 5 -\njoin S 0.5 64 0.5\nmove S 0.125\nmove S 0.42\n"
				+ "join T 0.5 70.375 0.5\nmove T 0.42\njoin O 3 64 3\nmove O 0.42\n");
		assertTrue(out.contains("PlotSquared support not activated\n[Elevator] §6[Elevator] §rPlugin enabled!\n"
				+ "S at 0.5 64 0.5\nS at 0.5 71 0.5\nT at 0.5 70.375 0.5\nO at 3 64 3\n[Elevator] §6[Elevator] §rPlugin disabled!"), out);
	}
	
	@Test
	public void sneakGoesDownToTheNearestDetector() throws Exception
	{
		String out = run("block 0 60 0\nblock 0 64 0\nblock 0 70 0\njoin A 0.5 70.375 0.5\nsneak A false\nsneak A\nsneak A\njoin B 0.5 60 0.5\nsneak B\n");
		assertTrue(out.contains("A at 0.5 70.375 0.5\nA at 0.5 65 0.5\nA at 0.5 65 0.5\nB at 0.5 60 0.5\n"), out);
	}
}
