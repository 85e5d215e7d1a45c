/*
 * Shows a list of VehicleType entries in a dialog and reports the chosen one to a
 * TypeDialogueListener. setParameters stores the caller's list itself, without copying it, along
 * with the listener, and passes the list to the injected adapter at once. onCreate inflates the
 * shared dialog_country layout, binds the RecyclerView and attaches the adapter with a click
 * listener. A click dismisses the dialog, then reports the vehicle type.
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
import com.fenlero.lms.domain.model.lookup.VehicleType;
import com.fenlero.lms.listeners.TypeAdapterListener;
import com.fenlero.lms.listeners.TypeDialogueListener;
import com.fenlero.lms.views.adapters.CountryLayoutManger;
import com.fenlero.lms.views.adapters.TypeAdapter;

import java.util.List;

import javax.inject.Inject;

public class DialogueType extends Dialog {


  private Runnable runnable;
  private Activity activity;
  @BindView(R.id.rv_country)
  RecyclerView rv_country;
  private Context context;
  List<VehicleType> types;
  @Inject
  TypeAdapter typeAdapter;
  private TypeDialogueListener onDismiss;

  @Inject
  public DialogueType(Context activity) {
    super(activity);
    context = activity;
  }


  public void setParameters(List<VehicleType> vehicles, TypeDialogueListener onDismiss) {
    // Unlike DialogueTruck, no null entry is put in front, so the adapter sees exactly the given
    // items.
    this.types = vehicles;
    this.onDismiss = onDismiss;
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
  private TypeAdapterListener onTypeClickListener = new TypeAdapterListener() {
    @Override
    public void onTypeClicked(VehicleType vehicle) {
      dTypeClicked(vehicle);

    }
  };

  private void dTypeClicked(VehicleType vehicle) {
    dismiss();
    // setParameters must have run before a click, since onDismiss has no null check.
    onDismiss.typeClicked(vehicle);

  }


}
