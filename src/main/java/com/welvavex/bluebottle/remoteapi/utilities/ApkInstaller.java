/*
 * Downloads a service package, launches its installation, and decides from version strings whether
 * a new one is needed. shouldInstallNewBBService reads the installed version through
 * Utils.getAppVersion and compares it with the fixed compatibleVersion. installBluebottleService
 * turns that version into a file name and hands it to installApk as a view intent. installApk2
 * first downloads the file with downloadFileFromHttpServer into outputDir, then opens it with the
 * package-archive MIME type. Every intent is started from the Context passed to the constructor.
 */
package com.welvavex.bluebottle.remoteapi.utilities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ApkInstaller {

	private Context context;
	private static final String TAG = ApkInstaller.class.getSimpleName();
	private static final String compatibleVersion  = "0.5.0";
	public ApkInstaller(Context context){
		this.context = context;
	}

	/**
	 * Returns false on any exception from opening the URL, connecting or copying. The output
	 * stream is not closed here, so the caller owns it.
	 */
	public boolean downloadFileFromHttpServer(String fileUrl, OutputStream outStream){

		Log.i(TAG, "downloadFileFromHttpServer");
		InputStream inputStream = null;
		boolean success = true;
		try {
			URL url = new URL(fileUrl);
			HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
			urlConnection.setRequestMethod("GET");
			urlConnection.connect();
			inputStream = urlConnection.getInputStream();
			Utils.copyFile(inputStream, outStream);
		} catch (Exception e) {
			e.printStackTrace();
			success = false;
		}
		finally{
			 // inputStream is still null when the connection failed before getInputStream, and the
			 // exception that close then raises is swallowed together with any close error.
			 try{inputStream.close();} catch(Exception e){}
		}

		return success;
	}

	public boolean installBluebottleService(){
		Log.i(TAG, "installBluebottleService");
		String bluebottleServiceUrl = getBluebottleServiceUrl();
		if(bluebottleServiceUrl!=null){
			// An ActivityNotFoundException, meaning no app handles the URI, gives false. Other
			// runtime exceptions from startActivity propagate to the caller.
			try {
				installApk(bluebottleServiceUrl);
			} catch (ActivityNotFoundException e) {
				e.printStackTrace();
				return false;
			}
			return true;
		}
		else{
			return false;		
		}
	}

	public void installApk(String urlPath){
		Log.i(TAG, "installApk");
		Intent promptInstall = new Intent(Intent.ACTION_VIEW,
				Uri.parse(urlPath));
		// NEW_TASK is needed because the Context may not be an Activity.
		promptInstall.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
		Log.d(TAG,"Launching intent for download");
		context.startActivity(promptInstall);
	}

	public boolean installApk2(String apkUrl, String outputDir){
		Log.i(TAG, "installApk2");
		// The file name is fixed, so each call overwrites the previous download in outputDir.
		File apkFile = new File(outputDir+File.separator+"bluebottleservice.apk");
		boolean success = false;

		FileOutputStream out = null;
		try {
			out =  new FileOutputStream(apkFile);
			success = downloadFileFromHttpServer(apkUrl, out);    
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			success = false;
		}finally{
			try {
				// The stream is closed before the install intent is built, so the file is complete
				// when the viewer opens it.
				if (out != null) out.close();
			} catch (IOException e) {}
		}
		
		if (!success) {
			Log.e(TAG,"Download failed");
			return false;
		}
		Intent apkInstallIntent = new Intent(Intent.ACTION_VIEW);
		apkInstallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
		apkInstallIntent.setDataAndType(Uri.fromFile(apkFile),
		                                         "application/vnd.android.package-archive");
		context.startActivity(apkInstallIntent);
		return true;

	}

	/**
	 * Major and minor parts must match exactly, while the build part only has to be at least the
	 * compatible one. Against 0.5.0, an installed 0.4.9 gives true, 0.5.3 gives false, and 1.0.0
	 * gives true.
	 */
	public boolean shouldInstallNewBBService() {
		Log.i(TAG, "VersionCompare ");
		
		// update only if version mismatch in major, minor and build version 
		String installedVersion = Utils.getAppVersion(context, "com.welvavex.bluebottle");

		// getAppVersion reports a missing package as "Unknown"
		if (installedVersion == null || "Unknown".equals(installedVersion)) {
			// A null versionName and the "Unknown" fallback both count as not installed and return
			// true.
			Log.e(TAG, "App not installed");
			return true;
		}
		else {
			Log.i(TAG, "installedVersion " + installedVersion + ", compatibleVersion " +compatibleVersion );
		}

		// The split is on a literal dot. A part that is not a plain integer, such as "0-beta",
		// makes Integer.parseInt throw NumberFormatException to the caller.
		String[] installedVersionArray = installedVersion.split("\\.");
		String[] compatibleVersionArray = compatibleVersion.split("\\.");

		if (installedVersionArray.length < 3 || compatibleVersionArray.length < 3) {
			Log.e(TAG, "Error in version string length");
			return false;
		}

		int installedVersionMajorNo = Integer.parseInt(installedVersionArray[0]);
		int majorNo = Integer.parseInt(compatibleVersionArray[0]);

		if (installedVersionMajorNo != majorNo) {
			Log.d(TAG, "Major version code mismatch");
			return true;
		}

		int installedVersionMinorNo = Integer.parseInt(installedVersionArray[1]);
		int minorNo = Integer.parseInt(compatibleVersionArray[1]);

		if (installedVersionMinorNo != minorNo) {
			Log.d(TAG, "Minor verison mismatch");
			return true;
		}

		int installedVersionBuildNo = Integer.parseInt(installedVersionArray[2]);
		int buildNo = Integer.parseInt(compatibleVersionArray[2]);

		// With major and minor equal, only an older build number asks for an install.
		if (installedVersionBuildNo < buildNo) {
			Log.d(TAG, "installedVersionBuildNo < BuildNo");
			return true;
		}
		else if (installedVersionBuildNo > buildNo) {
			Log.d(TAG, "installedVersionBuildNor > BuildNo");
			return false;
		}
		else 
		{
			return false;
		}
	}

	/**
	 * Yields a bare file name, BlueBottleService0.5.0.apk, not a full URL, and installApk parses
	 * it as it is.
	 */
	private String getBluebottleServiceUrl() {
		return "BlueBottleService"+compatibleVersion+".apk";
	}

}
