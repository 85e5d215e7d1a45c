/*
 * Lists Country values in a dialog and returns the tapped country to a CountryDialogueListener.
 * Dagger constructs it with a Context and injects the CountryLicenseAdapter; after that,
 * setParameters stores the countries and the listener and hands the list to the adapter. onCreate
 * inflates dialog_country, binds rv_country and connects the adapter with its click listener. A
 * tap then passes from the adapter to onCountryClickListener and on to dCountryClicked, which
 * dismisses the dialog and calls countryClicked on the stored listener.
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
import com.fenlero.lms.domain.model.lookup.Country;
import com.fenlero.lms.listeners.CountryDialogueListener;
import com.fenlero.lms.listeners.CountryLicenseAdapterListener;
import com.fenlero.lms.views.adapters.CountryLayoutManger;
import com.fenlero.lms.views.adapters.CountryLicenseAdapter;

import java.util.List;

import javax.inject.Inject;

public class DialogueLicenseCountry extends Dialog {

    private Activity activity;
    private Context context;


    List<Country> countries;

    @Inject
    CountryLicenseAdapter countryAdapter;

    private CountryDialogueListener onDismiss;

    private Runnable runnable;

    @BindView(R.id.rv_country)
    RecyclerView rv_country;

    /**
     * Registered with the adapter in setupCountryRecycler; without it, taps would never reach
     * dCountryClicked.
     */
    private CountryLicenseAdapterListener onCountryClickListener = new CountryLicenseAdapterListener() {
        @Override
        public void onCountryClicked(Country country) {
          dCountryClicked(country);
        }
    };


    @Inject
    public DialogueLicenseCountry(Context context) {
        super(context);
        this.context = context;

    }


    public interface OnDismissListener{
        void onEditQuantityDismiss(int quantity);
    }

    public interface OnConfirmListener{
        void onEditQuantityConfirm(View view);
    }



    public void setParameters(List<Country> countries,
                              CountryDialogueListener onDismiss){
        this.countries = countries;
        this.onDismiss = onDismiss;
        renderCoutnriesList();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_country);
        // ButterKnife searches the window's view tree, so this must come after setContentView.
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

    /**
     * onDismiss has no null check, so a tap before setParameters would throw NullPointerException.
     */
    private void dCountryClicked(Country country) {
        dismiss();
        onDismiss.countryClicked(country);
    }



}
