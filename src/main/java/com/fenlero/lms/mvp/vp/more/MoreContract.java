/*
 * Declares the More screen's presenter and view: the presenter loads the MoreItem entries, and the
 * view sets up its list and renders that collection.
 */
package com.fenlero.lms.mvp.vp.more;

import com.fenlero.lms.mvp.models.MoreItem;
import java.util.List;
import com.cynevex.support.android.device.mvp.ui.Contract;

/**
 * Presenter and view of the More screen.
 */
public interface MoreContract extends Contract {
    interface MorePresenter extends Contract.Presenter {
        void loadMoreItems();
    }

    interface MoreView extends Contract.View {
        void setUpRecycler();

        void renderMoreItems(List<MoreItem> collection);

        void warnInternetConnection();

        void implementActionBarComponent();
    }
}
