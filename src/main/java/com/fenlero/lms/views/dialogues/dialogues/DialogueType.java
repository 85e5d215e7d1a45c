/*
 * Shows a dialog that lists VehicleType entries through the injected TypeAdapter and passes the
 * one the user taps to a TypeDialogueListener. onCreate inflates the shared country layout, binds
 * rv_country and wires the adapter to its click listener, and setParameters supplies the list and
 * the listener. A tap dismisses the dialog and then forwards the chosen type.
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
import com.fenlero.lms.domain.model.lookup.VehicleType;
import com.fenlero.lms.listeners.TypeAdapterListener;
import com.fenlero.lms.listeners.TypeDialogueListener;
import com.fenlero.lms.views.adapters.CountryLayoutManger;
import com.fenlero.lms.views.adapters.TypeAdapter;

import java.util.List;

import javax.inject.Inject;

public class DialogueType extends Dialog {

    @Inject
    TypeAdapter typeAdapter;
    @BindView(R.id.rv_country)
    RecyclerView rv_country;
    List<VehicleType> types;
    private Context context;
    private TypeDialogueListener onDismiss;
    private Activity activity;
    private Runnable runnable;

    private TypeAdapterListener onTypeClickListener = new TypeAdapterListener() {
        @Override
        public void onTypeClicked(VehicleType type) {
            dTypeClicked(type);
        }

    };

    @Inject
    public DialogueType(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Stores the caller's list itself and, unlike DialogueTruck, adds no leading null entry. The
     * adapter receives the list at once through renderTypesList.
     */
    public void setParameters(List<VehicleType> vehicles, TypeDialogueListener onDismiss) {
        this.types = vehicles;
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
     * Order matters here: the dialog is dismissed before the listener runs. onDismiss must have
     * been set through setParameters, or this call throws a NullPointerException.
     */
    private void dTypeClicked(VehicleType type) {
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
