package com.fenlero.lms.market;

import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlero.lms.R;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.mvp.vp.market.AvailableLoadsFragment;

import org.junit.Test;

import com.google.gson.JsonArray;

import backend.Backend;

import static org.junit.Assert.assertEquals;

/** J15-J19: the market of available loads. */
public class MarketTest extends MarketTestCase {

    private HomeActivity home;

    /** Opens Home as the SED user and waits for the market's list. */
    private RecyclerView openMarket() {
        home = home("sed@fenlero.test", "sed12345");
        RecyclerView list = home.findViewById(R.id.rv_freights);
        await("the market list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void browseAvailableLoads() {
        RecyclerView list = openMarket();
        assertEquals(AvailableLoadsFragment.class, home.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void searchByKeywordAndSaveFilteredSearch() {
        RecyclerView list = openMarket();
        EditText search = home.findViewById(R.id.ed_search);
        search.setText("Munich");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await("the keyword result", () -> list.getAdapter().getItemCount() == 1);

        int saved = Backend.state().getAsJsonArray("savedSearches").size();
        click(home.findViewById(R.id.iv_filter));
        ((EditText) home.findViewById(R.id.ed_weight)).setText("20000");
        ((CheckBox) home.findViewById(R.id.ch_save_as_new_search)).setChecked(true);
        click(home.findViewById(R.id.ll_apply));
        await("the saved search", () -> Backend.state().getAsJsonArray("savedSearches").size() == saved + 1);
        await("the filtered result", () -> list.getAdapter().getItemCount() == 2);
        JsonArray searches = Backend.state().getAsJsonArray("savedSearches");
        assertEquals(20000, searches.get(searches.size() - 1).getAsJsonObject().get("weight").getAsInt());
    }
}
