/*
 * Supplies fixed estimated-time choices through one static list shared by every caller. Each
 * getListEstimatedTimes call clears that list and refills it with ids 1 to 3 valued "30", "60" and
 * "90". It returns the same list object, so a reference kept from an earlier call is refilled too.
 * The instance setter swaps the static list for all callers.
 */
package com.fenlero.lms.mvp.models;

import com.fenlero.lms.domain.model.lookup.EstimatedTime;

import java.util.ArrayList;
import java.util.List;

public class EstimatedTimeList {
    private static List<EstimatedTime> listEstimatedTimes = new ArrayList<>();

    public static List<EstimatedTime> getListEstimatedTimes() {
        if (listEstimatedTimes.size() != 0) {
            listEstimatedTimes.clear();
        }
        EstimatedTime estimatedTime30min = new EstimatedTime(
                1L, String.valueOf(30), "", "");

        EstimatedTime estimatedTime60min = new EstimatedTime(
                2L, String.valueOf(60), "", "");

        EstimatedTime estimatedTime90min = new EstimatedTime(
                3L, String.valueOf(90), "", "");

        listEstimatedTimes.add(estimatedTime30min);
        listEstimatedTimes.add(estimatedTime60min);
        listEstimatedTimes.add(estimatedTime90min);
        return listEstimatedTimes;
    }

    public void setListEstimatedTimes(List<EstimatedTime> listEstimatedTimes) {
        EstimatedTimeList.listEstimatedTimes = listEstimatedTimes;
    }
}
