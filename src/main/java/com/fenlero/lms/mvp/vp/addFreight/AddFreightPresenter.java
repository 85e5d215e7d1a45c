/*
 * Drives the add-freight screen. It takes a GetAddLoad from the fragment, runs it through
 * AddFreightByUserUseCase as an RxJava stream, and reports progress, success or a typed failure
 * back to the AddFreightFragment given to setView. A single Disposable field ties the request to
 * the lifecycle: resume shows progress again while the request is live, and destroy cancels it. It
 * also opens the map dialogues in pickup-then-destination order, starts zip-code city lookups
 * through CountryRequest, and checks zip-code format. setView must be called before any method
 * that touches the view, because these methods dereference it.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.fenlero.lms.components.country_zipcode.CountryRequest;
import com.fenlero.lms.components.country_zipcode.CountryZipCodeCallBack;
import com.fenlero.lms.components.country_zipcode.SearchRequestListener;
import com.fenlero.lms.components.map.MapDialogueListener;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionSearchFreightModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.GetAddLoad;
import com.fenlero.lms.domain.model.getFromServerEvents.getTemplate.GetTemplate;
import com.fenlero.lms.domain.model.lookup.Country;
import com.fenlero.lms.domain.model.lookup.Feature;
import com.fenlero.lms.domain.model.sentFromServerEvents.Hmlc;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTemplates.SendTemplatesRoutes;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.AddFreightByUserUseCase;
import com.fenlero.lms.home.HomeActivity;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;
import com.here.android.mpa.common.GeoCoordinate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import retrofit2.Retrofit;

public final class AddFreightPresenter extends
    Presenter<AddFreightActivity>
    implements AddFreightContract.AddFreightPresenter, Contract.Lifecycle {

  private final LocalPreference preference;

  private final AddFreightByUserUseCase addFreightUseCase;
  @Inject
  Retrofit retrofit;
  @Inject
  SearchRequestListener searchRequestListener;
  /**
   * Holds the last load passed to addFreight.
   */
  GetAddLoad getAddLoad;
  /**
   * Holds the subscription of the latest addFreight call; resume and destroy read it.
   */
  private Disposable addFreightDisposable;
    AddFreightFragment view;

  @Inject public AddFreightPresenter(LocalPreference preference,
      AddFreightByUserUseCase addFreightUseCase) {
    this.preference = preference;
    this.addFreightUseCase = addFreightUseCase;
  }

  public void setView(AddFreightFragment view) {
    this.view = view;
  }
  @Override public void initialize(Bundle bundle) { }

  @Override public void start() { }

  @Override public void resume() {
      // Progress is shown again only when the subscription is still live, so a request that
      // outlived a pause keeps its spinner visible.
      if (addFreightDisposable != null && !addFreightDisposable.isDisposed()) view.showProgress();
  }

  @Override public void pause() { }

  @Override public void stop() { }

  @Override public void destroy() {
      // Disposing here stops the success and failure callbacks from reaching a view that is being
      // torn down. A null value means addFreight was never called.
      if (addFreightDisposable != null) addFreightDisposable.dispose();
  }

  @Override public void saveInstance(final Bundle outState) { }

  @Override public void updateConfiguration(final Configuration config) { }

  @Override
  public void getAvailableTemplatesRoutes(GetTemplate getTemplate) {

  }

  @Override
  public void addFreight(GetAddLoad getAddLoad) {
    this.getAddLoad = getAddLoad;
      view.showProgress();
       // Progress is shown before subscribing so that either handler can hide it. subscribeOn
       // makes the subscription start on the Android main thread; the handlers run on whatever
       // thread the stream emits on.
       addFreightDisposable = addFreightUseCase.execute(getAddLoad)
        .subscribeOn(AndroidSchedulers.mainThread())
        .subscribe(model -> onAddFreightSuccess(model), throwable -> onAddFreightFailure(throwable));
  }

  private void onFetchLookupsFailure(Throwable throwable) {
  }

  @Override public void getLookups() {
      view.showProgress();
  }

  private void onFetchLookupsSuccess(Lookups lookups) {

      view.hideProgress();

  }

  /**
   * Progress is hidden before the null check, so a null lookups result still clears the spinner
   * before returning.
   */
  private void onLookupSuccess(Lookups lookups) {
      view.hideProgress();
      if (lookups == null) return;
      view.fillLookups(lookups);
  }




  @Override public void onSuccessRoute(List<SendTemplatesRoutes> sendTemplatesRoutesList) {

  }

  @Override public void onFailureRoute(Throwable throwable) throws IOException {

  }

  private void onAddFreightSuccess(SendSuccessAddModel addModel){
      view.hideProgress();
      this.view.successAddFreight();
  }


  /**
   * The checks run in order and the first matching type wins. Search-freight, IO and
   * internal-server errors show the generic failure message. A token error or an
   * IllegalStateException sends the user to login, which requires the fragment's activity to be a
   * HomeActivity or the cast fails. Any other throwable only hides the progress indicator.
   */
  private void onAddFreightFailure(Throwable throwable) throws IOException {
      this.view.hideProgress();
       if(throwable instanceof ErrorExceptionSearchFreightModel) {
           this.view.errorAddFreightFailure();
           return;
       }
       if(throwable instanceof ErrorExceptionTokenModel) {
           if(this.view != null) {
            ((HomeActivity) this.view.getActivity()).navigateToLogin();
           }           return;
       }
       if(throwable instanceof  IOException){
           this.view.errorAddFreightFailure();
           return;

       }
       if(throwable instanceof  IllegalStateException){
           if(this.view != null) {
               ((HomeActivity) this.view.getActivity()).navigateToLogin();
           }           return;
       }
      if(throwable instanceof ErrorExceptionInternalServerModel) {
          this.view.errorAddFreightFailure();
          return;
      }
      if(throwable instanceof ErrorExceptionTokenModel) {
          Runnable rTry = new Runnable(){
            @Override
            public void run() {
                addFreight(getAddLoad);
            }
        };
          ((HomeActivity)this.view.getActivity()).logOut(rTry);
          return;
      }


  }

  private boolean hasCountry(Country country) {
     return !TextUtils.isEmpty(country.getName());
  }
  private boolean hasLicenseCountry(Country country) {
      return !TextUtils.isEmpty(country.getName());
  }
  private boolean hasType(String type){
      if (TextUtils.isEmpty(type)) {
          this.view.errorTruckType();
          return false;
      }
      return true;
  }


  private boolean hasFeatures(Feature feature){
        if (TextUtils.isEmpty(feature.getName())) {
            this.view.errorTruckType();
            return false;
        }
        return true;
    }
    private boolean hasWegiht(long wegiht){
        if (wegiht <= 1) {
            this.view.errorTruckWeight();
            return false;
        }
        return true;
    }
    private boolean hasHeight(long height){
        if (height <= 1) {
            this.view.errorHeight();
            return false;
        }
        return true;
    }
    private boolean hasNumberOfPieces(int numberOfPieces ){
        if(numberOfPieces <= 1){
            this.view.errorNumberOfPieces();
            return false;

        }
        return true;
    }

    private boolean hasLoadingMeters(String loadingMeters){
        if(TextUtils.isEmpty(loadingMeters)){
            this.view.errorLoadingMeters();
            return false;

        }
        return true;
    }

  private boolean meetPlatePattern(String licensePlate){
      String emailPattern = "^[\\w!#$%&'*+/=?`{|}~^-]+(?:\\.[\\w!#$%&'*+/=?`{|}~^-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,6}$";
      Pattern pattern = Pattern.compile(emailPattern);
      Matcher matcher = pattern.matcher(licensePlate);
      return  matcher.matches();
  }
    public void getCitiesByZipCode(CountryZipCodeCallBack countryZipCodeCallBack, String zipCode) {
        Log.i("Ret getCitiesByZipCode", zipCode);
        // The country value is the first HmLc entry of the lookups held by HomeActivity. That list
        // must be non-empty and the host must be a HomeActivity before a zip search starts.
        CountryRequest countryRequest = new CountryRequest(this.view.getActivity(),countryZipCodeCallBack,  zipCode, ((Hmlc)(((HomeActivity)this.view.getActivity()).getLookups()).getHmLc().get(0)).getValue());
        countryRequest.makeRequest();
    }

    public void getPickup() {
        // Choosing a pickup point leads straight into the destination picker through
        // view.getDestination, so the two dialogues open in sequence: pickup first, then
        // destination.
        MapDialogueListener mapPickUpListener = new MapDialogueListener() {
            @Override
            public void mapClicked(GeoCoordinate currentLocation, String address) {
                view.setPickup(currentLocation);
                view.getDestination();
            }


        };
        this.view.dialogueMapPickup.setParameters(mapPickUpListener, this.view.getActivity());
        this.view.dialogueMapPickup.show();
        this.view.scaleDialogue(this.view.dialogueMapPickup);
    }

    public void getDestination() {
        // Unlike the pickup listener, this one only stores the coordinate and chains into nothing
        // else.
        MapDialogueListener mapDestListener = new MapDialogueListener() {
            @Override
            public void mapClicked(GeoCoordinate currentLocation, String address) {
                view.setDestination(currentLocation);
            }

        };
        this.view.dialogueMapDest.setParameters(mapDestListener, this.view.getActivity());
        this.view.dialogueMapDest.show();
        this.view.scaleDialogue(this.view.dialogueMapDest);
    }


    public boolean validateZipCode(String zipCode){
      // The pattern accepts five digits with an optional dash and four more digits: 12345 and
      // 12345-6789 pass, while 1234 and 12345-67 fail. The ^ and $ anchors make find() behave like
      // a full match. A null zipCode throws when the matcher is created.
      String zipCodePattern = "^[0-9]{5}(?:-[0-9]{4})?$";
      Pattern pattern = Pattern.compile(zipCodePattern);
      Matcher matcher = pattern.matcher(zipCode);
      return  matcher.find();
    }
}
