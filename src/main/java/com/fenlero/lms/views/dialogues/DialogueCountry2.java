/*
 * Country picker dialog in which an injected Country2Adapter holds the list. onCreate binds
 * rv_country and attaches that adapter with a click handler, and a tap dismisses the dialog before
 * passing the chosen Country to the listener from setParameters. setParameters only talks to the
 * adapter, so it may run before or after the first show, but only once countryAdapter has been
 * injected.
 */
package com.fenlero.lms.views.dialogues;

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
  private Context context;
  private Runnable runnable;
  List<Country> countries;
  private CountryDialogueListener2 onDismiss;

  @Inject
  Country2Adapter countryAdapter;

  @Inject
  public DialogueCountry2(Context context) {
    super(context);
    this.context = context;
  }

  public void setParameters(List<Country> countries, CountryDialogueListener2 onDismiss) {
    // Builds a new list, leaving the caller's list unchanged: index 0 is null, then the given
    // countries follow in order, e.g. [A, B] becomes [null, A, B] with size 3. A null argument
    // makes addAll throw.
    this.countries = new ArrayList<>();
    this.countries.add(null);
    this.countries.addAll(countries);
    this.onDismiss = onDismiss;
    renderCoutnriesList();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_country);
    ButterKnife.bind(this);
    // Needs the binding above, because rv_country is null until then.
    setupCountryRecycler();
  }

  private Country2AdapterListener onCountryClickListener =
      country -> dCountryClicked(country);

  private void setupCountryRecycler() {
    countryAdapter.setOnItemClickListener(onCountryClickListener);
    rv_country.setLayoutManager(new CountryLayoutManger(getContext()));
    rv_country.setAdapter(countryAdapter);
  }

  public void renderCoutnriesList() {
    countryAdapter.setTabCollection(countries);
  }

  private void dCountryClicked(Country country) {
    dismiss();
    // The listener is whatever setParameters stored, so a tap before setParameters has no listener
    // to call.
    onDismiss.countryClicked(country);
  }

}
