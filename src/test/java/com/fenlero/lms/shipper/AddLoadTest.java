package com.fenlero.lms.shipper;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlero.lms.AppTestCase;
import com.fenlero.lms.R;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.mvp.vp.addFreight.AddLoadDetailsFragment;
import com.fenlero.lms.mvp.vp.addFreight.AddLoadRouteFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J26-J28: adding a load, route and details steps. */
public class AddLoadTest extends AppTestCase {

    static Fragment current(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    static void fill(View card, int id, String text) {
        ((EditText) card.findViewById(id)).setText(text);
    }

    static View card(Fragment f, int recycler, int position) {
        RecyclerView rv = f.getView().findViewById(recycler);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void routeStepOpensDetails() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        home.navigateToMyFreightsPending();
        waitUntil("my loads", () -> current(home) != null && current(home).getView() != null && current(home).getView().findViewById(R.id.rl_add) != null);
        click(current(home).getView().findViewById(R.id.rl_add));
        waitUntil("route step", () -> current(home) instanceof AddLoadRouteFragment);
        Fragment route = current(home);
        View pick = card(route, R.id.rv_pickups, 0), drop = card(route, R.id.rv_dropoff, 0);
        fill(pick, R.id.ed_address1_pickup, "Hauptstrasse 1");
        fill(pick, R.id.ed_zip_code, "10115");
        fill(pick, R.id.ed_date_pickup, "10.01.2027");
        fill(pick, R.id.sp_time_from, "08:00");
        fill(pick, R.id.sp_time_to, "10:00");
        fill(drop, R.id.ed_address1_drop, "Ring 5");
        fill(drop, R.id.ed_zip_code_drop, "80331");
        fill(drop, R.id.ed_date_drop, "11.01.2027");
        fill(drop, R.id.sp_time_from_drop, "09:00");
        fill(drop, R.id.sp_time_to_drop, "12:00");
        click(route.getView().findViewById(R.id.ll_save_continue));
        waitUntil("details step", () -> current(home) instanceof AddLoadDetailsFragment);
        assertEquals("Hauptstrasse 1", home.getAddLoad().getPickupPoints().get(0).getAddress1());
        assertTrue(home.getAddLoad().getDropoffPoints().get(0).getFromTime() != null);
    }
}
