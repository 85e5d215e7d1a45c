/*
 * Shows a scrolling list of cities and reports the one the user taps. setParameters builds the
 * list with null at index 0 followed by the given cities, stores the listener and pushes the list
 * to the adapter. onCreate inflates the shared country layout, binds the recycler and attaches the
 * same adapter with this dialog's click listener. A tap on a city dismisses the dialog and then
 * passes that city to the stored listener.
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
import com.fenlero.lms.domain.model.lookup.City;
import com.fenlero.lms.listeners.CityAdapterListener;
import com.fenlero.lms.listeners.CityDialogueListener;
import com.fenlero.lms.views.adapters.CityAdapter;
import com.fenlero.lms.views.adapters.CountryLayoutManger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DialogueCity extends Dialog {

    private Context context;

    @Inject
    public DialogueCity(Context context) {
        super(context);
        this.context = context;
    }

    private Activity activity;
    private CityDialogueListener onDismiss;
    private Runnable runnable;

    /**
     * Filled by field injection after the constructor returns, as DialogueCity_Factory does. It
     * must be set before setParameters or onCreate use it.
     */
    @Inject
    CityAdapter cityyAdapter;
    List<City> cities;

    @BindView(R.id.rv_country)
    RecyclerView rv_country;

    public void setParameters(List<City> cityList, CityDialogueListener onDismiss) {
        cities = new ArrayList<>();
        // Slot 0 is filled with null ahead of the real cities; three cities give a four-entry list
        // with the cities at indexes 1 to 3. addAll throws NullPointerException when cityList is
        // null.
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
        // The listener is a field initialised when the dialog is constructed, so it already exists
        // when onCreate reaches this point.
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
        // The dialog is dismissed first and the listener is called afterwards. onDismiss is used
        // without a null check, so setParameters must have run before any item can be clicked.
        dismiss();
        onDismiss.cityClicked(city);
    }

    private CityAdapterListener onCityClickListener =
            new CityAdapterListener() {
                @Override
                public void onCityClicked(City city) {
                    dCityClicked(city);
                }
            };
}
