// Stand-in for the YouTube Android Player API (not served here): fragment form of the player (declared by the app, not used).
package com.google.android.youtube.player;

import android.app.Fragment;

public class YouTubePlayerFragment extends Fragment {
}
