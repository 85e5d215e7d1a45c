/*
 * Callbacks for pick-up and drop-off cards, each card identified by its position in the list.
 */
package com.fenlero.lms.listeners;

import android.widget.EditText;
import com.fenlero.lms.domain.model.lookup.City;
import com.fenlero.lms.views.dialogues.CalenderDateOnlyDialogue;

/**
 * Actions on a pick-up or drop-off card; type is "pickup" or "dropoff".
 */
public interface PickupDropOffAdapterListener {

    void onCardClicked(int position, String type);

    void onCardClickedToMap(int position, String type, String address, String city, String country);

    void onAddressFinished(int position, String address);

    /**
     * Overload of the one above that also passes the chosen City.
     */
    void onAddressFinished(int position, String address, City city);

    /**
     * Both flags are boxed Booleans, so they may arrive null.
     */
    void onDateClicked(Boolean isPickup, CalenderDateOnlyDialogue.ClickListener clickListener, EditText editText, Boolean isPickupDate);
}
