// Stand-in for the HERE SDK (not served here): a downloaded voice for navigation prompts.
package com.here.android.mpa.guidance;

public class VoiceSkin {

    private final long id;

    VoiceSkin(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
