/*
 * Plays a single YouTube video in a title-less window and closes itself when the video ends.
 * onCreate reads the video id from the launching intent into the static VIDEO_ID and starts player
 * initialization. The player library then calls back either onInitializationSuccess or
 * onInitializationFailure. On success, a state listener is attached and the video is cued rather
 * than started, so playback waits for the user.
 */
package com.fenlero.lms.youtube;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.lms.R;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;
import com.google.android.youtube.player.YouTubePlayerView;

public class YoutubeDialogActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {
    private static final String YoutubeDeveloperKey = "YOUR_YOUTUBE_API_KEY";
    public static final String API_KEY = "your api kery from google";
    /**
     * Static, so every instance shares it and it holds the id read by the most recent onCreate.
     */
    public static String VIDEO_ID;
    private static final int RECOVERY_DIALOG_REQUEST = 1;
    String log = "";
    private YouTubePlayerFragment youTubePlayerFragment;
    private YouTubePlayer youTubePlayer;
    private Context context;
    private Activity activity;
    private YouTubePlayer YPlayer;
    private MyPlayerStateChangeListener myPlayerStateChangeListener;
    @BindView(R.id.iv_play)
    ImageView iv_play;

    @BindView(R.id.videoView1)
    VideoView videoView1;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    MediaController mediaController;
    String message;
    @BindView(R.id.youtube_view)
    YouTubePlayerView youTubePlayerView;
    boolean created = false;
    String link;
    Runnable dismiss, skip;
    /**
     * Request code passed to the recoverable-error dialog in onInitializationFailure.
     */
    private static final int RQS_ErrorDialog = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_video_step2);
        ButterKnife.bind(this);
        // Requires the launching intent to carry extras, and the id is read under the key
        // video_id.
        VIDEO_ID = getIntent().getExtras().getString("video_id");
        youTubePlayerView.initialize(YoutubeDeveloperKey, this);
    }



    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        YPlayer = player;
        myPlayerStateChangeListener = new MyPlayerStateChangeListener();
        YPlayer.setPlayerStateChangeListener(myPlayerStateChangeListener);
        // When wasRestored is true, the player has restored its own state, so nothing is cued
        // again. A fresh start cues the video only when the id is not empty.
        if (!wasRestored) {
            if (!VIDEO_ID.equals("")) {
                YPlayer.cueVideo(VIDEO_ID);
                YPlayer.setFullscreenControlFlags(1);
                YPlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.MINIMAL);
            }
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        // Recoverable errors show the library's own dialog so the user can fix the cause, while
        // other errors only show a long toast containing the result text.
        if (result.isUserRecoverableError()) {
            result.getErrorDialog(this, RQS_ErrorDialog).show();
        } else {
            String errorMessage = String.format("There was an error initializing the YouTubePlayer: %s", result.toString());
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Click handler for the close icon, wired by the view binding, and it behaves like the back
     * button.
     */
    @OnClick(R.id.iv_close)
    protected void back() {
        onBackPressed();
    }

    private final class MyPlayerStateChangeListener implements YouTubePlayer.PlayerStateChangeListener {

        @Override
        public void onLoading() {

        }

        @Override
        public void onLoaded(String s) {

        }

        @Override
        public void onAdStarted() {

        }

        @Override
        public void onVideoStarted() {

        }

        /**
         * Closes the activity as soon as playback finishes.
         */
        @Override
        public void onVideoEnded() {
            finish();
        }

        @Override
        public void onError(YouTubePlayer.ErrorReason errorReason) {

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
