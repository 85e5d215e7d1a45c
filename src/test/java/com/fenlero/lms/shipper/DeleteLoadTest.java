/*
 * Deletes a posted load through its confirmation dialog and checks the backend's stored loads
 * before and after. A confirmed delete removes load 109. Load 103, first marked ASSIGNED in the
 * stored data, survives a confirmed delete and a "Failed to delete" text appears. The two helpers
 * search the activity's whole view tree for that text.
 */
package com.fenlero.lms.shipper;

import androidx.fragment.app.Fragment;

import com.fenlero.lms.AppTestCase;
import com.fenlero.lms.R;
import com.fenlero.lms.home.HomeActivity;

import org.junit.Test;

import static com.fenlero.lms.shipper.AddLoadTest.card;
import static com.fenlero.lms.shipper.AddLoadTest.dialog;
import static com.fenlero.lms.shipper.PostedLoadsTest.openPosted;
import static org.junit.Assert.assertNotNull;

/** Delete a load from my posted loads, after the user confirms. */
public class DeleteLoadTest extends AppTestCase {

    @Test
    public void confirmedDeleteRemovesTheLoad() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        Fragment posted = openPosted(home, 2);
        click(card(posted, R.id.rv_freights, 0).findViewById(R.id.ll_delete));
        waitUntil("the delete question", () -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.bt_confirm) != null);
        // Shows that load 109 still exists once the question appears, so the later null check
        // proves the confirm tap removed it and opening the dialog did not.
        assertNotNull(stored("loads", 109));
        click(dialog().findViewById(R.id.bt_confirm));
        waitUntil("load 109 deleted", () -> stored("loads", 109) == null);
    }

    @Test
    public void anAssignedLoadIsNotDeleted() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        Fragment posted = openPosted(home, 2);
        // The status is set on the stored load after the list has shown it, so the card still
        // offers delete.
        stored("loads", 103).addProperty("status", "ASSIGNED");
        click(card(posted, R.id.rv_freights, 1).findViewById(R.id.ll_delete));
        waitUntil("the delete question", () -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.bt_confirm) != null);
        click(dialog().findViewById(R.id.bt_confirm));
        waitUntil("the refusal", () -> snackbarShown(posted));
        assertNotNull(stored("loads", 103));
    }

    /**
     * Searches the activity's decor view rather than only the fragment's view, so text shown
     * anywhere in the window counts.
     */
    static boolean snackbarShown(Fragment f) {
        return findText(f.getActivity().getWindow().getDecorView(), "Failed to delete");
    }

    /**
     * Depth-first search that stops at the first hit; a TextView matches only on the exact text
     * through contentEquals, so a longer message that contains the words does not count.
     */
    static boolean findText(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return true;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
                if (findText(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }
}
