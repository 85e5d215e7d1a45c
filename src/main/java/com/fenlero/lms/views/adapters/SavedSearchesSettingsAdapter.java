package com.fenlero.lms.views.adapters;

import android.content.Context;

import com.fenlero.lms.domain.model.getFromServerEvents.getSearchCriteria.GetSearchCriteria;
import com.fenlero.lms.listeners.SavedSearchAdapterListener;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

/**
 * The saved searches as listed on the account settings screen: the same numbered rows with a route
 * or filter summary as SavedSearchesAdapter, a tapped row going to the SavedSearchAdapterListener,
 * a long-pressed row to its onDelete.
 */
public class SavedSearchesSettingsAdapter extends SavedSearchesAdapter {

    private List<GetSearchCriteria> searches;
    private SavedSearchAdapterListener listener;

    @Inject
    public SavedSearchesSettingsAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(TypeViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final GetSearchCriteria search = searches.get(position);
        holder.itemView.setOnLongClickListener(view -> {
            listener.onDelete(search);
            return true;
        });
    }

    @Override
    public void setTabCollection(Collection<GetSearchCriteria> typeCollection) {
        this.searches = (List<GetSearchCriteria>) typeCollection;
        super.setTabCollection(typeCollection);
    }

    @Override
    public void setOnItemClickListener(SavedSearchAdapterListener onItemClickListener) {
        this.listener = onItemClickListener;
        super.setOnItemClickListener(onItemClickListener);
    }
}
