/*
 * Lets the user pick a vehicle model from a list in a dialog and passes the pick to a
 * ModelDialogueListener. setParameters hands the models to the injected adapter and stores the
 * listener. On first show, onCreate binds the recycler and attaches the adapter along with
 * onModelClickListener. A tap goes from the adapter to onModelClickListener and then to
 * dModelClicked, which dismisses the dialog and then reports the model.
 */
package com.fenlero.lms.views.dialogues;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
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
    @Inject
    ModelAdapter modelAdapter;
    @BindView(R.id.rv_country)
    RecyclerView rv_country;
    private Activity activity;
    private Runnable runnable;
    List<VehicleModel> models;
    private Context context;
    private ModelDialogueListener onDismiss;

    /**
     * Forwards the adapter's click callback to dModelClicked; setupModelRecycler sets it on the
     * adapter.
     */
    private ModelAdapterListener onModelClickListener = new ModelAdapterListener() {
        @Override
        public void onModelClicked(VehicleModel Model) {
            dModelClicked(Model);
        }

    };

    @Inject
    public DialogueModel(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The models reach the adapter at once, so this can run before or after the first show.
     * onDismiss must be set before any tap.
     */
    public void setParameters(List<VehicleModel> models, ModelDialogueListener onDismiss) {

        this.models = models;
        this.onDismiss = onDismiss;
        renderModelsList();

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
     * Dismisses before notifying, so modelClicked runs after the dialog has closed.
     */
    private void dModelClicked(VehicleModel Model) {
        dismiss();
        onDismiss.modelClicked(Model);
    }

    public interface OnDismissListener {
        void onEditQuantityDismiss(int quantity);
    }

    public interface OnConfirmListener {
        void onEditQuantityConfirm(View view);
    }
}
