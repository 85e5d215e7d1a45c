/*
 * Keeps at most one MediaRecorder in the mediaRecorder field. startRecord creates it together with
 * a new timestamped file, stopRecord and cancelRecord end it, and fail handles any recorder
 * exception. Each of these paths calls releaseMediaRecorder, so the field is null whenever no
 * recording is running, while the file field still points at the last file. Results go to the
 * listener set with setMediaRecordListener, and each callback is skipped while that listener is
 * null.
 */
package com.fenlero.lms.components.QuickBlox;

import android.content.Context;
import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

/**
 * Records a voice message with the device's MediaRecorder into an AAC file and reports the
 * outcome to its QBMediaRecordListener: the file when recording stops (also when the duration
 * limit is reached), closed when it is cancelled, an error when the recorder fails.
 */
public class AudioRecorder {

    private final File directory;
    private final int durationSeconds;
    private QBMediaRecordListener mediaRecordListener;
    private MediaRecorder mediaRecorder;
    private File file;

    private AudioRecorder(Builder builder) {
        this.directory = builder.directory;
        this.durationSeconds = builder.durationSeconds;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public void setMediaRecordListener(QBMediaRecordListener mediaRecordListener) {
        this.mediaRecordListener = mediaRecordListener;
    }

    public void startRecord() {
        // Frees any recorder left from an earlier start before the field is replaced; that earlier
        // file is neither reported nor deleted.
        releaseMediaRecorder();
        // The name carries the current time in milliseconds, so starts in different milliseconds
        // write different files.
        file = new File(directory, "voice_" + System.currentTimeMillis() + ".m4a");
        mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(file.getAbsolutePath());
            // A duration of 0 or less, the Builder's default, sets no limit. For 30 the limit is
            // 30000 ms, and reaching it calls stopRecord, which reports the file just like a
            // manual stop.
            if (durationSeconds > 0) {
                mediaRecorder.setMaxDuration(durationSeconds * 1000);
                mediaRecorder.setOnInfoListener((recorder, what, extra) -> {
                    if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                        stopRecord();
                    }
                });
            }
            // MediaRecorder needs the source, format, encoder and output set before prepare, and
            // prepare before start. A failure at any of these steps goes to fail, which deletes
            // the file and reports an error.
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            fail(e);
        }
    }

    public void stopRecord() {
        // Returns without a callback when no recording is running, e.g. a second stop after the
        // duration limit already stopped it.
        if (mediaRecorder == null) {
            return;
        }
        try {
            // A stop failure goes through fail instead of the success path, so the listener gets
            // an error and no file.
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop() right after start() has recorded nothing usable
            fail(e);
            return;
        }
        releaseMediaRecorder();
        if (mediaRecordListener != null) {
            mediaRecordListener.onMediaRecorded(file);
        }
    }

    public void cancelRecord() {
        if (mediaRecorder != null) {
            try {
                // Stop failures are ignored here because the recording is thrown away in any case.
                mediaRecorder.stop();
            } catch (RuntimeException ignored) {
            }
        }
        releaseMediaRecorder();
        if (file != null) {
            // Removes the file of the most recent start before the listener hears of the cancel.
            file.delete();
        }
        if (mediaRecordListener != null) {
            mediaRecordListener.onMediaRecordClosed();
        }
    }

    public void releaseMediaRecorder() {
        if (mediaRecorder != null) {
            // reset returns the recorder to its idle state before release frees it; nulling the
            // field is what the other methods check to see whether a recording is running.
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    /**
     * Shared failure path of start and stop: it frees the recorder, removes the unusable file and
     * wraps the cause in a MediaRecorderException for onMediaRecordError.
     */
    private void fail(Exception e) {
        releaseMediaRecorder();
        if (file != null) {
            file.delete();
        }
        if (mediaRecordListener != null) {
            mediaRecordListener.onMediaRecordError(new MediaRecorderException(e.getMessage(), e));
        }
    }

    public static final class Builder {
        private File directory;
        /**
         * Stays 0, meaning no limit, unless setDuration is called.
         */
        private int durationSeconds;

        private Builder() {
        }

        /**
         * Recordings go to the app's cache folder.
         */
        public Builder useInBuildFilePathGenerator(Context context) {
            this.directory = context.getCacheDir();
            return this;
        }

        /**
         * Longest recording in seconds; recording stops by itself when it is reached.
         */
        public Builder setDuration(int durationSeconds) {
            this.durationSeconds = durationSeconds;
            return this;
        }

        public AudioRecorder build() {
            return new AudioRecorder(this);
        }
    }
}
