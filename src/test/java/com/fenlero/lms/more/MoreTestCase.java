package com.fenlero.lms.more;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlero.lms.AppTestCase;
import com.fenlero.lms.R;
import com.fenlero.lms.home.HomeActivity;

/** Jobs that start from the More tab: log in, open More, and read the screen the app puts in the fragment container. */
public abstract class MoreTestCase extends AppTestCase {

    /** Logs in, opens Home and its More tab. */
    static HomeActivity openMore(String email, String password) {
        HomeActivity home = openHome(email, password);
        home.bottomNavigationView.setSelectedItemId(R.id.navigation_more);
        waitUntil("More", () -> home.findViewById(R.id.ll_profile) != null);
        return home;
    }

    /** A view of the screen on top (fragments are added over each other, so ids repeat in the activity). */
    static <T extends View> T view(HomeActivity home, int id) {
        Fragment f = top(home);
        return f == null || f.getView() == null ? null : f.getView().findViewById(id);
    }

    /** Waits until the list of the screen on top shows the given number of rows (read them with row). */
    static RecyclerView list(HomeActivity home, int id, int size) {
        waitUntil("a list of " + size, () -> {
            RecyclerView rv = view(home, id);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() == size;
        });
        return view(home, id);
    }
}
