/*
 * Checks the Room database through its DAOs, using an in-memory database built before each test
 * and closed after it, so no rows carry over between tests. One test walks a Navigation row
 * through insert, lookups by integer and by string load id, update and delete. The other stores
 * and removes a Location.
 */
package com.fenlero.lms.data.cache.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.fenlero.lms.data.cache.dao.NavigationDao;
import com.fenlero.lms.data.cache.models.Location;
import com.fenlero.lms.data.cache.models.Navigation;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The hand-written Room database and DAOs against an in-memory SQLite database. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    private AppDatabase db;

    @Before
    public void setUp() {
        // allowMainThreadQueries lets DAO calls and blockingGet run on the test thread; Room
        // otherwise rejects queries on the main thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void tearDown() {
        db.close();
    }

    /**
     * Sets the parking fields too, so the read-back covers the boolean and text columns.
     */
    private static Navigation navigation(String loadId, int status) {
        Navigation n = new Navigation();
        n.setLoadId(loadId);
        n.setStatus(status);
        n.setParkingOrNo(true);
        n.setParkingInfo("P1");
        return n;
    }

    @Test
    public void navigationInsertReadUpdateDelete() {
        NavigationDao dao = db.navigationDao();
        dao.insert(navigation("17", 1));
        dao.insert(navigation("18", 2));

        List<Navigation> all = dao.getAll();
        assertEquals(2, all.size());
        // The id is generated on insert, so a positive value shows a key was assigned.
        assertTrue(all.get(0).getId() > 0);

        // getLoad takes an int while the load id was stored as the string 17; finding the row
        // shows the int lookup matches it.
        Navigation byInt = dao.getLoad(17).blockingGet();
        assertEquals(1, byInt.getStatus());
        assertTrue(byInt.getParkingOrNo());
        assertEquals("P1", byInt.getParkingInfo());

        byInt.setStatus(3);
        dao.update(byInt);
        assertEquals(3, dao.getLoadThread("17").blockingGet().getStatus());

        dao.delete(byInt);
        assertEquals(1, dao.getAll().size());
        // After delete the lookup completes without a row, which isEmpty reports as true.
        assertTrue(dao.getLoad(17).isEmpty().blockingGet());
    }

    @Test
    public void locationsAreStoredAndRemoved() {
        Location l = new Location();
        l.setLoadId("17");
        l.setLat(52.5);
        l.setLng(13.4);
        l.setVelocity("80");
        db.locationDao().insert(l);

        List<Location> all = db.locationDao().getAll();
        assertEquals(1, all.size());
        // A delta of 0 demands an exact match, which holds because 52.5 is exact in a double.
        assertEquals(52.5, all.get(0).getLat(), 0);
        assertEquals("80", all.get(0).getVelocity());

        db.locationDao().delete(all.get(0));
        assertTrue(db.locationDao().getAll().isEmpty());
    }
}
