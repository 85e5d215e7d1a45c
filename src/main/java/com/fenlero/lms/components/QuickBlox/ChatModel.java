package com.fenlero.lms.components.QuickBlox;

import com.quickblox.chat.model.QBAttachment;

import lombok.Data;

/**
 * One row of ChatAdapter: a message, "in" or "out", with its display time and an optional
 * attachment.
 */
@Data
public class ChatModel {
    private String senderId;
    private String message;
    private String date;
    private String fromTo;
    private QBAttachment qbAttachment;
    private boolean rendered;
}
