package com.fenlero.lms.market;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlero.lms.AppTestCase;
import com.fenlero.lms.R;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.mvp.vp.market.AvailableLoadsFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J15-J19: the market of available loads. */
public class MarketTest extends AppTestCase {

    @Test
    public void browseAvailableLoads() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        AvailableLoadsFragment market = (AvailableLoadsFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView list = market.getView().findViewById(R.id.rv_freights);
        waitUntil("the market list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
