/*
 * Shows saved load templates in a dialog and passes the one the user taps to a listener supplied
 * by the caller. The caller calls setParameters with the templates, the result listener and the
 * fragment, then shows the dialog. On first show, onCreate binds the views, attaches the injected
 * adapter to the recycler and sets created. A tap on a load template goes from the adapter to
 * onTemplateClickListener and then to templateClicked, which closes the dialog before it notifies
 * the caller.
 */
package com.fenlero.lms.views.dialogues;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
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
    /**
     * Set to true at the end of onCreate and never reset, so getCreated tells callers whether the
     * views exist yet.
     */
    boolean created = false;
    @BindView(R.id.rv_templates)
    RecyclerView rvTemplates;
    @Inject
    TemplatesLoadsAddLoadAdapter templatesLoadsAddLoadAdapter;
    List<SendTemplatesLoads> sendTemplatesLoads;
    AddLoadDetailsFragment addLoadDetailsFragment;
    private Context context;
    private TemplateAdapterListener onDismiss;

    @Inject
    public DialogueLoadsTemplate(@NonNull Context context) {
        super(context);
        this.context = context;

    }

    public Boolean getCreated() {
        return created;
    }

    /**
     * Must run before the first show, because setupTemplateRecycler reads addLoadDetailsFragment
     * from onCreate and templateClicked needs onDismiss. The list goes to the adapter at once, so
     * a later call refreshes the rows.
     */
    public void setParameters(List<SendTemplatesLoads> sendTemplatesLoads, TemplateAdapterListener onDismiss, AddLoadDetailsFragment addLoadDetailsFragment) {

        this.sendTemplatesLoads = sendTemplatesLoads;
        this.addLoadDetailsFragment = addLoadDetailsFragment;
        this.onDismiss = onDismiss;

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

    /**
     * The fragment's activity must be a HomeActivity, or the cast throws ClassCastException. Its
     * lookups reach the adapter before the adapter is attached.
     */
    private void setupTemplateRecycler() {
        templatesLoadsAddLoadAdapter. setLookups(((HomeActivity) addLoadDetailsFragment.getActivity()).getLookups());
        templatesLoadsAddLoadAdapter.setOnItemClickListener(onTemplateClickListener);

        rvTemplates.setLayoutManager(new CountryLayoutManger(getContext()));
        rvTemplates.setAdapter(templatesLoadsAddLoadAdapter);
    }

    public void renderTemplates() {
        templatesLoadsAddLoadAdapter.setTabCollection(sendTemplatesLoads);
    }

    /**
     * Only the SendTemplatesLoads selection does anything; the other overloads receive events here
     * and leave the dialog as it is.
     */
    private TemplateAdapterListener onTemplateClickListener = new TemplateAdapterListener() {
        @Override
        public void onTemplateSelected(SendTemplatesLoads template) {
            templateClicked(template);
        }

        @Override
        public void onTemplateSelected(UseTemplate template) {

        }

        @Override
        public void onTemplateRemoved(SendTemplatesLoads template) {

        }

        @Override
        public void onTemplateRemoved(SendTemplatesRoutes template) {

        }

        @Override
        public void onTemplateSelected(SendTemplatesRoutes template) {

        }

    };

    /**
     * Dismisses before notifying, so the caller's onTemplateSelected runs after the dialog has
     * closed. onDismiss must be non-null by this point.
     */
    private void templateClicked(SendTemplatesLoads templateName) {
        dismiss();
        onDismiss.onTemplateSelected(templateName);
    }

    /**
     * Bound to the close view; it closes without calling onDismiss, so the caller gets no
     * selection.
     */
    @OnClick(R.id.ll_close)
    protected void close() {
        dismiss();
    }
}
