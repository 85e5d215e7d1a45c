/*
 * Lets the user pick a Localization from a list. setParameters stores the languages and the
 * caller's LanguageAdapterListener and pushes the list into the injected adapter. onCreate
 * inflates the layout, binds rv_country and attaches the adapter with an internal listener. A
 * click closes the dialog and forwards the chosen Localization to the caller, using the same
 * interface the adapter uses.
 */
package com.fenlero.lms.views.dialogues.dialogues;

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
    @BindView(R.id.rv_country)
    RecyclerView rv_country;
    private Context context;
    private LanguageAdapterListener onDismiss;
    private Runnable runnable;
    /**
     * Wraps adapter clicks so the dialog dismisses before the caller hears of them. The caller's
     * listener is never given to the adapter directly.
     */
    private LanguageAdapterListener onLanguageClickListener = new LanguageAdapterListener() {
        @Override
        public void onLanguageClicked(Localization localization) {
            LanguageClicked(localization);
        }
    };

    /**
     * The adapter is filled by field injection after construction.
     */
    @Inject
    public DialogueLanguage(Context context) {
        super(context);
        this.context = context;
    }
    /**
     * The adapter keeps the list, so this may run before or after onCreate. It must run before any
     * click, because a click calls onDismiss.
     */
    public void setParameters(List<Localization> languages, LanguageAdapterListener onDismissListener) {
        this.languages = languages;
        onDismiss = onDismissListener;
        renderLanguagesList();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_country);
        // Binding has to follow setContentView so that rv_country resolves, and precede
        // setupLanguageRecycler.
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
     * Dismisses and then notifies the listener stored by setParameters.
     */
    private void LanguageClicked(Localization localization) {
        dismiss();
        onDismiss.onLanguageClicked(localization);
    }


}
