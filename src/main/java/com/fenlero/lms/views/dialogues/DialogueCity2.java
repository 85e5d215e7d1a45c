/*
 * Shows a RecyclerView of vehicle-domain City items and reports the tapped one to a
 * City2DialogueListener after dismissing itself. The City2Adapter is injected into a field after
 * construction. setParameters hands it the list, and onCreate binds rv_country and attaches the
 * adapter with its click listener. setParameters uses only the adapter, so it can be called before
 * the dialog is first shown.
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
import com.fenlero.lms.domain.model.getFromServerEvents.getAddVehicles.City;
import com.fenlero.lms.listeners.City2AdapterListener;
import com.fenlero.lms.listeners.City2DialogueListener;
import com.fenlero.lms.views.adapters.City2Adapter;
import com.fenlero.lms.views.adapters.CountryLayoutManger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DialogueCity2 extends Dialog {


    @Inject
    public DialogueCity2(Context context) {
        super(context);
        this.context = context;
    }

    private Context context;
    private Runnable runnable;
    List<City> cities;
    private City2DialogueListener onDismiss;


    @BindView(R.id.rv_country)
    RecyclerView rv_country;


    @Inject
    City2Adapter cityyAdapter;

    private Activity activity;

    private City2AdapterListener onCityClickListener = new City2AdapterListener() {
        @Override
        public void onCityClicked(City city) {
            dCityClicked(city);
        }

    };

    public void setParameters(List<City> cities, City2DialogueListener onDismiss) {
        // The stored list is a fresh copy with a null first entry, so an empty input gives a
        // single-item list holding only null. Passing null throws in addAll.
        this.cities = new ArrayList<>();
        this.cities.add(null);
        this.cities.addAll(cities);
        this.onDismiss = onDismiss;
        renderCitiesList();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_country);


        ButterKnife.bind(this);
        setupCityRecycler();
    }


    /**
     * Relies on the views bound just before. The click listener set here is what leads taps to
     * dCityClicked.
     */
    private void setupCityRecycler() {
        cityyAdapter.setOnItemClickListener(onCityClickListener);
        rv_country.setLayoutManager(new CountryLayoutManger(getContext()));


        rv_country.setAdapter(cityyAdapter);
    }


    public void renderCitiesList() {
        cityyAdapter.setTabCollection(cities);


    }


    private void dCityClicked(City city) {
        // Closes the dialog first and then notifies the listener. This needs setParameters to have
        // supplied a non-null listener.
        this.dismiss();
        onDismiss.cityClicked(city);
    }


    public interface OnDismissListener {
        void onEditQuantityDismiss(int amount);
    }

    public interface OnConfirmListener {
        void onEditQuantityConfirm(View view);
    }
}
