/*
 * Fills a PlaceBiddingFragment's injected fields after the fragment already exists. The presenter
 * goes in through BaseFragment_MembersInjector, and the MyPostedLoadsAdapter is assigned straight
 * to the fragment's field. injectMembers asks each provider for a value on every call, and the
 * static injectMyPostedLoadsAdapter lets a caller set the adapter on its own.
 */
package com.fenlero.lms.mvp.vp.bidding;

import com.fenlero.lms.views.adapters.MyPostedLoadsAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaceBiddingFragment_MembersInjector
        implements MembersInjector<PlaceBiddingFragment> {
    private final Provider<PlaceBiddingPresenter> presenterProvider;

    private final Provider<MyPostedLoadsAdapter> myPostedLoadsAdapterProvider;

    public PlaceBiddingFragment_MembersInjector(
            Provider<PlaceBiddingPresenter> presenterProvider,
            Provider<MyPostedLoadsAdapter> myPostedLoadsAdapterProvider) {

        this.presenterProvider = presenterProvider;

        this.myPostedLoadsAdapterProvider = myPostedLoadsAdapterProvider;
    }

    public static MembersInjector<PlaceBiddingFragment> create(
            Provider<PlaceBiddingPresenter> presenterProvider,
            Provider<MyPostedLoadsAdapter> myPostedLoadsAdapterProvider) {

        return new PlaceBiddingFragment_MembersInjector(presenterProvider, myPostedLoadsAdapterProvider);
    }

    @Override
    public void injectMembers(PlaceBiddingFragment instance) {
        // The presenter is injected first, through the base fragment's injector, and only then is
        // the adapter field set.
        BaseFragment_MembersInjector.injectPresenter(
                instance, presenterProvider.get());

        injectMyPostedLoadsAdapter(instance, myPostedLoadsAdapterProvider.get());
    }

    public static void injectMyPostedLoadsAdapter(
            PlaceBiddingFragment instance, MyPostedLoadsAdapter myPostedLoadsAdapter) {
        // This is a direct field assignment from another class, so myPostedLoadsAdapter must not
        // be private in PlaceBiddingFragment.
        instance.myPostedLoadsAdapter = myPostedLoadsAdapter;
    }
}
