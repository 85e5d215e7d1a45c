// Stand-in for the HERE SDK (not served here): the voice used by NavigationManager.
package com.here.android.mpa.guidance;

public class VoiceGuidanceOptions {

    private VoiceSkin voiceSkin;

    public void setVoiceSkin(VoiceSkin voiceSkin) {
        this.voiceSkin = voiceSkin;
    }
}
