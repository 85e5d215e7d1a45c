/*
 * Presenter for the More screen: it builds a fixed list of menu entries and hands it to the
 * fragment stored by setView. LocalPreference arrives through the constructor, while the Retrofit
 * field is injected afterwards, so retrofit is still null while the constructor runs. The
 * Contract.Lifecycle callbacks and updateConfiguration have empty bodies, so none of them changes
 * state.
 */
package com.fenlero.lms.mvp.vp.more;

import android.content.res.Configuration;
import android.os.Bundle;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.mvp.models.MoreItem;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class MorePresenter extends Presenter<MoreFragment>  implements MoreContract.MorePresenter, Contract.Lifecycle {

    /**
     * Set by field injection after the constructor returns, as MorePresenter_Factory shows.
     */
    @Inject
    Retrofit retrofit ;
    /**
     * Package-private and set through setView. loadMoreItems dereferences it, so setView must run
     * first or that call throws NullPointerException.
     */
    MoreFragment view ;
    private final LocalPreference preference;

    @Inject
    public MorePresenter(LocalPreference preference) {
        this.preference = preference;
    }
    public void setView(MoreFragment view) {
        this.view = view;
    }

    LocalPreference getPreference() {
        return preference;
    }


    /**
     * Builds a new list on every call, with each entry's index equal to its position; for example,
     * My Bids has index 3 and is the fourth entry. Titles and fraName values are plain strings, so
     * a mistyped name is not caught at compile time.
     */
    @Override
    public void loadMoreItems() {
        List<MoreItem> moreItems = new ArrayList<>() ;
        moreItems.add(new MoreItem.Builder().index(0).title("Settings").fraName("SettingsFragment").create()) ;
        moreItems.add(new MoreItem.Builder().index(1).title("Manage Partners").fraName("MangePartnersFragment").create()) ;
        moreItems.add(new MoreItem.Builder().index(2).title("Partner Search").fraName("PartnerSearchFragment").create()) ;
        moreItems.add(new MoreItem.Builder().index(3).title("My Bids").fraName("HistoryFragment").create()) ;
        moreItems.add(new MoreItem.Builder().index(4).title("My Manual offer").fraName("MyManualOfferFragment").create()) ;
        moreItems.add(new MoreItem.Builder().index(5).title("Search for freight").fraName("SearchFreightFragment").create()) ;
        moreItems.add(new MoreItem.Builder().index(6).title("Search for vehicles").fraName("SearchVehiclesFragment").create()) ;
        moreItems.add(new MoreItem.Builder().index(7).title("My Profile Admin").fraName("MyProfileAdminFragment").create()) ;
        moreItems.add(new MoreItem.Builder().index(8).title("Find user").fraName("FindUserFragment").create()) ;
        moreItems.add(new MoreItem.Builder().index(9).title("Profile Partner Back-office User").fraName("ProfileBackOfficeFragment").create()) ;
        moreItems.add(new MoreItem.Builder().index(10).title("Profile Partner Driver").fraName("ProfileDriverFragment").create()) ;
        moreItems.add(new MoreItem.Builder().index(11).title("Profile Super User").fraName("ProfileSuperUserFragment").create()) ;
        moreItems.add(new MoreItem.Builder().index(12).title("Manage Super Users").fraName("ManageSuperUsersFragment").create()) ;
        moreItems.add(new MoreItem.Builder().index(13).title("Tracking My Vehicles").fraName("TrackingMyVehiclesFragment").create()) ;
        moreItems.add(new MoreItem.Builder().index(14).title("Tracking My Freights").fraName("TrackingMyFreightsFragment").create()) ;
        moreItems.add(new MoreItem.Builder().index(15).title("My Manual Orders").fraName("MyManualOrdersFragment").create()) ;
        moreItems.add(new MoreItem.Builder().index(16).title("My Orders").fraName("MyOrdersFragment").create()) ;
        moreItems.add(new MoreItem.Builder().index(17).title("Shipment Requests").fraName("ShipmentRequestsFragment").create()) ;


        // The list goes to the fragment synchronously and is not kept here. Indexes run 0 to 17,
        // so an entry appended at the end keeps index and position equal by taking index 18.
        view.renderMoreItems(moreItems);
    }

    /**
     * Configuration changes are ignored, so a list already rendered keeps the titles it was built
     * with.
     */
    @Override
    public void updateConfiguration(Configuration configuration) {

    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }



    @Override
    public void initialize(Bundle arguments) {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void saveInstance(Bundle outState) {

    }
}
