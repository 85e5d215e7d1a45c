/*
 * Shows a list of drivers in a dialog and reports the one the user taps. setParameters stores the
 * list and the callback and passes the list to the injected adapter. onCreate binds the
 * RecyclerView and attaches that same adapter with a click listener. A tap dismisses the dialog
 * and then hands the driver to the stored callback, so setParameters must run before any item can
 * be tapped.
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
import com.fenlero.lms.domain.model.lookup.Driver;
import com.fenlero.lms.listeners.DriverAdapterListener;
import com.fenlero.lms.listeners.DriverDialogueListener;
import com.fenlero.lms.views.adapters.CountryLayoutManger;
import com.fenlero.lms.views.adapters.DriverAdapter;

import java.util.List;

import javax.inject.Inject;

public class DialogueDrivers extends Dialog {


    private Context context;

    private Activity activity;

    @BindView(R.id.rv_country)
    RecyclerView rv_country;

    @Inject
    DriverAdapter driverAdapter;

    List<Driver> drivers;

    private DriverDialogueListener onDismiss;

    /**
     * Click on a driver listener
     */
    private DriverAdapterListener onDriverClickListener = new DriverAdapterListener() {
        @Override
        public void onDriverClicked(Driver driver) {
            dDriverClicked(driver);
        }
    };

    private Runnable runnable;

    @Inject
    public DialogueDrivers(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Dismisses before notifying the callback; if setParameters never ran, onDismiss is null and
     * this throws NullPointerException.
     */
    private void dDriverClicked(Driver driver) {
        dismiss();
        onDismiss.driverClicked(driver);
    }

    public void setParameters(List<Driver> drivers, DriverDialogueListener onDismiss) {
        this.drivers = drivers;
        this.onDismiss = onDismiss;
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
     * rv_country exists only after ButterKnife.bind in onCreate, so this cannot run earlier.
     */
    private void setupDriverRecycler() {
        driverAdapter.setOnItemClickListener(onDriverClickListener);
        rv_country.setLayoutManager(new CountryLayoutManger(getContext()));
        rv_country.setAdapter(driverAdapter);
    }

    public void renderDriversList() {
        driverAdapter.setTabCollection(drivers);
    }

    public interface OnDismissListener {
        void onEditQuantityDismiss(int quantity);
    }

    public interface OnConfirmListener {
        void onEditQuantityConfirm(View view);
    }

}
