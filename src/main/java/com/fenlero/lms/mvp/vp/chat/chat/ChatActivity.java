/*
 * Runs a one-to-one chat screen: it reads the signed-in user from stored preferences and the
 * recipient's id from intent extras, logs in through ChatActivityHelper, finds or creates a
 * private dialog with that recipient, and loads its history into ChatAdapter. Incoming and sent
 * messages come back through listener callbacks that each append a ChatModel to the shared
 * chatModels list and hand the whole list to the adapter again. Camera photos and recorded audio
 * clips are uploaded with QBContent and then sent as attachments, directly when the recipient is
 * online and with a push otherwise. Setup order matters: injection precedes super.onCreate, and
 * initUi must finish before initChatInfo, which uses the record button it finds.
 */
package com.fenlero.lms.mvp.vp.chat.chat;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.app.ActivityOptions;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.lms.R;
import com.fenlero.lms.application.ContextWrapper;
import com.fenlero.lms.components.QuickBlox.AudioRecorder;
import com.fenlero.lms.components.QuickBlox.ChatAdapter;
import com.fenlero.lms.components.QuickBlox.ChatAdapterListener;
import com.fenlero.lms.components.QuickBlox.ChatCallbacks;
import com.fenlero.lms.components.QuickBlox.ChatDialogueModel;
import com.fenlero.lms.components.QuickBlox.ChatModel;
import com.fenlero.lms.components.QuickBlox.CustomUserModel;
import com.fenlero.lms.components.QuickBlox.MediaRecorderException;
import com.fenlero.lms.components.QuickBlox.QBMediaRecordListener;
import com.fenlero.lms.components.QuickBlox.QBRecordAudioButton;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.locationtrack.providers.FusedLocationProvider;
import com.fenlero.lms.subscribe.shipperCarrier.ShipperCarrierActivity;
import com.cynevex.support.android.device.mvp.ui.BaseActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.collect.Iterables;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.here.android.mpa.common.ApplicationContext;
import com.quickblox.chat.exception.QBChatException;
import com.quickblox.chat.listeners.QBChatDialogMessageListener;
import com.quickblox.chat.listeners.QBChatDialogMessageSentListener;
import com.quickblox.chat.model.QBAttachment;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.chat.utils.DialogUtils;
import com.quickblox.content.QBContent;
import com.quickblox.content.model.QBFile;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.QBProgressCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.request.QBPagedRequestBuilder;
import com.quickblox.users.QBUsers;
import com.quickblox.users.model.QBUser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import javax.inject.Inject;

import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.MessageListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.chat.Chat;
import org.jivesoftware.smack.chat.ChatMessageListener;
import org.jivesoftware.smack.packet.Message;

import timber.log.Timber;

public class ChatActivity extends BaseActivity<ChatPresenter> implements ChatContract.LoginView, ChatMessageListener, ConnectionListener, MessageListener, QBChatDialogMessageListener, QBChatDialogMessageSentListener, ChatCallbacks, ChatAdapterListener {
    /**
     * Request code for the camera capture started in uploadAttachments(); onActivityResult only
     * handles results that carry this code.
     */
    private static final int PICKFILE_RESULT_CODE = 5000;
    ChatDialogueModel chatDialogueModel;
    /**
     * Turns a content, document or file Uri into a filesystem path, or null when none can be
     * found. Document Uris are first rewritten: external storage ones are turned straight into a
     * path, downloads become a content Uri with a numeric id, and media ones become a MediaStore
     * collection plus an _id selection. Any content Uri is then queried for its DATA column and
     * the first row is returned; a file Uri returns its path as is. A failed query, an empty
     * cursor or any other scheme all end in null.
     */
    public static String getFilePath(Context context, Uri uri) throws URISyntaxException {
        String selection = null;
        String[] selectionArgs = null;
        // Document URIs from KITKAT on are resolved through their provider
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context.getApplicationContext(), uri)) {
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // The document id is split on the colon; for example "primary:DCIM/a.jpg" gives
                // "DCIM/a.jpg", which is appended to the external storage root.
                final String[] split = docId.split(":");
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            } else if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                // The downloads document id is read as a long and appended to the public downloads
                // content Uri, so the later DATA query runs against that single row.
                uri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
            } else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                // The prefix before the colon picks the MediaStore collection; any other prefix
                // keeps the original document Uri, but the _id selection below is still applied to
                // it.
                final String type = split[0];
                if ("image".equals(type)) {
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                // For a media id such as "image:42", the images collection is queried with _id=42,
                // so at most one row should match.
                selection = "_id=?";
                selectionArgs = new String[]{split[1]};
            }
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Only the DATA column is requested, since just the file path is read from the row.
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
                // A null cursor or a missing column throws here and is caught below, so those
                // cases also fall through to the final null return.
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index);
                }
            } catch (Exception e) {
            } finally {
                // The cursor is closed on every path, including the early return of a found path.
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }

        return null;
    }

    /**
     * True only for Uris whose authority is the system external storage documents provider.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    /**
     * True only for Uris whose authority is the system downloads documents provider.
     */
    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    /**
     * True only for Uris whose authority is the system media documents provider.
     */
    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    @BindView(R.id.ed_message)
    EditText edMessage;
    @BindView(R.id.iv_send)
    ImageView ivSend;
    @BindView(R.id.rv_chat_box)
    RecyclerView rvChatBox;
    @BindView(R.id.tv_person_name)
    TextView tvPersonName;
    @BindView(R.id.attachment_progress)
    ProgressBar attachmentProgress;

    /**
     * Injected by configureScope before super.onCreate, so setupRecycler can attach it straight
     * away.
     */
    @Inject
    ChatAdapter chatAdapter;
    @BindView(R.id.ll_typing)
    LinearLayout llTyping;
    @BindView(R.id.tv_typing_name)
    TextView tvTypingName;
    @BindView(R.id.chat_progress)
    ProgressBar chatProgress;
    /**
     * Created anew on each initChatInfo call; it owns the chat service login, the dialog calls and
     * typing notifications used across this class.
     */
    ChatActivityHelper chatHelper;
    @BindView(R.id.ll_chat_loading)
    LinearLayout ll_chat_loading;
    @BindView(R.id.ll_chat_network)
    LinearLayout ll_chat_network;
    @BindView(R.id.tv_load_id)
    TextView tvLoadId;
    @BindView(R.id.tv_job)
    TextView tvJob;
    int MY_PERMISSIONS_REQUEST_GPS = 10;
    double lat = 0.0;
    double lng = 0.0;
    UserLogin userLogin;
    int userLoginId = 0;
    /**
     * The dialog currently in use; onLogin, initChat, getPrivateDialogWithUserId and
     * renderChatDialogueModels each replace it, and it is passed to the helper when sending with
     * push.
     */
    QBChatDialog qbChatDialog,dialog;
    List<QBUser> qbUserList;
    QBUser qbUserTemp;
    /**
     * Reassigned in onActivityResult to the image file that is rewritten and then uploaded.
     */
    File file = new File("holy_grail.png");
    File imgFile;
    /**
     * Passed as the public flag to every QBContent upload in this class, so uploads stay
     * non-public unless this value changes.
     */
    Boolean fileIsPublic = false;

    QBUser qbUser, qbUserChatService;
    ChatModel chatModel;
    /**
     * The single list backing the adapter: the append methods add one item each, while
     * loadChatHistory clears it and refills it from the server.
     */
    List<ChatModel> chatModels = new ArrayList<>();
    DateFormat formatter = new SimpleDateFormat("HH:mm:ss", Locale.US);
    Intent intent,historyIntent;
    QBUser qbUserRecipient;
    List<ChatDialogueModel> chatDialogueModels;
    BitmapFactory.Options options;
    Bitmap bmp = null;
    ByteArrayOutputStream bos = null;
    /**
     * tags is the tag string sent with each uploaded file; TAG only labels log lines.
     */
    String TAG = "ret quickblox", tags = "tag1";
    /**
     * QuickBlox user ids for this user and the recipient; each stays 0 when initChatInfo cannot
     * read it.
     */
    int currentUser = 0, recipientUser = 0;
    private List<QBUser> qbUsers;
    String myName = "", myEmail = "", myPassword = "";
    /**
     * Formats every bubble date, whether it is the local time of a live message or a history
     * timestamp.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
    boolean blockTyping = false;
    CustomUserModel customUserModel,customRecipient;
    String chatName;
    /**
     * Holds only the recipient's id; it serves as the dialog occupant list and as the id list for
     * the profile lookup.
     */
    ArrayList<Integer> occupantIdsList;
    LinearLayoutManager chatManager;

    FusedLocationProvider locationProvider;
    ApplicationContext applicationContext;
    /**
     * Set true only after a history load succeeds and set false when one fails; recording cannot
     * start until it is true.
     */
    boolean chatLoaded = false;
    /**
     * Skip offset passed to each history load; it stays 0 in this class, so every load asks for
     * the same first page.
     */
    private int skipPagination = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the @Inject fields are filled before any setup
        // code below reads them.
        configureScope();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        // setupRecycler must precede initChatInfo because incoming callbacks write to the adapter,
        // and initUi must precede it because initChatInfo wires recordButton.
        populateAutoComplete();
        setupRecycler();
        initUi();
        initChatInfo();
        initialize();
    }

    protected void setupRecycler() {
        // The login model is stored in preferences as JSON and parsed again here; the adapter
        // receives it, presumably to tell own messages from others.
        userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
        chatAdapter.setUserLogin(userLogin);
        chatAdapter.setOnItemClickListener(this);
        rvChatBox.setAdapter(chatAdapter);
        chatManager = new LinearLayoutManager(getApplicationContext());
        // Stacking from the end keeps the newest items at the bottom, next to the input bar.
        chatManager.setStackFromEnd(true);
        rvChatBox.setLayoutManager(chatManager);
    }

    /**
     * Builds the two QBUser objects, the occupant list and a new helper, then starts the login
     * whose onLogin callback continues the flow. The branch depends on the "chat" extra: that path
     * reads the recipient from "recipientId" and uses the stored QuickBlox id directly, while the
     * other reads "userId", treats the literal text "null" as missing and checks the stored id for
     * null first. A missing recipient only shows a toast; setup carries on with recipientUser
     * unchanged.
     */
    protected void initChatInfo() {
        if (getIntent().hasExtra("chat")) {
            Timber.d("ret quick coming from push");
            userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
            // A load id of "1234" is shown as "#1234"; a missing one leaves the label empty.
            if (getIntent().getExtras().getString("loadId") == null) {
                tvLoadId.setText("");
            } else {
                tvLoadId.setText("#" + getIntent().getExtras().getString("loadId"));
            }
            myName = userLogin.getFirstName() + " " + userLogin.getLastName();
            myEmail = userLogin.getUsername();
            // Email and password both hold the username, so setting the password again from
            // myEmail a few lines below leaves the same value in place.
            myPassword = userLogin.getUsername();
            qbUser = new QBUser();
            currentUser = userLogin.getQbloxId();
            if (getIntent().getExtras().getString("recipientId") != null) {
                // Integer.parseInt throws on a non-numeric extra; a missing extra leaves
                // recipientUser at its earlier value, which is 0 on the first call.
                recipientUser = Integer.parseInt(getIntent().getExtras().getString("recipientId"));
            } else {
                Toast.makeText(ChatActivity.this, getResources().getString(R.string.cannot_chat), Toast.LENGTH_SHORT).show();
            }
            qbUser.setId(currentUser);
            qbUser.setEmail(myEmail);
            qbUser.setPassword(myPassword);
            qbUser.setFullName(myName);
            qbUser.setPassword(myEmail);
            qbUsers = new ArrayList<>();
            qbUserRecipient = new QBUser();
            qbUserRecipient.setId(recipientUser);
            // The recipient's email is copied from the "email" extra and may be null.
            qbUserRecipient.setEmail(getIntent().getExtras().getString("email"));
            qbUsers.add(qbUser);
            qbUsers.add(qbUserRecipient);
        } else {
            userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
            if (getIntent().getExtras().getString("loadId") == null) {
                tvLoadId.setText("");
            } else {
                tvLoadId.setText("#" + getIntent().getExtras().getString("loadId"));
            }
            myName = userLogin.getFirstName() + " " + userLogin.getLastName();
            myEmail = userLogin.getUsername();
            myPassword = userLogin.getUsername();
            qbUser = new QBUser();
            if (userLogin.getQbloxId() != null) {
                currentUser = userLogin.getQbloxId();
            } else {
                Toast.makeText(ChatActivity.this, getResources().getString(R.string.cannot_chat), Toast.LENGTH_SHORT).show();
            }
            if (getIntent().getExtras().getString("userId") != null) {
                // Some callers pass the text "null" instead of leaving the extra out, so both
                // forms are treated as having no recipient.
                if (!getIntent().getExtras().getString("userId").equals("null")){
                    recipientUser = Integer.parseInt(getIntent().getExtras().getString("userId"));
                } else {
                    Toast.makeText(ChatActivity.this, getResources().getString(R.string.cannot_chat), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(ChatActivity.this, getResources().getString(R.string.cannot_chat), Toast.LENGTH_SHORT).show();
            }
            qbUser.setId(currentUser);
            qbUser.setEmail(myEmail);
            qbUser.setPassword(myPassword);
            qbUser.setFullName(myName);
            qbUser.setPassword(myEmail);
            qbUsers = new ArrayList<>();
            qbUserRecipient = new QBUser();
            qbUserRecipient.setId(recipientUser);
            qbUserRecipient.setEmail(getIntent().getExtras().getString("email"));
            qbUsers.add(qbUser);
            qbUsers.add(qbUserRecipient);
        }
        occupantIdsList = new ArrayList<>();
        // Only the recipient is listed; the current user's id is set on the dialog separately in
        // onLogin.
        occupantIdsList.add(recipientUser);
        // The activity fills several listener and callback roles for the helper at once; login,
        // dialog and message events all come back to methods of this class.
        chatHelper = new ChatActivityHelper(this, null, null, this, this, this, this, this, this);
        // Login is asynchronous; the dialog setup continues in onLogin once it succeeds.
        chatHelper.login(qbUser);
        // Asks for audio recording and storage write access on every call, including a retry from
        // the network banner.
        requestPermission();
        initAudioRecorder();
        // Needs recordButton from initUi; the listener only starts recording once the history has
        // loaded.
        recordButton.setRecordTouchListener(new RecordTouchListenerImpl());
        // get(0) cannot fail here, since the list was just given exactly one element.
        Timber.d("ret occupantIdsList : "+occupantIdsList.get(0));
        // A recipient id of 0 means none was read, so the profile lookup is skipped and the header
        // stays empty.
        if(occupantIdsList.size()!=0&&occupantIdsList.get(0)!= 0) {

        runOnUiThread(() -> {
            // The page size equals the id count and page 1 is asked for, so every listed user
            // comes back in one page.
            QBUsers.getUsersByIDs(occupantIdsList, new QBPagedRequestBuilder(occupantIdsList.size(), 1)).performAsync(new QBEntityCallback<ArrayList<QBUser>>() {
                @Override
                public void onSuccess(ArrayList<QBUser> qbUserWrappers, Bundle bundle) {
                   if(qbUserWrappers.size()==0){
                       Snackbar.make(findViewById(R.id.rl_container), getResources().getString(R.string.cannot_chat), Snackbar.LENGTH_SHORT).show();

                   }else {
                       // The server copy replaces the locally built recipient, so later online
                       // checks and pushes use its full data.
                       qbUserRecipient = qbUserWrappers.get(0);
                       // Both models are parsed from the same custom data JSON; call() reads
                       // customUserModel, while the header labels use customRecipient.
                       customUserModel = new Gson().fromJson(qbUserRecipient.getCustomData(), CustomUserModel.class);

                       customRecipient = new Gson().fromJson(qbUserRecipient.getCustomData(), CustomUserModel.class);
                       tvTypingName.setText(customRecipient.getFirstName() + " " + customRecipient.getLastName());
                       tvPersonName.setText(customRecipient.getFirstName() + " " + customRecipient.getLastName());
                       tvJob.setText(customRecipient.getCompanyName());
                   }
                }

                @Override
                public void onError(QBResponseException e) {
                    Log.e("error", e.toString());
                }
            });
        });
        }
    }

    /**
     * Finds the audio recording views by id and sets up the input bar so exactly one of the send
     * button and the record button shows at a time, starting with record.
     */
    protected void initUi() {
        audioLayout = (LinearLayout) findViewById(R.id.layout_chat_audio_container);
        recordButton = (QBRecordAudioButton) findViewById(R.id.button_chat_record_audio);
        recordChronometer = (Chronometer) findViewById(R.id.chat_audio_record_chronometer);
        audioRecordTextView = (TextView) findViewById(R.id.chat_audio_record_textview);

        vibro = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        recordButton.setVisibility(View.VISIBLE);
        ivSend.setVisibility(View.GONE);
        edMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Timber.d("ret onTextChanged");
                blockTyping = true;
                // Any text shows the send button and hides record; clearing the field swaps them
                // back.
                if (!edMessage.getText().toString().equals("")) {
                    ivSend.setVisibility(View.VISIBLE);
                    recordButton.setVisibility(View.GONE);
                } else {
                    ivSend.setVisibility(View.GONE);
                    recordButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                Timber.d("ret afterTextChanged");
                // Typing notifications follow the field's content, so emptying it, including the
                // reset after a send, stops them.
                if (edMessage.getText().toString().equals("")) {
                    chatHelper.stopIsTypingNotifications();
                } else {
                    chatHelper.sendIsTypingNotifications();
                }
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped before the activity attaches to it, so everything this
        // activity reads from its context goes through the wrapper.
        super.attachBaseContext(ContextWrapper.wrap(newBase));
    }

    public void onClickSubscribe(View view) {
        navigateToSubscribe();
    }

    @Override
    public void warnInternetConnection() {
        runOnUiThread(() -> {
        });
    }

    @Override
    public void showProgress() {
        ll_chat_loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        ll_chat_loading.setVisibility(View.GONE);
    }

    private void populateAutoComplete() {
    }

    @OnClick(R.id.ll_chat_network)
    public void retryNetworkConnection() {
        initChatInfo();
    }

    public void showInternetIssue() {
        ll_chat_network.setVisibility(View.VISIBLE);
    }

    public void hideInternetIssue() {
        ll_chat_network.setVisibility(View.GONE);
    }

    protected void configureScope() {
        // Builds the Dagger component with a module bound to this activity and injects the @Inject
        // fields.
        DaggerChatComponent
                .builder()
                .chatModule(new ChatModule(this))
                .build()
                .inject(this);
    }

    /**
     * Switches to the UI thread first so callers on any thread can use it; on API 13 and later it
     * fades the spinner instead of just toggling visibility.
     */
    private void showProgress(final boolean show) {
        runOnUiThread(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                showProgressApi13(show);
            } else {

                chatProgress.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    private void showProgressApi13(final boolean show) {
        // Visibility is set before the fade and set again when it ends, so the spinner ends in the
        // right state whether the animation runs or is cut short.
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        chatProgress.setVisibility(show ? View.VISIBLE : View.GONE);
        chatProgress.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                chatProgress.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void navigateToSubscribe() {
        navigateToActivity(ShipperCarrierActivity.class);
    }

    private void navigateToActivity(Class activity) {
        Intent intent = new Intent(ChatActivity.this, activity);
        // API 16 and later pass fade animations through ActivityOptions; older versions start
        // plainly and override the transition afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            ActivityOptions options =
                    ActivityOptions.makeCustomAnimation(ChatActivity.this, android.R.anim.fade_in,
                            android.R.anim.fade_out);
            startActivity(intent, options.toBundle());
        } else {
            startActivity(intent);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // chatHelper is only created in initChatInfo, so the null check covers a teardown that
        // happens before that point.
        if (chatHelper != null) {
            chatHelper.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void updateUserIsWriting() {
        // Shows the typing banner, whose name label was filled from the recipient's profile.
        llTyping.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateUserStoppedWriting() {
        Timber.d("ret update User IsStop");
        // INVISIBLE rather than GONE keeps the banner's space, so the list does not shift as
        // typing starts and stops.
        llTyping.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onLogin(QBUser user) {
        if (getIntent().getExtras().getString("dialogue_id") != null) {
            qbChatDialog = new QBChatDialog();
            qbChatDialog.setDialogId(getIntent().getExtras().getString("dialogue_id"));
            loadChatHistory((ArrayList<QBUser>) qbUsers);
        }

        if (qbChatDialog == null) {
            qbChatDialog = new QBChatDialog();
            qbChatDialog.setName("Chat LMS");
            qbChatDialog.setPhoto("1786");
            qbChatDialog.setType(QBDialogType.PRIVATE);
            qbChatDialog.setOccupantsIds(occupantIdsList);
        }
        // Builds one placeholder QBUser per occupant id, carrying only the id.
        qbUserList = new ArrayList<>();
        for (int i = 0; i < occupantIdsList.size(); i++) {
            qbUserTemp = new QBUser();
            qbUserTemp.setId(occupantIdsList.get(i));
            qbUserList.add(qbUserTemp);
        }
        qbChatDialog.setUserId(currentUser);
        qbChatDialog.setOccupantsIds(occupantIdsList);
        qbUserChatService = qbUser;
        loginToChatService();
    }

    protected void loginToChatService() {
        // A session that is already logged in goes straight to initChat; otherwise stream
        // management is switched on before the login call.
        if (chatHelper.getChatService().isLoggedIn()) {
            Timber.d("ret quickblox login already logged : ");
            initChat();
        } else {
            chatHelper.getChatService().setUseStreamManagement(true);
            chatHelper.getChatService().login(qbUser, new QBEntityCallback() {
                @Override
                public void onSuccess(Object o, Bundle bundle) {
                    // On success the network banner and loader are hidden before the dialog setup
                    // starts.
                    hideInternetIssue();
                    hideProgress();
                    initChat();
                }

                @Override
                public void onError(QBResponseException e) {
                    // A failed login shows the network banner, whose tap runs initChatInfo again.
                    showInternetIssue();
                    Timber.d("ret quickblox login error chat service : " + e.getMessage());
                    Timber.d("ret quickblox login error chat service : " + e.getErrors().get(0));
                }
            });
        }
    }

    /**
     * Sets up the dialog for live chat and subscribes for pushes. With a "dialogue_id" extra, a
     * fresh dialog object carrying that id replaces the current one and is registered with the
     * helper, given writing listeners and bound to the chat service, but only while logged in.
     * Without it, retrieveDialogue asks the helper for the user's dialogs. In both cases BOSH is
     * set up, and the Firebase token is passed to the helper for push subscription.
     */
    protected void initChat() {
        chatName = "Chat With Driver Name Here";
        // Coming from onLogin the dialog is never null, so in that flow only the else branch runs
        // and just the type is set.
        if (qbChatDialog == null) {
            qbChatDialog = DialogUtils.buildPrivateDialog(recipientUser);
            if (!TextUtils.isEmpty(chatName)) qbChatDialog.setName(chatName);
        } else {
            qbChatDialog.setType(QBDialogType.PRIVATE);
        }
        if (getIntent().getExtras().getString("dialogue_id") != null) {
            qbChatDialog = new QBChatDialog();
            qbChatDialog.setDialogId(getIntent().getExtras().getString("dialogue_id"));
            qbChatDialog.setType(QBDialogType.PRIVATE);
            qbChatDialog.setOccupantsIds(occupantIdsList);
            if (chatHelper.getChatService().isLoggedIn()) {
                chatHelper.createDialogue(qbChatDialog);
                chatHelper.initWritingListeners(currentUser);
                qbChatDialog.initForChat(chatHelper.getChatService());
            }
        } else {
            retrieveDialogue();
        }
        chatHelper.initBOSH();
//        get push token
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(this, instanceIdResult -> {
            chatHelper.subscribeToPushNotifications(instanceIdResult.getToken());
            Timber.d("ret quickblox subscribe to push : " + instanceIdResult.getToken());
        });
    }

    protected void initDialogueForChat(QBChatDialog qbChatDialog) {
        renderChatDialogueModels(qbChatDialog);
    }

    /**
     * Copies the occupant list, the current user's numeric id and full name onto the current
     * dialog, then has the helper create it on the server for the first time.
     */
    protected void createDialogue() {
        qbChatDialog.setOccupantsIds(occupantIdsList);
        qbChatDialog.setId(qbUser.getId());
        qbChatDialog.setName(qbUser.getFullName());
        chatHelper.createDialogueForFirstTime(qbChatDialog);
    }

    @Override
    public void processError(String s, QBChatException e, QBChatMessage qbChatMessage, Integer integer) {
    }

    @Override
    public void processMessage(Chat chat, Message message) {

    }

    @Override
    public void processMessage(Message message) {

    }

    /**
     * A message with attachments is shown as an attachment bubble using only its first attachment;
     * others become plain text bubbles.
     */
    @Override
    public void processMessage(String s, QBChatMessage qbChatMessage, Integer integer) {
        if (qbChatMessage.getAttachments().size() != 0) {
            appendMessageAttachmentComing(s, qbChatMessage.getBody(), Iterables.get(qbChatMessage.getAttachments(), 0));
        } else {
            appendMessageComing(s, qbChatMessage);
        }
    }

    @Override
    public void processMessageSent(String s, QBChatMessage qbChatMessage) {
    }


    @Override
    public void processMessageFailed(String s, QBChatMessage qbChatMessage) {
    }

    protected void updateMessageDelivered(String messageId) {
    }

    protected void updateMessageRead(String messageId) {
    }

    protected void updateMessageSent(QBChatMessage qbChatMessage) {
    }

    /**
     * Called back by the helper with the sent text; the bubble is added here rather than in
     * sendMessage, under this user's own id.
     */
    @Override
    public void onMessageSend(String messageSent) {
        appendMessageOut(String.valueOf(qbUser.getId()), messageSent);
    }

    @Override
    public void onMessageAttachmentSend(String messageSent, QBAttachment qbAttachment) {
        appendMessageAttachmentOut(String.valueOf(qbUser.getId()), messageSent, qbAttachment);
    }

    @Override
    public void onMessageReceived(String messageReceived) {

    }

    @Override
    public void onMessageMediaReceived(String mediaReceived) {

    }

    /**
     * Adds an outgoing bubble stamped with the local time and scrolls to it. Clearing the input
     * also fires the text watcher, which brings back the record button and stops typing
     * notifications.
     */
    protected void appendMessageOut(String sender, String message) {
        chatModel = new ChatModel();
        chatModel.setSenderId(sender);
        chatModel.setMessage(message);
        chatModel.setDate(dateFormat.format(new Date()));
        chatModel.setFromTo("out");
        chatModels.add(chatModel);
        chatAdapter.setTabCollection(chatModels);
        edMessage.setText("");
        rvChatBox.scrollToPosition(chatModels.size() - 1);
    }

    /**
     * Same as appendMessageOut, but the bubble also carries the sent attachment.
     */
    protected void appendMessageAttachmentOut(String sender, String message, QBAttachment qbAttachment) {
        chatModel = new ChatModel();
        chatModel.setSenderId(sender);
        chatModel.setMessage(message);
        chatModel.setDate(dateFormat.format(new Date()));
        chatModel.setFromTo("out");
        chatModel.setQbAttachment(qbAttachment);
        chatModels.add(chatModel);
        chatAdapter.setTabCollection(chatModels);
        edMessage.setText("");
        rvChatBox.scrollToPosition(chatModels.size() - 1);
    }

    /**
     * Loads the dialog's history at the current skip offset and rebuilds chatModels from it. The
     * response is reversed before use, so its last message sits at the top of the list and its
     * first at the bottom. A message counts as outgoing when its sender id matches the stored
     * login's QuickBlox id; dates are sent in seconds, so 90 becomes 90000 ms before formatting. A
     * failure clears chatLoaded, which keeps recording disabled.
     */
    private void loadChatHistory(ArrayList<QBUser> users) {
        showProgress();
        // The login is read again from preferences so the sender comparison below uses the stored
        // id.
        userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
        chatHelper.loadChatHistory(qbChatDialog, skipPagination, new QBEntityCallback<ArrayList<QBChatMessage>>() {
            @Override
            public void onSuccess(ArrayList<QBChatMessage> icomms, Bundle bundle) {
                chatLoaded = true;
                hideProgress();
                hideInternetIssue();
                Collections.reverse(icomms);
                chatModels.clear();
                for (int i = 0; i <= icomms.size() - 1; i++) {
                    chatModel = new ChatModel();
                    if (icomms.get(i).getAttachments().size() != 0) {
                        // Only the first attachment of a message is kept for its bubble.
                        chatModel.setQbAttachment(Iterables.get(icomms.get(i).getAttachments(), 0));
                    }
                    // Both ids are compared with intValue, so equal values match even when they
                    // are different Integer objects.
                    if (icomms.get(i).getSenderId().intValue() == userLogin.getQbloxId().intValue()) {
                        chatModel.setFromTo("out");
                    } else {
                        chatModel.setFromTo("in");
                    }

                    chatModel.setMessage(icomms.get(i).getBody());
                    chatModel.setDate(dateFormat.format(icomms.get(i).getDateSent() * 1000L));
                    // chatModels is cleared before the loop, so each successful load replaces
                    // whatever the list already holds.
                    chatModels.add(chatModel);
                }
                chatAdapter.setTabCollection(chatModels);
            }

            @Override
            public void onError(QBResponseException e) {
                chatLoaded = false;
                hideProgress();
            }
        });

    }

    /**
     * Adds an incoming bubble stamped with the local arrival time. An empty body leaves the
     * message text unset. processMessage sends messages with attachments to
     * appendMessageAttachmentComing, so in that path the attachment check here always sees none.
     */
    protected void appendMessageComing(String sender, QBChatMessage qbChatMessage) {
        chatModel = new ChatModel();
        chatModel.setSenderId(sender);
        chatModel.setFromTo("in");
        if (qbChatMessage.getBody() != null) {
            if (!qbChatMessage.getBody().equals("")) {
                chatModel.setMessage(qbChatMessage.getBody());
            }
        }
        chatModel.setDate(dateFormat.format(new Date()));
        if (qbChatMessage.getAttachments().size() != 0) {
            if (!qbChatMessage.getBody().equals("")) {
                chatModel.setQbAttachment(Iterables.get(qbChatMessage.getAttachments(), 0));
            }
        }
        chatModels.add(chatModel);
        chatAdapter.setTabCollection(chatModels);
        rvChatBox.scrollToPosition(chatModels.size() - 1);
    }

    /**
     * Adds an incoming bubble with its text, the local arrival time and one attachment, then
     * scrolls to it.
     */
    protected void appendMessageAttachmentComing(String sender, String message, QBAttachment qbAttachment) {
        chatModel = new ChatModel();
        chatModel.setSenderId(sender);
        chatModel.setMessage(message);
        chatModel.setDate(dateFormat.format(new Date()));
        chatModel.setFromTo("in");
        chatModel.setFromTo("in");
        chatModel.setQbAttachment(qbAttachment);
        chatModels.add(chatModel);
        chatAdapter.setTabCollection(chatModels);
        rvChatBox.scrollToPosition(chatModels.size() - 1);
    }

    @OnClick(R.id.iv_send)
    protected void sendMessage() {
        // An empty field does nothing. When the recipient is online the text is sent directly;
        // otherwise it is sent with a push that carries the load id (0 when the extra is missing)
        // and company name ("" when missing).
        if (!edMessage.getText().toString().equals("")) {
            if (chatHelper.isUserOnline(qbUserRecipient)) {
                chatHelper.sendMessage(edMessage.getText().toString());
            } else {
                chatHelper.sendMessageWithPush(edMessage.getText().toString(), qbUserRecipient, qbUser, getIntent().getExtras().getString("loadId") == null ? 0 : Integer.parseInt(getIntent().getExtras().getString("loadId")), getIntent().getExtras().getString("compName") != null ? getIntent().getExtras().getString("compName") : "", qbChatDialog);
            }
        }
    }

    /**
     * Sends an uploaded file, with whatever is in the input field as its text, choosing between
     * direct and push sending in the same way as sendMessage.
     */
    protected void sendMessageAttachment(QBAttachment qbAttachment) {
        if (chatHelper.isUserOnline(qbUserRecipient)) {
            chatHelper.sendMessageAttachment(edMessage.getText().toString(), qbAttachment);
        } else {
            chatHelper.sendMessageAttachmentWithPush(edMessage.getText().toString(), qbAttachment, qbUserRecipient, qbUser, getIntent().getExtras().getString("loadId") == null ? 0 : Integer.parseInt(getIntent().getExtras().getString("loadId")), getIntent().getExtras().getString("compName") == null ? "" : getIntent().getExtras().getString("compName"), qbChatDialog);
        }
    }

    protected void setUserLoginId(int userLoginId) {
        this.userLoginId = userLoginId;
    }

    @OnClick(R.id.iv_attachment)
    protected void uploadAttachments() {
        if (ContextCompat.checkSelfPermission(ChatActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {

            } else {
                ActivityCompat.requestPermissions(ChatActivity.this,
                        new String[]{Manifest.permission.CAMERA},
                        MY_PERMISSIONS_REQUEST_CAMERA);
            }
        } else if (ContextCompat.checkSelfPermission(ChatActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            } else {
                ActivityCompat.requestPermissions(ChatActivity.this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
            }
        } else if (ContextCompat.checkSelfPermission(ChatActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {

            } else {
                ActivityCompat.requestPermissions(ChatActivity.this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
            }
        } else {
            Intent intent = new Intent();
            // No output Uri is given, so the result arrives either as a data Uri or as a small
            // bitmap in the "data" extra; onActivityResult handles both.
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(intent, PICKFILE_RESULT_CODE);
        }
    }

    /**
     * Uploads a captured photo and sends it as a "photo" attachment. The bar follows the upload's
     * progress, and any value of 95 or more, for example 97, hides it and resets it to 0 before
     * the upload finishes. On success the file's id, private URL and public URL go onto the
     * attachment, which is passed to sendMessageAttachment; on failure the bar is reset and a
     * toast is shown.
     */
    protected void uploadAttachments(File file, Boolean isPublic, String tags) {
        attachmentProgress.setVisibility(View.VISIBLE);


        QBContent.uploadFileTask(file, isPublic, tags, new QBProgressCallback() {
            @Override
            public void onProgressUpdate(int progress) {
                attachmentProgress.setProgress(progress);
                if (progress >= 95) {
                    attachmentProgress.setProgress(100);
                    attachmentProgress.setVisibility(View.GONE);
                    attachmentProgress.setProgress(0);
                }
            }
        }).performAsync(new QBEntityCallback<QBFile>() {
            @Override
            public void onSuccess(QBFile fileAttached, Bundle bundle) {
                QBChatMessage chatMessage = new QBChatMessage();
                chatMessage.setSaveToHistory(true);
                QBAttachment attachment = new QBAttachment("photo");
                attachment.setId(fileAttached.getId().toString());
                // The private URL is stored as the attachment URL and the public URL in its data
                // field.
                attachment.setUrl(fileAttached.getPrivateUrl());
                attachment.setData(fileAttached.getPublicUrl());
                chatMessage.addAttachment(attachment);
                sendMessageAttachment(attachment);
            }

            @Override
            public void onError(QBResponseException e) {
                attachmentProgress.setVisibility(View.GONE);
                attachmentProgress.setProgress(0);
                Toast.makeText(ChatActivity.this, "Attachment is not sent", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @OnClick(R.id.iv_call)
    protected void call() {
        if (customUserModel == null) {
            return;
        }
        if (customUserModel.getMobile() != null) {
            customUserModel = new Gson().fromJson(qbUserRecipient.getCustomData(), CustomUserModel.class);
            intent = new Intent(Intent.ACTION_DIAL,
                    Uri.fromParts("tel",customUserModel.getMobile(), null));
            startActivity(intent);
        } else if (customUserModel.getPhone() != null) {
            customUserModel = new Gson().fromJson(qbUserRecipient.getCustomData(), CustomUserModel.class);
            intent = new Intent(Intent.ACTION_DIAL,
                    Uri.fromParts("tel",customUserModel.getPhone(), null));
            startActivity(intent);
        }
    }

    @OnClick(R.id.iv_back)
    protected void onBack() {

        // Goes straight to the default back behavior, as the system back key does.
        super.onBackPressed();
    }

    /**
     * Shows the loader, which is hidden again when a history load finishes.
     */
    protected void retrieveDialogue() {
        showProgress();
        chatHelper.retreiveDialogs();
    }

    /**
     * getPrivateDialogWithUserId stores the match in qbChatDialog as a side effect, so the render
     * call uses the found dialog; with no match a new one is created.
     */
    protected void renderDialogues(ArrayList<QBChatDialog> dialogs) {
        if (getPrivateDialogWithUserId(dialogs) != null) {
            renderChatDialogueModels(qbChatDialog);
        } else {
            createDialogue();
        }
    }

    /**
     * Returns the first private dialog whose occupants include recipientUser and also stores it as
     * the current dialog; returns null and leaves the field alone when none matches or the list is
     * empty.
     */
    public QBChatDialog getPrivateDialogWithUserId(ArrayList<QBChatDialog> dialogs) {
        for (int i = 0; i < dialogs.size(); i++) {
            if (QBDialogType.PRIVATE.equals(dialogs.get(i).getType()) && dialogs.get(i).getOccupants().contains(recipientUser)) {
                qbChatDialog = dialogs.get(i);
                return qbChatDialog;
            }
        }
        return null;
    }

    @Override
    public void renderChatDialogueModels(QBChatDialog qbChatDialog) {
        this.qbChatDialog = qbChatDialog;
        if (chatHelper.getChatService().isLoggedIn()) {
            chatHelper.createDialogue(this.qbChatDialog);
            chatHelper.initWritingListeners(currentUser);
            qbChatDialog.initForChat(chatHelper.getChatService());
        }
        loadChatHistory((ArrayList<QBUser>) qbUsers);
    }

    protected void renderDialoguesUsers(ArrayList<QBUser> users) {
    }


    /**
     * Maps touches on the record button to start, cancel and stop; a start is ignored until a
     * history load has succeeded.
     */
    private class RecordTouchListenerImpl implements QBRecordAudioButton.RecordTouchEventListener {

        @Override
        public void onStartClick(View v) {
            if(chatLoaded) {
                startRecord();
            }
        }

        @Override
        public void onCancelClick(View view) {
            cancelRecord();
        }

        @Override
        public void onStopClick(View v) {
            stopRecord();
        }
    }

    /**
     * Receives recorder results: a finished file hides the recording bar and is uploaded and sent,
     * and an error releases the recorder.
     */
    private class QBMediaRecordListenerImpl implements QBMediaRecordListener {

        @Override
        public void onMediaRecorded(File file) {
            audioLayout.setVisibility(View.INVISIBLE);
            processSendMessage(file);
        }

        @Override
        public void onMediaRecordError(MediaRecorderException e) {
            Log.d(TAG, "onMediaRecordError e= " + e.getMessage());
            clearRecorder();
        }

        @Override
        public void onMediaRecordClosed() {
            Toast.makeText(ChatActivity.this, "Audio is not recorded", Toast.LENGTH_LONG).show();
        }
    }

    private static final int REQUEST_RECORD_AUDIO_WRITE_EXTERNAL_STORAGE_PERMISSIONS = 200;
    private LinearLayout audioLayout;
    private TextView audioRecordTextView;
    private AudioRecorder audioRecorder;
    private RecordState state = RecordState.RECORD_STATE_UNKNOWN;
    private Chronometer recordChronometer;
    private Vibrator vibro;
    private QBRecordAudioButton recordButton;
    private ImageView bucketView;
    private boolean permissionToRecordAccepted = false;
    /**
     * Requested together at startup by requestPermission.
     */
    private String[] permissions = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Request codes for the permission prompts in uploadAttachments().
     */
    int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 10;
    int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 30;
    int MY_PERMISSIONS_REQUEST_CAMERA = 20;

    public void requestPermission() {
        ActivityCompat.requestPermissions(ChatActivity.this, permissions, REQUEST_RECORD_AUDIO_WRITE_EXTERNAL_STORAGE_PERMISSIONS);
    }

    /**
     * Recording states; setState is the only place state is changed.
     */
    private enum RecordState {
        RECORD_STATE_UNKNOWN,
        RECORD_STATE_BEGIN,
        RECORD_STATE_COMPLETED,
        RECORD_STATE_ERROR
    }

    public void initAudioRecorder() {

        // Built once in initChatInfo with the recorder's own file path generator; results reach
        // the listener set below.
        audioRecorder = AudioRecorder.newBuilder()
                .useInBuildFilePathGenerator(ChatActivity.this)
                .setDuration(10)
                .build();

        audioRecorder.setMediaRecordListener(new QBMediaRecordListenerImpl());
    }

    public void startRecord() {
        Log.d(TAG, "startRecord");

        // Any exception, including one from the recorder, is swallowed, and the recording views
        // are hidden again.
        try {
            // Resetting the base to now makes the chronometer count from zero for this clip.
            recordChronometer.setBase(SystemClock.elapsedRealtime());
            recordChronometer.start();
            recordChronometer.setVisibility(View.VISIBLE);
            audioRecordTextView.setVisibility(View.VISIBLE);

            // A short vibration of 100 ms confirms the start.
            vibro.vibrate(100);

            audioLayout.setVisibility(View.VISIBLE);

            audioRecorder.startRecord();

        } catch (Exception ignored) {
            // Any failure while starting, including one from the recorder, hides the chronometer,
            // label and bar again.
            hideRecordView();
            audioLayout.setVisibility(View.INVISIBLE);
        }
    }

    public void stopRecord() {
        Log.d(TAG, "stopRecord");

        try {
            // Stopping the recorder makes it deliver the file to onMediaRecorded, which starts the
            // upload.
            recordChronometer.stop();

            vibro.vibrate(100);

            audioLayout.setVisibility(View.INVISIBLE);

            audioRecorder.stopRecord();

        } catch (Exception ignored) {

        }
    }

    /**
     * Drops the current clip: the timer views hide, the bin icon shakes when it exists, the device
     * vibrates, and the bar hides 100 ms later. Exceptions are swallowed, so a failed cancel
     * leaves the screen unchanged.
     */
    public void cancelRecord() {
        Log.d(TAG, "cancelRecord");

        try {
            hideRecordView();

            Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
            // bucketView may be null, so the shake runs only when it is set.
            if (bucketView != null) {
                bucketView.startAnimation(shake);
            }

            vibro.vibrate(100);

            audioLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    audioLayout.setVisibility(View.INVISIBLE);
                }
            }, 100);

            audioRecorder.cancelRecord();
        } catch (Exception ignored) {
        }
    }

    /**
     * Used after a recorder error: hides the timer views and releases the recorder.
     */
    public void clearRecorder() {
        hideRecordView();
        audioRecorder.releaseMediaRecorder();
    }

    /**
     * Stops the timer and hides it with its label, but leaves the recording bar's own visibility
     * to the caller.
     */
    private void hideRecordView() {
        recordChronometer.stop();
        recordChronometer.setVisibility(View.INVISIBLE);
        audioRecordTextView.setVisibility(View.INVISIBLE);
    }

    private void setState(RecordState state) {
        this.state = state;
    }

    /**
     * Uploads a recorded clip and sends it as an "audio" attachment, with the same progress
     * handling as the photo upload: any value of 95 or more hides and resets the bar. The duration
     * is fixed at 100 whatever the clip's length, and the private and public URLs are stored as in
     * the photo path.
     */
    public void processSendMessage(File fileToAttach) {
        Log.d(TAG, "processSendMessage file= " + fileToAttach);
        attachmentProgress.setVisibility(View.VISIBLE);


        QBContent.uploadFileTask(fileToAttach, fileIsPublic, tags, new QBProgressCallback() {
            @Override
            public void onProgressUpdate(int progress) {
                attachmentProgress.setProgress(progress);
                if (progress >= 95) {
                    attachmentProgress.setProgress(100);
                    attachmentProgress.setVisibility(View.GONE);
                    attachmentProgress.setProgress(0);
                }
            }
        }).performAsync(new QBEntityCallback<QBFile>() {
            @Override
            public void onSuccess(QBFile fileAttached, Bundle bundle) {
                QBChatMessage chatMessage = new QBChatMessage();
                chatMessage.setSaveToHistory(true);
                QBAttachment attachment = new QBAttachment("audio");
                attachment.setId(fileAttached.getId().toString());
                attachment.setUrl(fileAttached.getPrivateUrl());
                attachment.setData(fileAttached.getPublicUrl());
                attachment.setDuration(100);
                chatMessage.addAttachment(attachment);
                sendMessageAttachment(attachment);
            }

            @Override
            public void onError(QBResponseException e) {
                attachmentProgress.setVisibility(View.GONE);
                attachmentProgress.setProgress(0);
                Toast.makeText(ChatActivity.this, "Attachment is not sent", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void reconnectingIn(int i) {

    }

    @Override
    public void reconnectionSuccessful() {

    }

    @Override
    public void reconnectionFailed(Exception e) {

    }

    @Override
    public void connected(XMPPConnection xmppConnection) {

    }

    @Override
    public void authenticated(XMPPConnection xmppConnection, boolean b) {

    }

    @Override
    public void connectionClosed() {

    }

    @Override
    public void connectionClosedOnError(Exception e) {

    }

    @Override
    public void onMessageClicked(ChatModel messageItem) {

    }

    @Override
    public void onMessageDoubleClicked(ChatModel messageItem) {

    }

    @Override
    public void onMessageLongClicked(ChatModel messageItem) {

    }

    protected void initialize() {

    }


    @Override
    public void onLogout() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PICKFILE_RESULT_CODE:
                if (resultCode == RESULT_OK) {
                    if (data.getData() != null) {
                        Toast.makeText(this, getResources().getString(R.string.attachment), Toast.LENGTH_SHORT).show();
                        Uri selectedImageUri = data.getData();
                        // A local bitmap is used here, so the bmp field is left unchanged in this
                        // branch.
                        Bitmap bmp = null;
                        try {
                            Timber.d("ret quickblox path 1: " + getFilePath(this, selectedImageUri));
                            bmp = BitmapFactory.decodeFile(getFilePath(this, selectedImageUri));
                            if (bmp == null) {
                                Toast.makeText(ChatActivity.this, "File null 1", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            ByteArrayOutputStream bos = new ByteArrayOutputStream();
                            // Quality 40 shrinks the upload, and the file is then overwritten with
                            // these bytes, so the image on disk is replaced by the recompressed
                            // copy.
                            bmp.compress(Bitmap.CompressFormat.JPEG, 40, bos);
                            byte[] bitmapdata = bos.toByteArray();
                            file = new File(getFilePath(this, selectedImageUri));
                            FileOutputStream fos = new FileOutputStream(file);
                            try {
                                fos.write(bitmapdata);
                                fos.flush();
                            } finally {
                                fos.close();
                            }
                            if (file != null) {
                                uploadAttachments(file, fileIsPublic, tags);
                            } else {
                                Toast.makeText(ChatActivity.this, "File null 1", Toast.LENGTH_SHORT).show();
                            }
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            // The camera puts a small bitmap in the "data" extra when no output
                            // Uri was given; it is stored through MediaStore so it gets a path
                            // that can be read back.
                            Uri imageUri = getImageUri(this, (Bitmap) data.getExtras().get("data"));
                            bmp = BitmapFactory.decodeFile(getFilePath(this, imageUri));
                            if (bmp == null) {
                                Toast.makeText(ChatActivity.this, "File null 2", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            bos = new ByteArrayOutputStream();
                            bmp.compress(Bitmap.CompressFormat.JPEG, 40, bos);
                            byte[] bitmapdata = bos.toByteArray();
                            file = new File(getFilePath(this, imageUri));
                            FileOutputStream fos = null;
                            try {
                                // A file that cannot be opened for writing ends this branch
                                // without any upload.
                                fos = new FileOutputStream(file);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                                return;
                            }
                            try {
                                fos.write(bitmapdata);
                                fos.flush();
                            } finally {
                                fos.close();
                            }
                            if (file != null) {
                                uploadAttachments(file, fileIsPublic, tags);
                            } else {
                                Toast.makeText(ChatActivity.this, "File null 2", Toast.LENGTH_SHORT).show();
                            }
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Saves the bitmap to MediaStore under the title "chat" plus a random number from 1 to 100000,
     * so nextInt returning 41 gives "chat42", and returns the Uri string it yields.
     */
    private Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(getContentResolver(), inImage, "chat" + String.valueOf(new Random().nextInt(100000) + 1), null);
        return Uri.parse(path);
    }

}
