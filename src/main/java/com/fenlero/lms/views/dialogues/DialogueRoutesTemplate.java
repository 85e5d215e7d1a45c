/*
 * Shows a dialog that lists route templates in a RecyclerView and passes the chosen template back
 * to a listener. setParameters stores the list, the host fragment and the listener, and pushes the
 * list into the injected adapter at once. onCreate binds the views, and setupTemplateRecycler
 * gives the adapter the host HomeActivity's lookups and an internal click listener. A click on a
 * route template dismisses the dialog and then forwards that template to the listener from
 * setParameters. The close row only dismisses.
 */
package com.fenlero.lms.views.dialogues;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.lms.R;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.UseTemplate;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTemplates.SendTemplatesLoads;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTemplates.SendTemplatesRoutes;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.listeners.TemplateAdapterListener;
import com.fenlero.lms.mvp.vp.addFreight.AddLoadRouteFragment;
import com.fenlero.lms.views.adapters.CountryLayoutManger;
import com.fenlero.lms.views.adapters.TemplatesRoutesAddLoadAdapter;

import java.util.List;

import javax.inject.Inject;

public class DialogueRoutesTemplate extends Dialog {

    private Context context;
    @BindView(R.id.rv_templates)
    RecyclerView rvTemplates;
    @BindView(R.id.ll_close)
    LinearLayout llClose;
    /**
     * Route templates from the last setParameters call; renderTemplates gives this same list to
     * the adapter.
     */
    List<SendTemplatesRoutes> sendTemplatesRoutes;
    /**
     * Set to true at the end of onCreate and read through getCreated.
     */
    boolean created = false;
    /**
     * When the dialog is built through DialogueRoutesTemplate_Factory, this is set right after
     * construction, so setParameters can use it before onCreate has run.
     */
    @Inject
    TemplatesRoutesAddLoadAdapter templatesRoutesAddLoadAdapter;
    AddLoadRouteFragment addLoadRouteFragment;
    private TemplateAdapterListener onDismiss;

    @Inject
    public DialogueRoutesTemplate(Context context) {
        super(context);
        this.context = context;
    }

    public Boolean getCreated() {
        return created;
    }

    /**
     * Must run before the dialog is first shown, because onCreate reads addLoadRouteFragment and
     * templateClicked calls the listener stored here. Calling it again later re-renders the list
     * at once.
     */
    public void setParameters(List<SendTemplatesRoutes> sendTemplatesRoutes,TemplateAdapterListener onTemplateSelected, AddLoadRouteFragment addLoadRouteFragment) {
        this.sendTemplatesRoutes = sendTemplatesRoutes;
        this.addLoadRouteFragment = addLoadRouteFragment;
        this.onDismiss  = onTemplateSelected;
        renderTemplates();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_loads_templates);
        ButterKnife.bind(this);
        setupTemplateRecycler();
        created = true;
    }

    private void setupTemplateRecycler() {
        // The fragment's activity must be a HomeActivity, or this cast throws ClassCastException.
        templatesRoutesAddLoadAdapter.setLookups( (( HomeActivity ) addLoadRouteFragment.getActivity()).getLookups());
        templatesRoutesAddLoadAdapter.setOnItemClickListener(onTemplateClickListener);
        rvTemplates.setLayoutManager(new CountryLayoutManger(getContext()));
        rvTemplates.setAdapter(templatesRoutesAddLoadAdapter);
    }
    /**
     * Only the route-template selection overload does anything. The other overloads are empty, so
     * load templates, UseTemplate selections and removals are ignored here.
     */
    private TemplateAdapterListener onTemplateClickListener = new TemplateAdapterListener() {
        @Override
        public void onTemplateSelected(SendTemplatesRoutes templates) {
            templateClicked(templates);
        }

        @Override
        public void onTemplateSelected(UseTemplate templates) {

        }

        @Override
        public void onTemplateSelected(SendTemplatesLoads Templates) {

        }

        @Override
        public void onTemplateRemoved(SendTemplatesRoutes templates) {

        }
        @Override
        public void onTemplateRemoved(SendTemplatesLoads templates) {

        }
    };

    public void renderTemplates() {
        templatesRoutesAddLoadAdapter.setTabCollection(sendTemplatesRoutes);

    }


    private void templateClicked(SendTemplatesRoutes templates) {
      // The dialog is dismissed first, so it is already gone when the listener runs its follow-up.
      dismiss();
      onDismiss.onTemplateSelected(templates);

    }

    @OnClick(R.id.ll_close)
    protected void close() {
        dismiss();
    }
}
