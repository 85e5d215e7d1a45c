/*
 * Lets the user pick a Localization from a list shown in a dialog and passes the choice to a
 * caller-supplied LanguageAdapterListener. The same listener type serves two roles. The private
 * onLanguageClickListener receives taps from the LocalizationAdapter, while onDismiss is the
 * caller's listener that LanguageClicked calls after closing the dialog. setParameters stores the
 * list and fills the injected adapter, and onCreate binds the layout and connects the adapter and
 * the RecyclerView.
 */
package com.fenlero.lms.views.dialogues;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlero.lms.R;
import com.fenlero.lms.domain.model.Localization;
import com.fenlero.lms.listeners.LanguageAdapterListener;
import com.fenlero.lms.views.adapters.CountryLayoutManger;
import com.fenlero.lms.views.adapters.LocalizationAdapter;

import java.util.List;

import javax.inject.Inject;

public class DialogueLanguage extends Dialog {

    List<Localization> languages;

    @Inject
    LocalizationAdapter languageAdapter;

    private LanguageAdapterListener onDismiss;

    private Runnable runnable;

    @BindView(R.id.rv_country)
    RecyclerView rv_country;

    private Context context;

    private LanguageAdapterListener onLanguageClickListener = new LanguageAdapterListener() {
        @Override
        public void onLanguageClicked(Localization localization) {
            LanguageClicked(localization);
        }
    };





    @Inject
    public DialogueLanguage(Context context) {
        super(context);
        this.context = context;

    }


    /**
     * The adapter is injected before the factory returns, so this may be called before show();
     * onDismiss stays null until this runs.
     */
    public void setParameters(List<Localization> languages,
                              LanguageAdapterListener onDismiss){
        this.languages = languages;
        this.onDismiss = onDismiss;
        renderLanguagesList();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_country);
        ButterKnife.bind(this);

        setupLanguageRecycler();





    }



    private void setupLanguageRecycler() {
        languageAdapter.setOnItemClickListener(onLanguageClickListener);
        rv_country.setLayoutManager(new CountryLayoutManger(getContext()));
        rv_country.setAdapter(languageAdapter);
    }

    public void renderLanguagesList() {
        languageAdapter.setTabCollection(languages);
    }

    /**
     * Closes the dialog, then forwards the tapped item. Running it before setParameters would
     * dereference a null onDismiss.
     */
    private void LanguageClicked(Localization localization) {
        dismiss();
        onDismiss.onLanguageClicked(localization);
    }




}
