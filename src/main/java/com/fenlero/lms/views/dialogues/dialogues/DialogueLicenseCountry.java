/*
 * Shows a list of Country entries in a dialog and reports the one the user taps. setParameters
 * stores the list and a CountryDialogueListener and pushes the list into the injected adapter.
 * onCreate inflates the layout, binds rv_country and attaches the adapter with an internal
 * listener. A click dismisses the dialog and then passes the chosen country to the caller's
 * listener.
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
import com.fenlero.lms.domain.model.lookup.Country;
import com.fenlero.lms.listeners.CountryDialogueListener;
import com.fenlero.lms.listeners.CountryLicenseAdapterListener;
import com.fenlero.lms.views.adapters.CountryLayoutManger;
import com.fenlero.lms.views.adapters.CountryLicenseAdapter;

import java.util.List;

import javax.inject.Inject;

public class DialogueLicenseCountry extends Dialog {


    List<Country> countries;
    @Inject
    CountryLicenseAdapter countryAdapter;
    @BindView(R.id.rv_country)
    RecyclerView rv_country;
    private Context context;
    private CountryDialogueListener onDismiss;
    private Activity activity;
    private Runnable runnable;
    /**
     * Given to the adapter, so each country click is routed through dCountryClicked.
     */
    private CountryLicenseAdapterListener onCountryClickListener = new CountryLicenseAdapterListener() {
        @Override
        public void onCountryClicked(Country country) {
            dCountryClicked(country);
        }
    };

    /**
     * The adapter is set by field injection after this constructor, so it is null until then.
     */
    @Inject
    public DialogueLicenseCountry(Context context) {
        super(context);
        this.context = context;
    }
    /**
     * The adapter holds the list, so this may run before or after onCreate. It must precede any
     * click, because a click uses onDismiss.
     */
    public void setParameters(List<Country> countries, CountryDialogueListener onDismissListener) {
        this.countries = countries;
        onDismiss = onDismissListener;
        renderCoutnriesList();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_country);
        // Binding has to follow setContentView so rv_country is found, and precede
        // setupCountryRecycler, which uses it.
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
     * Dismisses first, then notifies the caller with the selected country.
     */
    private void dCountryClicked(Country country) {
        dismiss();
        onDismiss.countryClicked(country);
    }

    public interface OnConfirmListener {
        void onEditQuantityConfirm(View view);
    }

    public interface OnDismissListener {
        void onEditQuantityDismiss(int quantity);
    }

}
