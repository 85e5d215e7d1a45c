package com.fenlero.lms.components.QuickBlox;

import com.quickblox.users.model.QBUser;

/**
 * Taps on a conversation row of ChatHistoryAdapter; qbUser is the partner of that conversation.
 */
public interface ChatDialogueAdapterListener {

    void onDialogueClicked(ChatDialogueModel chatDialogue, QBUser qbUser);

    void onDialogueLongClicked(ChatDialogueModel chatDialogue, QBUser qbUser);
}
