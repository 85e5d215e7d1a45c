/*
 * Binds a list of chat messages to RecyclerView rows and drives the behaviour inside each row.
 * Image attachments are downloaded through QuickBlox content and decoded on a background task.
 * Voice attachments play through one MediaPlayer held by the whole adapter. Text rows can toggle a
 * translated version. onBindViewHolder picks the layout and sets all click listeners for the row.
 * A translate click changes the identity-keyed translation state and calls notifyDataSetChanged,
 * so the next bind reads that state back. Rows appear only after setTabCollection supplies a list,
 * and setOnItemClickListener must be called before any row is tapped.
 */
package com.fenlero.lms.components.QuickBlox;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlero.lms.R;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.translator.Translator;
import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quickblox.content.QBContent;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.QBProgressCallback;
import com.quickblox.core.exception.QBResponseException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Binds ChatModel rows to row_chat. Each row shows one of three layouts: text only, attachment, or
 * voice. Translation state is keyed by message, not by adapter position.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.TypeViewHolder> {

    int selectedIndex = -1;
    private ChatAdapterListener onItemClickListener;
    private List<ChatModel> chatModels;
    int row_index = -1;
    /**
     * A single player shared by all voice rows; a new instance is created on each start, and it is
     * released on completion or on a stop click.
     */
    private MediaPlayer mediaPlayer;
    private Runnable runnable;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that built
     * the adapter; the seek-bar updates run there.
     */
    Handler seekHandler = new Handler();
    /**
     * True from a start click until playback completes or a stop click; any voice row's button
     * reads it, not only the row that is playing.
     */
    private boolean voiceRun = false;
    /**
     * The row that started the current playback, so a stop click from another row still resets the
     * right icon and seek bar.
     */
    private TypeViewHolder playingHolder;
    /**
     * Images are drawn only when this is an Activity that is still alive, as checked in
     * DownloadImageTask.onPostExecute.
     */
    Context context;
    RelativeLayout.LayoutParams containerLP;
    private UserLogin userLogin;
    /**
     * Holds the cached translated text per message, so it stays with its row when positions shift.
     */
    private Map<ChatModel, String> chatTranslated = new IdentityHashMap<>();
    /**
     * Holds the messages that currently show their translation rather than the original text.
     */
    private Set<ChatModel> chatSelectedTranslated = Collections.newSetFromMap(new IdentityHashMap<>());
    private final LayoutInflater layoutInflater;


    @Inject
    public ChatAdapter(Context context) {
        this.layoutInflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // An empty list, so getItemCount is 0 until setTabCollection supplies data.
        this.chatModels = Collections.emptyList();
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Also covers setTabCollection(null), which leaves chatModels null.
        return (this.chatModels != null) ? this.chatModels.size() : 0;
    }

    @NonNull
    @Override
    public TypeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = this.layoutInflater.inflate(R.layout.row_chat, viewGroup, false);
        return new TypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TypeViewHolder holder, final int position) {
        // Keeps this holder out of the recycle pool, so the download, player and translation
        // callbacks captured below keep writing to a row that still shows the same message.
        holder.setIsRecyclable(false);
        ChatModel chatModel = chatModels.get(position);
        // The icon's selected state is rebuilt from chatSelectedTranslated on every bind; the text
        // branch below reads it back to choose which text to show.
        holder.iv_translate.setSelected(chatSelectedTranslated.contains(chatModel));
        if (chatModel.getQbAttachment() != null) {
            // A zero duration or a "photo" type goes to the image layout; any other attachment is
            // treated as voice. Because of short-circuiting, getType is called only when the
            // duration is non-zero, so a photo with a duration of 5 still shows as an image.
            if (chatModel.getQbAttachment().getDuration() == 0 || chatModel.getQbAttachment().getType().equals("photo")) {
                holder.llMessageAttachment.setVisibility(View.VISIBLE);
                holder.llMessageOnly.setVisibility(View.GONE);
                holder.llVoiceAttachment.setVisibility(View.GONE);
                holder.progressVoice.setVisibility(View.GONE);
                String messageStr = (chatModel.getMessage() != null) ? chatModel.getMessage() : "";
                holder.tvMessage2.setText(messageStr);
                holder.tvMessage2.setVisibility(View.GONE);
                Bundle bundle = new Bundle();
                // The attachment id is parsed as an int, so a non-numeric id throws
                // NumberFormatException during bind. Each bind starts a fresh download, including
                // rebinds caused by notifyDataSetChanged.
                QBContent.downloadFileById(Integer.parseInt(chatModel.getQbAttachment().getId()), bundle, new QBProgressCallback() {
                    @Override
                    public void onProgressUpdate(int progress) {

                    }
                }).performAsync(new QBEntityCallback<InputStream>() {
                    @Override
                    public void onSuccess(InputStream stream, Bundle bundle) {

                        long size = bundle.getLong("content_length");
                        // The stream is decoded on a background task and not on this callback. The
                        // rendered flag is set once decoding is queued, not once the image is
                        // shown.
                        new DownloadImageTask(holder.ivAttachment)
                                .execute(stream);
                        chatModel.setRendered(true);
                    }

                    @Override
                    public void onError(QBResponseException error) {
                        chatModel.setRendered(false);
                    }
                });
            } else {
                holder.llMessageAttachment.setVisibility(View.GONE);
                holder.llMessageOnly.setVisibility(View.GONE);
                holder.llVoiceAttachment.setVisibility(View.VISIBLE);
                holder.progressVoice.setVisibility(View.VISIBLE);

                holder.llPauseResume.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Playback is one adapter-wide toggle. If any row is playing, a tap on any
                        // voice row stops that playback and does not start the tapped one; a
                        // second tap starts it.
                        if (!voiceRun) {
                            Toast.makeText(context, " ......... ", Toast.LENGTH_LONG).show();
                            voiceRun = true;
                            playingHolder = holder;
                            holder.ivPauseResume.setImageDrawable(context.getResources().getDrawable(R.drawable.pause));
                            mediaPlayer = new MediaPlayer();
                            try {
                                // If the URL cannot be used as a data source, the state and icon
                                // are rolled back and the player is released before anything is
                                // prepared.
                                mediaPlayer.setDataSource(context, Uri.parse(chatModel.getQbAttachment().getUrl()));
                            } catch (IOException e) {
                                e.printStackTrace();
                                voiceRun = false;
                                holder.ivPauseResume.setImageDrawable(context.getResources().getDrawable(R.drawable.resume));
                                mediaPlayer.release();
                                return;
                            }
                            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                            // Preparation is asynchronous; playback and the seek-bar loop begin
                            // only in onPrepared.
                            mediaPlayer.prepareAsync();
                            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mediaPlayer) {
                                    // Max and progress are both in milliseconds of audio. With a
                                    // 12000 ms clip, a position of 3000 ms puts the bar at a
                                    // quarter.
                                    holder.progressVoice.setMax(mediaPlayer.getDuration());
                                    mediaPlayer.start();

                                    // Moves the seek bar along every 20 ms while the voice message plays
                                    runnable = new Runnable() {
                                        @Override
                                        public void run() {

                                            // The loop reschedules itself only while the player is
                                            // playing, so it stops on its own once playback ends.
                                            if (mediaPlayer.isPlaying()) {
                                                holder.progressVoice.setProgress(mediaPlayer.getCurrentPosition());
                                                seekHandler.postDelayed(runnable, 20);
                                                int current_position = mediaPlayer.getCurrentPosition();
                                                if (current_position != 0) {
                                                    long minutes = TimeUnit.MILLISECONDS.toMinutes(current_position);
                                                    long seconds = TimeUnit.MILLISECONDS.toSeconds(current_position);
                                                }
                                            }
                                        }
                                    };
                                    // The first tick is run directly; each later tick is posted by
                                    // the one before.
                                    runnable.run();
                                }
                            });

                            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mediaPlayer) {
                                    voiceRun = false;
                                    holder.ivPauseResume.setImageDrawable(context.getResources().getDrawable(R.drawable.resume));
                                    // Removing the pending tick before releasing keeps the loop
                                    // from touching a released player.
                                    seekHandler.removeCallbacks(runnable);
                                    mediaPlayer.stop();
                                    mediaPlayer.reset();
                                    mediaPlayer.release();
                                    holder.progressVoice.setProgress(0);
                                }
                            });
                        } else {
                            // Resets playingHolder, which may be a different row from the one
                            // tapped.
                            voiceRun = false;
                            playingHolder.ivPauseResume.setImageDrawable(context.getResources().getDrawable(R.drawable.resume));
                            seekHandler.removeCallbacks(runnable);
                            if (mediaPlayer.isPlaying()) {
                                mediaPlayer.stop();
                            }
                            // reset and release run whether or not the player was still playing,
                            // so the instance is always freed here.
                            mediaPlayer.reset();
                            mediaPlayer.release();
                            playingHolder.progressVoice.setProgress(0);
                        }
                    }
                });
            }

            // Both attachment layouts show the date; the text branch sets it separately.
            holder.tv_date.setText(chatModel.getDate());

        } else {
            holder.llMessageAttachment.setVisibility(View.GONE);
            holder.llMessageOnly.setVisibility(View.VISIBLE);
            holder.llVoiceAttachment.setVisibility(View.GONE);

            if (holder.iv_translate.isSelected()) {
                // Selection implies a cached entry, because a message joins chatSelectedTranslated
                // only alongside or after its put into chatTranslated.
                holder.tvMessage.setText(chatTranslated.get(chatModel));
            } else {
                String messageStr = (chatModel.getMessage() != null) ? chatModel.getMessage() : "";
                holder.tvMessage.setText(messageStr);
            }


            // Any exception while reading or setting the date is swallowed and the date is left
            // unset.
            try {
                holder.tv_date.setText(chatModel.getDate());
            } catch (Exception e) {
            }
        }

        // "out" rows are right-aligned and violet, "in" rows left-aligned and grey; any other
        // value keeps the layout defaults, and a null value throws here.
        if (chatModel.getFromTo().equals("out")) {
            holder.llContainer.setBackground(context.getResources().getDrawable(R.drawable.rect_violet_rounded));
            holder.tvMessage.setTextColor(context.getResources().getColor(R.color.lms_white));
            holder.llMainContainer.setGravity(Gravity.RIGHT | Gravity.TOP);
            holder.llContainer2.setGravity(Gravity.RIGHT | Gravity.TOP);
        } else if (chatModel.getFromTo().equals("in")) {
            holder.llContainer.setBackground(context.getResources().getDrawable(R.drawable.rect_grey_rounded));
            holder.tvMessage.setTextColor(context.getResources().getColor(R.color.lms_black));
            holder.llMainContainer.setGravity(Gravity.LEFT | Gravity.TOP);
            holder.llContainer2.setGravity(Gravity.LEFT | Gravity.TOP);
        }

        holder.itemView.setOnClickListener((view) -> {
            // Throws if setOnItemClickListener has not been called before the tap.
            onItemClickListener.onMessageClicked(chatModel);
        });

        holder.itemView.setOnLongClickListener((view) -> {
            onItemClickListener.onMessageLongClicked(chatModel);
            // Returning false reports the long press as unhandled, so the listener is only
            // notified and does not consume the gesture.
            return false;
        });

        // Three outcomes: a selected icon turns translation off; an unselected icon with a cached
        // translation turns it on at once; otherwise a translation request is made. Every path
        // that changes state rebinds all rows.
        holder.iv_translate.setOnClickListener((view) -> {

            if (holder.iv_translate.isSelected()) {
                chatSelectedTranslated.remove(chatModel);
                // The whole list is rebound because the state is keyed by message, not by
                // position; the new bind reads the icon state at the top of onBindViewHolder.
                notifyDataSetChanged();
            } else {

                if (chatTranslated.containsKey(chatModel)) {
                    chatSelectedTranslated.add(chatModel);
                    notifyDataSetChanged();
                } else {

                    // This runs only when nothing is cached for the message. A null message
                    // throws here. On failure the error is only logged and the icon stays
                    // unselected.
                    Translator.getInstance().translate(context.getResources().getString(R.string.current_lang),
                            chatModel.getMessage().trim(), new Translator.Callback() {
                                @Override
                                public void onSuccess(String translate) {
                                    // The message is marked and cached together, so a later
                                    // off-then-on toggle reuses the cached text without another
                                    // request.
                                    chatSelectedTranslated.add(chatModel);
                                    chatTranslated.put(chatModel, translate);
                                    notifyDataSetChanged();
                                }

                                @Override
                                public void onFailure(Throwable throwable) {
                                    throwable.printStackTrace();
                                }
                            });
                }
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setTabCollection(Collection<ChatModel> tabs) {
        // The collection must be a List, or the cast throws ClassCastException. The list is kept
        // as passed, so later changes to it show up on the next bind.
        this.chatModels = (List<ChatModel>) tabs;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(ChatAdapterListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setUserLogin(UserLogin userLogin) {
        this.userLogin = userLogin;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor through the matching view-binding
     * class, and their types must match the row layout.
     */
    static class TypeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_main_container)
        RelativeLayout llMainContainer;
        @BindView(R.id.ll_container)
        RelativeLayout llContainer;
        @BindView(R.id.ll_container2)
        LinearLayout llContainer2;
        @BindView(R.id.ll_message_only)
        LinearLayout llMessageOnly;
        @BindView(R.id.ll_message_attachment)
        LinearLayout llMessageAttachment;

        @BindView(R.id.iv_translate)
        ImageView iv_translate;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_message)
        TextView tvMessage;
        @BindView(R.id.tv_message2)
        TextView tvMessage2;
        @BindView(R.id.iv_attachment)
        RoundedImageView ivAttachment;
        @BindView(R.id.ll_voice_attachment)
        LinearLayout llVoiceAttachment;
        @BindView(R.id.ll_pause_resume)
        LinearLayout llPauseResume;
        @BindView(R.id.iv_pause_resume)
        ImageView ivPauseResume;
        @BindView(R.id.progress_voice)
        AppCompatSeekBar progressVoice;

        TypeViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Decodes an image stream on a background thread and hands the result to Glide on the main
     * thread for the given ImageView.
     */
    private class DownloadImageTask extends AsyncTask<InputStream, Void, Bitmap> {
        private ImageView bmImage;

        public DownloadImageTask(ImageView bmImage) {
            this.bmImage = bmImage;
        }

        @Override
        protected Bitmap doInBackground(InputStream... urls) {
            Bitmap bitmap = null;
            try {
                // BitmapFactory returns null for data it cannot decode, and thrown exceptions are
                // logged; either way null reaches onPostExecute and nothing is drawn.
                bitmap = BitmapFactory.decodeStream(urls[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // Skips drawing when decoding failed or the context is not an Activity, and skips
            // starting a Glide load for an Activity that is finishing or destroyed.
            if (result != null && context != null && context instanceof Activity) {
                Activity activity = (Activity) ChatAdapter.this.context;
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    Glide.with(ChatAdapter.this.context)
                            .asBitmap()
                            .load(bitmapToByte(result))
                            .into(bmImage);
                }
            }
        }
    }

    private byte[] bitmapToByte(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Encodes as JPEG at quality 100, so any transparency in the decoded bitmap is lost before
        // Glide loads it.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        return stream.toByteArray();
    }

    @Override
    public long getItemId(int position) {
        // Ids follow the adapter position, so an id refers to a row slot and not to a particular
        // message.
        return position;
    }

}
