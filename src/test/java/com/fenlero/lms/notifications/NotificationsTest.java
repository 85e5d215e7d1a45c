package com.fenlero.lms.notifications;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlero.lms.R;
import com.fenlero.lms.chat.ChatJobsCase;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.mvp.vp.notificationsCenter.NotificationsCenterFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J50 the notification center and opening the related load. */
public class NotificationsTest extends ChatJobsCase {

    static Fragment top(HomeActivity home) {
        java.util.List<Fragment> f = home.getSupportFragmentManager().getFragments();
        return f.get(f.size() - 1);
    }

    static RecyclerView openCenter(HomeActivity home) {
        await("the market's bell", () -> home.findViewById(R.id.ll_notifications) != null);
        await("the unread badge", () -> "2".equals(((TextView) home.findViewById(R.id.tv_notifications_count)).getText().toString()));
        click(home.findViewById(R.id.ll_notifications));
        assertTrue(top(home) instanceof NotificationsCenterFragment);
        RecyclerView list = top(home).getView().findViewById(R.id.rv_notifications);
        await("the notifications", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            if (((TextView) v.findViewById(R.id.tv_title)).getText().toString().contains(text)) return v;
        }
        throw new AssertionError("no notification " + text);
    }

    @Test
    public void bellOpensTheNotificationCenter() {
        HomeActivity home = home("sed@fenlero.test", "sed12345");
        RecyclerView list = openCenter(home);
        row(list, "load 104 was accepted");
        row(list, "Rate Kovac");
    }
}
