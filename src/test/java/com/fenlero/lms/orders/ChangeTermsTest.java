package com.fenlero.lms.orders;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlero.lms.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** J40: new terms for a load offered to a partner, waiting for the partner's answer. */
public class ChangeTermsTest extends OrdersTestCase {

    @Test
    public void requestChangeOfTermsFromTheCardMenu() {
        stored("loads", 102).addProperty("carrierUserId", 4);
        RecyclerView list = openMyLoads("sed@fenlero.test", "sed12345");
        popupItem(card(list, 102).findViewById(R.id.bt_popup), R.id.menu_request_change_in_terms);
        ((EditText) inDialog(R.id.ed_price)).setText("950");
        ((EditText) inDialog(R.id.ed_additional_info)).setText(" tail lift needed ");
        click(inDialog(R.id.ll_submit));
        waitUntil("the change requested", () -> "CHANGE_MGR".equals(str(stored("loads", 102), "status")));
        com.google.gson.JsonObject asked = stored("loads", 102).getAsJsonObject("updateRequest").getAsJsonObject("updatedLoad");
        assertEquals(950.0, asked.get("ownPrice").getAsDouble(), 0);
        assertEquals("tail lift needed", str(asked, "notes"));
    }
}
