/*
 * Shows a dialog listing route templates in a RecyclerView and reports the one the user picks.
 * setParameters must come first: it stores the templates, the listener and the add-load fragment
 * and pushes the templates into the injected adapter; onCreate then binds the views and wires the
 * adapter with lookups from the fragment's HomeActivity. A tap on a route template dismisses the
 * dialog and forwards that template to the caller's listener, while the close button just
 * dismisses.
 */
package com.fenlero.lms.views.dialogues.dialogues;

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

    @BindView(R.id.rv_templates)
    RecyclerView rvTemplates;
    @BindView(R.id.ll_close)
    LinearLayout llClose;

    private Context context;
    /**
     * Injected by DialogueRoutesTemplate_Factory after construction, so it is null inside the
     * constructor and in a dialog made with newInstance alone.
     */
    @Inject
    TemplatesRoutesAddLoadAdapter templatesRoutesAddLoadAdapter;
    /**
     * The caller's listener; only its onTemplateSelected for route templates is called here.
     */
    private TemplateAdapterListener onDismiss;
    /**
     * Set once onCreate has bound the views and wired the recycler.
     */
    boolean created = false;
    List<SendTemplatesRoutes> sendTemplatesRoutes;

    @Inject
    public DialogueRoutesTemplate(Context context) {
        super(context);
        this.context = context;
        
    }
/*
    Boolean to check the creation of the actual popup dialog
     */
    public Boolean getCreated() {
        return created;
    }
// it sets parameters for templates , addloadroute fragment , to be the variables we need
    public void setParameters(List<SendTemplatesRoutes> sendTemplatesRoutes, TemplateAdapterListener onDismiss, AddLoadRouteFragment addLoadRouteFragment) {
        this.sendTemplatesRoutes = sendTemplatesRoutes;
        this.addLoadRouteFragment = addLoadRouteFragment;
        this.onDismiss = onDismiss;
        // Needs the injected adapter, so it throws NullPointerException on an instance built
        // without member injection.
        renderTemplates();
    }

        /*
        passes the route templates to the adapter
         */
    public void renderTemplates() {
        templatesRoutesAddLoadAdapter.setTabCollection(sendTemplatesRoutes);
    }

    /**
     * Internal listener handed to the adapter; of its five callbacks only the route-template
     * selection does anything, the others have empty bodies.
     */
    private TemplateAdapterListener onTemplateClickListener = new TemplateAdapterListener() {
        @Override
        public void onTemplateRemoved(SendTemplatesRoutes sendTemplatesRoutes) {
        }

        @Override
        public void onTemplateSelected(SendTemplatesRoutes sendTemplatesRoutes) {
            templateClicked(sendTemplatesRoutes);
        }

        @Override
        public void onTemplateSelected(UseTemplate useTemplate) {
        }

        @Override
        public void onTemplateSelected(SendTemplatesLoads sendTemplatesLoads) {
        }

        @Override
        public void onTemplateRemoved(SendTemplatesLoads sendTemplatesLoads) {
        }


    };
    AddLoadRouteFragment addLoadRouteFragment;

    /**
     * Runs from onCreate after binding, so addLoadRouteFragment must already be set, and its
     * activity must be a HomeActivity or the cast throws ClassCastException.
     */
    private void setupTemplateRecycler() {
        templatesRoutesAddLoadAdapter.setLookups(((HomeActivity) addLoadRouteFragment.getActivity()).getLookups());
        templatesRoutesAddLoadAdapter.setOnItemClickListener(onTemplateClickListener);
        rvTemplates.setLayoutManager(new CountryLayoutManger(getContext()));
        rvTemplates.setAdapter(templatesRoutesAddLoadAdapter);
    }

    /*
    dismisses the dialog and reports the selected route template
     */
    private void templateClicked(SendTemplatesRoutes sendTemplatesRoutes) {
        // Dismissing before calling the listener means the dialog is already closing when the
        // caller reacts to the choice.
        dismiss();
        onDismiss.onTemplateSelected(sendTemplatesRoutes);
    }
/*
a click listener for the close button

 */

    @OnClick(R.id.ll_close)
    protected void close() {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loads_templates);
        ButterKnife.bind(this);
        // The recycler is wired before created is set, so getCreated reports true only after the
        // adapter is attached.
        setupTemplateRecycler();
        created = true;
    }

}
