/*
 * A tap and a delete on a saved search, each handed its GetSearchCriteria.
 */
package com.fenlero.lms.listeners;

import com.fenlero.lms.domain.model.getFromServerEvents.getSearchCriteria.GetSearchCriteria;

/**
 * A saved search tapped.
 */
public interface SavedSearchAdapterListener {

    void onSearchClicked(GetSearchCriteria criteria);

    void onDelete(GetSearchCriteria criteria);
}
