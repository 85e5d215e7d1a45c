/*
 * Presents a list of Feature items in a dialog built on the shared dialog_country layout. Dagger
 * supplies the Context and then the FeatureAdapter field. Because of that, setParameters, which
 * stores the list and the caller's listener and pushes the list into the adapter, works whether or
 * not the dialog has been shown. onCreate inflates the layout, binds rv_country and attaches the
 * adapter together with the listener held in onFeatureClickListener.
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
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Feature;
import com.fenlero.lms.listeners.FeatureAdapterListener;
import com.fenlero.lms.listeners.FeatureDialogueListener;
import com.fenlero.lms.views.adapters.CountryLayoutManger;
import com.fenlero.lms.views.adapters.FeatureAdapter;

import java.util.List;

import javax.inject.Inject;

public class DialogueFeature extends Dialog {

    private Activity activity;
    private Context context;


    List<Feature> features;

    @Inject
    FeatureAdapter featureAdapter;

    private FeatureDialogueListener onDismiss;

    private Runnable runnable;

    @BindView(R.id.rv_country)
    RecyclerView rv_country;

    private FeatureAdapterListener onFeatureClickListener = new FeatureAdapterListener() {
        @Override
        public void onFeatureClicked(Feature feature) {

        }

        @Override
        public void onFeatureRemoved(Feature feature) {

        }
    };


    @Inject
    public DialogueFeature(Context context) {
        super(context);
        this.context = context;

    }


    public interface OnDismissListener{
        void onEditQuantityDismiss(int quantity);
    }

    public interface OnConfirmListener{
        void onEditQuantityConfirm(View view);
    }



    /**
     * Each call replaces the stored list and listener and passes the new list to the adapter right
     * away.
     */
    public void setParameters(List<Feature> features,
                              FeatureDialogueListener onDismiss){
        this.features = features;
        this.onDismiss = onDismiss;
        renderFeaturesList();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_country);
        // Must follow setContentView, because binding earlier would fail with rv_country not yet
        // in the window.
        ButterKnife.bind(this);

        setupFeatureRecycler();





    }



    /**
     * Sets the listener, then the layout manager, then the adapter. The adapter is the injected
     * instance that setParameters may already have filled.
     */
    private void setupFeatureRecycler() {
        featureAdapter.setOnItemClickListener(onFeatureClickListener);
        rv_country.setLayoutManager(new CountryLayoutManger(getContext()));
        rv_country.setAdapter(featureAdapter);
    }

    public void renderFeaturesList() {
        featureAdapter.setTabCollection(features);
    }

    private void dFeatureClicked(Feature feature) {
        dismiss();
        onDismiss.featureClicked(feature);
    }



}
