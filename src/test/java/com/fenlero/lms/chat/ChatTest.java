/*
 * Exercises the app's chat screens against ChatServer and the test backend. partnerWrites signs in
 * as the partner, obtains their private dialog with the SED user and posts messages, and history
 * reads a dialog's messages back. Tests open a chat through chatWithPartner's intent and act in
 * the UI. They then call partnerWrites with no texts to fetch the same dialog and check what the
 * app sent, along with ChatServer.events(). The counter test walks from Home to the conversation
 * list and back into a chat. RecordingMediaRecorder makes recording leave a file, so the voice
 * path has something to upload.
 */
package com.fenlero.lms.chat;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaRecorder;
import android.net.Uri;
import android.provider.MediaStore;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlero.lms.R;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.mvp.vp.chat.chat.ChatActivity;
import com.fenlero.lms.mvp.vp.chat.history.HistoryActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quickblox.chat.model.QBAttachment;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.core.request.QBRequestGetBuilder;
import com.quickblox.core.server.ChatServer;
import com.quickblox.users.model.QBUser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Chat with a partner, my conversations, the unread-chat counter (QuickBlox stand-in). */
public class ChatTest extends ChatJobsCase {

    /**
     * Chat user ids of the signed-in SED user and of the partner; chatWithPartner passes PARTNER
     * as the userId extra.
     */
    static final int SED = 9001, PARTNER = 9002;

    /** The partner (ext@) writes to the SED user through the chat service, as their own app would. */
    static QBChatDialog partnerWrites(String... texts) throws Exception {
        QBUser partner = new QBUser();
        partner.setEmail("ext@fenlero.test");
        partner.setPassword("ext@fenlero.test");
        partner.setId(PARTNER);
        // Both sign-in and chat login are needed so the created dialog and sent messages are
        // attributed to PARTNER; chatLogout below ends that session before returning.
        ChatServer.signIn(partner);
        ChatServer.chatLogin(partner);
        QBChatDialog d = new QBChatDialog();
        d.setType(QBDialogType.PRIVATE);
        d.setOccupantsIds(new ArrayList<>(Collections.singletonList(SED)));
        // The tests rely on this returning the dialog the app already uses, so a call with no
        // texts just fetches it.
        d = ChatServer.createDialog(d);
        for (String t : texts) {
            QBChatMessage m = new QBChatMessage();
            m.setBody(t);
            // Saved to history so the app, opened later, can load these messages.
            m.setSaveToHistory(true);
            ChatServer.sendMessage(d, m);
        }
        ChatServer.chatLogout();
        return d;
    }

    static List<QBChatMessage> history(QBChatDialog d) throws Exception {
        // An empty request builder and Bundle fetch the dialog's messages unfiltered; the tests
        // read index 0 as the earliest message.
        return ChatServer.dialogMessages(d, new QBRequestGetBuilder(), new android.os.Bundle());
    }

    private ChatActivity openChat(Intent intent) {
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        // Drains the main looper so work posted during setup, such as the first load, runs before
        // the test reads views.
        shadowOf(Looper.getMainLooper()).idle();
        return chat;
    }

    private static Intent chatWithPartner(HomeActivity home) {
        Intent i = new Intent(home, ChatActivity.class);
        i.putExtra("name", "Ana Kovac");
        i.putExtra("userId", String.valueOf(PARTNER));
        i.putExtra("email", "ext@fenlero.test");
        i.putExtra("compName", "Kovac Logistik");
        // Every extra is a string, userId included, matching the userId string checked on the
        // intent HistoryActivity starts.
        i.putExtra("loadId", "3");
        return i;
    }

    @Test
    public void sendsTextToAnOfflinePartnerWithPush() throws Exception {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        ChatActivity chat = openChat(chatWithPartner(home));
        // The header fills only after the chat loads, so the name is polled before the company
        // line is read.
        waitUntil("the partner's name", () -> "Ana Kovac".equals(((TextView) chat.findViewById(R.id.tv_person_name)).getText().toString()));
        assertEquals("Kovac Logistik", ((TextView) chat.findViewById(R.id.tv_job)).getText().toString());

        ((EditText) chat.findViewById(R.id.ed_message)).setText("Truck arrives at 10");
        click(chat.findViewById(R.id.iv_send));
        RecyclerView list = chat.findViewById(R.id.rv_chat_box);
        // One row means the message was added on screen; the cleared input below shows the send
        // consumed the text.
        waitUntil("the sent message on screen", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("", ((EditText) chat.findViewById(R.id.ed_message)).getText().toString());

        // the message is in the partner's dialog, dated in seconds, and a push went to the partner
        QBChatDialog d = partnerWrites();
        List<QBChatMessage> messages = history(d);
        assertEquals("Truck arrives at 10", messages.get(0).getBody());
        assertEquals(SED, messages.get(0).getSenderId().intValue());
        // getDateSent is in seconds, so it is compared with the current milliseconds divided by
        // 1000, within a 60-second window.
        assertTrue(Math.abs(messages.get(0).getDateSent() - System.currentTimeMillis() / 1000) < 60);
        // Gson turns the first recorded event into a tree so its fields are read by name.
        JsonObject push = new Gson().toJsonTree(ChatServer.events().get(0)).getAsJsonObject();
        // userIds renders as a JSON array; with PARTNER 9002 the expected text is [9002].
        assertEquals("[" + PARTNER + "]", push.get("userIds").toString());
        // The push payload is a JSON string inside the event, so it is parsed a second time.
        JsonObject body = JsonParser.parseString(push.get("message").getAsString()).getAsJsonObject();
        assertEquals("Truck arrives at 10", body.get("contents").getAsString());

        // the call button dials the partner's mobile
        click(chat.findViewById(R.id.ll_call));
        Intent dial = started(chat, Intent.ACTION_DIAL);
        // The number is read from the intent's data as the scheme-specific part, the text after
        // the scheme.
        assertEquals("09100000002", dial.getData().getSchemeSpecificPart());
    }

    @Test
    public void sendsAPhoto() throws Exception {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        // The permissions are granted before the chat opens, so the attachment and media paths
        // find them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        ChatActivity chat = openChat(chatWithPartner(home));
        RecyclerView list = chat.findViewById(R.id.rv_chat_box);
        waitUntil("the chat", () -> list.getAdapter() != null && "Ana Kovac".equals(((TextView) chat.findViewById(R.id.tv_person_name)).getText().toString()));

        click(chat.findViewById(R.id.ll_attachment));
        Intent camera = started(chat, MediaStore.ACTION_IMAGE_CAPTURE);
        // A real 8x8 JPEG is written so code that reads the returned file finds valid image data.
        File photo = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Delivers the camera result as if the camera app had returned the file's Uri.
        shadowOf(chat).receiveResult(camera, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitUntil("the photo on screen", () -> list.getAdapter().getItemCount() == 1);

        QBChatDialog d = partnerWrites();
        // The first message in the dialog is the app's photo; its first attachment's type shows
        // how it was sent.
        QBAttachment sent = history(d).get(0).getAttachments().iterator().next();
        assertEquals("photo", sent.getType());
    }

    @Test
    public void partnersMessageReachesTheOpenChat() throws Exception {
        // Written before the app opens, so the chat must load it from history; the second write
        // checks delivery to a chat that is already open.
        partnerWrites("Hello");
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        ChatActivity chat = openChat(chatWithPartner(home));
        RecyclerView list = chat.findViewById(R.id.rv_chat_box);
        waitUntil("the history", () -> list.getAdapter().getItemCount() == 1);
        partnerWrites("Are you there?");
        waitUntil("the new message", () -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void conversationsListAndUnreadCounter() throws Exception {
        partnerWrites("Load is ready", "Please confirm");
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        // Both messages are unread for SED, so the counter reaches 2 once Home has synced.
        waitUntil("the unread counter", () -> home.getChatCount() == 2);
        click(home.findViewById(R.id.navigation_more));
        // tv_chat_count also names a view in conversation rows, so the lookup is scoped to the
        // fragment container.
        TextView moreCount = home.findViewById(R.id.fragment_container).findViewById(R.id.tv_chat_count);
        assertEquals("2", moreCount.getText().toString());

        click(home.findViewById(R.id.ll_chat));
        Intent next = started(home, null);
        assertEquals(HistoryActivity.class.getName(), next.getComponent().getClassName());
        // The started intent is only recorded, so the activity is built from it by hand.
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, next).setup().get();
        RecyclerView list = history.findViewById(R.id.rv_chat_box);
        waitUntil("the conversation", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        View row = row(list, 0);
        waitUntil("the partner's name", () -> "Ana Kovac".equals(((TextView) row.findViewById(R.id.tv_person_name)).getText().toString()));
        // The row shows the later of the two messages and the number still unread.
        assertEquals("Please confirm", ((TextView) row.findViewById(R.id.tv_message)).getText().toString());
        assertEquals("2", ((TextView) row.findViewById(R.id.tv_chat_count)).getText().toString());

        click(row);
        Intent open = started(history, null);
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(String.valueOf(PARTNER), open.getStringExtra("userId"));
    }

    /** The device's recorder leaves the recording in the file it was given; Robolectric's writes none. */
    @Implements(MediaRecorder.class)
    public static class RecordingMediaRecorder extends ShadowMediaRecorder {
        /**
         * After the normal stop, writes a fixed twelve-byte header to the output path so the
         * recording file exists and is not empty when uploaded.
         */
        @Implementation
        @Override
        protected void stop() {
            super.stop();
            try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
                out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'M', '4', 'A', ' '});
            } catch (IOException e) {
                // Wrapped unchecked because stop cannot declare IOException; a write failure fails
                // the test.
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * The shadow is installed for this test only, so the recorder the chat uses writes a file.
     */
    @Test
    @Config(shadows = RecordingMediaRecorder.class)
    public void sendsAVoiceMessageInTheFirstConversation() throws Exception {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        ChatActivity chat = openChat(chatWithPartner(home));
        RecyclerView list = chat.findViewById(R.id.rv_chat_box);
        waitUntil("the chat", () -> list.getAdapter() != null && "Ana Kovac".equals(((TextView) chat.findViewById(R.id.tv_person_name)).getText().toString()));

        // hold the record button, then lift the finger on it
        View record = chat.findViewById(R.id.button_chat_record_audio);
        // Event times 0 and 100 give a 100 ms hold between press and release; the audio panel must
        // be visible while the press lasts.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.layout_chat_audio_container).getVisibility());
        record.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 0, 0, 0));
        waitUntil("the voice message on screen", () -> list.getAdapter().getItemCount() == 1);

        QBChatDialog d = partnerWrites("Heard you");
        // The reply arriving in the open chat also shows the screen kept listening after sending
        // audio.
        waitUntil("the partner's reply in the open chat", () -> list.getAdapter().getItemCount() == 2);
        // Index 0 is the app's voice message, sent before the partner's reply.
        QBAttachment sent = history(d).get(0).getAttachments().iterator().next();
        assertEquals("audio", sent.getType());
    }
}
