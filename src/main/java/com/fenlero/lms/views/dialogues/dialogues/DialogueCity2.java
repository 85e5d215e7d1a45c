/*
 * Shows a list of cities built from the getAddVehicles City model and reports the one the user
 * taps. setParameters copies the given cities after a leading null entry, keeps the
 * City2DialogueListener and hands the list to the City2Adapter. onCreate inflates the country
 * layout, binds the recycler and connects the adapter with this dialog's click listener. A tapped
 * city first dismisses the dialog and is then passed to the listener.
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
import com.fenlero.lms.domain.model.getFromServerEvents.getAddVehicles.City;
import com.fenlero.lms.listeners.City2AdapterListener;
import com.fenlero.lms.listeners.City2DialogueListener;
import com.fenlero.lms.views.adapters.City2Adapter;
import com.fenlero.lms.views.adapters.CountryLayoutManger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DialogueCity2 extends Dialog {

    private Context context;

    @Inject
    public DialogueCity2(Context context) {
        super(context);
        this.context = context;
    }

    private Activity activity;
    private City2DialogueListener onDismiss;
    private Runnable runnable;

    /**
     * Injected into the field after construction, as DialogueCity2_Factory does. setParameters and
     * onCreate both dereference it, so it has to be set first.
     */
    @Inject
    City2Adapter cityyAdapter;
    List<City> cities;

    @BindView(R.id.rv_country)
    RecyclerView rv_country;

    public void setParameters(List<City> cityList, City2DialogueListener onDismiss) {
        cities = new ArrayList<>();
        // Index 0 holds null and the given cities follow it; two cities give a three-entry list
        // with the cities at indexes 1 and 2. A null cityList makes addAll throw
        // NullPointerException.
        cities.add(null);
        cities.addAll(cityList);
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

    private void setupCityRecycler() {
        // The click listener field is assigned during construction, so it is never null by the
        // time onCreate runs this.
        cityyAdapter.setOnItemClickListener(onCityClickListener);
        rv_country.setLayoutManager(new CountryLayoutManger(getContext()));
        rv_country.setAdapter(cityyAdapter);
    }


    public interface OnDismissListener {
        void onEditQuantityDismiss(int q);
    }

    public interface OnConfirmListener {
        void onEditQuantityConfirm(View v);
    }

    public void renderCitiesList() {
        cityyAdapter.setTabCollection(cities);
    }

    private void dCityClicked(City city) {
        // The dialog is dismissed before the callback runs. onDismiss is dereferenced directly, so
        // setParameters must already have supplied it.
        dismiss();
        onDismiss.cityClicked(city);
    }

    private City2AdapterListener onCityClickListener =
            new City2AdapterListener() {
                @Override
                public void onCityClicked(City city) {
                    dCityClicked(city);
                }
            };
}
