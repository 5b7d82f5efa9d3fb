/*
 * Robolectric tests of ApkInstaller: its install check against the installed service's version
 * name, its view intent for the service APK, and its download from a loopback HTTP server into a
 * folder. Installs go through the shadow package manager, and started intents are read back from
 * the application shadow.
 */
package com.welvavex.bluebottle.remoteapi.utilities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApkInstallerTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final Application app = RuntimeEnvironment.getApplication();
	private final ApkInstaller installer = new ApkInstaller(app);

	/**
	 * Installs the service package under the given version name, then asks whether to install.
	 */
	private boolean shouldInstallOver(String installedVersion) {
		PackageInfo info = new PackageInfo();
		info.packageName = "com.welvavex.bluebottle";
		info.versionName = installedVersion;
		shadowOf(app.getPackageManager()).installPackage(info);
		return installer.shouldInstallNewBBService();
	}

	@Test
	public void installsServiceOnlyWhenMissingOrOlderThanCompatible() {
		assertEquals("Unknown", Utils.getAppVersion(app, "com.welvavex.bluebottle"));
		assertTrue(installer.shouldInstallNewBBService());
		// Only 0.5, 0.5.0 and 0.5.3 are accepted; 1.5.0 is refused like 0.4.9 and 0.5.-1, so a
		// higher version is not treated as compatible.
		assertTrue(shouldInstallOver("1.5.0"));
		assertTrue(shouldInstallOver("0.4.9"));
		assertTrue(shouldInstallOver("0.5.-1"));
		assertFalse(shouldInstallOver("0.5.3"));
		assertFalse(shouldInstallOver("0.5.0"));
		assertFalse(shouldInstallOver("0.5"));
		assertEquals("0.5", Utils.getAppVersion(app, "com.welvavex.bluebottle"));
	}

	@Test
	public void handsTheServiceLinkToAndroid() {
		// The data is a bare file name, not a file or content URI; with no activity check,
		// starting it succeeds.
		assertTrue(installer.installBluebottleService());
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("BlueBottleService0.5.0.apk"), intent.getData());
		// The installer holds only the application context, and Android needs this flag to start
		// an activity from outside an activity.
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

		shadowOf(app).checkActivities(true); // as on a device: nothing opens a bare file name
		// Once activities must resolve, the call returns false.
		assertFalse(installer.installBluebottleService());
	}

	@Test
	public void downloadsTheApkAndStartsItsInstallUnlessTheDownloadFails() throws IOException {
		// Byte values repeat every 256, so a truncated or shifted copy fails the comparison.
		byte[] apk = new byte[3000];
		for (int i = 0; i < apk.length; i++) apk[i] = (byte) i;
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/service.apk", exchange -> {
			exchange.sendResponseHeaders(200, apk.length);
			try (OutputStream body = exchange.getResponseBody()) {
				body.write(apk);
			}
		});
		server.start();
		String base = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort();
		try {
			File dir = folder.getRoot();
			// The download is saved as bluebottleservice.apk in the given folder, whatever the
			// URL's file name.
			assertTrue(installer.installApk2(base + "/service.apk", dir.getPath()));
			File file = new File(dir, "bluebottleservice.apk");
			assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
			Intent intent = shadowOf(app).getNextStartedActivity();
			assertEquals(Uri.fromFile(file), intent.getData());
			assertEquals("application/vnd.android.package-archive", intent.getType());

			// The server answers 404 for paths without a context, so the download fails and no
			// install intent starts.
			assertFalse(installer.installApk2(base + "/missing.apk", dir.getPath()));
			assertNull(shadowOf(app).getNextStartedActivity());
		} finally {
			server.stop(0);
		}
	}
}
