// Stand-in for the HERE SDK (not served here): plays the voice prompts of navigation.
package com.here.android.mpa.guidance;

public interface AudioPlayerDelegate {
    boolean playText(String text);

    boolean playFiles(String[] files);
}
