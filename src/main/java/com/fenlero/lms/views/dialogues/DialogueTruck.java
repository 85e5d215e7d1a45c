/*
 * Shows a list of TruckType entries in a dialog and hands the chosen one to a
 * TruckDialogueListener. setParameters builds a new list that starts with a null entry followed by
 * the given trucks. It then stores the listener and pushes the list straight to the injected
 * adapter. onCreate later attaches that adapter and a click listener to the RecyclerView. A click
 * dismisses the dialog, then reports the vehicle.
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
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.TruckType;
import com.fenlero.lms.listeners.TruckAdapterListener;
import com.fenlero.lms.listeners.TruckDialogueListener;
import com.fenlero.lms.views.adapters.CountryLayoutManger;
import com.fenlero.lms.views.adapters.TruckAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DialogueTruck extends Dialog {


  private Runnable runnable;
  private Activity activity;
  @BindView(R.id.rv_country)
  RecyclerView rv_country;
  private Context context;
  List<TruckType> types;
  @Inject
  TruckAdapter typeAdapter;
  private TruckDialogueListener onDismiss;
  List<TruckType> vehicles;

  @Inject
  public DialogueTruck(Context activity) {
    super(activity);
    context = activity;
  }


  public void setParameters(List<TruckType> vehicles, TruckDialogueListener onDismiss) {
    // The leading null entry is the list's empty choice
    this.types = new ArrayList<>();
    types.add(null);
    // For three trucks the adapter gets four entries, with null at index 0; a null vehicles list
    // makes addAll throw NullPointerException.
    this.types.addAll(vehicles);
    this.onDismiss = onDismiss;
    // This works before the dialog is shown, since the factory injects typeAdapter right after
    // construction.
    renderTypesList();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_country);
    ButterKnife.bind(this);

    setupTypeRecycler();

  }

  private void setupTypeRecycler() {
    typeAdapter.setOnItemClickListener(onTypeClickListener);
    rv_country.setLayoutManager(new CountryLayoutManger(getContext()));
    rv_country.setAdapter(typeAdapter);
  }

  public void renderTypesList() {
    typeAdapter.setTabCollection(types);

  }

  public interface OnDismissListener {
    void onEditQuantityDismiss(int quantity);
  }

  public interface OnConfirmListener {
    void onEditQuantityConfirm(View b) ;
  }
  private TruckAdapterListener onTypeClickListener = new TruckAdapterListener() {
    @Override
    public void onTypeClicked(TruckType vehicle) {
      dTypeClicked(vehicle);

    }
  };

  private void dTypeClicked(TruckType vehicle) {
    dismiss();
    // onDismiss is read without a null check, so setParameters must run before any item is
    // clicked.
    onDismiss.typeClicked(vehicle);

  }


}
