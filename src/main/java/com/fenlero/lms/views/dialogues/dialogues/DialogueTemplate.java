/*
 * Lists UseTemplate entries in a RecyclerView inside a dialog and reports the one the user taps.
 * setParameters stores the list and the listener. onCreate binds the dialog_country layout and
 * attaches the injected TemplateAdapter together with a click listener. renderTemplatesList hands
 * the stored list to the adapter. Tapping a UseTemplate dismisses the dialog, then passes that
 * template to the listener's TemplateSelected.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlero.lms.R;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.UseTemplate;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTemplates.SendTemplatesLoads;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTemplates.SendTemplatesRoutes;
import com.fenlero.lms.listeners.TemplateAdapterListener;
import com.fenlero.lms.listeners.TemplateDialogueListener;
import com.fenlero.lms.views.adapters.CountryLayoutManger;
import com.fenlero.lms.views.adapters.TemplateAdapter;

import java.util.List;

import javax.inject.Inject;

public class DialogueTemplate extends Dialog {


    @BindView(R.id.rv_country)
    RecyclerView rv_country;


    /**
     * Set by Dagger field injection when the dialog is obtained through Dagger. Creating the
     * dialog with new leaves it null, and onCreate would then fail.
     */
    @Inject
    TemplateAdapter templateAdapter;

    List<UseTemplate> temps;


    private Context context;
    private Activity activity;

    private Runnable runnable;


    private TemplateDialogueListener onDismiss;

    @Inject
    public DialogueTemplate(Context context) {
        super(context);
        this.context = context;

    }


    public void setParameters(List<UseTemplate> temps, TemplateDialogueListener onDismiss) {
        this.temps = temps;
        this.onDismiss = onDismiss;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_country);
        ButterKnife.bind(this);


        setupTemplateRecycler();
    }


    private void setupTemplateRecycler() {
        // The click listener is attached before the adapter is set on the RecyclerView.
        templateAdapter.setOnItemClickListener(onTemplateClickListener);
        rv_country.setLayoutManager(new CountryLayoutManger(getContext()));
        rv_country.setAdapter(templateAdapter);

    }

    /**
     * Pushes whatever list setParameters last stored. It touches only the adapter, not the
     * RecyclerView.
     */
    public void renderTemplatesList() {

        templateAdapter.setTabCollection(temps);


    }

    /**
     * Only the UseTemplate overload acts. The load and route selection and removal callbacks are
     * empty, so those adapter events are ignored here.
     */
    private TemplateAdapterListener onTemplateClickListener = new TemplateAdapterListener() {
        @Override
        public void onTemplateSelected(UseTemplate useTemplate) {
            TemplateSelcted(useTemplate);
        }

        @Override
        public void onTemplateSelected(SendTemplatesLoads loads) {

        }

        @Override
        public void onTemplateRemoved(SendTemplatesLoads loads) {

        }

        @Override
        public void onTemplateSelected(SendTemplatesRoutes routes) {

        }

        @Override
        public void onTemplateRemoved(SendTemplatesRoutes routes) {

        }




    };

    private void TemplateSelcted(UseTemplate useTemplate) {
        // Dismisses before notifying, so the dialog is already closing when the listener reacts.
        // onDismiss must have been set through setParameters, or the next line throws a
        // NullPointerException.
        dismiss();
        onDismiss.TemplateSelected(useTemplate);


    }


    public interface OnDismissListener {
        void onEditQuantityDismiss(int pos);
    }

    public interface OnConfirmListener {
        void onEditQuantityConfirm(View v);
    }


}
