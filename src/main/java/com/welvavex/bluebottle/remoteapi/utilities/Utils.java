/*
 * Static helpers for version lookup, UTC time-stamped names, stream copying, directory creation
 * and zip extraction, plus display strings for two enum types. unzipFile uses the others: it makes
 * the output directory, maps each entry to a checked path inside it with resolveZipEntry, and
 * copies each file entry with copyFile.
 */
package com.welvavex.bluebottle.remoteapi.utilities;

import android.content.Context;
import android.content.pm.PackageManager;

import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class Utils {
	private static final TimeZone utcTimeZone = TimeZone.getTimeZone("UTC");

	/**
	 * Returns "Unknown" when the package is not installed. versionName itself may still be null.
	 */
	public static String getAppVersion(Context context, String appName) {
		try {
			return context.getPackageManager().getPackageInfo(appName, 0).versionName;
		}
		catch(PackageManager.NameNotFoundException e){
			e.printStackTrace();
			return "Unknown";

		}
	}

	public static String getTimeStampedFileName(String prefix, String extension){
		Calendar c = Calendar.getInstance(utcTimeZone);
		// Calendar.MONTH is zero-based, hence the +1, and each field after the year is padded to
		// two digits. With prefix log, the third of March at 09:05 gives log, then the year, then
		// 03030905.
		String timeString = String.format("%s%d%02d%02d%02d%02d", prefix, c.get(Calendar.YEAR), c.get(Calendar.MONTH)+1, c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY),c.get(Calendar.MINUTE));
		// The extension is appended unchanged, so it must carry its own dot. Null gives .dat.
		String ext = extension == null ? ".dat" : extension;
		return timeString + ext;
	}


	public static void copyFile(InputStream source, OutputStream destination) throws IOException {
		byte[] buffer= new byte[1024];
		int len;
		// Copies in 1 KB chunks until read reports end of stream. Neither stream is closed.
		while ((len=source.read(buffer)) > 0){
			destination.write(buffer,0,len);
		}

	}

	public static void tryToCreateDirectory(String path) throws IOException {
		File directory = new File(path);
		// mkdirs returns false when the directory already exists, so an existing directory is
		// accepted. An existing plain file at path throws.
		if(directory.mkdirs() || directory.exists() && directory.isDirectory()){
			return;
		}
		else {
			throw new IOException("Couldn't create "+path);
		}
	}

	public static void unzipFile(InputStream file, String outputDirectory) throws IOException {
		tryToCreateDirectory(outputDirectory);

		// The ZipInputStream is not closed here, so the caller's stream stays open.
		ZipInputStream zip = new ZipInputStream(file);
		ZipEntry ze;

		while ((ze = zip.getNextEntry()) != null) {
			File target = resolveZipEntry(outputDirectory, ze.getName());
			if(ze.isDirectory())
				tryToCreateDirectory(target.getPath());
			else {
				// Parent directories are made first because an archive may list a file before its
				// directory entry, or without one.
				tryToCreateDirectory(target.getParent());
				FileOutputStream out = new FileOutputStream(target);
				try {
					// On the zip stream, read ends at the end of the current entry, so the loop
					// then moves on to the next entry.
					copyFile(zip, out);
				} finally {
					out.close();
				}
			}
		}
	}
	
	/**
	 * Canonical paths resolve .. and links, so an entry such as ../x ends up outside base and
	 * throws. The trailing separator in the prefix keeps a sibling such as out2 from matching base
	 * out.
	 */
	private static File resolveZipEntry(String outputDirectory, String entryName) throws IOException {
		File base = new File(outputDirectory).getCanonicalFile();
		File target = new File(base, entryName).getCanonicalFile();
		String basePath = base.getPath();
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		if (!target.equals(base) && !target.getPath().startsWith(prefix)) {
			throw new IOException("Zip entry outside of " + outputDirectory + ": " + entryName);
		}
		return target;
	}

	public static String convertToString(BlueBottleCallBack.BlueBottleSolutionType solutionType) {

		// A null type gives "Unknown", and values not listed fall to the default string.
		if (solutionType == null)
		{
			return "Unknown";
		}
		
		switch (solutionType) {
		case SOLUTION_TYPE_AUTONOMOUS:
			return "Autonomous";
		case SOLUTION_TYPE_DIFFERENTIAL:
			return "Differential";
		case SOLUTION_TYPE_RTKFLOAT:
			return "RTK Float";
		case SOLUTION_TYPE_RTKFIXED:
			return "RTK Fixed";
		case SOLUTION_TYPE_RTX:
			return "RTX";
		case SOLUTION_TYPE_RTXCODE:
			return "RTX Code";
		case SOLUTION_TYPE_SBAS:
			return "SBAS";
		case SOLUTION_TYPE_XFILL:
			return "X-Fill";
		case SOLUTION_TYPE_XFILLRTX:
			return "XFill RTX";
		default:
			return "Unkown";
		}
	}
	
	public static String convertToString(BlueBottleCallBack.RTKMode mode)
	
	{
		// Unlike the other overload, a null mode makes this switch throw NullPointerException.
		// Modes not listed give "No Mode".
		switch (mode) {
		case eCenterpointRTX:
			return "Center Point RTX";
		case eCenterpointRTXRAM:
			return "Center Point RTX RAM";
		case eNetworkRTK:
			return "Network RTK";
		case eRangepointRTX:
			return "Range Point RTX";
		case eSingleBaseRTK:
			return "Single Base RTK";
		default:
			return "No Mode";
		}
	}
}
