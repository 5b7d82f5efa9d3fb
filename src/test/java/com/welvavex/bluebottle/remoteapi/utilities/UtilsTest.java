/*
 * Tests Utils' display names for solution types and RTK modes, its UTC minute-stamped file names,
 * and zip extraction that makes target folders and refuses entries escaping them. Zips are built
 * in memory.
 */
package com.welvavex.bluebottle.remoteapi.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleCallBack.BlueBottleSolutionType;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleCallBack.RTKMode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UtilsTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void displayNamesOfSolutionTypesAndRtkModes() {
		// Indexed by ordinal, so entries must follow the enum order, UNRECOGNIZED last.
		String[] solutionNames = {"Autonomous", "Differential", "RTK Float", "RTK Fixed", "RTX", "RTX Code", "SBAS", "X-Fill", "XFill RTX", "Unkown"};
		for (BlueBottleSolutionType type : BlueBottleSolutionType.values())
			assertEquals(solutionNames[type.ordinal()], Utils.convertToString(type));
		// The cast picks the solution-type overload, since a bare null would match both; null is
		// named Unknown.
		assertEquals("Unknown", Utils.convertToString((BlueBottleSolutionType) null));

		String[] modeNames = {"Center Point RTX", "Center Point RTX RAM", "Network RTK", "Range Point RTX", "Single Base RTK", "No Mode"};
		for (RTKMode mode : RTKMode.values())
			assertEquals(modeNames[mode.ordinal()], Utils.convertToString(mode));
	}

	@Test
	public void timeStampedFileNamesCarryTheUtcMinute() {
		DateTimeFormatter minute = DateTimeFormatter.ofPattern("yyyyMMddHHmm");
		// Sampling the minute before and after the call covers a minute boundary crossed in
		// between.
		String before = ZonedDateTime.now(ZoneOffset.UTC).format(minute);
		String name = Utils.getTimeStampedFileName("log_", ".txt");
		String after = ZonedDateTime.now(ZoneOffset.UTC).format(minute);
		assertTrue(name, name.equals("log_" + before + ".txt") || name.equals("log_" + after + ".txt"));
		// A null extension gives .dat, with a 12-digit stamp between prefix and extension.
		assertTrue(Utils.getTimeStampedFileName("gnss", null).matches("gnss\\d{12}\\.dat"));
	}

	@Test
	public void unzipsEntriesIntoANewFolder() throws IOException {
		File out = new File(folder.getRoot(), "maps/offline");
		// tiles/ has a directory entry but docs/b.txt does not, and maps/offline doesn't exist
		// yet, so unzipFile must create folders from file paths.
		Utils.unzipFile(zip("tiles/", "tiles/a.txt", "docs/b.txt"), out.getPath());
		assertEquals("tiles/a.txt", new String(Files.readAllBytes(new File(out, "tiles/a.txt").toPath()), StandardCharsets.UTF_8));
		assertEquals("docs/b.txt", new String(Files.readAllBytes(new File(out, "docs/b.txt").toPath()), StandardCharsets.UTF_8));
	}

	@Test
	public void refusesEntriesOutsideTheFolderAndFoldersThatCantBeMade() throws IOException {
		File out = folder.newFolder("out");
		// ../evil.txt resolves beside out, so extraction must throw and leave no file there.
		assertThrows(IOException.class, () -> Utils.unzipFile(zip("../evil.txt"), out.getPath()));
		assertFalse(new File(folder.getRoot(), "evil.txt").exists());

		File file = folder.newFile("plain");
		// A plain file can't hold a subfolder, and tryToCreateDirectory reports that as
		// IOException.
		assertThrows(IOException.class, () -> Utils.tryToCreateDirectory(new File(file, "sub").getPath()));
	}

	/** A zip whose files hold their own names. */
	private static ByteArrayInputStream zip(String... entries) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Closing the stream writes the zip's central directory, so the bytes are read only after
		// the try block.
		try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
			for (String entry : entries) {
				zip.putNextEntry(new ZipEntry(entry));
				// Directory entries end in / and carry no data.
				if (!entry.endsWith("/"))
					zip.write(entry.getBytes(StandardCharsets.UTF_8));
			}
		}
		return new ByteArrayInputStream(bytes.toByteArray());
	}
}
