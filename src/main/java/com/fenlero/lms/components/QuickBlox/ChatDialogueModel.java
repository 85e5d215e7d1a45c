package com.fenlero.lms.components.QuickBlox;

import com.quickblox.users.model.QBUser;

import java.util.List;

import lombok.Data;

/**
 * One row of ChatHistoryAdapter: a conversation, its last message and unread count. currentUser is
 * the QuickBlox user of the partner (recepientUserId), filled in once loaded.
 */
@Data
public class ChatDialogueModel {
    private int currentUserId;
    private List<Integer> userIds;
    private String last_message;
    private String message_time;
    private String dialogueId;
    private String unreadCounts;
    private Integer recepientUserId;
    private QBUser currentUser;
}
