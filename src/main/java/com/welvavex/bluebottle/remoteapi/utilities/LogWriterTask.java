/*
 * Runs logcat as a child process that writes the device log to a file with rotation, and can wipe
 * the log buffer beforehand. The rotation size, file count and level are read only when
 * startLogging builds the command, so the setters change the next run and not a running one.
 * stopLogging kills the process held in logprocess.
 */
package com.welvavex.bluebottle.remoteapi.utilities;

import java.io.IOException;

public class LogWriterTask {
    private int logcatFileSplitSizeMB = 200;
    private int maxLogcatFiles = 2;
    private String filename;
    private Process logprocess;
    char logLevel;

    public LogWriterTask(String filename, char logLevel){
        super();
        this.filename=filename;
        this.logLevel = logLevel;
    }
    
    
    public void setMaxLogcatFiles(int maxLogcatFiles) {
		this.maxLogcatFiles = maxLogcatFiles;
	}

    public void setLogcatFileSplitSizeMB(int logcatFileSplitSizeMB) {
		this.logcatFileSplitSizeMB = logcatFileSplitSizeMB;
	}

	/**
	 * Returns null after printing the stack trace when exec throws IOException.
	 */
	private Process runCommand(String[] command){
        try {
            return Runtime.getRuntime().exec(command);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Blocks until logcat -c has finished clearing the buffer.
     */
    public void clearLogcat(){
        Process p = runCommand(new String[]{"logcat", "-c"});
        try {
            p.waitFor();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void startLogging(){
        // -r takes kilobytes, so the default 200 becomes 204800, which is 200 MB per file. -n
        // keeps that many rotated files, and a level of 'W' yields the filter *:W for every tag.
        logprocess = runCommand(new String[]{"logcat", "-v", "time", "-f", filename, "-n" + maxLogcatFiles, "-r" + (1024*logcatFileSplitSizeMB), "*:" + logLevel});
    }

    /**
     * Once the field is null, further calls do nothing.
     */
    public void stopLogging(){
        if(logprocess != null){
            logprocess.destroy();
            logprocess = null;
        }
    }
}
