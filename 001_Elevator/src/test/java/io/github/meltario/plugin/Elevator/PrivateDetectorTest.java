/*
 * Expects that, with a plug-in named PlotSquared installed, an inverted detector inside a plot
 * lifts only that plot's owners, members, trusted players and holders of Elevator.UsePrivate.
 */
package io.github.meltario.plugin.Elevator;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Runs the stand-in server with PlotSquared installed, in a JVM of its own since Elevator keeps that in a static flag.
 */
public class PrivateDetectorTest
{
	@Test
	public void invertedDetectorInAPlotServesItsPlayersOnly() throws Exception
	{
		// The plot spans x and z from -5 to 5 and lists Owner as owner, Member as member and
		// Friend as trusted; Walker's inverted detector at 20 lies outside it.
		String out = ElevatorTest.run("block 0 64 0 inverted\nblock 0 70 0\nblock 2 64 2\nblock 2 70 2\nblock 20 64 20 inverted\nblock 20 70 20\n"
				+ "join Guest 0.5 64 0.5\njoin Staff 0.5 64 0.5 Elevator.UsePrivate\njoin Owner 0.5 64 0.5\njoin Member 0.5 64 0.5\njoin Friend 0.5 64 0.5\n"
				+ "join Plain 2 64 2\njoin Walker 20 64 20\nplot -5 -5 5 5 Owner Member Friend\n"
				+ "move Guest 0.42\nmove Staff 0.42\nmove Owner 0.42\nmove Member 0.42\nmove Friend 0.42\nmove Plain 0.42\nmove Walker 0.42\n", "PlotSquared");
		assertTrue(out.contains("PlotSquared support activated"), out);
		assertTrue(out.contains("Guest at 0.5 64 0.5\nStaff at 0.5 71 0.5\nOwner at 0.5 71 0.5\nMember at 0.5 71 0.5\nFriend at 0.5 71 0.5\n"
				+ "Plain at 2 71 2\nWalker at 20 71 20\n"), out);
	}
}
