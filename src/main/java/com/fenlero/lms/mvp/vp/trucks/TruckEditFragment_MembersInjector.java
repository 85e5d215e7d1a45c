/*
 * Dagger members injector for TruckEditFragment: it holds one provider per dependency and, when
 * injectMembers runs, takes one instance from each provider and assigns it to the fragment. The
 * presenter is set through the base fragment's injector, and the four adapters through this
 * class's static methods. Those static methods can also be called on their own to set a single
 * field.
 */
package com.fenlero.lms.mvp.vp.trucks;

import com.fenlero.lms.views.adapters.BrandAdapter;
import com.fenlero.lms.views.adapters.Country2Adapter;
import com.fenlero.lms.views.adapters.ModelAdapter;
import com.fenlero.lms.views.adapters.MyPostedLoadsAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TruckEditFragment_MembersInjector implements MembersInjector<TruckEditFragment> {
  private final Provider<TruckEditPresenter> presenterProvider;

  private final Provider<Country2Adapter> countryAdapterProvider;

  private final Provider<BrandAdapter> brandAdapterProvider;

  private final Provider<ModelAdapter> modelAdapterProvider;

  private final Provider<MyPostedLoadsAdapter> myPostedLoadsAdapterProvider;

  public TruckEditFragment_MembersInjector(
      Provider<TruckEditPresenter> presenterProvider,
      Provider<Country2Adapter> countryAdapterProvider,
      Provider<BrandAdapter> brandAdapterProvider,
      Provider<ModelAdapter> modelAdapterProvider,
      Provider<MyPostedLoadsAdapter> myPostedLoadsAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.countryAdapterProvider = countryAdapterProvider;
    this.brandAdapterProvider = brandAdapterProvider;
    this.modelAdapterProvider = modelAdapterProvider;
    this.myPostedLoadsAdapterProvider = myPostedLoadsAdapterProvider;
  }

  /**
   * Static factory with the same arguments as the constructor, for generated component code.
   */
  public static MembersInjector<TruckEditFragment> create(
      Provider<TruckEditPresenter> presenterProvider,
      Provider<Country2Adapter> countryAdapterProvider,
      Provider<BrandAdapter> brandAdapterProvider,
      Provider<ModelAdapter> modelAdapterProvider,
      Provider<MyPostedLoadsAdapter> myPostedLoadsAdapterProvider) {
    return new TruckEditFragment_MembersInjector(
        presenterProvider,
        countryAdapterProvider,
        brandAdapterProvider,
        modelAdapterProvider,
        myPostedLoadsAdapterProvider);
  }

  @Override
  public void injectMembers(TruckEditFragment instance) {
    // Each provider is asked once per injection, presenter first and then the four adapters in
    // declaration order.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectCountryAdapter(instance, countryAdapterProvider.get());
    injectBrandAdapter(instance, brandAdapterProvider.get());
    injectModelAdapter(instance, modelAdapterProvider.get());
    injectMyPostedLoadsAdapter(instance, myPostedLoadsAdapterProvider.get());
  }

  public static void injectCountryAdapter(
      TruckEditFragment instance, Country2Adapter countryAdapter) {
    // Direct field assignment, so these fragment fields must not be private for this code to
    // compile.
    instance.countryAdapter = countryAdapter;
  }

  public static void injectBrandAdapter(TruckEditFragment instance, BrandAdapter brandAdapter) {
    instance.brandAdapter = brandAdapter;
  }

  public static void injectModelAdapter(TruckEditFragment instance, ModelAdapter modelAdapter) {
    instance.modelAdapter = modelAdapter;
  }

  public static void injectMyPostedLoadsAdapter(
      TruckEditFragment instance, MyPostedLoadsAdapter myPostedLoadsAdapter) {
    instance.myPostedLoadsAdapter = myPostedLoadsAdapter;
  }
}
