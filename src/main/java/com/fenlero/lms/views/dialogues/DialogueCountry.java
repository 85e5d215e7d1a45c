/*
 * Dialog that lists countries in a RecyclerView and reports the tapped one to a listener.
 * countryAdapter is injected after construction, setParameters hands the list to that adapter, and
 * onCreate binds the view and attaches the adapter with a click handler. Because the list lives in
 * the adapter, setParameters works before or after the first show. A tap dismisses the dialog and
 * then calls the listener.
 */
package com.fenlero.lms.views.dialogues;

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
  private Context context;
  private Runnable runnable;
  List<Country> countries;
  private CountryDialogueListener onDismiss;

  @Inject
  CountryAdapter countryAdapter;

  @Inject
  public DialogueCountry(Context context) {
    super(context);
    this.context = context;
  }

  public void setParameters(List<Country> countries, CountryDialogueListener onDismiss) {
    this.countries = countries;
    this.onDismiss = onDismiss;
    // Touches only the adapter, so onCreate need not have run yet, but countryAdapter must already
    // be injected.
    renderCoutnriesList();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_country);
    ButterKnife.bind(this);
    // Must follow ButterKnife.bind, since rv_country is null until then.
    setupCountryRecycler();
  }

  private CountryAdapterListener onCountryClickListener =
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
    // onDismiss stays null unless setParameters ran before the tap.
    onDismiss.countryClicked(country);
  }

}
