/*
 * Lets the user pick a country from a list shown in a RecyclerView. The adapter is injected before
 * the dialog is shown, so setParameters can hand it the list at any time. onCreate only binds the
 * view, attaches the adapter and installs the click listener. A click dismisses the dialog and
 * then reports the chosen country to the listener given in setParameters.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlero.lms.R;
import com.fenlero.lms.domain.model.lookup.Country;
import com.fenlero.lms.listeners.CountryAdapterListener;
import com.fenlero.lms.listeners.CountryDialogueListener;
import com.fenlero.lms.views.adapters.CountryAdapter;
import com.fenlero.lms.views.adapters.CountryLayoutManger;

import java.util.List;

import javax.inject.Inject;

public class DialogueCountry extends Dialog {

    @BindView(R.id.rv_country)
    RecyclerView rv_country;

    @Inject
    CountryAdapter countryAdapter;

    private Context context;
    private CountryDialogueListener onDismiss;
    private Runnable runnable;
    List<Country> countries;

    private CountryAdapterListener onCountryClickListener = new CountryAdapterListener() {
        @Override
        public void onCountryClicked(Country country) {
            dCountryClicked(country);
        }
    };



    @Inject
    public DialogueCountry(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Call this before any click can happen, because the click path calls onDismiss without a null
     * check.
     */
    public void setParameters(List<Country> countries , CountryDialogueListener onDismiss){
        this.countries = countries;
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
        // The dialog is closed before the listener runs, so the listener always finds it already
        // dismissed.
        dismiss();
        onDismiss.countryClicked(country);
    }


}
