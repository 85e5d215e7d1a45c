// Stand-in for the HERE SDK (not served here): an entry of the voice catalog.
package com.here.android.mpa.guidance;

public class VoicePackage {

    private final long id;
    private final String marcCode;
    private final String name;
    private final boolean tts;

    VoicePackage(long id, String marcCode, String name, boolean tts) {
        this.id = id;
        this.marcCode = marcCode;
        this.name = name;
        this.tts = tts;
    }

    public long getId() {
        return id;
    }

    public String getMarcCode() {
        return marcCode;
    }

    public String getName() {
        return name;
    }

    public boolean isTts() {
        return tts;
    }
}
