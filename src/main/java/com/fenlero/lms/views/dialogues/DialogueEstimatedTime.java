/*
 * Shows a list of EstimatedTime values in a dialog and reports the one the user taps. Dagger
 * builds it with a Context and then injects the adapter, so setParameters can fill the adapter
 * even before the dialog is shown. onCreate later inflates the layout, binds the RecyclerView and
 * hooks the adapter to it. A tap flows from the adapter through the private listener to
 * dEstimatedClicked, which closes the dialog and hands the item to the caller's listener.
 */
package com.fenlero.lms.views.dialogues;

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

    private Activity activity;
    private Context context;


    List<EstimatedTime> times;

    @Inject
    EstimatedAdapter estimatedAdapter;

    private EstimatedTimeDialogueListener onDismiss;

    private Runnable runnable;

    @BindView(R.id.rv_country)
    RecyclerView rv_country;

    /**
     * Registered on the adapter in setupEstimatedTimeRecycler; it forwards each tapped item to
     * dEstimatedClicked.
     */
    private EstimatedTimeAdapterListener onEstimtedClickListener = new EstimatedTimeAdapterListener() {
        @Override
        public void onEstimatedClicked(EstimatedTime time) {
            dEstimatedClicked(time);
        }

    };


    @Inject
    public DialogueEstimatedTime(Context context) {
        super(context);
        this.context = context;

    }


    public interface OnDismissListener{
        void onEditQuantityDismiss(int quantity);
    }

    public interface OnConfirmListener{
        void onEditQuantityConfirm(View view);
    }



    public void setParameters(List<EstimatedTime> times,
                              EstimatedTimeDialogueListener onDismiss){
        this.times = times;
        this.onDismiss = onDismiss;
        renderEstimatedTimesList();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_country);
        // Binding must follow setContentView, since the RecyclerView is looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        setupEstimatedTimeRecycler();





    }



    private void setupEstimatedTimeRecycler() {
        estimatedAdapter.setOnItemClickListener(onEstimtedClickListener);
        rv_country.setLayoutManager(new CountryLayoutManger(getContext()));
        rv_country.setAdapter(estimatedAdapter);
    }

    public void renderEstimatedTimesList() {
        estimatedAdapter.setTabCollection(times);
    }

    /**
     * Dismisses before notifying. onDismiss is read without a null check, so setParameters must
     * have run before any tap.
     */
    private void dEstimatedClicked(EstimatedTime time) {
        dismiss();
        onDismiss.estimatedClicked(time);
    }



}
