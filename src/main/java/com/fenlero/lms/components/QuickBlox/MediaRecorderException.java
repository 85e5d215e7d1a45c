package com.fenlero.lms.components.QuickBlox;

/**
 * A failure of the media recorder behind AudioRecorder.
 */
public class MediaRecorderException extends Exception {

    public MediaRecorderException(String message, Throwable cause) {
        super(message, cause);
    }
}
