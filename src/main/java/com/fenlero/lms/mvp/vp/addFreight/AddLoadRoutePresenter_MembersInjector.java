/*
 * Fills the two field-injected members of an existing AddLoadRoutePresenter. injectMembers fetches
 * a value from each provider at call time. The static setters take ready values and are what
 * AddLoadRoutePresenter_Factory calls right after construction.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import com.fenlero.lms.components.country_zipcode.SearchRequestListener;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AddLoadRoutePresenter_MembersInjector implements MembersInjector<AddLoadRoutePresenter> {
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<SearchRequestListener> searchRequestListenerProvider;

    public AddLoadRoutePresenter_MembersInjector(Provider<Retrofit> retrofitProvider, Provider<SearchRequestListener> searchRequestListenerProvider) {
        this.retrofitProvider = retrofitProvider;
        this.searchRequestListenerProvider = searchRequestListenerProvider;
    }

    public static MembersInjector<AddLoadRoutePresenter> create(Provider<Retrofit> retrofitProvider, Provider<SearchRequestListener> searchRequestListenerProvider) {
        return new AddLoadRoutePresenter_MembersInjector(retrofitProvider, searchRequestListenerProvider);
    }

    @Override
    public void injectMembers(AddLoadRoutePresenter instance) {
        injectRetrofit(instance, retrofitProvider.get());
        injectSearchRequestListener(instance, searchRequestListenerProvider.get());
    }

    /**
     * Writes the package-private field directly, so this class has to stay in the presenter's
     * package.
     */
    public static void injectRetrofit(AddLoadRoutePresenter instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }

    /**
     * Same as injectRetrofit, applied to the searchRequestListener field.
     */
    public static void injectSearchRequestListener(AddLoadRoutePresenter instance, SearchRequestListener searchRequestListener) {
        instance.searchRequestListener = searchRequestListener;
    }
}
