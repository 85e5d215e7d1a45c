/*
 * Shows a YouTube video, cued from a link, in a dialog with close, submit and skip actions. The
 * caller passes the callbacks and link through setParameters before the dialog is first shown.
 * onCreate binds the views and then starts the YouTube player, and the player's success callback
 * reads that link. Submit and skip hide the dialog and then run their Runnable, while close only
 * hides it. Because hide keeps the instance, onCreate runs only on the first show, and the created
 * flag reports whether it has run.
 */
package com.fenlero.lms.views.dialogues;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.lms.R;
import com.fenlero.lms.home.HomeActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import javax.inject.Inject;

import timber.log.Timber;

public class DialogueVideoStep2 extends Dialog implements YouTubePlayer.OnInitializedListener {

    MediaController mediaController;
    String message;
    /**
     * Run after submit and after skip. Either may be null, in which case that button only hides
     * the dialog.
     */
    Runnable dismiss,skip;
    /**
     * Becomes true once onCreate has bound the views, and callers read it through getCreated.
     */
    boolean created = false;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.videoView1)
    VideoView videoView1;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    private Context context;
    private Activity activity;
    String link;
    private YouTubePlayer YPlayer;
    private static final String YoutubeDeveloperKey="YOUR_YOUTUBE_API_KEY";
    /**
     * Request code passed to the library's error dialog when a recoverable player initialization
     * error occurs.
     */
    private static final int RECOVERY_DIALOG_REQUEST = 1;
    @BindView(R.id.youtube_view)
    YouTubePlayerView youTubePlayerView;
    HomeActivity homeActivity;


    @Inject
    public DialogueVideoStep2(Context context) {
        super(context);
        this.context = context;
    }

    public void setParameters(Runnable dismiss,Runnable skip,String link, HomeActivity homeActivity) {
        this.dismiss = dismiss;
        this.skip=skip;
        this.link=link;
        this.homeActivity=homeActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_video_step2);
        ButterKnife.bind(this);
           // Player initialization starts only here, after ButterKnife has filled
           // youTubePlayerView; before the bind that field is still null.
           setMessage(message);
        created = true;
    }


    public void setMessage(String message) {
        // Initialization is asynchronous, and its result arrives in onInitializationSuccess or
        // onInitializationFailure on this dialog.
        youTubePlayerView.initialize(YoutubeDeveloperKey, this);
    }

    @OnClick(R.id.iv_close)
    public void close() {
        message = "";
        // hide keeps the dialog and its views alive, so a later show does not run onCreate or
        // player initialization again.
        hide();
    }

    @OnClick(R.id.ll_submit)
    public void submit() {
        message = "";
        hide();
       // The dialog is already hidden when the callback runs.
       if(dismiss!=null)
       dismiss.run();
    }
    @OnClick(R.id.ll_skip)
    public void skip() {
        message = "";
        hide();
        if(skip!=null)
            skip.run();
    }

    public Boolean getCreated() {
        return created;
    }


    public interface OnConfirmListener {
        void onEditQuantityConfirm(View v);
    }

    public interface OnDismissListener {
        void onEditQuantityDismiss(int position);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        YPlayer=player;
        // A restored player already holds its video, and an empty link has no id, so both cases
        // skip cueing. For example, a link ending in "videos/abc123" yields "abc123". A link with
        // no slash gives lastIndexOf -1, so substring(0) uses the whole link.
        if(!wasRestored && !link.equals("")){
            // The video id is the last path segment of the link
            Timber.d(link.substring(link.lastIndexOf("/")+1));
            // cueVideo loads the video but does not start playback.
            YPlayer.cueVideo(link.substring(link.lastIndexOf("/")+1));
            YPlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.MINIMAL);
        }

    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {

        // Recoverable errors get the library's own error dialog, and any other error is reported
        // in a long toast with the result text.
        if (result.isUserRecoverableError()) {
            result.getErrorDialog(getOwnerActivity(), RECOVERY_DIALOG_REQUEST).show();
        } else {
            String errorMessage =
                    String.format("There was an error initializing the YouTubePlayer (%1$s)", result.toString());
            Toast.makeText(getOwnerActivity(), errorMessage, Toast.LENGTH_LONG).show();
        }
    }
}
