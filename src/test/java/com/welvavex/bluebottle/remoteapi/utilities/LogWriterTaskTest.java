/*
 * Checks that LogWriterTask copies logcat entries at or above its level into a file while running,
 * and that clearLogcat empties the buffer.
 */
package com.welvavex.bluebottle.remoteapi.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LogWriterTaskTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void writesEntriesAtTheLevelAndAboveThenClears() throws Exception {
		// The buffer path comes from the LOGCAT_BUFFER environment variable; if it is unset, new
		// File throws NullPointerException.
		File buffer = new File(System.getenv("LOGCAT_BUFFER"));
		Files.write(buffer.toPath(), ("12-16 10:00:00.000 D/Gnss( 42): position\n"
				+ "12-16 10:00:01.000 E/Gnss( 42): no fix\n").getBytes(StandardCharsets.UTF_8));
		File log = new File(folder.getRoot(), "device.log");
		// At level W the E entry is kept and the D entry dropped.
		LogWriterTask task = new LogWriterTask(log.getPath(), 'W');

		task.startLogging();
		// Gives the writer time to copy the entries before logging stops.
		Thread.sleep(1500);
		task.stopLogging();
		String written = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
		assertTrue(written, written.contains("E/Gnss( 42): no fix"));
		assertFalse(written, written.contains("position"));

		task.clearLogcat();
		assertEquals(0, buffer.length());
	}
}
