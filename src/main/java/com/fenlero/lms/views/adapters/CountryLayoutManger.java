package com.fenlero.lms.views.adapters;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical list layout of the lookup picking dialogues.
 */
public class CountryLayoutManger extends LinearLayoutManager {

    public CountryLayoutManger(Context context) {
        super(context, VERTICAL, false);
    }
}
