/*
 * Walks the app from the splash screen through sign-up, login, the market, a bid form and three
 * bottom tabs. Each step is driven by a synthetic touch sent to the window. After each screen
 * settles, assertUsable runs collectFaults over the whole view tree and fails with one line per
 * problem: zero size, off the side, below the screen outside a scrolling parent, centre cut off,
 * or a clickable view whose centre is taken by an unrelated clickable view. A touch's result is
 * read back as the started intent through nextStarted and built into a new activity with open.
 * reached, shown and within are the geometric helpers, and name labels views in the messages.
 */
package com.fenlero.lms.start;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlero.lms.AppTestCase;
import com.fenlero.lms.R;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.login.LoginActivity;
import com.fenlero.lms.mvp.vp.bidding.PlaceBiddingFragment;
import com.fenlero.lms.mvp.vp.splash.SplashActivity;
import com.fenlero.lms.subscribe.SubscribeActivity;
import com.fenlero.lms.subscribe.shipperCarrier.ShipperCarrierActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens from the start on a phone of 360 x 740 dp, drawn with native graphics and walked by touch: on each
 * screen every shown control (a clickable view, a text with words) has a size, lies on the screen (below it only
 * inside a scroll or a list) and takes a touch at its centre; each step of the walk is a touch at those coordinates.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class SmallScreenTest extends AppTestCase {

    @Test
    public void theScreensFromTheStartAreUsableByTouch() {
        // Splash is opened with no intent; touching it then starts the shipper or carrier choice.
        SplashActivity splash = open(SplashActivity.class, null);
        // touchOpens fails unless the touch started a screen, so each step proves its control
        // works.
        ShipperCarrierActivity choice = open(ShipperCarrierActivity.class, touchOpens(splash, splash.findViewById(R.id.splash)));
        SubscribeActivity signUp = open(SubscribeActivity.class, touchOpens(choice, choice.findViewById(R.id.bt_carrier)));
        // Sign-up is checked again once its lookups have arrived, since the check inside open ran
        // before them.
        waitUntil("the sign-up's lookups", () -> signUp.getLookups() != null);
        assertUsable(signUp);
        // The choice screen is still at hand, so its login link is touched to open the login
        // screen.
        LoginActivity login = open(LoginActivity.class, touchOpens(choice, choice.findViewById(R.id.tv_login)));
        ((EditText) login.findViewById(R.id.email)).setText("sed@fenlero.test");
        ((EditText) login.findViewById(R.id.password)).setText("sed12345");
        // The Login button is found by its shown text instead of an id.
        touch(login, withText(login.getWindow().getDecorView(), "Login"));
        Intent[] next = new Intent[1];
        // A one-element array lets the lambda store the intent, because a lambda can capture only
        // effectively final locals.
        waitUntil("the screen after login", () -> (next[0] = nextStarted()) != null);
        HomeActivity home = open(HomeActivity.class, next[0]);
        RecyclerView loads = home.findViewById(R.id.rv_freights);
        // Waits until the market list has laid out at least one row, so the check and the bid
        // touch meet a real row.
        waitUntil("the market's loads", () -> loads.getChildCount() > 0);
        assertUsable(home);
        touch(home, loads.getChildAt(0).findViewById(R.id.ll_bid));
        waitUntil("the bid form", () -> top(home) instanceof PlaceBiddingFragment && top(home).getView() != null);
        assertUsable(home);
        // Each pair holds a tab id and the list that must show rows under it; 0 means the tab has
        // no list to wait for.
        int[][] tabsAndLists = {{R.id.navigation_bids, R.id.rv_bids}, {R.id.navigation_freight, R.id.rv_freights}, {R.id.navigation_more, 0}};
        for (int[] tab : tabsAndLists) {
            touch(home, home.findViewById(tab[0]));
            // The touch must switch the bottom navigation's selection, not merely land on the
            // view.
            assertEquals(tab[0], home.bottomNavigationView.getSelectedItemId());
            waitUntil("the tab's rows", () -> top(home).getView() != null
                    && (tab[1] == 0 || ((RecyclerView) top(home).getView().findViewById(tab[1])).getChildCount() > 0));
            assertUsable(home);
        }
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup brings the activity to resumed and visible; idling the main looper then runs
        // posted work before the check.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertUsable(activity);
        return activity;
    }

    /** Touches the view's centre through the window, as a finger does, and returns the screen that this opens. */
    private static Intent touchOpens(Activity activity, View view) {
        touch(activity, view);
        Intent next = nextStarted();
        assertNotNull("a touch on " + name(view) + " opened nothing", next);
        return next;
    }

    private static void touch(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Screen centre is location plus half the size: a 200 x 48 view at (80, 600) is touched at
        // (180, 624).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        android.graphics.Rect shown = new android.graphics.Rect();
        // Refuses to touch a view whose centre is clipped or hidden, so a test cannot tap what a
        // finger could not reach.
        assertTrue(name(view) + " is not on the screen to touch", view.getGlobalVisibleRect(shown) && shown.contains((int) x, (int) y));
        long now = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        // Down and up go to the decor view, so the normal dispatch picks the receiving view; the
        // up comes 50 ms after the down, a short tap.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click handlers' posted work before the caller looks for the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertUsable(Activity activity) {
        // Runs pending posted work first so the checks read settled sizes and positions.
        shadowOf(Looper.getMainLooper()).idle();
        View window = activity.getWindow().getDecorView();
        List<String> faults = new ArrayList<>();
        // The decor view is both the root walked and the screen's bounds; scrolling starts false
        // at the top.
        collectFaults(window, window, false, faults);
        // All faults are reported together in one message headed by the activity's name.
        assertTrue(activity.getClass().getSimpleName() + ":\n" + String.join("\n", faults), faults.isEmpty());
    }

    private static void collectFaults(View window, View view, boolean scrolls, List<String> faults) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Only clickable views and TextViews with text are checked; empty texts and plain
        // containers are still walked for their children.
        if (view.isClickable() || view instanceof TextView && ((TextView) view).getText().length() > 0) {
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            // shown also catches a zero-size ancestor, which hides a view that has a size of its
            // own.
            if (view.getWidth() == 0 || view.getHeight() == 0 || !shown(view)) faults.add("0 px: " + name(view));
            else if (at[0] < 0 || at[0] + view.getWidth() > window.getWidth()) faults.add("off the screen's side: " + name(view));
            else if (!scrolls && at[1] + view.getHeight() > window.getHeight()) faults.add("below the screen: " + name(view));
            else {
                int x = at[0] + view.getWidth() / 2, y = at[1] + view.getHeight() / 2;
                android.graphics.Rect shown = new android.graphics.Rect();
                // The centre counts as shown only when the view's visible part contains it.
                boolean centreShown = view.getGlobalVisibleRect(shown) && shown.contains(x, y);
                // Inside a scroll or list a clipped centre is allowed, since the user can scroll
                // it into view.
                if (!centreShown && !scrolls) faults.add("cut off: " + name(view));
                // Only clickable views with a visible centre get the covering check.
                View reached = centreShown && view.isClickable() ? reached(window, x, y) : null;
                // A hit on the view's own child or ancestor is fine; any other clickable view at
                // the centre, such as an overlapping button drawn later, would take the touch
                // instead.
                if (reached != null && !within(reached, view) && !within(view, reached))
                    faults.add("covered by " + name(reached) + ": " + name(view));
            }
        }
        // Children of AdapterViews are not walked; all other groups are.
        if (view instanceof ViewGroup && !(view instanceof android.widget.AdapterView)) {
            // Once inside a ScrollView, NestedScrollView or RecyclerView, every descendant is
            // treated as scrolling.
            boolean inner = scrolls || view instanceof android.widget.ScrollView || view instanceof RecyclerView
                    || view instanceof androidx.core.widget.NestedScrollView;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collectFaults(window, ((ViewGroup) view).getChildAt(i), inner, faults);
        }
    }

    /** The view that takes a touch at a point: the topmost clickable one there, the last drawn child first. */
    private static View reached(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // A hidden view or a point outside the bounds rules out the whole subtree; right and
        // bottom edges are exclusive.
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight())
            return null;
        if (view instanceof ViewGroup)
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                // Children are tried from last to first, since a later child is drawn over the
                // earlier ones.
                View child = reached(((ViewGroup) view).getChildAt(i), x, y);
                if (child != null) return child;
            }
        // The group itself takes the point only when no child does and it is clickable; otherwise
        // null goes back up so the parent tries its next child.
        return view.isClickable() ? view : null;
    }

    /** Whether the view and every parent up to the window have a size. */
    private static boolean shown(View view) {
        // The walk ends where getParent no longer returns a View, above the window's root.
        for (Object v = view; v instanceof View; v = ((View) v).getParent())
            if (((View) v).getWidth() == 0 || ((View) v).getHeight() == 0) return false;
        return true;
    }

    private static boolean within(View inner, View outer) {
        // True when outer is inner itself or one of its ancestors.
        for (Object v = inner; v instanceof View; v = ((View) v).getParent()) if (v == outer) return true;
        return false;
    }

    private static View withText(View view, String text) {
        // Exact text match, depth first, returning the first hit in child order.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    private static String name(View view) {
        String name = view.getClass().getSimpleName();
        try {
            // getResourceEntryName throws NotFoundException for an id it cannot find, including
            // NO_ID, so the name then keeps only the class.
            name += "#" + view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException noName) {
            // a view without an id, or with one made in code
        }
        // Texts get their content quoted after the class and id, so faults on unnamed views can
        // still be told apart.
        return view instanceof TextView ? name + " '" + ((TextView) view).getText() + "'" : name;
    }
}
