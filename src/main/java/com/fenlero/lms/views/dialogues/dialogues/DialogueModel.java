/*
 * Lists vehicle models in a dialog and reports the tapped model to a ModelDialogueListener.
 * setParameters stores the list and listener and pushes the list straight into the injected
 * adapter, which works before or after onCreate because only the adapter is touched. onCreate
 * inflates the country-list layout and attaches that adapter to the RecyclerView. A tap dismisses
 * the dialog before the listener is called.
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
import com.fenlero.lms.domain.model.lookup.VehicleModel;
import com.fenlero.lms.listeners.ModelAdapterListener;
import com.fenlero.lms.listeners.ModelDialogueListener;
import com.fenlero.lms.views.adapters.CountryLayoutManger;
import com.fenlero.lms.views.adapters.ModelAdapter;

import java.util.List;

import javax.inject.Inject;

public class DialogueModel extends Dialog {

    /**
     * Can be called again to replace the list; each call resends the list to the adapter.
     */
    public void setParameters(List<VehicleModel> models, ModelDialogueListener onDismiss) {
        this.models = models;
        this.onDismiss = onDismiss;
        renderModelsList();
    }

    public interface OnConfirmListener {
        public void onEditQuantityConfirm(View v);
    }

    public interface OnDismissListener {
        public void onEditQuantityDismiss(int quantityDifference);
    }

    @Inject
    ModelAdapter modelAdapter;

    @BindView(R.id.rv_country)
    RecyclerView rv_country;
    private Context context;
    private Activity activity;
    private Runnable runnable;
    private ModelDialogueListener onDismiss;
    List<VehicleModel> models;

    /**
     * View constructor
     * @param context activity
     */
    @Inject
    public DialogueModel(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_country);
        ButterKnife.bind(this);
        setupModelRecycler();
    }

    private void setupModelRecycler() {
        modelAdapter.setOnItemClickListener(onModelClickListener);
        rv_country.setLayoutManager(new CountryLayoutManger(getContext()));
        rv_country.setAdapter(modelAdapter);
    }

    public void renderModelsList() {
        modelAdapter.setTabCollection(models);
    }

    /**
     * Bridges the adapter's row click to dModelClicked and is registered with the adapter in
     * setupModelRecycler.
     */
    private ModelAdapterListener onModelClickListener = new ModelAdapterListener() {
        @Override
        public void onModelClicked(VehicleModel model) {
            dModelClicked(model);
        }
    };

    private void dModelClicked(VehicleModel model) {
        // onDismiss must already be set through setParameters; the listener runs after the dialog
        // has closed.
        dismiss();
        onDismiss.modelClicked(model);
    }
}
