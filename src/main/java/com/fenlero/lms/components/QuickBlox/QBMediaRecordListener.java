/*
 * One call per ended AudioRecorder recording: the saved file, an error or a cancel.
 */
package com.fenlero.lms.components.QuickBlox;

import java.io.File;

/**
 * Outcome of an AudioRecorder recording.
 */
public interface QBMediaRecordListener {

    void onMediaRecorded(File file);

    void onMediaRecordError(MediaRecorderException e);

    void onMediaRecordClosed();
}
