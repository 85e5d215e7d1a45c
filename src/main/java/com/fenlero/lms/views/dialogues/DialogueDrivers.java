/*
 * Shows a list of drivers in a dialog and hands the tapped driver back to a listener. Dagger
 * builds the dialog from a Context and then injects the DriverAdapter field. setParameters stores
 * the list and the listener and passes the list to the adapter. onCreate inflates the layout,
 * binds the RecyclerView with ButterKnife and attaches the adapter. A tap travels from the adapter
 * through onDriverClickListener to dDriverClicked, which dismisses the dialog before it calls the
 * listener.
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
import com.fenlero.lms.domain.model.lookup.Driver;
import com.fenlero.lms.listeners.DriverAdapterListener;
import com.fenlero.lms.listeners.DriverDialogueListener;
import com.fenlero.lms.views.adapters.CountryLayoutManger;
import com.fenlero.lms.views.adapters.DriverAdapter;

import java.util.List;

import javax.inject.Inject;

public class DialogueDrivers extends Dialog {
    @BindView(R.id.rv_country)
    RecyclerView rv_country;

    List<Driver> drivers;

    @Inject
    DriverAdapter driverAdapter;
    private Context context;
    private Runnable runnable;
    private Activity activity;

    @Inject
    public DialogueDrivers(Context context) {
        super(context);
        this.context  = context;
    }
    /**
     * This touches only the adapter, not the RecyclerView, so it works before or after onCreate;
     * it needs driverAdapter already injected, which the factory does right after construction.
     */
    public void setParameters(List<Driver> driverList, DriverDialogueListener onDismissListener ){
        this.drivers = driverList;
        this.onDismiss = onDismissListener;
        renderDriversList();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_country);
        ButterKnife.bind(this);
        setupDriverRecycler();

    }

    /**
     * Bridges adapter clicks into this dialog; it is attached to the adapter in
     * setupDriverRecycler, so clicks are delivered only after onCreate.
     */
    private DriverAdapterListener onDriverClickListener = new DriverAdapterListener() {
        @Override
        public void onDriverClicked(Driver driver) {
         dDriverClicked(driver);

        }
    };
    /**
     * Needs rv_country bound, so it must run after ButterKnife.bind in onCreate.
     */
    private void setupDriverRecycler() {
        driverAdapter.setOnItemClickListener(onDriverClickListener);
        rv_country.setLayoutManager(new CountryLayoutManger(getContext()));
        rv_country.setAdapter(driverAdapter);

    }
    public void renderDriversList() {
        driverAdapter.setTabCollection(this.drivers);
    }


    /**
     * Closes the dialogue and reports the chosen driver.
     */
    private void dDriverClicked(Driver driver) {
        dismiss();
        onDismiss.driverClicked(driver);
    }
    public interface OnConfirmListener {
        void onEditQuantityConfirm(View view);
    }

    public interface OnDismissListener {
        void onEditQuantityDismiss(int nowNumbers);
    }
    /**
     * Must be set through setParameters before any driver is tapped, since dDriverClicked calls it
     * without a null check.
     */
    private DriverDialogueListener onDismiss;
}
