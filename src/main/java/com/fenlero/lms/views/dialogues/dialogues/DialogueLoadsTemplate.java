/*
 * Shows a list of load templates in a dialog and hands the one the user taps back to a
 * caller-supplied listener. onCreate configures the injected adapter with lookups taken from the
 * HomeActivity that hosts addLoadDetailsFragment, so setParameters must have supplied that
 * fragment before the dialog is first shown. Each setParameters call pushes the template list into
 * the same adapter, whether or not the dialog has been created. Tapping a row dismisses the dialog
 * and then forwards the template, while the close view only dismisses.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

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
import com.fenlero.lms.mvp.vp.addFreight.AddLoadDetailsFragment;
import com.fenlero.lms.views.adapters.CountryLayoutManger;
import com.fenlero.lms.views.adapters.TemplatesLoadsAddLoadAdapter;

import java.util.List;

import javax.inject.Inject;

public class DialogueLoadsTemplate extends Dialog {

    @Inject
    TemplatesLoadsAddLoadAdapter templatesLoadsAddLoadAdapter;
    @BindView(R.id.rv_templates)
    RecyclerView rvTemplates;

    private Context context;
    List<SendTemplatesLoads> sendTemplatesLoads;
    AddLoadDetailsFragment addLoadDetailsFragment;
    /**
     * Becomes true once onCreate has finished; callers read it through getCreated().
     */
    boolean created = false;
    private TemplateAdapterListener onDismiss;

    /**
     * View constructor
     * @param context activity
     */
    @Inject
    public DialogueLoadsTemplate(Context context) {
        super(context);
        this.context = context;
    }

    public Boolean getCreated() {
        return created;
    }

    public void setParameters(List<SendTemplatesLoads> sendTemplatesLoads, TemplateAdapterListener onDismiss, AddLoadDetailsFragment addLoadDetailsFragment) {
        this.sendTemplatesLoads = sendTemplatesLoads;
        this.addLoadDetailsFragment = addLoadDetailsFragment;
        this.onDismiss = onDismiss;
        // This works before onCreate as well, because it touches only the injected adapter and not
        // the bound views.
        renderTemplates();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_routes_templates);
        ButterKnife.bind(this);
        setupTemplateRecycler();
        created = true;
    }

    private void setupTemplateRecycler() {
        // Requires addLoadDetailsFragment to be set and attached to a HomeActivity at the moment
        // onCreate runs, because the fragment's activity is cast directly.
        templatesLoadsAddLoadAdapter.setLookups(((HomeActivity) addLoadDetailsFragment.getActivity()).getLookups());
        templatesLoadsAddLoadAdapter.setOnItemClickListener(onTemplateClickListener);
        rvTemplates.setLayoutManager(new CountryLayoutManger(getContext()));
        rvTemplates.setAdapter(templatesLoadsAddLoadAdapter);
    }

    public void renderTemplates() {
        templatesLoadsAddLoadAdapter.setTabCollection(sendTemplatesLoads);
    }

    /**
     * Only a load-template selection is acted on here; the route, removal and UseTemplate
     * callbacks do nothing in this dialog.
     */
    private TemplateAdapterListener onTemplateClickListener = new TemplateAdapterListener() {

        @Override
        public void onTemplateSelected(SendTemplatesLoads sendTemplatesLoads) {
            templateClicked(sendTemplatesLoads);
        }

        @Override
        public void onTemplateSelected(SendTemplatesRoutes sendTemplatesRoutes) {

        }

        @Override
        public void onTemplateRemoved(SendTemplatesLoads sendTemplatesLoads) {

        }

        @Override
        public void onTemplateRemoved(SendTemplatesRoutes sendTemplatesRoutes) {

        }

        @Override
        public void onTemplateSelected(UseTemplate useTemplate) {

        }
    };

    private void templateClicked(SendTemplatesLoads sendTemplates) {
        // Dismisses first and then reports the choice, so the listener runs with the dialog
        // already closed; onDismiss must have been set through setParameters.
        dismiss();
        onDismiss.onTemplateSelected(sendTemplates);
    }

    @OnClick(R.id.ll_close)
    protected void close(){
        dismiss();
    }
}
