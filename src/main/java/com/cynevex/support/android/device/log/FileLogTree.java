package com.cynevex.support.android.device.log;

import android.os.Environment;

import androidx.core.os.EnvironmentCompat;

import com.cynevex.support.util.Preconditions;

import java.io.File;
import java.io.IOException;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import timber.log.Timber;

/**
 * Timber tree that writes to rotating files through a java.util.logging Logger instead of logcat.
 * The Throwable argument is not used here.
 */
public final class FileLogTree extends Timber.DebugTree {

    /**
     * Messages shorter than this are written whole. Longer ones, including one of exactly 4000
     * chars, are split.
     */
    private static final int MAX_LOG_LENGTH = 4_000;

    private final Logger logger;

    FileLogTree(Logger logger) {
        Preconditions.checkArgument(logger != null, "Logger must not be null");
        this.logger = logger;
    }

    public static Builder newBuilder(String packageName) {
        return new Builder(packageName);
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        if (!isLoggable(tag, priority)) {
            return;
        }
        // Example: a 9000-char message with no newline is written as chars 0-4000, 4000-8000 and
        // 8000-9000.
        if (message.length() < MAX_LOG_LENGTH) {
            log(priority, tag, message);
            return;
        }
        // Split by line, then ensure each line can fit into Log's maximum length.
        for (int i = 0, length = message.length(); i < length; i++) {
            // The loop's i++ steps past each '\n', so newlines are never written. A blank line
            // still logs one empty part because the do-while runs at least once.
            int newline = message.indexOf('\n', i);
            newline = newline != -1 ? newline : length;
            do {
                int end = Math.min(newline, i + MAX_LOG_LENGTH);
                String part = message.substring(i, end);
                log(priority, tag, part);
                i = end;
            } while (i < newline);

        }

    }

    /**
     * Write a log message to its destination
     *
     * @param priority Log level. See
     *                 {@link android.util.Log} for available android logical levels
     * @param tag      Explicit or inferred tag. May be {@code null}.
     * @param message  Formatted log message. Never {@code null}.
     */
    private void log(int priority, String tag, String message) {
        Level level = wrapPriority(priority);
        // Failures while logging are swallowed so a log call never throws into the caller. A null
        // tag is formatted as "null".
        try {
            logger.log(level, String.format("%1$s: %2$s", tag, message));
        } catch (Exception ignored) {
        }
    }

    /**
     * ASSERT shares WARNING with WARN. Any priority not listed maps to Level.OFF.
     */
    private Level wrapPriority(int priority) {
        Level level;
        switch (priority) {
            case android.util.Log.VERBOSE:
                level = Level.FINEST;
                break;
            case android.util.Log.DEBUG:
                level = Level.FINER;
                break;
            case android.util.Log.INFO:
                level = Level.INFO;
                break;
            case android.util.Log.WARN:
            case android.util.Log.ASSERT:
                level = Level.WARNING;
                break;
            case android.util.Log.ERROR:
                level = Level.SEVERE;
                break;
            default:
                level = Level.OFF;
        }
        return level;
    }


    /**
     * packageName is required up front. folderName and fileNamePrefix have no defaults and must be
     * set before build(), or building the path throws NullPointerException.
     */
    public static final class Builder {

        /**
         * 512 KiB, i.e. 524,288 bytes per file.
         */
        private static final int MAX_BYTES = 1024 * 512;
        private static final int MAX_COUNT = 2;
        private static final String PARENT_NAME = "log";
        /**
         * FileHandler replaces %g with the generation number. Example: prefix "app" with 2 files
         * gives app-0.log and app-1.log.
         */
        private static final String FILE_NAME = "-%g.log";

        private final String packageName;
        private int maxFileSize = MAX_BYTES;     // byte size
        private int maxFilesCount = MAX_COUNT;   // quantity of immediate rotating files
        private String folderName;  // name of logging folder
        private String fileNamePrefix; // log file name prefix

        public Builder(String packageName) throws IllegalArgumentException {
            Preconditions.checkStringNotEmpty(packageName, "Package name must not be null or empty");
            this.packageName = packageName;
        }

        /**
         * Set the maximum size of a log file
         *
         * @param maxBytes a byte size of a log file maximum witch can be created
         * @return file builder
         * @throws IllegalArgumentException when maxBytes less then 1024
         */
        public Builder maxFileSize(int maxBytes) throws IllegalArgumentException {
            // Lower bound is 1024 bytes. The int parameter caps the real upper bound at
            // Integer.MAX_VALUE.
            Preconditions.checkArgumentInRange(maxBytes, 1024L, Long.MAX_VALUE,
                    "Maximum file size in bytes");
            this.maxFileSize = maxBytes;
            return this;
        }

        /**
         * Set the number of rotating log files
         *
         * @param count a quantity of a rotating log file witch can be created
         * @return file builder
         * @throws IllegalArgumentException when count less than 1
         */
        public Builder maxFilesCount(int count) throws IllegalArgumentException {
            Preconditions.checkArgumentInRange(count, 1, Integer.MAX_VALUE, "Maximum files count");
            this.maxFilesCount = count;
            return this;
        }

        /**
         * Set the log folder name
         *
         * @param folderName a name of log folder
         * @return file builder
         * @throws IllegalArgumentException when folderName is null or empty
         */
        public Builder folderName(String folderName) throws IllegalArgumentException {
            Preconditions.checkStringNotEmpty(folderName, "Folder name must not be null or empty");
            this.folderName = folderName;
            return this;
        }

        /**
         * Set the log file name prefix
         *
         * @param name a name of log file
         * @return file builder
         * @throws IllegalArgumentException when name is null or empty
         */
        public Builder filePrefixName(String name) throws IllegalArgumentException {
            Preconditions.checkStringNotEmpty(name, "File name prefix must not be null or empty");
            this.fileNamePrefix = name;
            return this;
        }

        public FileLogTree build() throws IllegalStateException, SecurityException, IOException {

            // Storage is checked before any folder is created. IOException comes from FileHandler
            // when the file cannot be opened.
            verifyExternalStorageAccess();
            File logFile = prepareExternalLogFile();
            Logger logger = createFileLogger(packageName, logFile);

            return new FileLogTree(logger);
        }

        /**
         * Verify accessibility of external storage
         *
         * @throws IllegalStateException throw if test fail
         * @throws SecurityException     throw if SDCard access is not possible
         */
        private void verifyExternalStorageAccess() {

            File sdCard = Environment.getExternalStorageDirectory();
            // A null directory is reported as a missing storage permission.
            if (sdCard == null) {
                throw new SecurityException("Access external storage permission is required");
            }

            String state = EnvironmentCompat.getStorageState(sdCard);
            // Only a read-write mount passes. A read-only mount fails with IllegalStateException.
            Preconditions.checkState(Environment.MEDIA_MOUNTED.equalsIgnoreCase(state),
                    String.format("External storage is not ready state = '%1$s'", state));
        }

        private File prepareExternalLogFile() {

            File logs = prepareExternalLogsFolder();

            // Create the log file name, %g is the rotation generation number
            String logFileName = new StringBuilder(fileNamePrefix).append(FILE_NAME).toString();
            return new File(logs, logFileName);
        }

        /**
         * @return the log directory
         */
        private File prepareExternalLogsFolder() throws IllegalStateException, SecurityException {

            // Resulting path is <external storage>/<packageName>/<folderName>/log.
            File sdCard = Environment.getExternalStorageDirectory();
            File packageFolder = new File(sdCard, packageName);
            File folder = new File(packageFolder, folderName);
            File logDir = new File(folder, PARENT_NAME);

            if (!logDir.exists()) {
                // The mkdirs result is not checked. A directory that could not be created shows up
                // later as an IOException from FileHandler.
                logDir.mkdirs();
            }
            return logDir;
        }

        /**
         * Configure the Logger instance with a file handler.
         *
         * @param name The name of the Logger
         * @param file The file to output of the FileHandler
         * @return A fully configured Logger
         * @throws IOException if the file handler cannot be created
         */
        private Logger createFileLogger(String name, File file) throws IOException {

            // getLogger returns the same instance for the same name. A second build() reconfigures
            // the logger any earlier FileLogTree still writes to.
            Logger logger = Logger.getLogger(name);

            // Closing the old handlers releases their file locks. Without this, each build() would
            // add one more handler and every record would be written several times.
            releasePreviousHandlers(logger);

            /*
             * Initialize a FileHandler to write to the given File path in append mode,
             * limited to maxFileSize bytes per file and maxFilesCount rotating files.
             */
            FileHandler fileHandler = new FileHandler(file.getAbsolutePath(), maxFileSize,
                    maxFilesCount, true);
            fileHandler.setFormatter(new SimpleFormatter());
            logger.addHandler(fileHandler);
            // Records go only to the file handler, not to handlers of parent loggers.
            logger.setUseParentHandlers(false);
            // Filtering is left to isLoggable of the tree, so FINEST and FINER records are kept.
            logger.setLevel(Level.ALL);

            return logger;
        }

        private void releasePreviousHandlers(Logger logger) {

            Handler[] handlers = logger.getHandlers();
            if (handlers != null) {
                for (Handler handler : handlers) {
                    handler.close();
                    logger.removeHandler(handler);
                }
            }
        }

    }

}
