/*
 * Checks the natural order of the lookup Package: sorting orders packages by thresholdTruckCount
 * ascending, with a package that has no threshold placed first.
 */
package com.fenlero.lms.domain.model.lookup;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class PackageTest {

    private static com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Package pack(int id, Integer threshold) {
        com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Package p =
                new com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Package();
        p.setId(id);
        p.setThresholdTruckCount(threshold);
        return p;
    }

    @Test
    public void packagesSortByTruckThresholdWithMissingFirst() {
        List<com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Package> packages =
                new ArrayList<>(Arrays.asList(pack(1, 100), pack(2, 1), pack(3, null), pack(4, 9), pack(5, 0)));

        Collections.sort(packages);

        List<Integer> ids = new ArrayList<>();
        for (Package p : packages) {
            ids.add(p.getId());
        }
        // Trace: null (id 3) first, then 0 (id 5), 1 (id 2), 9 (id 4) and 100 (id 1); 9 before 100
        // shows thresholds compare as numbers, not as text.
        assertEquals(Arrays.asList(3, 5, 2, 4, 1), ids);
    }
}
