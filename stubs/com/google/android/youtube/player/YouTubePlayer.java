// Stand-in for the YouTube Android Player API (not served here): the player a YouTubePlayerView hands out.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    void cueVideo(String videoId);

    void setFullscreenControlFlags(int flags);

    void setPlayerStyle(PlayerStyle style);

    void setPlayerStateChangeListener(PlayerStateChangeListener listener);

    /**
     * Only MINIMAL exists in this stub, while the real PlayerStyle also has DEFAULT and
     * CHROMELESS.
     */
    enum PlayerStyle {
        MINIMAL
    }

    enum ErrorReason {
        NETWORK_ERROR
    }

    interface Provider {
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface PlayerStateChangeListener {
        void onLoading();

        void onLoaded(String videoId);

        void onAdStarted();

        void onVideoStarted();

        void onVideoEnded();

        void onError(ErrorReason reason);
    }
}
