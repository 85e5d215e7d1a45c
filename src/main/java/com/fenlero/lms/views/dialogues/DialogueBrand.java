/*
 * Shows a list of vehicle brands in a dialog and reports the brand the user taps. The caller
 * passes the list and a listener through setParameters, which pushes the list into the injected
 * adapter at once, even before the dialog's views exist. On first show, onCreate inflates the
 * layout, binds the RecyclerView and attaches that adapter with a click listener. A tap dismisses
 * the dialog and forwards the brand to the listener.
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
import com.fenlero.lms.domain.model.lookup.VehicleBrand;
import com.fenlero.lms.listeners.BrandAdapterListener;
import com.fenlero.lms.listeners.BrandDialogueListener;
import com.fenlero.lms.views.adapters.BrandAdapter;
import com.fenlero.lms.views.adapters.CountryLayoutManger;

import java.util.List;

import javax.inject.Inject;

public class DialogueBrand extends Dialog {

  @BindView(R.id.rv_country)
  RecyclerView rv_country;

  @Inject
  BrandAdapter brandAdapter;
  private Runnable runnable;

  private Context context;
  private Activity activity;

  List<VehicleBrand> brands;
  private BrandDialogueListener onDismiss;

  @Inject
  public DialogueBrand(Context context) {
    super(context);
    this.context = context;
  }

  /**
   * dBrandClicked calls onDismiss directly, so this must have run before any tap. It works before
   * onCreate because brandAdapter is field-injected after construction, not bound from the layout.
   */
  public void setParameters(List<VehicleBrand> brands, BrandDialogueListener onDismiss) {
    this.brands = brands;
    this.onDismiss = onDismiss;
    renderBrandsList();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_country);
    ButterKnife.bind(this);
    // Runs after bind, so rv_country is already set.
    setupBrandRecycler();
  }


  private void setupBrandRecycler() {
    brandAdapter.setOnItemClickListener(onBrandClickListener);
    rv_country.setLayoutManager(new CountryLayoutManger(getContext()));
    rv_country.setAdapter(brandAdapter);
  }

  public void renderBrandsList() {
    brandAdapter.setTabCollection(brands);
  }

  /**
   * Built as a field initializer, so it exists before onCreate hands it to the adapter.
   */
  private BrandAdapterListener onBrandClickListener = new BrandAdapterListener() {
    @Override
    public void onBrandClicked(VehicleBrand brand) {
      dBrandClicked(brand);
    }
  };

  private void dBrandClicked(VehicleBrand brand) {
    // The dialog is dismissed first, and only then does the brand go to the listener.
    dismiss();
      onDismiss.brandClicked(brand);
  }
  public interface OnDismissListener {
    void onEditQuantityDismiss(int quantity);
  }

  public interface OnConfirmListener {
    void onEditQuantityConfirm(View view);
  }

}
