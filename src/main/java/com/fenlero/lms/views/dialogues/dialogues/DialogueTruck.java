/*
 * Shows a dialog that lists truck types in a RecyclerView and reports the tapped type to a
 * caller-supplied listener. onCreate inflates the layout, binds rv_country and attaches the
 * injected TruckAdapter with its click listener, while setParameters hands the list to that same
 * adapter and stores the listener. A tap travels from the adapter to onTypeClickListener and then
 * to dTypeClicked, which dismisses the dialog and notifies the listener.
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
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.TruckType;
import com.fenlero.lms.listeners.TruckAdapterListener;
import com.fenlero.lms.listeners.TruckDialogueListener;
import com.fenlero.lms.views.adapters.CountryLayoutManger;
import com.fenlero.lms.views.adapters.TruckAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DialogueTruck extends Dialog {

    @Inject
    TruckAdapter typeAdapter;

    @BindView(R.id.rv_country)
    RecyclerView rv_country;

    List<TruckType> vehicles, types;

    private Context context;

    private TruckDialogueListener onDismiss;

    private Activity activity;
    private Runnable runnable;

    private TruckAdapterListener onTypeClickListener = new TruckAdapterListener() {
        @Override
        public void onTypeClicked(TruckType type) {
            dTypeClicked(type);
        }

    };

    @Inject
    public DialogueTruck(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Builds a new list with null as its first element, followed by every item of mTypes, so [A,
     * B] becomes [null, A, B]. mTypes must not be null, since addAll would throw.
     */
    public void setParameters(List<TruckType> mTypes, TruckDialogueListener onDismiss) {
        types = new ArrayList<>();
        types.add(null);
        types.addAll(mTypes);
        this.onDismiss = onDismiss;
        renderTypesList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_country);
        ButterKnife.bind(this);
        setupTypeRecycler();
    }

    private void setupTypeRecycler() {
        typeAdapter.setOnItemClickListener(onTypeClickListener);
        rv_country.setLayoutManager(new CountryLayoutManger(getContext()));
        rv_country.setAdapter(typeAdapter);
    }

    public void renderTypesList() {
        typeAdapter.setTabCollection(types);
    }

    /**
     * Dismisses first and then calls back, so the listener runs while the dialog is already
     * closing. onDismiss stays null unless setParameters was called before the tap.
     */
    private void dTypeClicked(TruckType type) {
        this.dismiss();
        onDismiss.typeClicked(type);
    }

    public interface OnConfirmListener {

        void onEditQuantityConfirm(View view);
    }

    public interface OnDismissListener {

        void onEditQuantityDismiss(int pos);
    }
}
