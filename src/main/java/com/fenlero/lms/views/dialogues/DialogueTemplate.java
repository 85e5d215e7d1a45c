/*
 * Shows a list of UseTemplate entries in a dialog and reports the one the user picks. Callers call
 * setParameters to store the list and the result listener, then renderTemplatesList to hand the
 * list to the injected adapter. onCreate inflates the layout, binds the views and wires the
 * adapter and a click listener to the RecyclerView. A click on a UseTemplate item dismisses the
 * dialog and then passes the template to the listener; the other selection and removal callbacks
 * do nothing.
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
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.UseTemplate;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTemplates.SendTemplatesLoads;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTemplates.SendTemplatesRoutes;
import com.fenlero.lms.listeners.TemplateAdapterListener;
import com.fenlero.lms.listeners.TemplateDialogueListener;
import com.fenlero.lms.views.adapters.CountryLayoutManger;
import com.fenlero.lms.views.adapters.TemplateAdapter;

import java.util.List;

import javax.inject.Inject;

public class DialogueTemplate extends Dialog {


  private Runnable runnable;
  private Activity activity;
  @BindView(R.id.rv_country)
  RecyclerView rv_country;
  private Context context;
  List<UseTemplate> temps;
  @Inject
  TemplateAdapter templateAdapter;
  private TemplateDialogueListener onDismiss;

  @Inject
  public DialogueTemplate(Context activity) {
    super(activity);
    context = activity;
  }


  /**
   * Must run before any item is clicked, because onDismiss is used without a null check. It only
   * stores the list; renderTemplatesList is what pushes it to the adapter.
   */
  public void setParameters(List<UseTemplate> temps, TemplateDialogueListener onDismiss) {
    this.temps = temps;
    this.onDismiss = onDismiss;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.dialog_country);
    // Binding must follow setContentView, because the views are looked up in the window's decor
    // view.
    ButterKnife.bind(this);

    setupTemplateRecycler();

  }

  private void setupTemplateRecycler() {
    templateAdapter.setOnItemClickListener(onTemplateClickListener);
    rv_country.setLayoutManager(new CountryLayoutManger(getContext()));
    rv_country.setAdapter(templateAdapter);
  }

  public void renderTemplatesList() {
    // Passes the stored list as it is; if setParameters has not run, temps is still null.
    templateAdapter.setTabCollection(temps);

  }

  public interface OnDismissListener {
    void onEditQuantityDismiss(int quantity);
  }

  public interface OnConfirmListener {
    void onEditQuantityConfirm(View b) ;
  }
  private TemplateAdapterListener onTemplateClickListener = new TemplateAdapterListener() {
    @Override
    public void onTemplateSelected(UseTemplate template) {
      TemplateSelcted(template);

    }

    @Override
    public void onTemplateSelected(SendTemplatesLoads template) {

    }

    @Override
    public void onTemplateSelected(SendTemplatesRoutes template) {

    }

    @Override
    public void onTemplateRemoved(SendTemplatesLoads template) {

    }

    @Override
    public void onTemplateRemoved(SendTemplatesRoutes template) {

    }
  };

  private void TemplateSelcted(UseTemplate template) {
    // The dialog is dismissed first, and only then does the listener receive the chosen template.
    dismiss();
    onDismiss.TemplateSelected(template);

  }


}
