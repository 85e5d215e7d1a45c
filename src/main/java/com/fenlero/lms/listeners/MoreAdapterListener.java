package com.fenlero.lms.listeners;

import com.fenlero.lms.mvp.models.MoreItem;

/**
 * A row of the more menu tapped.
 */
public interface MoreAdapterListener {

    void onMoreItemClicked(MoreItem moreItem);
}
