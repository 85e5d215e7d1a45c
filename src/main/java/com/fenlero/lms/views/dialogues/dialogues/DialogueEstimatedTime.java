/*
 * Shows a list of EstimatedTime entries in a dialog and reports the one the user taps. The caller
 * passes the list and a listener to setParameters, which pushes the list into the injected
 * adapter. onCreate inflates the layout, binds rv_country and attaches that adapter with an
 * internal click listener. A click dismisses the dialog and then forwards the chosen entry to the
 * caller's listener.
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
import com.fenlero.lms.domain.model.lookup.EstimatedTime;
import com.fenlero.lms.listeners.EstimatedTimeAdapterListener;
import com.fenlero.lms.listeners.EstimatedTimeDialogueListener;
import com.fenlero.lms.views.adapters.CountryLayoutManger;
import com.fenlero.lms.views.adapters.EstimatedAdapter;

import java.util.List;

import javax.inject.Inject;

public class DialogueEstimatedTime extends Dialog {


    List<EstimatedTime> times;
    @Inject
    EstimatedAdapter estimatedAdapter;
    @BindView(R.id.rv_country)
    RecyclerView rv_country;
    private Context context;
    private EstimatedTimeDialogueListener onDismiss;
    private Activity activity;
    private Runnable runnable;
    /**
     * Given to the adapter, so every item click it reports passes through dEstimatedClicked.
     */
    private EstimatedTimeAdapterListener onEstimtedClickListener = new EstimatedTimeAdapterListener() {
        @Override
        public void onEstimatedClicked(EstimatedTime estimatedTime) {
            dEstimatedClicked(estimatedTime);
        }
    };

    /**
     * The adapter is not a constructor argument. It is set by field injection after construction,
     * so it stays null until the injector has run.
     */
    @Inject
    public DialogueEstimatedTime(Context context) {
        super(context);
        this.context = context;
    }
    /**
     * Works before or after the dialog is shown, because the adapter holds the data and is
     * attached to the RecyclerView in onCreate. It must run before any item click, because a click
     * calls onDismiss.
     */
    public void setParameters(List<EstimatedTime> times, EstimatedTimeDialogueListener onDismissListener) {
        this.times = times;
        onDismiss = onDismissListener;
        renderEstimatedTimesList();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_country);
        // Binding has to follow setContentView so that rv_country can be found, and precede
        // setupEstimatedTimeRecycler, which uses it.
        ButterKnife.bind(this);
        setupEstimatedTimeRecycler();
    }

    /**
     * Needs both the bound rv_country and the injected adapter, which is why onCreate calls it
     * only after binding.
     */
    private void setupEstimatedTimeRecycler() {
        estimatedAdapter.setOnItemClickListener(onEstimtedClickListener);
        rv_country.setLayoutManager(new CountryLayoutManger(getContext()));
        rv_country.setAdapter(estimatedAdapter);
    }

    public void renderEstimatedTimesList() {
        estimatedAdapter.setTabCollection(times);
    }
    /**
     * Dismisses first and then notifies, so the caller's listener runs while the dialog is already
     * closing.
     */
    private void dEstimatedClicked(EstimatedTime estimatedTime) {
        dismiss();
        onDismiss.estimatedClicked(estimatedTime);
    }

    public interface OnConfirmListener {
        void onEditQuantityConfirm(View view);
    }

    public interface OnDismissListener {
        void onEditQuantityDismiss(int quantity);
    }

}
