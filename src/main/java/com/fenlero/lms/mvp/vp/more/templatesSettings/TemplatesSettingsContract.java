/*
 * Declares the templates settings screen's presenter and view. The presenter fetches route and
 * load templates and removes either kind by id, each call carrying a GetTemplate. The view renders
 * the two template lists separately and reports removal results through removedSuccess or
 * removedError with a message, alongside progress, search-result and connectivity callbacks.
 */
package com.fenlero.lms.mvp.vp.more.templatesSettings;

import com.fenlero.lms.domain.model.getFromServerEvents.getTemplate.GetTemplate;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTemplates.SendTemplatesLoads;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTemplates.SendTemplatesRoutes;
import java.util.List;
import com.cynevex.support.android.device.mvp.ui.Contract;

/**
 * Presenter and view of the TemplatesSettings screen.
 */
public interface TemplatesSettingsContract extends Contract {
    interface TemplatesSettingsPresenter extends Contract.Presenter {
        void getAvailableTemplatesRoutes(GetTemplate getTemplate);

        void getAvailableTemplatesLoads(GetTemplate getTemplate);

        /**
         * Removal needs both the GetTemplate and the template id; the route and load variants take
         * the same arguments.
         */
        void removeTemplatesRoute(GetTemplate getTemplate, String templateId);

        void removeTemplatesLoads(GetTemplate getTemplate, String templateId);
    }

    interface TemplatesSettingsView extends Contract.View {
        void showProgress();

        void hideProgress();

        void setupVehiclesPager();

        void setUpRecycler();

        void loadTemplates();

        void errorSearchFailure();

        /**
         * Routes and loads arrive as separate lists of their own types, so each has its own render
         * call.
         */
        void renderTemplatesRoutes(List<SendTemplatesRoutes> templatesRoutes);

        void renderTemplatesLoads(List<SendTemplatesLoads> templatesLoads);

        void successSearch();

        /**
         * Removal results come back as message strings, separate from the search success and
         * failure callbacks.
         */
        void removedSuccess(String message);

        void removedError(String message);

        void warnInternetConnection();

        void implementActionBarComponent();
    }
}
