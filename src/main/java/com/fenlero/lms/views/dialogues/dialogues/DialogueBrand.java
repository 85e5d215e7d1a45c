/*
 * Shows a list of vehicle brands in a dialog and reports the brand the user taps to a
 * BrandDialogueListener, closing the dialog first. The BrandAdapter is field-injected, so
 * setParameters can push the brand list into it even before the dialog is shown. onCreate then
 * attaches that adapter and its click listener to the bound RecyclerView.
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
import com.fenlero.lms.domain.model.lookup.VehicleBrand;
import com.fenlero.lms.listeners.BrandAdapterListener;
import com.fenlero.lms.listeners.BrandDialogueListener;
import com.fenlero.lms.views.adapters.BrandAdapter;
import com.fenlero.lms.views.adapters.CountryLayoutManger;

import java.util.List;

import javax.inject.Inject;

public class DialogueBrand extends Dialog {
    private Context context;
    private Activity activity;
    private Runnable runnable;
    @BindView(R.id.rv_country)
    RecyclerView rv_country;
    @Inject
    BrandAdapter brandAdapter;
    private BrandDialogueListener onDismiss;
    List<VehicleBrand> brands;

    @Inject
    public DialogueBrand(Context context) {

        super(context);
        this.context = context;
    }



    /**
     * onDismiss must be non-null before any tap, because dBrandClicked calls it without a check.
     * Passing a new list renders it again through the same adapter.
     */
    public void setParameters(List<VehicleBrand> brands,BrandDialogueListener dis) {
        this.brands =  brands;
        this.onDismiss = dis;
        renderBrandsList();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_country);
        ButterKnife.bind(this);

        setupBrandRecycler();
    }

    private void setupBrandRecycler() {
        // The listener object is created with the dialog, so it already exists when this wiring
        // runs.
        brandAdapter.setOnItemClickListener(onBrandClickListener);
        rv_country.setLayoutManager(new CountryLayoutManger(getContext()));
        rv_country.setAdapter(brandAdapter);
    }

    public void renderBrandsList() {
        brandAdapter.setTabCollection(brands);
    }

    /**
     * Closes the dialog before the callback runs, so the listener sees the dialog already closed.
     */
    private void dBrandClicked(VehicleBrand brand) {
        dismiss();
        onDismiss.brandClicked(brand);
    }

    private BrandAdapterListener onBrandClickListener = new BrandAdapterListener() {
        @Override
        public void onBrandClicked(VehicleBrand brand) {
            dBrandClicked(brand);
        }
    };

    public interface OnDismissListener {
        void onEditQuantityDismiss( int newQuantity );
    }
    public interface OnConfirmListener{
        void onEditQuantityConfirm(View units);
    }

}
