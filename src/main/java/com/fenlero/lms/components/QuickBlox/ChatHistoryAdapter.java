/*
 * RecyclerView adapter over a list of ChatDialogueModel rows that setTabCollection replaces as a
 * whole. Binding fills the message, time and unread badge straight from the model. The partner's
 * name and company come from the model's QBUser. When a row has no user, it is fetched from
 * QuickBlox by recepientUserId and stored in the model, and notifyItemChanged makes the row bind
 * again with it. Taps and long taps go to the listener from setOnItemClickListener, with the row's
 * model and its user at tap time.
 */
package com.fenlero.lms.components.QuickBlox;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlero.lms.R;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.google.gson.Gson;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.request.QBPagedRequestBuilder;
import com.quickblox.users.QBUsers;
import com.quickblox.users.model.QBUser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Binds ChatDialogueModel rows (one conversation each) to row_chat_history: the partner's name and
 * company, the last message, its time and the unread count. The partner's QuickBlox user is
 * loaded once per row and kept in the model as its current user.
 */
public class ChatHistoryAdapter extends RecyclerView.Adapter<ChatHistoryAdapter.DialogueViewHolder> {

    private ChatDialogueAdapterListener onItemClickListener;
    private List<ChatDialogueModel> chatDialogueModels;
    private UserLogin userLogin;
    private final LayoutInflater layoutInflater;

    @Inject
    public ChatHistoryAdapter(Context context) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Starts with an empty list so getItemCount is 0 until setTabCollection is called.
        this.chatDialogueModels = Collections.emptyList();
    }

    @Override
    public int getItemCount() {
        return (this.chatDialogueModels != null) ? this.chatDialogueModels.size() : 0;
    }

    @NonNull
    @Override
    public DialogueViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new DialogueViewHolder(layoutInflater.inflate(R.layout.row_chat_history, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DialogueViewHolder holder, int position) {
        ChatDialogueModel chatDialogue = chatDialogueModels.get(position);
        holder.tvMessage.setText(chatDialogue.getLast_message() != null ? chatDialogue.getLast_message() : "");
        holder.tvDate.setText(chatDialogue.getMessage_time());
        // The badge shows only for a count that is neither null nor "0". For example, "3" shows 3,
        // while "0" hides the view with GONE so it takes no space.
        boolean unread = chatDialogue.getUnreadCounts() != null && !chatDialogue.getUnreadCounts().equals("0");
        holder.tvCount.setText(unread ? chatDialogue.getUnreadCounts() : "");
        holder.tvCount.setVisibility(unread ? View.VISIBLE : View.GONE);
        if (chatDialogue.getCurrentUser() != null) {
            showUser(holder, chatDialogue.getCurrentUser());
        } else if (chatDialogue.getRecepientUserId() != null) {
            // Names are cleared first because a recycled holder may still show the previous row's
            // partner while the lookup runs.
            holder.tvName.setText("");
            holder.tvCompany.setText("");
            List<Integer> ids = new ArrayList<>();
            ids.add(chatDialogue.getRecepientUserId());
            // Page 1 with page size 1 asks for just the one user. On success the model keeps that
            // user, so later binds take the showUser branch without another request. Errors are
            // ignored and the row stays without names.
            QBUsers.getUsersByIDs(ids, new QBPagedRequestBuilder(1, 1)).performAsync(new QBEntityCallback<ArrayList<QBUser>>() {
                @Override
                public void onSuccess(ArrayList<QBUser> users, Bundle bundle) {
                    if (!users.isEmpty()) {
                        chatDialogue.setCurrentUser(users.get(0));
                        // Rebinds at the holder's current adapter position rather than the
                        // position captured at bind time, since the list may have shifted while
                        // the request ran.
                        notifyItemChanged(holder.getAdapterPosition());
                    }
                }

                @Override
                public void onError(QBResponseException e) {
                }
            });
        }
        // The user is read at tap time, so it is null while the lookup has not finished.
        holder.itemView.setOnClickListener(view ->
                onItemClickListener.onDialogueClicked(chatDialogue, chatDialogue.getCurrentUser()));
        holder.itemView.setOnLongClickListener(view -> {
            onItemClickListener.onDialogueLongClicked(chatDialogue, chatDialogue.getCurrentUser());
            // Returning false leaves the long press unconsumed.
            return false;
        });
    }

    private void showUser(DialogueViewHolder holder, QBUser user) {
        // Custom data is JSON parsed into CustomUserModel. With a first name, the row shows first
        // and last name joined by a space; otherwise it shows the full name or, if that is null,
        // the email.
        CustomUserModel custom = user.getCustomData() != null ? new Gson().fromJson(user.getCustomData(), CustomUserModel.class) : null;
        if (custom != null && custom.getFirstName() != null) {
            holder.tvName.setText(custom.getFirstName() + " " + custom.getLastName());
        } else {
            holder.tvName.setText(user.getFullName() != null ? user.getFullName() : user.getEmail());
        }
        holder.tvCompany.setText(custom != null && custom.getCompanyName() != null ? custom.getCompanyName() : "");
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setTabCollection(Collection<ChatDialogueModel> tabs) {
        // Keeps the caller's collection by reference without copying it; the cast needs it to be a
        // List.
        this.chatDialogueModels = (List<ChatDialogueModel>) tabs;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(ChatDialogueAdapterListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setUserLogin(UserLogin userLogin) {
        this.userLogin = userLogin;
    }

    /**
     * Holds the five text views of row_chat_history, found once per inflated row so binding does
     * not look them up again.
     */
    static class DialogueViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvCompany;
        TextView tvMessage;
        TextView tvDate;
        TextView tvCount;

        DialogueViewHolder(final View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_person_name);
            tvCompany = itemView.findViewById(R.id.tv_job);
            tvMessage = itemView.findViewById(R.id.tv_message);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvCount = itemView.findViewById(R.id.tv_chat_count);
        }
    }
}
