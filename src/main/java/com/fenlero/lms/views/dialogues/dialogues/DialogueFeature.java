/*
 * Shows a list of Feature entries in a dialog backed by the injected FeatureAdapter. setParameters
 * stores the list and the caller's listener and pushes the list into the adapter. onCreate
 * inflates the layout, binds rv_country, and attaches the adapter with a layout manager and an
 * item listener. dFeatureClicked dismisses the dialog and then passes a feature to the caller's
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
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Feature;
import com.fenlero.lms.listeners.FeatureAdapterListener;
import com.fenlero.lms.listeners.FeatureDialogueListener;
import com.fenlero.lms.views.adapters.CountryLayoutManger;
import com.fenlero.lms.views.adapters.FeatureAdapter;

import java.util.List;

import javax.inject.Inject;

public class DialogueFeature extends Dialog {


    @Inject
    FeatureAdapter featureAdapter;
    @BindView(R.id.rv_country)
    RecyclerView rv_country;

    List<Feature> features;
    private Context context;
    private FeatureDialogueListener onDismiss;
    private Activity activity;
    private Runnable runnable;
    /**
     * Listener handed to the adapter for feature clicks and removals.
     */
    private FeatureAdapterListener onFeatureClickListener = new FeatureAdapterListener() {
        @Override
        public void onFeatureClicked(Feature feature) {

        }

        @Override
        public void onFeatureRemoved(Feature feature) {

        }
    };

    /**
     * The adapter arrives through field injection after this constructor returns, not as an
     * argument.
     */
    @Inject
    public DialogueFeature(Context context) {
        super(context);
        this.context = context;
    }
    /**
     * The adapter stores the list at once, so this works whether or not onCreate has already run.
     */
    public void setParameters(List<Feature> features, FeatureDialogueListener onDismissListener) {
        this.features = features;
        onDismiss = onDismissListener;
        renderFeaturesList();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_country);
        // Binding has to follow setContentView so that rv_country resolves, and precede
        // setupFeatureRecycler, which uses it.
        ButterKnife.bind(this);
        setupFeatureRecycler();
    }

    /**
     * Uses both rv_country and the adapter, so it must come after binding and after injection.
     */
    private void setupFeatureRecycler() {
        featureAdapter.setOnItemClickListener(onFeatureClickListener);
        rv_country.setLayoutManager(new CountryLayoutManger(getContext()));
        rv_country.setAdapter(featureAdapter);
    }

    public void renderFeaturesList() {
        featureAdapter.setTabCollection(features);
    }
    /**
     * Dismisses first and then hands the feature to onDismiss, which has to be set through
     * setParameters beforehand.
     */
    private void dFeatureClicked(Feature feature) {
        dismiss();
        onDismiss.featureClicked(feature);
    }

    public interface OnConfirmListener {
        void onEditQuantityConfirm(View view);
    }

    public interface OnDismissListener {
        void onEditQuantityDismiss(int quantity);
    }

}
