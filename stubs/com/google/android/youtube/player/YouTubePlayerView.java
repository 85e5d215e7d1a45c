// Stand-in for the YouTube Android Player API (not served here): a view that shows the id of the video cued in it.
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    private final TextView label;
    private final Player player = new Player();

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        label.setText("Video player");
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Hands the player to the listener (on the main looper, as the real player starts asynchronously). */
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // Always reports success with wasRestored false and ignores the developer key, while the
        // real view can call onInitializationFailure instead.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationSuccess(this, player, false));
    }

    private final class Player implements YouTubePlayer {
        private String videoId;
        private int fullscreenControlFlags;
        private PlayerStyle style;
        /**
         * The stored listener, flags and style are never used here, while the real player reports
         * loading, start, end and errors to the listener.
         */
        private PlayerStateChangeListener playerStateChangeListener;

        @Override
        public void cueVideo(String videoId) {
            this.videoId = videoId;
            label.setText("Video " + videoId);
            setContentDescription(videoId);
        }

        @Override
        public void setFullscreenControlFlags(int flags) {
            this.fullscreenControlFlags = flags;
        }

        @Override
        public void setPlayerStyle(PlayerStyle style) {
            this.style = style;
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            this.playerStateChangeListener = listener;
        }
    }
}
