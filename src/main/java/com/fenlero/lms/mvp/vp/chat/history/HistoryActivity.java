/*
 * Shows the signed-in user's QuickBlox chat dialogs as a list and opens a conversation screen when
 * one is tapped. onCreate injects the presenter and adapter first and binds the views. It then
 * reads the stored login model to set up the adapter and the chat identity (name, email/password
 * from the username, QuickBlox id), builds a QBUser from those values, and creates
 * HistoryActivityHelper, which logs that user in. The helper reports back through the callback
 * methods: onLogin asks it for dialogs, prepares a private QBChatDialog and logs into the chat
 * service on a new thread. renderDialogues turns QBChatDialog lists into ChatDialogueModel rows
 * for the adapter. State such as userLogin, currentUser, qbUser and qbChatDialog is shared across
 * these steps, so the onCreate call order must be kept.
 */
package com.fenlero.lms.mvp.vp.chat.history;

import android.Manifest;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.lms.R;
import com.fenlero.lms.application.ContextWrapper;
import com.fenlero.lms.components.QuickBlox.ChatAdapterListener;
import com.fenlero.lms.components.QuickBlox.ChatCallbacks;
import com.fenlero.lms.components.QuickBlox.ChatDialogueAdapterListener;
import com.fenlero.lms.components.QuickBlox.ChatDialogueModel;
import com.fenlero.lms.components.QuickBlox.ChatHistoryAdapter;
import com.fenlero.lms.components.QuickBlox.ChatModel;
import com.fenlero.lms.components.QuickBlox.CustomUserModel;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.locationtrack.providers.FusedLocationProvider;
import com.fenlero.lms.mvp.vp.chat.chat.ChatActivity;
import com.fenlero.lms.subscribe.shipperCarrier.ShipperCarrierActivity;
import com.cynevex.support.android.device.mvp.ui.BaseActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.here.android.mpa.common.ApplicationContext;
import com.quickblox.chat.exception.QBChatException;
import com.quickblox.chat.listeners.QBChatDialogMessageListener;
import com.quickblox.chat.listeners.QBChatDialogMessageSentListener;
import com.quickblox.chat.model.QBAttachment;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.users.model.QBUser;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.MessageListener;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.chat.Chat;
import org.jivesoftware.smack.chat.ChatMessageListener;
import org.jivesoftware.smack.packet.Message;

import timber.log.Timber;

public class HistoryActivity extends BaseActivity<HistoryPresenter> implements HistoryContract.HistoryPView,
		ChatMessageListener, ConnectionListener, MessageListener, QBChatDialogMessageListener,
		QBChatDialogMessageSentListener, ChatCallbacks, ChatDialogueAdapterListener, ChatAdapterListener{


	/*View*/
	@BindView (R.id.rv_chat_box)RecyclerView rvChatBox;
	@BindView (R.id.ed_message)EditText edMessage;
	@BindView (R.id.iv_send)ImageView ivSend;
	@BindView (R.id.chat_progress)ProgressBar chatProgress;
	@BindView (R.id.ll_no_data) LinearLayout llNoData;
	@BindView(R.id.ll_chat_loading)
	LinearLayout ll_chat_loading;
	@BindView(R.id.ll_chat_network)
	LinearLayout ll_chat_network;

	/* injects */
	@Inject
	ChatHistoryAdapter chatHistoryAdapter;

	/*Others*/
	LinearLayoutManager chatManager;
	ChatModel chatModel;
	ArrayList<Integer> usersId;
	HistoryActivityHelper chatHelper;
	List<ChatDialogueModel> chatDialogueModels;
	ChatDialogueModel chatDialogueModel;
	ApplicationContext applicationContext;
	FusedLocationProvider locationProvider;
	private Disposable disposable;

	/**
	 * currentUser stays 0 when the stored login has no QuickBlox id.
	 */
	int currentUser = 0, recipientUser = 0;
	ArrayList<Integer> occupantIdsList;
	QBChatDialog qbChatDialog;
	QBUser qbUser,qbUserChatService;
	List<QBUser> qbUserList;
	QBUser qbUserTemp;

	UserLogin userLogin;

	/**
	 * initChatInfo overwrites these from the stored login before onCreate copies them into qbUser.
	 */
	String myName = "Jane Doe"
			, myEmail = "jane.doe@mail.example"
			, myPassword = "jane.doe@mail.example"
			, chatName;
	/**
	 * Request code passed with the phone-state permission request.
	 */
	private static final int REQUEST_READ_PHONE_STATE_PERMISSIONS = 400;
	Intent intent;

	CustomUserModel customUserModel;
	int MY_PERMISSIONS_REQUEST_GPS = 10;
	double lat = 0.0, lng = 0.0;
	int userLoginId = 0;
	List<ChatModel> messages = new ArrayList<>();
	/**
	 * Locale.US keeps the digits and separators fixed; renderDialogues resets the time zone to the
	 * device's before each use.
	 */
	DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

	Map<Integer, String> userIdLastMessages;
	Map<Integer, Long> userIdLastMessagesTimes;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Injection runs before super.onCreate and every later step, because setupRecycler,
		// initChatInfo and initialize all read presenter or chatHistoryAdapter.
		configureScope();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chat_history);
		// Views must be bound before setupRecycler touches rvChatBox.
		ButterKnife.bind(this);
		populateAutoComplete();
		setupRecycler();
		requestPermission();
		// Must run before qbUser is built below, since it sets currentUser, myName, myEmail and
		// myPassword.
		initChatInfo();

		// May be null when the launching intent has no such extra; onLogin creates a dialog in
		// that case.
		qbChatDialog = (QBChatDialog) getIntent().getSerializableExtra("dialogue_id");
		qbUser = new QBUser();
		qbUser.setId(currentUser);
		qbUser.setEmail(myEmail);
		qbUser.setPassword(myPassword);
		qbUser.setFullName(myName);
		// Last step, because the helper's login uses the fully populated qbUser.
		initialize();
	}

	protected void requestPermission(){
		ActivityCompat.requestPermissions(this, permissions, REQUEST_READ_PHONE_STATE_PERMISSIONS);
	}

	private String[] permissions = {
			Manifest.permission.READ_PHONE_STATE
	};

	protected void setupRecycler() {
		// Parses the stored login JSON; initChatInfo dereferences the result, so a saved login
		// model is a precondition for this screen.
		userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
		chatHistoryAdapter.setUserLogin(userLogin);
		chatHistoryAdapter.setOnItemClickListener(this);
		rvChatBox.setAdapter(chatHistoryAdapter);
		chatManager = new LinearLayoutManager(getApplicationContext());
		rvChatBox.setLayoutManager(chatManager);

	}

	protected void initChatInfo(){
		userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
		myName = userLogin.getFirstName()+" "+userLogin.getLastName();
		myEmail = userLogin.getUsername();
		// Email and password both take the username.
		myPassword = userLogin.getUsername();
		// With no QuickBlox id the user only sees a toast; the login flow still continues with
		// currentUser 0.
		if(userLogin.getQbloxId() != null){
			currentUser = userLogin.getQbloxId();
		}else{
			Toast.makeText(this, getResources().getString(R.string.cannot_chat), Toast.LENGTH_SHORT).show();
		}
	}

	protected void initialize(){
		userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
		// The activity passes itself as every listener the helper takes. Each call builds a new
		// helper and starts a new login.
		chatHelper = new HistoryActivityHelper(this, null, null, this,
				this, this, this, this, this);
		chatHelper.login(qbUser);
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(ContextWrapper.wrap(newBase));
	}

	public void onClickSubscribe(View view) {
		navigateToSubscribe();
	}

	@Override
	public void warnInternetConnection() {
		// Posted to the UI thread so callers on background threads can use it.
		runOnUiThread(() -> Snackbar.make(findViewById(R.id.login_form), R.string.no_internet_connection, Snackbar.LENGTH_SHORT).show());
	}

	@Override
	public void showProgress() {
		ll_chat_loading.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideProgress() {
		ll_chat_loading.setVisibility(View.GONE);
	}

	@OnClick(R.id.btn_retry)
	public void retryNetworkConnection(){
		// Repeats the whole helper setup and login; a successful onLogin hides the network banner
		// again.
		initialize();
	}

	public void showInternetIssue() {
		ll_chat_network.setVisibility(View.VISIBLE);
	}

	public void hideInternetIssue() {
		ll_chat_network.setVisibility(View.GONE);
	}

	protected void configureScope() {
		// A new component per activity instance, so its single-instance providers live only as
		// long as this activity.
		DaggerChatHistoryComponent.builder().chatHistoryModule(new ChatHistoryModule(this)).build().inject(this);
	}

	private void showProgress(final boolean show) {
		runOnUiThread(() -> ll_chat_loading.setVisibility(View.VISIBLE));
	}

	private void showProgressApi13(final boolean show) {
		getResources().getInteger(android.R.integer.config_shortAnimTime);
		ll_chat_loading.setVisibility(View.VISIBLE);
	}

	private void navigateToSubscribe() {
		navigateToActivity(ShipperCarrierActivity.class);
	}

	private void navigateToActivity(Class activity) {
		Intent intent = new Intent(HistoryActivity.this, activity);
		// ActivityOptions.makeCustomAnimation needs API 16. Older devices get the same fade by
		// calling overridePendingTransition right after startActivity.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			ActivityOptions options = ActivityOptions.makeCustomAnimation(HistoryActivity.this,
					android.R.anim.fade_in,
					android.R.anim.fade_out);
			startActivity(intent, options.toBundle());
		} else {
			startActivity(intent);
			overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	protected void setUserLoginId(int userLoginId) {
		this.userLoginId = userLoginId;
	}

	@OnClick(R.id.iv_send)
	protected void sendMessage() {
		// Only empty text is skipped; whitespace-only text is still sent, and the field is not
		// cleared here.
		if(!edMessage.getText().toString().equals("")){
			chatHelper.sendMessage(edMessage.getText().toString());
		}
	}

	private void populateAutoComplete() {}

	// QuickBlox
	@Override
	public void onLogin(QBUser user) {
		hideInternetIssue();
		// Dialog fetching starts before the chat-service login below; its results come back
		// through the helper, not this method.
		chatHelper.retreiveDialogs();
        /* User is logged in with quickBlox chat service if he can logged in or not*/
		if(qbChatDialog == null){
			qbChatDialog = new QBChatDialog();
			qbChatDialog.setName("Chat with Garry and John");
			qbChatDialog.setPhoto("1786");
			qbChatDialog.setType(QBDialogType.PRIVATE);
			qbChatDialog.setOccupantsIds(occupantIdsList);
		}

		// The occupant list holds just recipientUser, and qbUserList mirrors it with QBUser
		// objects that carry only an id.
		occupantIdsList = new ArrayList<>();
		occupantIdsList.add(recipientUser);
		qbUserList = new ArrayList<>();
		for (int i = 0; i < occupantIdsList.size(); i++) {
			qbUserTemp = new QBUser();
			qbUserTemp.setId(occupantIdsList.get(i));
			qbUserList.add(qbUserTemp);
		}

		qbChatDialog.setUserId(currentUser);
		qbChatDialog.setOccupantsIds(occupantIdsList);

		qbUserChatService = qbUser;
		// Logs in off the main thread. On success initChat runs (empty here); on failure the
		// network banner is shown through runOnUiThread, since views must be touched on the UI
		// thread.
		loginToChatService()
				.subscribeOn(Schedulers.newThread())
				.subscribe(
						result -> initChat(),
						error -> runOnUiThread(this::showInternetIssue)
				);

	}

	@Override
	public void onLogout() {

	}

	@Override
	public void reconnectingIn(int seconds) {

	}

	@Override
	public void reconnectionSuccessful() {

	}

	@Override
	public void reconnectionFailed(Exception error) {

	}

	@Override
	public void connected(XMPPConnection connection) {

	}

	@Override
	public void authenticated(XMPPConnection connection, boolean resumed) {

	}

	@Override
	public void connectionClosed() {

	}

	@Override
	public void connectionClosedOnError(Exception e) {

	}

	@Override
	public void processMessage(Chat chat, Message message) {

	}

	protected void initChat(){

	}

	protected Observable<QBUser> loginToChatService() {
		return Observable.fromCallable(() -> {
			// A chat session that is already up is kept; logging in again would fail.
			if (chatHelper.getChatService().isLoggedIn()) {
				return qbUser;
			}
			try {
				chatHelper.getChatService().login(qbUser);
			} catch (XMPPException e) {
				e.printStackTrace();
				// Each catch logs and rethrows, so any login failure reaches the subscriber's
				// error handler at onLogin.
				throw e;
			} catch (IOException e) {
				e.printStackTrace();
				throw e;
			} catch (SmackException e) {
				e.printStackTrace();
				throw e;
			}
			return qbUser;
		});

	}

	@Override
	public void processMessage(Message message) {

	}

	@Override
	public void processMessage(String s, QBChatMessage qbChatMessage, Integer integer) {

	}

	@Override
	public void processError(String s, QBChatException e, QBChatMessage qbChatMessage, Integer integer) {

	}

	@Override
	public void processMessageSent(String s, QBChatMessage qbChatMessage) {

	}

	@Override
	public void processMessageFailed(String s, QBChatMessage qbChatMessage) {

	}

	@OnClick(R.id.iv_back)
	@Override
	protected void onDestroy() {
		// chatHelper is null if the activity is destroyed before initialize ran.
		if (chatHelper != null) {
			chatHelper.onDestroy();
		}
		super.onDestroy();
	}

	protected void onBack(){
		onBackPressed();
	}


	@Override
	public void onDialogueClicked(ChatDialogueModel chatDialogue, QBUser qbUser) {
		intent = new Intent(HistoryActivity.this, ChatActivity.class);

		// The name extra comes from the dialog's user either way. The null check tests the qbUser
		// parameter, but the value read is chatDialogue.getCurrentUser().getFullName(). When that
		// parameter's full name is null, the name is built from the custom-data JSON as first name
		// plus a space plus last name.
		customUserModel = new Gson().fromJson(chatDialogue.getCurrentUser().getCustomData(), CustomUserModel.class);
		if(qbUser.getFullName() != null){
			String fullName = chatDialogue.getCurrentUser().getFullName();
			intent.putExtra("name", fullName);
		}else{
			intent.putExtra("name", customUserModel.getFirstName()+" "+customUserModel.getLastName());
		}
		// The id is passed as a String, not an int.
		intent.putExtra("userId", String.valueOf(chatDialogue.getCurrentUser().getId()));
		intent.putExtra("email", chatDialogue.getCurrentUser().getEmail());
		intent.putExtra("dialogue_id", chatDialogue.getDialogueId());

		Timber.d("ret quickblox getCurrentUser : "+chatDialogue.getCurrentUser().getId());
		Timber.d("ret quickblox getCurrentUser : "+chatDialogue.getCurrentUser().getEmail());
		Timber.d("ret quickblox customUserModel : "+customUserModel.getFirstName()+" "+customUserModel.getLastName());

		startActivity(intent);
	}

	@Override
	public void onDialogueLongClicked(ChatDialogueModel chatDialogue, QBUser qbUser) {

	}

	@Override
	public void onMessageClicked(ChatModel chatModel) {

	}

	@Override
	public void onMessageLongClicked(ChatModel chatModel) {

	}

	@Override
	public void onMessageDoubleClicked(ChatModel chatModel) {

	}

	@Override
	public void onMessageSend(String s) {

	}

	@Override
	public void onMessageReceived(String url) {

	}

	@Override
	public void onMessageMediaReceived(String s) {

	}

	@Override
	public void onMessageAttachmentSend(String s, QBAttachment attachment) {

	}

    /*Get Chat Dialogue ChatDialogueModels*/
	protected void renderDialogues(ArrayList<QBChatDialog> dialogues) {
		// An empty list shows the no-data view, while the adapter still receives an empty
		// collection below.
		if(dialogues.size() == 0){
			llNoData.setVisibility(View.VISIBLE);
		}else{
			llNoData.setVisibility(View.GONE);
		}
		hideProgress();
		formatter.setTimeZone(Calendar.getInstance().getTimeZone());
		chatDialogueModels = new ArrayList<>();
		for(int i = 0; i < dialogues.size(); i++){
			chatDialogueModel = new ChatDialogueModel();
			Timber.d("ret quickblox occupants : "+dialogues.get(i).getOccupants());
			chatDialogueModel.setCurrentUserId(currentUser);
			chatDialogueModel.setUserIds(dialogues.get(i).getOccupants());
			chatDialogueModel.setLast_message(dialogues.get(i).getLastMessage());
			// The sent time is in seconds and is scaled to milliseconds; the L keeps the product a
			// long. For example, 90 seconds becomes 90,000 ms, then formatted in the device time
			// zone.
			chatDialogueModel.setMessage_time(formatter.format(new Date(dialogues.get(i).getLastMessageDateSent() * 1000L)));
			chatDialogueModel.setDialogueId(dialogues.get(i).getDialogId());
			chatDialogueModel.setUnreadCounts(dialogues.get(i).getUnreadMessageCount().toString());

			// Picks the last occupant whose value differs from currentUser; the Integer unboxes,
			// so values are compared. With occupants [5, 9] and currentUser 5 the recipient is 9;
			// if every occupant equals currentUser the recipient stays unset.
			for(int j = 0; j < dialogues.get(i).getOccupants().size(); j++) {
				if(dialogues.get(i).getOccupants().get(j) != currentUser) {
					chatDialogueModel.setRecepientUserId(dialogues.get(i).getOccupants().get(j));
				}
			}
			chatDialogueModels.add(chatDialogueModel);
		}

		// Replaces the adapter's whole collection with the newly built list.
		renderChatDialogueModels(chatDialogueModels);

	}

	protected void renderDialoguesUsers(ArrayList<QBUser> qbUserList) {}

	protected void getUsersByIds(ArrayList<Integer> occupantIds){
		chatHelper.getUsersByIds(occupantIds);
	}

	/*get List Of Users own Chat*/
	protected void getDialoguesAndUsers(List<QBChatDialog> dialogs){

	}

	protected void getUsersOfDialogues(String userId){}

	/**
	 * Emits each dialog in order on the io scheduler and checks disposal before every emission. It
	 * completes only if the subscriber is still attached after the loop.
	 */
	private Observable<QBChatDialog> getChatDialoguesObservable(List<QBChatDialog> dialogues) {
		return Observable.create(new ObservableOnSubscribe<QBChatDialog>() {
			@Override
			public void subscribe(ObservableEmitter<QBChatDialog> emitter) throws Exception {
				for (final QBChatDialog dialog : dialogues) {
					if (!emitter.isDisposed()) {
						emitter.onNext(dialog);
					}
				}
				if (!emitter.isDisposed()) {
					emitter.onComplete();
				}
			}
		}).subscribeOn(Schedulers.io());
	}

	protected void renderChatDialogueModels(List<ChatDialogueModel> chatDialogues) {
		chatHistoryAdapter.setTabCollection(chatDialogues);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	protected void appendDialogueComing(String text, String sender){ }

	protected void appendDialogueOut(String text, String sender){ }


}
