/*
 * Sets up the QuickBlox chat and push SDK for an Android screen and runs its asynchronous
 * requests. The constructor stores the listeners, starts a Firebase token request whose result is
 * only logged, and then calls initQuickBlox. That method configures the SDK, caches the
 * QBChatService singleton and registers a local push receiver. The other methods cover sign-in,
 * dialogs, users, message sending, history and push subscriptions. Results reach subclasses
 * through the abstract hooks or through ChatCallbacks. The current dialog and the loaded users
 * live in shared fields that each request overwrites, so the latest response replaces earlier
 * data.
 */
package com.fenlero.lms.components.QuickBlox;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentNotifications.SendNotification;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.quickblox.auth.session.QBSession;
import com.quickblox.auth.session.QBSessionManager;
import com.quickblox.auth.session.QBSessionParameters;
import com.quickblox.auth.session.QBSettings;
import com.quickblox.chat.QBChatService;
import com.quickblox.chat.QBIncomingMessagesManager;
import com.quickblox.chat.QBRestChatService;
import com.quickblox.chat.QBSystemMessagesManager;
import com.quickblox.chat.extensions.connections.bosh.QBBoshChatConnectionFabric;
import com.quickblox.chat.extensions.connections.bosh.QBBoshConfigurationBuilder;
import com.quickblox.chat.listeners.QBChatDialogMessageListener;
import com.quickblox.chat.listeners.QBChatDialogMessageSentListener;
import com.quickblox.chat.model.QBAttachment;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.chat.utils.DialogUtils;
import com.quickblox.core.LogLevel;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.QBHttpConnectionConfig;
import com.quickblox.core.StoringMechanism;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.helper.StringifyArrayList;
import com.quickblox.core.request.QBPagedRequestBuilder;
import com.quickblox.core.request.QBRequestGetBuilder;
import com.quickblox.messages.QBPushNotifications;
import com.quickblox.messages.model.QBEnvironment;
import com.quickblox.messages.model.QBEvent;
import com.quickblox.messages.model.QBNotificationChannel;
import com.quickblox.messages.model.QBNotificationType;
import com.quickblox.messages.model.QBPushType;
import com.quickblox.messages.model.QBSubscription;
import com.quickblox.users.QBUsers;
import com.quickblox.users.model.QBUser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.MessageListener;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.chat.ChatMessageListener;

import timber.log.Timber;

/**
 * Subclasses supply the UI and rendering hooks declared below. The base class calls those hooks
 * from inside the SDK request callbacks, so they run whenever a request completes, not at a fixed
 * point in the screen's lifecycle.
 */
public abstract class QuickBloxInitializer <T> {
    /**
     * Request code for the Play services error dialog in checkPlayServicesAvailable; the activity
     * receives the user's resolution result under this code.
     */
    private static final int PLAY_SERVICES_REQUEST_CODE = 9000;
    /**
     * Page size used by loadChatHistory. Each call returns at most this many messages, starting
     * after the number passed as the skip value.
     */
    private static final int CHAT_HISTORY_ITEMS_PER_PAGE = 100;
    /**
     * Milliseconds, applied as both the HTTP connect timeout and the read timeout in
     * initQuickBlox.
     */
    static final int timeout = 30000;
    /**
     * Combined with sortDesc in loadChatHistory, so pages come newest first and a larger skip
     * reaches older messages.
     */
    private static final String CHAT_HISTORY_ITEMS_SORT_FIELD = "date_sent";
    /**
     * Private preferences file that holds the generated push device UDID; see getPushDeviceUdid.
     */
    private static final String PUSH_PREFS_NAME = "quickblox_push";
    private static final String PUSH_UDID_KEY = "push_device_udid";
    private final Activity m_activity;
    /**
     * Set to true whenever loadDialogsFromQb starts a dialog request.
     */
    private boolean isProcessingResultInProgress;
    /**
     * Filled, together with systemMessagesManager, from qbChatService by registerQbChatListeners,
     * which retreiveDialogs calls.
     */
    private QBIncomingMessagesManager incomingMessagesManager;
    private QBSystemMessagesManager systemMessagesManager;
    private QBChatDialogMessageListener allDialogsMessagesListener;
    private QBUser currentUser;
    /**
     * Called by login before sign-in, while hideProgress is called on login failure and after each
     * loadDialogsFromQb response.
     */
    public abstract void showProgress ();
    public abstract void hideProgress ();

    /**
     * showInternetIssue is shown when sign-in fails, and hideInternetIssue runs after a successful
     * sign-in.
     */
    public abstract void showInternetIssue ();
    public abstract void hideInternetIssue ();
    /**
     * Receives the QuickBlox id of the signed-in user from login's success path.
     */
    public abstract void setUserLoginId(int userId);

    /**
     * Called with the dialog the server returned, after createDialogue or createDialogueGroup has
     * stored it as the current dialog.
     */
    public abstract void initForChat(QBChatDialog dialog);

    /**
     * Replaced by a new one-element list on every sendMessageAttachmentInDialogue call.
     */
    Collection<QBAttachment> attachments;
    //actvity and fragment
    Fragment fragment;
    View mapFragment;

    //Users
    QBUser user;
    /**
     * qbUsers is overwritten by both getUsersFromDialogs and getUsersFromMessages, so it holds
     * whichever user lookup finished last. dialogueUsers is set only by getUsersByIds.
     */
    ArrayList<QBUser> qbUsers;
    ArrayList<QBUser> dialogueUsers;
    SendSearchLoad sendSearchLoad;
    //Dialogue
    QBChatDialog qbChatDialog;
    /**
     * Set by getDialogs as soon as the dialogs arrive, before their users are fetched.
     */
    List<QBChatDialog> qbChatDialogs;


    //Quck Blox Service
    QBChatService qbChatService;
    ConnectionListener connectionListener;
    /**
     * Attached to a dialog only inside setQBChatDialog. Replacing it later through
     * addMessageListenerToDialogue does not affect a dialog that has already been set.
     */
    QBChatDialogMessageListener qbChatDialogMessageListener;
    ChatMessageListener chatMessageListener;
    /**
     * Holds the result of the most recent isUserOnline call.
     */
    Boolean isUserOnline;

    // request builder
    QBRequestGetBuilder requestBuilder;

    // is Loged in
    boolean isLoggedIn;
    // chat dilogue callbacks
    ChatCallbacks chatCallbacksListener;


    //init constructors
    public QuickBloxInitializer(Activity m_activity, SendSearchLoad searchLoad, Fragment fragment,ConnectionListener connectionListener,
                                MessageListener messageListener, ChatMessageListener chatMessageListener,
                                QBChatDialogMessageListener qbChatDialogMessageListener, QBChatDialogMessageSentListener qbChatDialogMessageSentListener,
                                ChatCallbacks chatCallbacksListener
    ) {
        // The fields are assigned before initQuickBlox runs at the end of the constructor, because
        // registerPushReceiver inside it needs m_activity.
        this.m_activity = m_activity;
        this.sendSearchLoad = searchLoad;
        this.fragment = fragment;
        this.connectionListener = connectionListener;
        this.qbChatDialogMessageListener = qbChatDialogMessageListener;
        this.chatMessageListener = chatMessageListener;
        this.chatCallbacksListener = chatCallbacksListener;
        //get Fire base token
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                // A failed token task is logged and otherwise ignored, so construction never
                // depends on Firebase succeeding.
                if (!task.isSuccessful()) {
                    Timber.e(task.getException());
                    return;
                }

                // Get new FCM registration token
                String token = task.getResult();

                Timber.d("token: %s", token);
            }
        });

        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        String newToken = instanceIdResult.getToken();
                    }
                });

        // Initialize the SDK
        initQuickBlox();

    }

    protected void initQuickBlox() {

        Timber.d("initQuickBlox");
        QBSettings.getInstance().setStoringMehanism(StoringMechanism.SECURED);
        QBSettings.getInstance().init(m_activity.getApplicationContext(), "YOUR_APP_ID", "YOUR_AUTH_KEY",
                "YOUR_AUTH_SECRET");
        QBSettings.getInstance().setAccountKey("YOUR_ACCOUNT_KEY");
        QBSettings.getInstance().setEnablePushNotification(true);
        // With automatic sessions, REST calls such as login or getDialogs can be made without
        // first creating a session explicitly.
        QBSettings.getInstance().setAutoCreateSession(true);
        QBSettings.getInstance().setLogLevel(LogLevel.DEBUG);
        // Both limits use the 30000 ms value, so a stalled request fails after about 30 seconds in
        // either phase.
        QBHttpConnectionConfig.setConnectTimeout(timeout);
        QBHttpConnectionConfig.setReadTimeout(timeout);

        // After these three steps qbChatService is non-null. isLoggedIn, logout,
        // setConnectionListener and registerQbChatListeners all dereference it.
        prepareChatService();
        setQbChatService();
        registerPushReceiver();

    }


    protected void signup(QBUser user)
    {
        // The created user is discarded and failures are only logged, so callers get no result
        // from this call.
        QBUsers.signUp(user).performAsync(new QBEntityCallback<QBUser>() {
            @Override
            public void onSuccess(QBUser qbUser, Bundle bundle) {
            }

            @Override
            public void onError(QBResponseException e) {
                Timber.e(e);
            }
        });
    }


    //Login
    protected void login (final QBUser user) {
        showProgress();
        // Success passes the user id to setUserLoginId and the user to
        // chatCallbacksListener.onLogin, then clears the connectivity banner. Failure hides
        // progress and shows the connectivity banner.
        QBUsers.signIn(user).performAsync(new QBEntityCallback<QBUser>() {
            @Override
            public void onSuccess(QBUser qbUser, Bundle bundle) {
                setUserLoginId(qbUser.getId());
                //send id to driver
               chatCallbacksListener.onLogin(qbUser);
                hideInternetIssue();
            }

            @Override
            public void onError(QBResponseException e) {
                Timber.e(e);
                hideProgress();
                showInternetIssue();
            }
        });
    }


    //logout
    protected void logout (final QBUser user) {
        // The REST sign-out and the chat logout below are independent. The chat logout starts
        // immediately instead of waiting for the sign-out to finish.
        QBUsers.signOut().performAsync(new QBEntityCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid, Bundle bundle) {
            }
            @Override
            public void onError(QBResponseException e) {
                Timber.e(e);
            }
        });
        // The chat logout is only attempted while the chat connection reports it is logged in.
        if (qbChatService.isLoggedIn()) {
            qbChatService.logout(new QBEntityCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid, Bundle bundle) {
                    Timber.d("ret quickblox : logout 22");
                }

                @Override
                public void onError(final QBResponseException errors) {
                    Timber.e(errors);
                }
            });
        }

    }

    //login
    protected void loginByFireBase (String token,String providerName) {
        // Signs in with a Firebase token for the given provider; the resulting user is discarded
        // and errors are only logged.
        QBUsers.signInUsingFirebase(token, providerName).performAsync(new QBEntityCallback<QBUser>() {
            @Override
            public void onSuccess(QBUser qbUser, Bundle bundle) {
            }

            @Override
            public void onError(QBResponseException e) {
                Timber.e(e);
            }
        });
    }


    //prepare chat service
    protected void prepareChatService() {
        QBChatService.setDebugEnabled(true);
        // Sets a 10000 ms default reply timeout for chat packets, alongside SDK debug logging.
        // Both are static settings that apply to the whole chat service.
        QBChatService.setDefaultPacketReplyTimeout(10000);
    }

    //prepare chat service
    protected void prepareChatSocket() {
        // initQuickBlox does not call this method, so these socket settings take effect only if a
        // subclass calls it.
        QBChatService.ConfigurationBuilder socketSettings = new QBChatService.ConfigurationBuilder();
        socketSettings.setSocketTimeout(60);
        socketSettings.setKeepAlive(true);
        socketSettings.setUseTls(true);
        QBChatService.setConfigurationBuilder(socketSettings);
    }

    //init BOSH
    protected void initBOSH() {
        // The cast keeps the BOSH builder type after the chained setters, so the BOSH-specific
        // setAutojoinEnabled below can be called.
        QBBoshConfigurationBuilder abstractBuilder = (QBBoshConfigurationBuilder) new QBBoshConfigurationBuilder()
                .setUseTls(true) // use TLS for the chat connection
                .setPort(5281) // chat server port
                .setHost("chat.quickblox.com") // chat server domain
                .setServiceName("chat.quickblox.com") // chat server id
                .setUseHttps(true) // use secured http connection for binding
                .setFile("/http-bind/") // address file for http-bind
                .setAutoMarkDelivered(false); // disable auto message delivered
        abstractBuilder.setAutojoinEnabled(false);
        // Replaces the chat connection fabric with a BOSH connection over HTTPS. This only happens
        // if a subclass calls initBOSH.
        QBChatService.setConnectionFabric(new QBBoshChatConnectionFabric(abstractBuilder));
    }


    //Set connection listener
    protected void setConnectionListener(ConnectionListener con) {
        // Only the field is replaced; a listener registered by an earlier call remains registered
        // on the service.
        this.connectionListener = con;
        getQbChatService().addConnectionListener(connectionListener);
    }

    //set chat service
    protected void setQbChatService() {
        // Caches the SDK singleton; the getter and the login check below read this cached
        // reference.
        qbChatService = QBChatService.getInstance();
    }

    //get chat service
    protected QBChatService getQbChatService() {
        return qbChatService;
    }


    protected boolean isLoggedIn()
    {
        // Reads the live chat connection state, not the isLoggedIn field.
        return qbChatService.isLoggedIn();
    }

    //set re connect
    protected void setReconnectionEnabled()
    {
        // Despite its name, this method turns automatic reconnection off.
        qbChatService.setReconnectionAllowed(false);
    }


    //Create session tracker
    protected void createSessionTracker() {
        // Every callback is empty, so the listener only observes. Each call registers one more
        // listener.
        QBSessionManager.getInstance().addListener(new QBSessionManager.QBSessionListener() {
            @Override
            public void onSessionCreated(QBSession qbSession) {
            }
            @Override
            public void onSessionUpdated(QBSessionParameters qbSessionParameters) {
            }

            @Override
            public void onSessionDeleted() {
            }

            @Override
            public void onSessionRestored(QBSession qbSession) {
            }

            @Override
            public void onSessionExpired() {
            }

            @Override
            public void onProviderSessionExpired(String s) {
            }
        });
    }

    //Create dialogue
    protected void createDialogue(QBChatDialog qbChatDialog)
    {
        // On success the server's dialog becomes the current dialog and is passed to initForChat.
        // On failure only a toast and a log appear, and the current dialog is unchanged.
        QBRestChatService.createChatDialog(qbChatDialog).performAsync(new QBEntityCallback<QBChatDialog>() {
            @Override
            public void onSuccess(QBChatDialog dialog, Bundle bundle) {
                Toast.makeText(m_activity, "Dialogue Created", Toast.LENGTH_SHORT).show();
                Timber.d("ret quickblox Dialogue Created");
                QuickBloxInitializer.this.qbChatDialog = dialog;
                initForChat(dialog);
            }

            @Override
            public void onError(QBResponseException responseException) {
                Toast.makeText(m_activity, "Dialogue Cannot Created", Toast.LENGTH_SHORT).show();
                Timber.d("ret quickblox : Dialogue Cannot Created");
            }
        });
    }

    //Create dialogue
    protected void createDialogueGroup(ArrayList<Integer> idsList)
    {
        // The dialog name joins the ids with ", "; for example, ids [12, 34] give the name "12,
        // 34" for a GROUP dialog with those occupants.
        QBRestChatService.createChatDialog(DialogUtils.buildDialog(TextUtils.join(", ", idsList), QBDialogType.GROUP, idsList)).performAsync(new QBEntityCallback<QBChatDialog>() {
            @Override
            public void onSuccess(QBChatDialog dialog, Bundle bundle) {
                QuickBloxInitializer.this.qbChatDialog = dialog;
                initForChat(dialog);
            }

            @Override
            public void onError(QBResponseException responseException) {
                Timber.e(responseException);
            }
        });
    }


    //Get Dialogues
    protected void retreiveDialogs()
    {
        // Checks Play services first, which may open an error dialog or finish the activity. It
        // then reads the message managers and starts loading dialogs; both later steps run even
        // when the activity was finished.
        Timber.d("ret quickblox retreiveDialogs logged : "+isLoggedIn);
        checkPlayServicesAvailable();
        registerQbChatListeners();
        loadDialogsFromQb(true,true);
    }


    protected void setQBChatDialog(QBChatDialog qbChatDialog)
    {
        Timber.d("ret quickblox : set chat dialogue");
        this.qbChatDialog =qbChatDialog;
        // Attaches whichever listener is stored at this moment to the dialog that becomes the
        // current one.
        qbChatDialog.addMessageListener(qbChatDialogMessageListener);
    }


    protected void sendMessageInDialogue(String messageText)
    {
        // Without a current dialog, set by setQBChatDialog or a create call, nothing is sent and
        // only a log line is written.
        if(qbChatDialog != null)
        {
            Timber.d("ret sendMessageInDialogue : qbChatDialog != null");
        // create chat message and set fields we need
            try {
                final QBChatMessage chatMessage = new QBChatMessage();

                // Asks the server to store the message, so that loadChatHistory can return it
                // later.
                chatMessage.setProperty("save_to_history", "1"); // Save a message to history
                chatMessage.setBody(messageText);
                // Seconds since the epoch, obtained by integer division; for example, 123456 ms
                // gives 123 s.
                long dateSent = System.currentTimeMillis() / 1000;
                chatMessage.setDateSent(dateSent);
                qbChatDialog.sendMessage(chatMessage);
                // Runs only when sendMessage returned without NotConnectedException. On that
                // exception the user sees a toast and the callback is skipped.
                chatCallbacksListener.onMessageSend(messageText);
            } catch (SmackException.NotConnectedException e) {
                Toast.makeText(m_activity, "Cannot send Message", Toast.LENGTH_SHORT).show();
                Timber.d("ret quuickblox cannot send : "+e.getMessage());
                Timber.d("ret quuickblox cannot send : "+e.getCause());
                Timber.d("ret quuickblox cannot send : "+e.getLocalizedMessage());

            }
        }
        else
        {
            Timber.d("ret sendMessageInDialogue : qbChatDialog null");
        }
    }


    protected void sendMessageAttachmentInDialogue(String messageText,QBAttachment qbAttachment)
    {
        // A fresh list per call, so each message carries only the attachment passed in.
        attachments = new ArrayList<>();
        attachments.add(qbAttachment);

        if(qbChatDialog != null)
        {
            try {
                final QBChatMessage chatMessage = new QBChatMessage();
                chatMessage.setProperty("save_to_history", "1");

                // An empty text leaves the body unset, which makes the message attachment-only.
                if(!messageText.equals("")) {
                    chatMessage.setBody(messageText);
                    long dateSent = System.currentTimeMillis() / 1000;
                    chatMessage.setDateSent(dateSent);
                }

                chatMessage.setAttachments(attachments);
                // The send time is set again regardless of the text branch, so attachment-only
                // messages still get one.
                long dateSent = System.currentTimeMillis() / 1000;
                chatMessage.setDateSent(dateSent);
                qbChatDialog.sendMessage(chatMessage);
                // The callback receives the original text, which may be empty, together with the
                // attachment.
                chatCallbacksListener.onMessageAttachmentSend(messageText,qbAttachment);
            } catch (SmackException.NotConnectedException e) {
                Toast.makeText(m_activity, "Cannot send Message", Toast.LENGTH_SHORT).show();
            }
        }
    }



    /**
     * Only stores the listener; it reaches a dialog at the next setQBChatDialog call.
     */
    protected void addMessageListenerToDialogue(QBChatDialogMessageListener qbChatDialogMessageListener)
    {
        this.qbChatDialogMessageListener = qbChatDialogMessageListener;
    }

    protected void addChatMessageListenerToDialogue(ChatMessageListener chatDialogMessageListener)
    {
        this.chatMessageListener = chatDialogMessageListener;
    }

    //return chat dialog
    protected QBChatDialog getChatDialogue()
    {
        return qbChatDialog;
    }

    //Is user online: last request within the past 5 minutes
    protected Boolean isUserOnline(QBUser user)
    {
        // A user counts as online when their last request was at most 300000 ms, five minutes,
        // ago. For example, 200000 ms gives true, exactly 300000 ms gives true because the check
        // is strictly greater, and 400000 ms gives false. A user with no last-request time counts
        // as offline.
        Timber.d("ret quickonline user id : "+user.getId());
        isUserOnline = false;
        if(user.getLastRequestAt() != null)
        {
            long difference= (System.currentTimeMillis() - user.getLastRequestAt().getTime());
            if(difference > 300000)
            {
                isUserOnline = false;
            }
            else
            {
                isUserOnline = true;
            }
            Timber.d("ret quickonline id : "+difference);
            Timber.d("ret quickonline : "+difference);
            Timber.d("ret quickonline : "+300000);
            Timber.d("ret quickonline : "+isUserOnline);
        }
        return isUserOnline;
    }

    private void checkPlayServicesAvailable() {
        // A user-resolvable problem shows the Play services dialog. Any other failure logs and
        // finishes the activity. The caller is not told either way.
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        int resultCode = availability.isGooglePlayServicesAvailable(m_activity);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (availability.isUserResolvableError(resultCode)) {
                availability.getErrorDialog(m_activity, resultCode, PLAY_SERVICES_REQUEST_CODE)
                        .show();
            } else {
                Log.i("LMS GOOGLE SERVICES", "This device is not supported.");
                m_activity.finish();
            }
        }
    }

    private void registerQbChatListeners() {
        // Requires qbChatService to be set; the managers are stored but no listeners are added to
        // them.
        incomingMessagesManager = qbChatService.getIncomingMessagesManager();
        systemMessagesManager = qbChatService.getSystemMessagesManager();
    }

    private void unregisterQbChatListeners() {

    }

    //load dialogues
    private void loadDialogsFromQb(boolean silentUpdate, final boolean clearDialogHolder) {
        isProcessingResultInProgress = true;
        //requestBuilder
        requestBuilder = new QBRequestGetBuilder();
        // At most 100 dialogs are requested. The total_entries value logged below can be larger
        // than the number of dialogs returned.
        requestBuilder.setLimit(100);

        m_activity.runOnUiThread(new Runnable()
        {
            public void run()
            {
                // Only PRIVATE dialogs are requested. Success renders them and hides progress,
                // while failure only hides progress.
                QBRestChatService.getChatDialogs(QBDialogType.PRIVATE, requestBuilder).performAsync(new QBEntityCallback<ArrayList<QBChatDialog>>() {
                    @Override
                    public void onSuccess(ArrayList<QBChatDialog> dialogues, Bundle bundle) {
                        Timber.d("ret quickblox dialogues : "+dialogues.size());
                        Timber.d("ret quickblox dialogues 2 : "+bundle.getInt("total_entries"));
                        renderDialogues(dialogues);
                        hideProgress();
                    }
                    @Override
                    public void onError(QBResponseException e) {
                        hideProgress();
                    }
                });
            }
        });

    }

    protected void getDialogs(QBRequestGetBuilder requestBuilder, final QBEntityCallback<ArrayList<QBChatDialog>> callback){
        // Overrides any limit the caller set on the builder with 1000. No dialog type is passed as
        // a filter.
        requestBuilder.setLimit(1000);
        QBRestChatService.getChatDialogs(null, requestBuilder).performAsync(new QBEntityCallback<ArrayList<QBChatDialog>>() {
            @Override
            public void onSuccess(ArrayList<QBChatDialog> dialogs, Bundle args) {
                int totalEntries = args.getInt("total_entries");
                qbChatDialogs = dialogs;
                // The callback only runs after the users for these dialogs have loaded. A failure
                // in either request reaches the callback's onError.
                getUsersFromDialogs(dialogs, callback);
               }

            @Override
            public void onError(QBResponseException e) {
                callback.onError(e);
            }
        });
    }

    private void getUsersFromDialogs(final ArrayList<QBChatDialog> dialogs, final QBEntityCallback<ArrayList<QBChatDialog>> callback){
        // Gathers every occupant plus each dialog's last sender, without removing duplicates. For
        // example, occupants [1,2] and [1,3] with last senders 2 and none give [1,2,2,1,3].
        List<Integer> occupantsId = new ArrayList<Integer>();
        for(QBChatDialog dialog: dialogs) {
            occupantsId.addAll(dialog.getOccupants());
            if (dialog.getLastMessageUserId() != null) {
                occupantsId.add(dialog.getLastMessageUserId());
            }
        }
        // The page size equals the id count and the page is 1, so all requested ids are asked for
        // in a single page.
        QBUsers.getUsersByIDs(occupantsId, new QBPagedRequestBuilder(occupantsId.size(), 1)).performAsync(new QBEntityCallback<ArrayList<QBUser>>() {
            @Override
            public void onSuccess(ArrayList<QBUser> users, Bundle params) {

                qbUsers = users;
                callback.onSuccess(dialogs, params);
            }
            @Override
            public void onError(QBResponseException e) {
                callback.onError(e);
            }
        });
    }

    private void getUsersFromMessages(final ArrayList<QBChatMessage> messages,Set<Integer> usersIds
                                             , final QBEntityCallback<ArrayList<QBChatMessage>> callback){

        // The ids come as a Set, so no id repeats in this single-page request.
        QBUsers.getUsersByIDs(usersIds, new QBPagedRequestBuilder(usersIds.size(), 1)).performAsync(new QBEntityCallback<ArrayList<QBUser>>() {
            @Override
            public void onSuccess(ArrayList<QBUser> users, Bundle params) {

                qbUsers = users;
                callback.onSuccess(messages, params);
            }
            @Override
            public void onError(QBResponseException e) {
                callback.onError(e);
            }
        });
    }

    //set callback
    protected void setChatCallbacksListener(ChatCallbacks chatCallbacksListener)
    {
        this.chatCallbacksListener = chatCallbacksListener;
    }
    //send user id's to obtain them
    protected void getUsersByIds(ArrayList<Integer> userIds)
    {
        // Errors are ignored; on success the users are stored and handed to renderDialoguesUsers.
        QBUsers.getUsersByIDs(userIds, new QBPagedRequestBuilder(userIds.size(), 1)).performAsync(new QBEntityCallback<ArrayList<QBUser>>() {
            @Override
            public void onSuccess(ArrayList<QBUser> users, Bundle params) {
                dialogueUsers = users;
                renderDialoguesUsers(dialogueUsers);
            }
            @Override
            public void onError(QBResponseException e) {
            }
        });
    }

    //render dialogue
    protected abstract void renderDialogues(ArrayList<QBChatDialog> dialogues);
    protected abstract void renderDialoguesUsers(ArrayList<QBUser> dialogues);

    /**
     * The skip counts messages from the newest. For example, a skip of 200 with a page of 100
     * returns the 201st to 300th newest messages.
     */
    public void loadChatHistory(QBChatDialog qbDialog, int skipPagination,final QBEntityCallback<ArrayList<QBChatMessage>> callback) {
        QBRequestGetBuilder customObjectRequestBuilder = new QBRequestGetBuilder();

        customObjectRequestBuilder.setSkip(skipPagination);
        customObjectRequestBuilder.setLimit(CHAT_HISTORY_ITEMS_PER_PAGE);
        customObjectRequestBuilder.sortDesc(CHAT_HISTORY_ITEMS_SORT_FIELD);

        QBRestChatService.getDialogMessages(qbDialog, customObjectRequestBuilder).performAsync(new QBEntityCallback<ArrayList<QBChatMessage>>() {
            @Override
            public void onSuccess(ArrayList<QBChatMessage> messages, Bundle args) {
                callback.onSuccess(messages,args);
            }
            @Override
            public void onError(QBResponseException e) {
                callback.onError(e);
            }
        });
    }

    ///Subscribe Push Notifications

    private String getPushDeviceUdid() {
        // Creates the UDID on first use and stores it in private preferences. It then stays the
        // same for this install until the app data is cleared.
        SharedPreferences prefs = m_activity.getSharedPreferences(PUSH_PREFS_NAME, Context.MODE_PRIVATE);
        String udid = prefs.getString(PUSH_UDID_KEY, null);
        if (udid == null) {
            udid = UUID.randomUUID().toString();
            prefs.edit().putString(PUSH_UDID_KEY, udid).apply();
        }
        return udid;
    }

    protected void subscribeToPushNotifications(String token){
        // Registers the given token on the GCM channel in the DEVELOPMENT environment. The outcome
        // is not reported.
        QBSubscription subscription = new QBSubscription(QBNotificationChannel.GCM);
        subscription.setEnvironment(QBEnvironment.DEVELOPMENT);
        // A random device UDID is generated once and kept in preferences, so repeated
        // subscriptions from the same device reuse it.
        subscription.setDeviceUdid(getPushDeviceUdid());
        subscription.setRegistrationID(token);
        QBPushNotifications.createSubscription(subscription).performAsync(new QBEntityCallback<ArrayList<QBSubscription>>() {
            @Override
            public void onSuccess(ArrayList<QBSubscription> subscriptions, Bundle args) {
            }
            @Override
            public void onError(QBResponseException errors) {
            }
        });
    }


    protected void unSubscribeToPushNotifications(){
        QBPushNotifications.getSubscriptions().performAsync(new QBEntityCallback<ArrayList<QBSubscription>>() {
            @Override
            public void onSuccess(ArrayList<QBSubscription> subscriptions, Bundle bundle) {
                // Without the phone-state permission the method returns and no subscription is
                // removed.
                if (ActivityCompat.checkSelfPermission(m_activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                String deviceId = getPushDeviceUdid();
                // Delete existent subscriptions
                for (QBSubscription subscription : subscriptions) {
                    // Matches the subscription's device id against the stored UDID. The loop stops
                    // after the first match, so at most one subscription is deleted per call.
                    if (subscription.getDevice().getId().equals(deviceId)) {
                        QBPushNotifications.deleteSubscription(subscription.getId()).performAsync(new QBEntityCallback<Void>() {
                            @Override
                            public void onSuccess(Void aVoid, Bundle bundle) {
                                Toast.makeText(m_activity, "Subscribtion to the QuickBlox Push Remover", Toast.LENGTH_SHORT).show();
                            }
                            @Override
                            public void onError(QBResponseException errors) {
                                Toast.makeText(m_activity, "Cannot remove the subscribtion to the QuickBlox Push", Toast.LENGTH_SHORT).show();
                            }
                        });
                        break;
                    }
                }
            }

            @Override
            public void onError(QBResponseException e) {

            }
        });

    }


    /**
     * Empty lifecycle hooks for subclasses to override. onDestroy is the one that does work.
     */
    public void onPause() {

    }

    /**
     * A no-argument overload, separate from logout(QBUser), that does nothing.
     */
    protected void logout()
    {

    }

    public void onDestroy() {
        // Removes the receiver that the constructor registered. After this call, push broadcasts
        // are no longer logged.
        LocalBroadcastManager.getInstance(m_activity).unregisterReceiver(pushBroadcastReceiver);
    }

    /**
     * Sends a push to one recipient. The message is a JSON-serialized SendNotification that
     * carries sender and recipient ids, the load id, the company name and the dialog id.
     */
    protected void pushToUser(QBUser user,String message,QBUser me,Integer loadId,String companyName, QBChatDialog dialog) {

        // setup recipient(s)
        StringifyArrayList<Integer> userIds = new StringifyArrayList<>();
        userIds.add(user.getId()); // recipient ID

        QBEvent qbEvent = new QBEvent();
        qbEvent.setUserIds(userIds);
        qbEvent.setEnvironment(QBEnvironment.DEVELOPMENT);
        qbEvent.setNotificationType(QBNotificationType.PUSH); // make QBNotificationType#PUSH
        qbEvent.setPushType(QBPushType.GCM); // make QBPushType#GCM for Android
        SendNotification sendNotification = new SendNotification();
        sendNotification.setContents(message);
        sendNotification.setRecipientId(user.getId());
        //set me
        sendNotification.setMyId(me.getId());
        sendNotification.setLoadId(loadId);
        sendNotification.setCompanyName(companyName);
        sendNotification.setCompanyName(companyName);
        sendNotification.setDialogueId(dialog.getDialogId());

        Gson gson = new Gson();
        // The sender name comes from the custom data JSON of the user argument, parsed as
        // CustomUserModel.
        CustomUserModel customUserModel = gson.fromJson(user.getCustomData(),CustomUserModel.class);
        sendNotification.setSenderName(customUserModel.getFirstName() +" "+customUserModel.getLastName());
        sendNotification.setMyEmail(me.getEmail());
        sendNotification.setMyPassword(me.getEmail());

        // The whole notification object is sent as one JSON string in the event message. The
        // outcome of createEvent is not reported.
        qbEvent.setMessage(gson.toJson(sendNotification));

        QBPushNotifications.createEvent(qbEvent).performAsync(new QBEntityCallback<QBEvent>() {
            @Override
            public void onSuccess(QBEvent qbEvent, Bundle args) {
            }
            @Override
            public void onError(QBResponseException errors) {
            }
        });
    }

    protected void registerPushReceiver() {
        Timber.d("ret quick registerPushReceiver ***************** ");
        // Listens only for local broadcasts with the action "new-push-event". Whatever code
        // handles incoming pushes must send them with that action.
        LocalBroadcastManager.getInstance(m_activity).registerReceiver(pushBroadcastReceiver,
                new IntentFilter("new-push-event"));
    }

    public void onBackPressed() {}
    public void onResume() {}
    private final BroadcastReceiver pushBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the "message" and "from" extras and only logs them; nothing else reacts to the
            // push.
            String title = intent.getStringExtra("message");
            String senderId = intent.getStringExtra("from");
            Timber.d("Receiving message: " + title +", from " + senderId);
        }
    };

}
