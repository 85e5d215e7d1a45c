// Stand-in for the QuickBlox SDK (not served here): the in-memory chat service (users, sessions, dialogs, messages, files, push).
package com.quickblox.core.server;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.quickblox.auth.session.QBSession;
import com.quickblox.auth.session.QBSessionManager;
import com.quickblox.chat.listeners.QBChatDialogMessageListener;
import com.quickblox.chat.listeners.QBChatDialogMessageSentListener;
import com.quickblox.chat.listeners.QBChatDialogTypingListener;
import com.quickblox.chat.listeners.QBMessageStatusListener;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.content.model.QBFile;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.request.QBRequestGetBuilder;
import com.quickblox.messages.model.QBEvent;
import com.quickblox.messages.model.QBSubscription;
import com.quickblox.users.model.QBUser;

import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.SmackException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class ChatServer {
    private static final Map<Integer, QBUser> users = new TreeMap<>();
    private static Integer sessionUserId;
    private static Integer chatUserId;
    private static final Map<String, QBChatDialog> dialogs = new LinkedHashMap<>();
    private static final Map<String, List<QBChatMessage>> messages = new HashMap<>();
    private static final Map<String, Map<Integer, Integer>> unread = new HashMap<>();
    private static final Map<Integer, byte[]> fileContents = new HashMap<>();
    private static final Map<Integer, QBFile> files = new HashMap<>();
    private static final Map<Integer, QBSubscription> subscriptions = new LinkedHashMap<>();
    private static final Map<Integer, Integer> subscriptionOwners = new HashMap<>();
    private static final List<QBEvent> events = new ArrayList<>();
    private static int sequence;

    /** A listener registered by the user who was logged in to chat at that time (null: whoever is logged in). */
    private static final class Entry<L> {
        final QBChatDialog dialog;
        final L listener;
        final Integer owner;

        Entry(QBChatDialog dialog, L listener) {
            this.dialog = dialog;
            this.listener = listener;
            this.owner = chatUserId;
        }

        Integer owner() {
            return owner != null ? owner : chatUserId;
        }

        boolean on(String dialogId) {
            return dialog != null && dialogId.equals(dialog.getDialogId());
        }
    }

    private static final List<Entry<QBChatDialogMessageListener>> messageListeners = new ArrayList<>();
    private static final List<Entry<QBChatDialogMessageSentListener>> sentListeners = new ArrayList<>();
    private static final List<Entry<QBChatDialogTypingListener>> typingListeners = new ArrayList<>();
    private static final List<Entry<QBMessageStatusListener>> statusListeners = new ArrayList<>();
    private static final List<ConnectionListener> connectionListeners = new ArrayList<>();
    private static final List<QBSessionManager.QBSessionListener> sessionListeners = new ArrayList<>();

    private ChatServer() {
    }

    /** Answers and listener calls run on the main looper, as the app's callbacks touch views. */
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Forgets every account, session, dialog, message, file, subscription, event and listener. */
    public static synchronized void reset() {
        for (java.util.Collection<?> c : java.util.Arrays.<java.util.Collection<?>>asList(events, messageListeners, sentListeners, typingListeners, statusListeners, connectionListeners, sessionListeners)) c.clear();
        for (Map<?, ?> m : java.util.Arrays.<Map<?, ?>>asList(users, dialogs, messages, unread, fileContents, files, subscriptions, subscriptionOwners)) m.clear();
        sessionUserId = null;
        chatUserId = null;
    }

    /** The push events sent so far. */
    public static synchronized List<QBEvent> events() {
        return new ArrayList<>(events);
    }

    // ---- users and sessions ------------------------------------------------------------------

    public static synchronized QBUser signUp(QBUser user) throws QBResponseException {
        if (user.getEmail() == null || user.getEmail().isEmpty()) {
            throw new QBResponseException("email can't be blank");
        }
        // This stub refuses only blank passwords, while the QuickBlox service also refuses
        // passwords shorter than eight characters.
        if (user.getPassword() == null || user.getPassword().isEmpty()) {
            throw new QBResponseException("password can't be blank");
        }
        if (findByEmail(user.getEmail()) != null) {
            throw new QBResponseException("email has already been taken");
        }
        QBUser stored = copy(user);
        // This stub keeps a caller-given id when it is free, while the QuickBlox service always
        // assigns user ids itself. Otherwise the next id is one past the highest stored, so ids 1
        // and 7 give 8.
        Integer id = user.getId();
        if (id == null || users.containsKey(id)) {
            id = users.isEmpty() ? 1 : ((TreeMap<Integer, QBUser>) users).lastKey() + 1;
        }
        stored.setId(id);
        users.put(id, stored);
        return publicCopy(stored);
    }

    public static synchronized QBUser signIn(QBUser user) throws QBResponseException {
        QBUser stored = checkCredentials(user);
        stored.setLastRequestAt(new Date());
        sessionUserId = stored.getId();
        final QBSession session = new QBSession(stored.getId());
        for (QBSessionManager.QBSessionListener l : new ArrayList<>(sessionListeners)) {
            post(() -> l.onSessionCreated(session));
        }
        return publicCopy(stored);
    }

    public static synchronized void signOut() {
        sessionUserId = null;
        for (QBSessionManager.QBSessionListener l : new ArrayList<>(sessionListeners)) {
            post(l::onSessionDeleted);
        }
    }

    public static synchronized void addSessionListener(QBSessionManager.QBSessionListener listener) {
        sessionListeners.add(listener);
    }

    public static synchronized ArrayList<QBUser> usersByIds(Collection<Integer> ids, int perPage, int page, Bundle params) {
        List<QBUser> found = new ArrayList<>();
        for (Integer id : new LinkedHashSet<>(ids)) {
            if (id != null && users.containsKey(id)) {
                found.add(users.get(id));
            }
        }
        found.sort(Comparator.comparing(QBUser::getId));
        ArrayList<QBUser> result = new ArrayList<>();
        int from = Math.max(0, (page - 1) * perPage);
        for (int i = from; i < found.size() && i < from + perPage; i++) {
            result.add(publicCopy(found.get(i)));
        }
        params.putInt("total_entries", found.size());
        params.putInt("current_page", page);
        params.putInt("per_page", perPage);
        return result;
    }

    private static QBUser findByEmail(String email) {
        for (QBUser u : users.values()) {
            if (email != null && email.equalsIgnoreCase(u.getEmail())) {
                return u;
            }
        }
        return null;
    }

    /** The stored user named by email (or else id) whose password matches. */
    private static QBUser checkCredentials(QBUser user) throws QBResponseException {
        QBUser stored = user.getEmail() != null ? findByEmail(user.getEmail()) : users.get(user.getId());
        if (stored == null || user.getPassword() == null || !user.getPassword().equals(stored.getPassword())) {
            throw new QBResponseException("Unauthorized");
        }
        return stored;
    }

    private static int requireSession() throws QBResponseException {
        if (sessionUserId == null) {
            throw new QBResponseException("Required session does not exist");
        }
        return sessionUserId;
    }

    private static QBUser publicCopy(QBUser stored) {
        QBUser user = copy(stored);
        user.setPassword(null);
        return user;
    }

    // ---- chat connection -------------------------------------------------------------------------

    public static synchronized void chatLogin(QBUser user) throws QBResponseException {
        QBUser stored = users.get(user.getId());
        if (stored == null || user.getPassword() == null || !user.getPassword().equals(stored.getPassword())) {
            throw new QBResponseException("not-authorized");
        }
        stored.setLastRequestAt(new Date());
        chatUserId = stored.getId();
    }

    public static synchronized void chatLogout() {
        chatUserId = null;
        for (ConnectionListener l : new ArrayList<>(connectionListeners)) {
            post(l::connectionClosed);
        }
    }

    public static synchronized boolean isChatLoggedIn() {
        return chatUserId != null;
    }

    public static synchronized void addConnectionListener(ConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public static synchronized void addMessageListener(QBChatDialog dialog, QBChatDialogMessageListener listener) {
        messageListeners.add(new Entry<>(dialog, listener));
    }

    public static synchronized void addMessageSentListener(QBChatDialog dialog, QBChatDialogMessageSentListener listener) {
        sentListeners.add(new Entry<>(dialog, listener));
    }

    public static synchronized void addTypingListener(QBChatDialog dialog, QBChatDialogTypingListener listener) {
        typingListeners.add(new Entry<>(dialog, listener));
    }

    public static synchronized void addStatusListener(QBMessageStatusListener listener) {
        statusListeners.add(new Entry<>(null, listener));
    }

    public static synchronized void removeStatusListener(QBMessageStatusListener listener) {
        statusListeners.removeIf(e -> e.listener == listener);
    }

    // ---- dialogs and messages --------------------------------------------------------------------

    public static synchronized QBChatDialog createDialog(QBChatDialog dialog) throws QBResponseException {
        int me = requireSession();
        List<Integer> occupants = new ArrayList<>(new LinkedHashSet<>(dialog.getOccupants()));
        if (!occupants.contains(me)) {
            occupants.add(me);
        }
        QBDialogType type = dialog.getType() == null ? QBDialogType.PRIVATE : dialog.getType();
        if (type == QBDialogType.PRIVATE) {
            if (occupants.size() != 2) {
                throw new QBResponseException("Private dialog must have exactly 2 occupants");
            }
            for (QBChatDialog existing : dialogs.values()) {
                if (existing.getType() == QBDialogType.PRIVATE && new LinkedHashSet<>(existing.getOccupants()).equals(new LinkedHashSet<>(occupants))) {
                    return viewOf(existing, me);
                }
            }
        }
        QBChatDialog stored = copy(dialog);
        stored.setDialogId(nextId());
        stored.setType(type);
        stored.setUserId(me);
        stored.setOccupantsIds(new ArrayList<>(occupants));
        dialogs.put(stored.getDialogId(), stored);
        messages.put(stored.getDialogId(), new ArrayList<>());
        unread.put(stored.getDialogId(), new HashMap<>());
        return viewOf(stored, me);
    }

    public static synchronized ArrayList<QBChatDialog> dialogs(QBDialogType type, QBRequestGetBuilder request, Bundle params) throws QBResponseException {
        int me = requireSession();
        List<QBChatDialog> mine = new ArrayList<>();
        for (QBChatDialog d : dialogs.values()) {
            if (d.getOccupants().contains(me) && (type == null || type == d.getType())) {
                mine.add(d);
            }
        }
        mine.sort((a, b) -> Long.compare(b.getLastMessageDateSent(), a.getLastMessageDateSent()));
        ArrayList<QBChatDialog> page = new ArrayList<>();
        for (int i = request.getSkip(); i < mine.size() && page.size() < request.getLimit(); i++) {
            page.add(viewOf(mine.get(i), me));
        }
        params.putInt("total_entries", mine.size());
        params.putInt("skip", request.getSkip());
        params.putInt("limit", request.getLimit());
        return page;
    }

    /** One page of a dialog's history; reading it marks the dialog read for the reader. */
    public static synchronized ArrayList<QBChatMessage> dialogMessages(QBChatDialog dialog, QBRequestGetBuilder request, Bundle params) throws QBResponseException {
        int me = requireSession();
        QBChatDialog stored = dialog.getDialogId() == null ? null : dialogs.get(dialog.getDialogId());
        if (stored == null || !stored.getOccupants().contains(me)) {
            throw new QBResponseException("Dialog not found");
        }
        List<QBChatMessage> all = new ArrayList<>(messages.get(stored.getDialogId()));
        Comparator<QBChatMessage> byDate = Comparator.comparingLong(QBChatMessage::getDateSent);
        all.sort(request.getSortDescField() != null ? byDate.reversed() : byDate);
        ArrayList<QBChatMessage> page = new ArrayList<>();
        for (int i = request.getSkip(); i < all.size() && page.size() < request.getLimit(); i++) {
            page.add(copy(all.get(i)));
        }
        unread.get(stored.getDialogId()).remove(me);
        params.putInt("total_entries", all.size());
        params.putInt("skip", request.getSkip());
        params.putInt("limit", request.getLimit());
        return page;
    }

    public static synchronized Integer totalUnread(Set<String> dialogIds, Bundle params) throws QBResponseException {
        int me = requireSession();
        int total = 0;
        for (Map.Entry<String, Map<Integer, Integer>> e : unread.entrySet()) {
            if (dialogIds == null || dialogIds.contains(e.getKey())) {
                Integer count = e.getValue().get(me);
                if (count != null) {
                    total += count;
                    params.putInt(e.getKey(), count);
                }
            }
        }
        params.putInt("total", total);
        return total;
    }

    /** Stores the message (when kept in history) and hands it to the other occupants' listeners. */
    public static synchronized void sendMessage(QBChatDialog dialog, QBChatMessage message) throws SmackException.NotConnectedException {
        if (chatUserId == null) {
            throw new SmackException.NotConnectedException("Client is not, or no longer, connected");
        }
        final int sender = chatUserId;
        final QBChatDialog stored = dialog.getDialogId() == null ? null : dialogs.get(dialog.getDialogId());
        message.setId(nextId());
        message.setDialogId(dialog.getDialogId());
        message.setSenderId(sender);
        if (message.getDateSent() == 0) {
            message.setDateSent(System.currentTimeMillis() / 1000);
        }
        if (stored == null || !stored.getOccupants().contains(sender)) {
            for (Entry<QBChatDialogMessageSentListener> e : new ArrayList<>(sentListeners)) {
                if (e.dialog == dialog) {
                    final QBChatMessage failed = copy(message);
                    post(() -> e.listener.processMessageFailed(failed.getDialogId(), failed));
                }
            }
            return;
        }
        final String dialogId = stored.getDialogId();
        if (message.isSaveToHistory() || "1".equals(message.getProperty("save_to_history"))) {
            messages.get(dialogId).add(copy(message));
            stored.setLastMessage(message.getBody() != null ? message.getBody() : "Attachment");
            stored.setLastMessageDateSent(message.getDateSent());
            stored.setLastMessageUserId(sender);
            Map<Integer, Integer> counts = unread.get(dialogId);
            for (Integer occupant : stored.getOccupants()) {
                if (occupant != sender) {
                    counts.put(occupant, counts.getOrDefault(occupant, 0) + 1);
                }
            }
        }
        final Set<Integer> deliveredTo = new LinkedHashSet<>();
        for (Entry<QBChatDialogMessageListener> e : new ArrayList<>(messageListeners)) {
            Integer owner = e.owner();
            if (e.on(dialogId) && owner != null && owner != sender && stored.getOccupants().contains(owner)) {
                final QBChatMessage incoming = copy(message);
                post(() -> e.listener.processMessage(dialogId, incoming, sender));
                deliveredTo.add(owner);
            }
        }
        for (Entry<QBChatDialogMessageSentListener> e : new ArrayList<>(sentListeners)) {
            Integer owner = e.owner();
            if (e.on(dialogId) && owner != null && owner == sender) {
                final QBChatMessage sent = copy(message);
                post(() -> e.listener.processMessageSent(dialogId, sent));
            }
        }
        for (Entry<QBMessageStatusListener> e : new ArrayList<>(statusListeners)) {
            Integer owner = e.owner();
            if (owner != null && owner == sender) {
                for (final Integer recipient : deliveredTo) {
                    final String messageId = message.getId();
                    post(() -> e.listener.processMessageDelivered(messageId, dialogId, recipient));
                }
            }
        }
    }

    public static synchronized void typing(QBChatDialog dialog, final boolean typing) throws QBResponseException {
        if (chatUserId == null) {
            throw new QBResponseException("Chat is not logged in");
        }
        final int sender = chatUserId;
        final String dialogId = dialog.getDialogId();
        if (dialogId == null || !dialogs.containsKey(dialogId)) {
            throw new QBResponseException("Dialog not found");
        }
        for (Entry<QBChatDialogTypingListener> e : new ArrayList<>(typingListeners)) {
            Integer owner = e.owner();
            if (e.on(dialogId) && owner != null && owner != sender) {
                post(() -> {
                    if (typing) {
                        e.listener.processUserIsTyping(dialogId, sender);
                    } else {
                        e.listener.processUserStopTyping(dialogId, sender);
                    }
                });
            }
        }
    }

    private static QBChatDialog viewOf(QBChatDialog stored, int reader) {
        QBChatDialog view = copy(stored);
        view.setUnreadMessageCount(unread.get(stored.getDialogId()).getOrDefault(reader, 0));
        return view;
    }

    // ---- content -------------------------------------------------------------------------------

    public static synchronized QBFile upload(File file, Boolean isPublic, String tags) throws QBResponseException {
        requireSession();
        byte[] content;
        try {
            content = Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw new QBResponseException("Cannot read file: " + e.getMessage());
        }
        int id = files.size() + 1;
        String uid = nextId();
        // Both URLs use a made-up scheme and a fixed token, unlike the service's web addresses, so
        // the bytes come back only through download by id.
        QBFile stored = new QBFile(id, file.getName(), content.length, Boolean.TRUE.equals(isPublic),
                "qbcontent://blobs/" + uid, "qbcontent://blobs/" + uid + "?token=session");
        fileContents.put(id, content);
        files.put(id, stored);
        return copy(stored);
    }

    public static synchronized InputStream download(int id, Bundle params) throws QBResponseException {
        requireSession();
        byte[] content = fileContents.get(id);
        if (content == null) {
            throw new QBResponseException("File not found");
        }
        params.putLong("content_length", content.length);
        return new ByteArrayInputStream(content);
    }

    // ---- push ----------------------------------------------------------------------------------

    public static synchronized ArrayList<QBSubscription> subscribe(QBSubscription subscription) throws QBResponseException {
        int me = requireSession();
        QBSubscription stored = copy(subscription);
        int id = subscriptions.isEmpty() ? 1 : new TreeMap<>(subscriptions).lastKey() + 1;
        stored.setId(id);
        subscriptions.put(id, stored);
        subscriptionOwners.put(id, me);
        ArrayList<QBSubscription> result = new ArrayList<>();
        result.add(copy(stored));
        return result;
    }

    public static synchronized ArrayList<QBSubscription> subscriptions() throws QBResponseException {
        int me = requireSession();
        ArrayList<QBSubscription> result = new ArrayList<>();
        for (Map.Entry<Integer, QBSubscription> e : subscriptions.entrySet()) {
            if (subscriptionOwners.get(e.getKey()) == me) {
                result.add(copy(e.getValue()));
            }
        }
        return result;
    }

    public static synchronized void unsubscribe(Integer id) throws QBResponseException {
        int me = requireSession();
        if (id == null || !subscriptions.containsKey(id) || subscriptionOwners.get(id) != me) {
            throw new QBResponseException("Subscription not found");
        }
        subscriptions.remove(id);
        subscriptionOwners.remove(id);
    }

    public static synchronized QBEvent createEvent(QBEvent event) throws QBResponseException {
        requireSession();
        QBEvent stored = copy(event);
        // This stub only records the event for events(), while the QuickBlox service delivers the
        // push to subscribed devices.
        events.add(stored);
        return copy(stored);
    }

    // ---- helpers -------------------------------------------------------------------------------

    private static String nextId() {
        return String.format("%08x%016x", System.currentTimeMillis() / 1000, ++sequence);
    }

    /** Deep copy, so callers never share the stored objects. */
    @SuppressWarnings("unchecked")
    public static <T extends Serializable> T copy(T value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(value);
            }
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
                return (T) in.readObject();
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
