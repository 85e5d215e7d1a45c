/*
 * Country picker for the Country type carried by server events, which places a null entry at the
 * head of the list it gives the adapter. setParameters builds that list and pushes it to the
 * injected adapter. onCreate binds the RecyclerView, sets its layout manager and attaches the
 * adapter together with a click listener. A click dismisses the dialog and then passes the country
 * to the listener.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlero.lms.R;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Country;
import com.fenlero.lms.listeners.Country2AdapterListener;
import com.fenlero.lms.listeners.CountryDialogueListener2;
import com.fenlero.lms.views.adapters.Country2Adapter;
import com.fenlero.lms.views.adapters.CountryLayoutManger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DialogueCountry2 extends Dialog {

    @BindView(R.id.rv_country)
    RecyclerView rv_country;



    @Inject
    Country2Adapter countryAdapter;

    private Context context;
    private CountryDialogueListener2 onDismiss;
    private Runnable runnable;
    List<Country> countries;


    private Country2AdapterListener onCountryClickListener = new Country2AdapterListener() {
        @Override
        public void onCountryClicked(Country country) {
            dCountryClicked(country);
        }
    };



    @Inject
    public DialogueCountry2(Context context) {
        super(context);
        this.context = context;
    }

    public void setParameters(List<Country> countries2 , CountryDialogueListener2 onDismiss){
        // The list starts with a null entry ahead of the supplied countries
        this.countries = new ArrayList<>();
        // For input [A, B] the adapter receives [null, A, B], so every real country sits one
        // position later. A null countries2 list makes addAll throw.
        countries.add(null);
        countries.addAll(countries2);
        this.onDismiss = onDismiss;
        renderCoutnriesList();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_country);
        ButterKnife.bind(this);

        setupCountryRecycler();
    }

    private void setupCountryRecycler() {
        countryAdapter.setOnItemClickListener(onCountryClickListener);
        rv_country.setLayoutManager(new CountryLayoutManger(getContext()));
        rv_country.setAdapter(countryAdapter);
    }


    public void renderCoutnriesList() {
        countryAdapter.setTabCollection(countries);

    }

    private void dCountryClicked(Country country) {
        // The dialog closes before the callback runs, and onDismiss must already have been set
        // through setParameters.
        dismiss();
        onDismiss.countryClicked(country);
    }


}
