/*
 * Drives the trip history reached from the More tab of a logged-in home and checks what it
 * produces. That covers CSV files written under lms/reports/orders on external storage and shared
 * through a chooser, status filtering, a trip's details, truck log PDFs in the app's external
 * files directory, and the parking statistics dialog. Results are checked by reading the written
 * files back and by waiting on views, since loading happens asynchronously. openHistory, trip,
 * filterByStatus and read are also used by NavTest.
 */
package com.fenlero.lms.trips;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlero.lms.AppTestCase;
import com.fenlero.lms.R;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.mvp.vp.history.HistoryDetailsFragment;
import com.fenlero.lms.mvp.vp.nav.NavFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Trip history, its export, a trip's details and log, parking statistics. */
public class HistoryTest extends AppTestCase {

    /**
     * Opens More, then the trip entry, and waits until the history list has laid out at least one
     * row, so callers always get a non-empty list.
     */
    static RecyclerView openHistory(HomeActivity home) {
        click(home.findViewById(R.id.navigation_more));
        click(home.findViewById(R.id.ll_trip));
        RecyclerView list = home.findViewById(R.id.rv_history);
        waitUntil("the trips", () -> list.getChildCount() > 0);
        return list;
    }

    @Test
    public void historyExportsTheTripsAsCsv() throws Exception {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        openHistory(home);
        click(home.findViewById(R.id.iv_export));
        // The export goes out as a chooser. The send intent wrapped inside it carries the file's
        // Uri, and only the Uri's last path segment is used to find the written file.
        Intent share = started(home, Intent.ACTION_CHOOSER);
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        String csv = read(new File(Environment.getExternalStorageDirectory(), "lms/reports/orders/" + stream.getLastPathSegment()));
        // Fields are written in quotes, so load id 106 is searched together with its quotes.
        assertTrue(csv, csv.contains("\"106\""));
    }

    @Test
    public void exportingAgainWritesEachTripOnceUnderItsColumns() throws Exception {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        RecyclerView list = openHistory(home);
        // Exporting twice and discarding the first chooser checks that the second export does not
        // repeat or append to the first one's rows.
        click(home.findViewById(R.id.iv_export));
        started(home, Intent.ACTION_CHOOSER);
        click(home.findViewById(R.id.iv_export));
        Intent send = started(home, Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/csv", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        String[] lines = read(new File(Environment.getExternalStorageDirectory(), "lms/reports/orders/" + stream.getLastPathSegment())).split("\n");
        // Three lines besides the trip rows are expected, so two trips give five lines.
        // String.split drops trailing empty strings, so a final newline adds no element.
        assertEquals(3 + list.getAdapter().getItemCount(), lines.length);
        // Index 1 is taken as the column header and index 3 as the first trip row. The row is
        // split on quote-comma-quote so that commas inside values do not add columns.
        assertEquals(lines[1].split(",").length, lines[3].split("\",\"").length);
    }

    @Test
    public void exportNamesTheTruckOwnerUnderItsColumn() throws Exception {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        openHistory(home);
        click(home.findViewById(R.id.iv_export));
        Uri stream = started(home, Intent.ACTION_CHOOSER).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        String csv = read(new File(Environment.getExternalStorageDirectory(), "lms/reports/orders/" + stream.getLastPathSegment()));
        // The load id must be followed directly by the two names as the next two quoted fields,
        // which pins the owner's column position.
        assertTrue(csv, csv.contains("\"106\",\"Ana Kovac\",\"Ivan Novak\","));
    }

    @Test
    public void exportAfterAFilterWithNoTripsWritesNothing() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        openHistory(home);
        // Spinner position 1 selects a status that has no trips for this user.
        filterByStatus(home, 1);
        waitUntil("no cancelled trips", () -> home.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        click(home.findViewById(R.id.iv_export));
        File[] files = new File(Environment.getExternalStorageDirectory(), "lms/reports/orders").listFiles();
        // listFiles returns null when the directory was never created, so both a missing directory
        // and an empty one count as nothing written.
        assertTrue(files == null || files.length == 0);
    }

    @Test
    public void historyFiltersByStatus() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        RecyclerView list = openHistory(home);
        filterByStatus(home, 2);
        waitUntil("the shipped trips", () -> list.getVisibility() == View.VISIBLE && list.getChildCount() == 1);
        filterByStatus(home, 1);
        waitUntil("no cancelled trips", () -> home.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        // With no trips the list itself is hidden, not only emptied.
        assertEquals(View.GONE, list.getVisibility());
    }

    /** The row of a trip by its load id. */
    static View trip(RecyclerView list, int loadId) {
        // Walks every adapter position. The first row whose load id text contains the digits wins,
        // and an id that no row shows fails the test.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            if (((TextView) row(list, i).findViewById(R.id.tv_load_id)).getText().toString().contains(String.valueOf(loadId))) return row(list, i);
        throw new AssertionError("no trip " + loadId);
    }

    @Test
    public void cancelledTripShowsItsReason() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        // The cancel dialog is opened from the active load's navigation screen, so cancelling goes
        // through openNav first.
        click(NavTest.openNav(home).getView().findViewById(R.id.ll_cancel_shipment));
        Dialog cancel = ShadowDialog.getLatestDialog();
        ((EditText) cancel.findViewById(R.id.ed_cancellation_reason)).setText("Truck broke down");
        click(cancel.findViewById(R.id.ll_submit));
        waitUntil("my loads again", () -> !(top(home) instanceof NavFragment));
        assertEquals("CANCELED", NavTest.order(105).get("orderStatus").getAsString());
        RecyclerView list = openHistory(home);
        filterByStatus(home, 1);
        waitUntil("the cancelled trip alone", () -> list.getAdapter().getItemCount() == 1);
        click(trip(list, 105));
        waitUntil("the trip's details", () -> top(home) instanceof HistoryDetailsFragment);
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_cancelled).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ll_shipped).getVisibility());
        assertEquals("Truck broke down", ((TextView) home.findViewById(R.id.tv_reason)).getText().toString());
    }

    @Test
    public void cancelledTripsProblemOpensAgainAfterAFilter() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        click(NavTest.openNav(home).getView().findViewById(R.id.ll_cancel_shipment));
        Dialog cancel = ShadowDialog.getLatestDialog();
        ((EditText) cancel.findViewById(R.id.ed_cancellation_reason)).setText("Truck broke down");
        click(cancel.findViewById(R.id.ll_submit));
        waitUntil("my loads again", () -> !(top(home) instanceof NavFragment));
        RecyclerView list = openHistory(home);
        waitUntil("both trips", () -> list.getAdapter().getItemCount() == 2);
        // The toggle is pressed once before filtering. After the filter the row is looked up
        // again, and one more press must show the problem section.
        click(trip(list, 105).findViewById(R.id.cl_toggle));
        filterByStatus(home, 1);
        waitUntil("the cancelled trip alone", () -> list.getAdapter().getItemCount() == 1);
        View row = trip(list, 105);
        click(row.findViewById(R.id.cl_toggle));
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_problem).getVisibility());
        assertEquals("Truck broke down", ((TextView) row.findViewById(R.id.tv_problem_description)).getText().toString());
    }

    /**
     * Opens the filter panel, picks the status spinner entry by position and applies it. The tests
     * use 1 for cancelled and 2 for shipped.
     */
    static void filterByStatus(HomeActivity home, int position) {
        click(home.findViewById(R.id.iv_filter));
        ((Spinner) home.findViewById(R.id.sp_status)).setSelection(position);
        click(home.findViewById(R.id.ll_apply));
    }

    @Test
    public void tripLogBecomesAPdf() throws Exception {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        RecyclerView list = openHistory(home);
        click(list.getChildAt(0));
        waitUntil("the trip's details", () -> home.findViewById(R.id.ll_log) != null);
        click(home.findViewById(R.id.ll_log));
        // Truck logs go to the app-specific external files directory, not to the shared storage
        // used by the CSV export.
        File dir = new File(home.getExternalFilesDir(null), "lms/reports/truckLogs");
        // A file can exist before its content is written, so the wait also requires a non-zero
        // length.
        waitUntil("the truck log PDF", () -> dir.listFiles() != null && dir.listFiles().length > 0 && dir.listFiles()[0].length() > 0);
        String pdf = read(dir.listFiles()[0]);
        // %PDF is the header that PDF files begin with.
        assertTrue(pdf.startsWith("%PDF"));
        assertTrue(pdf, pdf.contains("A7 Soltau"));
    }

    @Test
    public void tripLogShowsTheTimeOfEachPosition() throws Exception {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        RecyclerView list = openHistory(home);
        click(list.getChildAt(0));
        waitUntil("the trip's details", () -> home.findViewById(R.id.ll_log) != null);
        click(home.findViewById(R.id.ll_log));
        File dir = new File(home.getExternalFilesDir(null), "lms/reports/truckLogs");
        waitUntil("the truck log PDF", () -> dir.listFiles() != null && dir.listFiles().length > 0 && dir.listFiles()[0].length() > 0);
        String pdf = read(dir.listFiles()[0]);
        // Each log line gives the date, the time and the place, separated by vertical bars.
        assertTrue(pdf, pdf.contains("03.07.2030 | 10:00 | A7 Soltau"));
    }

    @Test
    public void parkingStatisticsCountWhatTheDriverAdded() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        click(home.findViewById(R.id.navigation_more));
        click(home.findViewById(R.id.ll_parking));
        // The wait needs the latest dialog to be showing and to contain the count view, so an
        // earlier dialog cannot end it.
        waitUntil("the statistics", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_num_parking) != null);
        Dialog stats = ShadowDialog.getLatestDialog();
        assertEquals("1", ((TextView) stats.findViewById(R.id.tv_num_parking)).getText().toString());
        assertEquals("0", ((TextView) stats.findViewById(R.id.tv_num_driver)).getText().toString());
    }

    @Test
    public void closingTheAppBeforeTheStatisticsArrive() {
        ActivityController<HomeActivity> app = Robolectric.buildActivity(HomeActivity.class, logIn("sed@fenlero.test", "sed12345")).setup();
        click(app.get().findViewById(R.id.navigation_more));
        // The click sends the statistics request, and then the activity is paused, stopped and
        // destroyed before any answer can arrive.
        app.get().findViewById(R.id.ll_parking).performClick();
        app.pause().stop().destroy();
        long answered = System.currentTimeMillis() + 2000;
        // No assertion follows. The test passes if the answer arriving after destroy raises
        // nothing during two seconds of wall-clock waiting.
        waitUntil("the late answer", () -> System.currentTimeMillis() > answered);
    }

    static String read(File file) throws Exception {
        // Decodes with the platform charset. PDF bytes that are not valid text turn into
        // replacement characters, so searches for plain ASCII text still work.
        return new String(Files.readAllBytes(file.toPath()));
    }
}
