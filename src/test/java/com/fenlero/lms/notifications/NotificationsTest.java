package com.fenlero.lms.notifications;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlero.lms.R;
import com.fenlero.lms.chat.ChatJobsCase;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.mvp.vp.loadDetails.LoadDetailsPendingFragment;
import com.fenlero.lms.mvp.vp.notificationsCenter.NotificationsCenterFragment;
import com.google.gson.JsonObject;

import org.junit.Test;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J50 the notification center and opening the related load; J51 answering a partner's change to a load. */
public class NotificationsTest extends ChatJobsCase {

    static Fragment top(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    static RecyclerView openCenter(HomeActivity home, String unread, int rows) {
        waitUntil("the market's bell", () -> home.findViewById(R.id.ll_notifications) != null);
        waitUntil("the unread badge", () -> unread.equals(((TextView) home.findViewById(R.id.tv_notifications_count)).getText().toString()));
        click(home.findViewById(R.id.ll_notifications));
        assertTrue(top(home) instanceof NotificationsCenterFragment);
        RecyclerView list = top(home).getView().findViewById(R.id.rv_notifications);
        waitUntil("the notifications", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    static View row(RecyclerView list, String text) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            if (((TextView) v.findViewById(R.id.tv_title)).getText().toString().contains(text)) return v;
        }
        throw new AssertionError("no notification " + text);
    }

    static JsonObject stored(String collection, int id) {
        for (com.google.gson.JsonElement e : Backend.state().getAsJsonArray(collection))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        throw new AssertionError("no " + collection + " " + id);
    }

    @Test
    public void aTapMarksTheNotificationReadAndOpensItsLoad() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        RecyclerView list = openCenter(home, "2", 3);
        click(row(list, "New bid 850.0 EUR on load 103"));
        waitUntil("the notification read", () -> stored("notifications", 403).get("readed").getAsBoolean());

        click(row(list, "load 104 was accepted"));
        waitUntil("the load's details", () -> top(home) instanceof LoadDetailsPendingFragment);
        assertEquals(104, home.getCurrentLoad().getId().intValue());
    }

    @Test
    public void noNotificationsShowsTheEmptyView() {
        HomeActivity home = openHome("driver@fenlero.test", "driver12345");
        waitUntil("the market's bell", () -> home.findViewById(R.id.ll_notifications) != null);
        click(home.findViewById(R.id.ll_notifications));
        waitUntil("the notification center", () -> top(home) instanceof com.fenlero.lms.mvp.vp.notificationsCenter.NotificationsCenterFragment);
        View center = top(home).getView();
        waitUntil("the empty view", () -> center.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, center.findViewById(R.id.rv_notifications).getVisibility());
    }

    /** The load's owner changes the price of load 104, which the SED user carries. */
    private RecyclerView partnerChangesLoad104(HomeActivity[] home) throws Exception {
        JsonObject load = stored("loads", 104).deepCopy();
        load.addProperty("ownPrice", 1800.0);
        as("ext@fenlero.test", "ext12345", "PUT", "api/v1/loads-service/loads/104/order", load);
        home[0] = openHome("sed@fenlero.test", "sed12345");
        RecyclerView list = openCenter(home[0], "3", 4);
        click(row(list, "Load 104 has changes"));
        View center = top(home[0]).getView();
        waitUntil("the changed load", () -> ((TextView) center.findViewById(R.id.tv_price)).getText().toString().endsWith("1800"));
        assertTrue(((TextView) center.findViewById(R.id.tv_price_old)).getText().toString().endsWith("1500"));
        return list;
    }

    @Test
    public void acceptsAPartnersChange() throws Exception {
        HomeActivity[] home = new HomeActivity[1];
        RecyclerView list = partnerChangesLoad104(home);
        click(top(home[0]).getView().findViewById(R.id.ll_accept));
        waitUntil("the change applied", () -> !stored("loads", 104).has("updateRequest"));
        assertEquals(1800.0, stored("loads", 104).get("ownPrice").getAsDouble(), 0);
        waitUntil("the notification answered", () -> Backend.state().getAsJsonArray("notifications").toString().contains("SHIPMENT_UPDATES_ACCEPTED"));

        // an answered change opens no panel again
        click(top(home[0]).getView().findViewById(R.id.iv_close));
        click(row(list, "Load 104 has changes"));
        assertEquals(View.GONE, top(home[0]).getView().findViewById(R.id.ll_update_loads_details).getVisibility());
    }

    @Test
    public void rejectsAPartnersChange() throws Exception {
        HomeActivity[] home = new HomeActivity[1];
        partnerChangesLoad104(home);
        click(top(home[0]).getView().findViewById(R.id.ll_reject));
        waitUntil("the change dropped", () -> !stored("loads", 104).has("updateRequest"));
        assertEquals(1500.0, stored("loads", 104).get("ownPrice").getAsDouble(), 0);
        assertEquals("ASSIGNED", stored("loads", 104).get("status").getAsString());
        assertFalse(Backend.state().getAsJsonArray("notifications").toString().contains("SHIPMENT_UPDATES_ACCEPTED"));
    }
}
