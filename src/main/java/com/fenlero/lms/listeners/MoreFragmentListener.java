package com.fenlero.lms.listeners;

import com.fenlero.lms.mvp.models.MoreItem;

/**
 * A more menu item handed to the host activity.
 */
public interface MoreFragmentListener {

    void onMoreItemClicked(MoreItem moreItem);
}
