/*
 * Dialog that lists cities in a RecyclerView. Tapping a city dismisses the dialog and hands that
 * city to the CityDialogueListener. The injected adapter must be in place before setParameters,
 * which pushes the list to it. onCreate binds the view and attaches the adapter and its click
 * listener. Because setParameters touches only the adapter, not the bound views, it may run before
 * the first show.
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
import com.fenlero.lms.domain.model.lookup.City;
import com.fenlero.lms.listeners.CityAdapterListener;
import com.fenlero.lms.listeners.CityDialogueListener;
import com.fenlero.lms.views.adapters.CityAdapter;
import com.fenlero.lms.views.adapters.CountryLayoutManger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DialogueCity extends Dialog {


    @Inject
    public DialogueCity(Context context) {
        super(context);
        this.context = context;
    }

    private Context context;
    private Runnable runnable;
    List<City> cities;
    private CityDialogueListener onDismiss;


    @BindView(R.id.rv_country)
    RecyclerView rv_country;


    @Inject
    CityAdapter cityyAdapter;

    private Activity activity;

    private CityAdapterListener onCityClickListener = new CityAdapterListener() {
        @Override
        public void onCityClicked(City city) {
            dCityClicked(city);
        }

    };

    public void setParameters(List<City> cities, CityDialogueListener onDismiss) {
        // Builds a new list that starts with a null entry followed by the given cities, so three
        // cities give four adapter items. A null argument throws in addAll.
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
     * Must run after bind, since rv_country is null before it. The adapter's item clicks are
     * routed to dCityClicked here.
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
        // The dialog is dismissed before the listener is called. onDismiss must have been set by
        // setParameters, or this call throws.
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
