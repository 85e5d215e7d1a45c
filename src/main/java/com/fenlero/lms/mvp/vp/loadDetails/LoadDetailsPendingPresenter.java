/*
 * Presenter for a pending load's details screen: it fetches lookups and freight details through
 * RxJava use cases, and sends order actions as asynchronous Retrofit calls. These actions are
 * assigning, starting, cancelling, resending, deleting and reporting breaks. A typical action
 * shows the view's progress, and its callback hides it and then either updates the view, navigates
 * through the HomeActivity, or hands a message to errorAssignForMe. startTrip, cancelShipment and
 * postOnBreak share the headers field, while the other requests build their own header maps. The
 * rest are helpers for picking map points, reverse geocoding, checking zip codes and computing
 * great-circle distance.
 */
package com.fenlero.lms.mvp.vp.loadDetails;

import android.content.res.Configuration;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.fenlero.lms.R;
import com.fenlero.lms.components.country_zipcode.CountryRequest;
import com.fenlero.lms.components.country_zipcode.CountryZipCodeCallBack;
import com.fenlero.lms.components.map.MapDialogueListener;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.RetrofitSignletone;
import com.fenlero.lms.data.net.api.FreightsApiService;
import com.fenlero.lms.data.net.api.OrderApiService;
import com.fenlero.lms.data.net.api.VehiclesApiService;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionSearchFreightModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.exceptions.ErrorMainModel;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.GetFreightDetails;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.GetAddLoad;
import com.fenlero.lms.domain.model.getFromServerEvents.getAssign.GetAssign;
import com.fenlero.lms.domain.model.getFromServerEvents.getAssign.GetAssignExternal;
import com.fenlero.lms.domain.model.getFromServerEvents.getAssign.GetChangeOrder;
import com.fenlero.lms.domain.model.getFromServerEvents.getAssign.GetResendExternal;
import com.fenlero.lms.domain.model.lookup.Country;
import com.fenlero.lms.domain.model.sentFromServerEvents.Freight;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.SuccessModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentOnBreak.SentOnBreak;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsByFreightdUseCase;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.EditFreightByUserUseCase;
import com.fenlero.lms.home.HomeActivity;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.here.android.mpa.common.GeoCoordinate;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The view is reached through the view field filled by setView, and most methods and callbacks
 * dereference it without a check, so setView must run before any of them.
 */
public final class LoadDetailsPendingPresenter extends Presenter<LoadDetailsPendingFragment> implements	LoadDetailsPendingContract.LoadDetailsPendingPresenter, Contract.Lifecycle {

	private final LocalPreference preference;
	private final SearchFreightsByFreightdUseCase searchFreightUseCase;
	private final EditFreightByUserUseCase editFreightByUserUseCase;
	/**
	 * Shared by startTrip, cancelShipment and postOnBreak; each of them rewrites Authorization
	 * with the current token just before sending.
	 */
	Map<String, String> headers = new HashMap<>();
	/**
	 * Holds the result of the latest parseErrorMessage call, or null when that body could not be
	 * parsed.
	 */
	ErrorMainModel errorMainModel;
	@Inject
	Retrofit retrofit;
	/**
	 * Set only by setView; the lifecycle resume and every request path use it.
	 */
	LoadDetailsPendingFragment view;

	/**
	 * Both this and the addresses field are replaced on each LocationToAddress call, so they hold
	 * only the latest lookup.
	 */
	Geocoder geocoder;
	List<Address> addresses;
	/**
	 * Holds the navigation action built by the latest successful assignToExternal.
	 */
	Runnable runnable;
	@Inject
	public LoadDetailsPendingPresenter(LocalPreference preference, SearchFreightsByFreightdUseCase useCase, EditFreightByUserUseCase editFreightByUserUseCase) {
		this.preference = preference;
		this.searchFreightUseCase = useCase;
		this.editFreightByUserUseCase = editFreightByUserUseCase;

	}

	public void setView(LoadDetailsPendingFragment view) {
		this.view = view;
	}

	public LocalPreference getPreference() {
		return preference;
	}

	@Override
	public void updateConfiguration(Configuration configuration) {
	}

	@Override
	public void initialize(Bundle bundle) {

	}
	@Override
	public void resume() {
		// Progress is shown on every resume; within this class it is hidden only by the lookup,
		// freight and request callbacks.
		view.showProgress();
	}

	@Override
	public void pause() {

	}


	@Override
	public void start() {

	}

	@Override
	public void stop() {

	}

	@Override
	public void getLookups() {
		view.showProgress();
		// Success goes to onLookupSuccess and any error to onFetchLookupsFailure; both hide
		// progress first.
		editFreightByUserUseCase.executeLookups()
				.subscribeOn(AndroidSchedulers.mainThread())
				.subscribe(this::onLookupSuccess, this::onFetchLookupsFailure);
	}

	private void onFetchLookupsSuccess(com.fenlero.lms.domain.model.lookup.Lookups lookups) {
		view.hideProgress();
	}
	private void onFetchLookupsFailure(Throwable throwable) {
		view.hideProgress();
	}
	/**
	 * Progress is hidden before the null check, so a null result still clears the indicator but
	 * leaves the view unfilled.
	 */
	private void onLookupSuccess(Lookups lookups){
		view.hideProgress();
		if(lookups==null){
			return;
		}
		view.fillLookups(lookups);
	}
	@Override
	public void saveInstance(Bundle outState) {

	}

	@Override
	public void destroy() {

	}

	@Override
	public void GetFreightDetails(GetFreightDetails getFreightDetails) {
		view.showProgress();
		// On success the view is first told the call succeeded and then given the freight to
		// render; any failure goes to onGetFreightDetailsFailure.
		searchFreightUseCase.execute(getFreightDetails)
				.subscribeOn(AndroidSchedulers.mainThread())
				.subscribe(this::onGetFreightDetailsSuccess,
						this::onGetFreightDetailsFailure);
	}

	private void onGetFreightDetailsSuccess(Freight freight) {
		view.hideProgress();
		view.successAddFreight();
		view.renderUiComponents(freight);
	}

	private void onGetFreightDetailsFailure(Throwable throwable) throws IOException {
		view.hideProgress();
		// Each listed exception type gets the same message-less error, as does any other
		// throwable.
		if (throwable instanceof ErrorExceptionSearchFreightModel) {
			view.errorAddFreightFailure();
		} else if (throwable instanceof ErrorExceptionTokenModel) {
			view.errorAddFreightFailure();
		} else if (throwable instanceof IllegalStateException) {
			view.errorAddFreightFailure();
		} else if (throwable instanceof ErrorExceptionInternalServerModel) {
			view.errorAddFreightFailure();
		} else {
			view.errorAddFreightFailure();
		}
	}

	private boolean hasCountry(Country country) {
		return (!TextUtils.isEmpty(country.getName()) ? true : false);
	}

	private boolean hasLicenseCountry(Country country) {
		return (!TextUtils.isEmpty(country.getName()) ? true : false);
	}

	private boolean meetPlatePattern(String plate) {
		return Pattern
				.compile(
						"^[\\w!#$%&'*+/=?`{|}~^-]+(?:\\.[\\w!#$%&'*+/=?`{|}~^-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,6}$")
				.matcher(plate).matches();
	}

	/**
	 * The request's last argument is the value of the first entry in the HomeActivity lookups'
	 * getHmLc list. The activity must therefore be a HomeActivity with a non-empty list, or the
	 * cast or get(0) throws.
	 */
	public void getCitiesByZipCode(
			CountryZipCodeCallBack countryZipCodeCallBack, String zipCode) {
		Log.i("Ret getCitiesByZipCode", zipCode);
		new CountryRequest(
				view.getActivity(),
				countryZipCodeCallBack,
				zipCode,
				((HomeActivity) view.getActivity()).getLookups().getHmLc()
						.get(0).getValue()).makeRequest();
	}

	/**
	 * Clicking a point in the pickup map dialog stores it as the pickup on the view and then calls
	 * the view's getDestination, so the two points are picked one after the other.
	 */
	public void getPickup() {

		MapDialogueListener mapListener = new MapDialogueListener() {
			@Override
			public void mapClicked(GeoCoordinate geoCoordinate, String address) {
				view.setPickup(geoCoordinate);
				view.getDestination();
			}
		};
		view.dialogueMapPickup.setParameters(mapListener, view.getActivity());
		view.dialogueMapPickup.show();
		view.scaleDialogue(view.dialogueMapPickup);
	}

	/**
	 * Same flow as getPickup on the destination dialog, but the click only stores the destination
	 * and leads to no further step.
	 */
	public void getDestination() {

		MapDialogueListener mapListener = new MapDialogueListener() {
			@Override
			public void mapClicked(GeoCoordinate geoCoordinate, String address) {
				view.setDestination(geoCoordinate);
			}
		};
		view.dialogueMapDest.setParameters(mapListener, view.getActivity());
		view.dialogueMapDest.show();
		view.scaleDialogue(view.dialogueMapDest);
		;
	}

	/**
	 * Accepts five digits with an optional dash and four more, such as 12345 or 12345-6789; the ^
	 * and $ anchors make find act as a whole-string match, so 1234 or 123456 fail.
	 */
	public boolean validateZipCode(String zipcode) {
		return Pattern.compile("^[0-9]{5}(?:-[0-9]{4})?$").matcher(zipcode)
				.find();
	}

	/**
	 * Reverse geocodes with the Android Geocoder in the device locale; the list returned can be
	 * empty when no address is known for the point.
	 */
	public List<Address> LocationToAddress(GeoCoordinate gc) {

		geocoder = new Geocoder(view.getActivity(), Locale.getDefault());
		try {
			// Asks for at most one result. The result is held in the addresses field, which is
			// cleared on IOException, so null is returned then.
			addresses = geocoder.getFromLocation(gc.getLatitude(),gc.getLongitude(), 1);
		} catch (IOException e) {
			addresses = null;
			e.printStackTrace();
		}
		return addresses;
	}

	/**
	 * Uses the spherical law of cosines and returns kilometres as text rounded to two decimals.
	 * Example: two points on one meridian, one degree of latitude apart, give theta 0 and a
	 * central angle of 1 degree. That becomes 1 × 60 × 1.1515 = 69.09 miles, and × 1.609344 gives
	 * about 111.18957 km.
	 */
	public String calculateDistance(GeoPoint p1,GeoPoint p2){

		double theta = p1.getLongitude() - p2.getLongitude();
		double dist = Math.sin(deg2rad(p1.getLatitude())) * Math.sin(deg2rad(p2.getLatitude())) + Math.cos(deg2rad(p1.getLatitude())) * Math.cos(deg2rad(p2.getLatitude())) * Math.cos(deg2rad(theta));
		// Clamping stops rounding error, such as a value a hair above 1 for identical points, from
		// sending acos to NaN; identical points yield 0.0.
		dist = Math.acos(Math.max(-1.0, Math.min(1.0, dist)));
		dist = rad2deg(dist);
		// Each degree of arc is 60 nautical miles, and 1.1515 turns nautical miles into statute
		// miles before the kilometre step.
		dist = dist * 60 * 1.1515;

		dist = dist * 1.609344; //in KM

		// Scaling by 100, rounding to a whole number and dividing back keeps two decimals:
		// 111.18957 becomes 11119 and then 111.19.
		dist = Math.round(dist *100); // round
		dist = dist / 100;
		return String.valueOf(dist);
	}
	private double deg2rad(double degree) {
		return (degree * Math.PI / 180.0);
	}

	private double rad2deg(double rad) {
		return (rad * 180 / Math.PI);
	}
	/**
	 * Returns false at the first pickup point with no items; an empty pickup list passes as true.
	 */
	public boolean validateAddLoad(GetAddLoad getDetails){

		for(int index =0 ; index < getDetails.getPickupPoints().size();index++){

			if(getDetails.getPickupPoints().get(index).getPickupItems().size()==0) {
				return false;
			}

		}
		return true;
	}
	/**
	 * Sends the assign request with the token and a Started flag in a fresh header map. On success
	 * the view gets the HomeActivity's current load, since no load is passed in.
	 */
	protected void assignToMe(GetAssign getAssign) {
		if (view != null) {
			view.showProgress();
		}
		Map<String, Object> headers = new HashMap<>();
		headers.put("Authorization", "Bearer " + preference.getAuthorizationToken());
		headers.put("Started",true);
		// enqueue returns at once and the callback runs later; on Android, Retrofit delivers it on
		// the main thread.
		RetrofitSignletone.getInstance()
				.getClient()
				.create(OrderApiService.class).
				assignToMe(headers,getAssign).enqueue(new Callback<SendSuccessAddModel>() {
			@Override
			public void onResponse(Call<SendSuccessAddModel> call, Response<SendSuccessAddModel> response) {
				if (view != null) {
					view.hideProgress();
				}
				if(response.isSuccessful()){
					SendSearchLoad loadModel = ((HomeActivity)view.getActivity()).getCurrentLoad();
					view.showSuccessStartTrip(loadModel);
				}
				else {
					try {
						 // The error body is parsed as ErrorMainModel, and only the first error's
						 // message is shown; a body of another shape is shown as it is.
						 showErrorAssign(parseErrorMessage(response.errorBody().string()));
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}

			@Override
			public void onFailure(Call<SendSuccessAddModel> call, Throwable t) {
				if (view != null) {
					view.hideProgress();
				}
				showErrorAssign(t.getMessage());

			}
		});
	}

	/**
	 * The assign, start, cancel, resend, external-assign and break requests all report errors
	 * through here; a transport failure's getMessage may pass null.
	 */
	protected void showErrorAssign(String string) {
		view.errorAssignForMe(string);
	}

	/**
	 * The parsed model is also kept in the errorMainModel field. Malformed JSON makes Gson throw a
	 * JsonParseException subtype, which is caught so the raw body is returned instead.
	 */
	private String parseErrorMessage(String body) {
		try {
			errorMainModel = new Gson().fromJson(body, ErrorMainModel.class);
		} catch (JsonParseException e) {
			errorMainModel = null;
		}
		if (errorMainModel == null || errorMainModel.getErrors() == null || errorMainModel.getErrors().isEmpty()) {
			return body;
		}
		return errorMainModel.getErrors().get(0).getMessage();
	}

	/**
	 * The load's id is passed to startTrip as a string. On success the same load object passed in
	 * goes to showSuccessStartTrip.
	 */
	public void startTrip(GetChangeOrder getChangeOrder, SendSearchLoad sendSearchLoad) {
		if (view != null) {
			view.showProgress();
		}
		// headers is the shared field map, so entries persist between calls. loadOnBreaks uses its
		// own map, so its time bound keys are not sent here, in cancelShipment or in postOnBreak.
		headers.put("Authorization", "Bearer " + preference.getAuthorizationToken());
		RetrofitSignletone.getInstance()
				.getClient()
				.create(OrderApiService.class)
				.startTrip(headers,String.valueOf(sendSearchLoad.getId()), getChangeOrder)
				.enqueue(new Callback<SendSuccessAddModel>() {
					@Override
					public void onResponse(Call<SendSuccessAddModel> call,
										   Response<SendSuccessAddModel> response) {
						if (view != null) {
							view.hideProgress();
						}
						if(response.isSuccessful()){
							view.showSuccessStartTrip(sendSearchLoad);
						}
						else {
							try {
								showErrorAssign(parseErrorMessage(response.errorBody().string()));
							} catch (IOException e) {
								e.printStackTrace();
							}

						}

					}

					@Override
					public void onFailure(Call<SendSuccessAddModel> call, Throwable t) {
						// A transport failure here hides progress and shows the failure message.
						// cancelShipment behaves the same way.
						if (view != null) {
							view.hideProgress();
						}
						showErrorAssign(t.getMessage());
					}
				});
	}
	/**
	 * Mirrors startTrip, but it calls cancelOrder and reports success through
	 * showSuccessCancelOrder with the load passed in.
	 */
	public void cancelShipment(GetChangeOrder getAssign, SendSearchLoad sendSearchLoad) {
		if (view != null) {
			view.showProgress();
		}
		headers.put("Authorization", "Bearer " + preference.getAuthorizationToken());
		RetrofitSignletone.getInstance()
				.getClient()
				.create(OrderApiService.class)
				.cancelOrder(headers,String.valueOf(sendSearchLoad.getId()), getAssign)
				.enqueue(new Callback<SendSuccessAddModel>() {
					@Override
					public void onResponse(Call<SendSuccessAddModel> call,
										   Response<SendSuccessAddModel> response) {
						if (view != null) {
							view.hideProgress();
						}
						if(response.isSuccessful()){
							view.showSuccessCancelOrder(sendSearchLoad);
						}
						else {
							try {
								showErrorAssign(parseErrorMessage(response.errorBody().string()));
							} catch (IOException e) {
								e.printStackTrace();
							}

						}

					}

					@Override
					public void onFailure(Call<SendSuccessAddModel> call, Throwable t) {
						if (view != null) {
							view.hideProgress();
						}
						showErrorAssign(t.getMessage());
					}
				});
	}
	/**
	 * Sends the edited load through the use case. Success tells the view the freight was saved,
	 * and failures go to onAddFreightFailure.
	 */
	protected void updateLoadTerms(GetAddLoad getAddLoad){
		getAddLoad.setId(getAddLoad.getId());
		view.showProgress();
		editFreightByUserUseCase.executeForOrder(getAddLoad)
				.subscribeOn(AndroidSchedulers.mainThread())
				.subscribe(this::onAddFreightSuccess, this::onAddFreightFailure);

	}
	private void onAddFreightSuccess(SendSuccessAddModel sendSuccessAddModel) {
		view.hideProgress();
		view.successAddFreight();
	}

	/**
	 * A search-freight error shows the message of its first listed error; the token, illegal-state
	 * and internal-server types show the exception's own message.
	 */
	private void onAddFreightFailure(Throwable throwable) throws IOException {
		view.hideProgress();
		if (throwable instanceof ErrorExceptionSearchFreightModel) {
			view.errorAddFreightFailure((((ErrorExceptionSearchFreightModel) throwable).getErrors().get(0).getMessage()));
		} else if (throwable instanceof ErrorExceptionTokenModel) {
			view.errorAddFreightFailure(((ErrorExceptionTokenModel) throwable).getMessage());
		} else if (throwable instanceof IllegalStateException) {
			view.errorAddFreightFailure(((IllegalStateException) throwable).getMessage());
		} else if (throwable instanceof ErrorExceptionInternalServerModel) {
			view.errorAddFreightFailure(((ErrorExceptionInternalServerModel) throwable).getMessage());
		}
	}

	/**
	 * Nothing is sent until the confirm-delete dialog runs deleteFreight. On success the
	 * HomeActivity navigates to the pending freights list, and a non-success response only hides
	 * progress.
	 */
	protected void deleteLoad(Integer freightId, int position) {
		Runnable deleteFreight = new Runnable() {
			@Override
			public void run() {
				view.showProgress();
				RetrofitSignletone.getInstance()
						.getClient()
						.create(FreightsApiService.class).
						deleteLoad(((HomeActivity) view.getActivity()).getHeadersBearer(),freightId)
						.enqueue(new Callback<SuccessModel>() {
							@Override
							public void onResponse(Call<SuccessModel> call, Response<SuccessModel> response) {
								view.hideProgress();
								if(response.isSuccessful()) {
									((HomeActivity) view.getActivity()).navigateToMyFreightsPending();
								}
							}

							// A transport failure posts a short Snackbar on the rv_freights view
							// through runOnUiThread, so it is built on the UI thread.
							@Override
							public void onFailure(Call<SuccessModel> call, Throwable t) {
								view.hideProgress();
								((HomeActivity) view.getActivity()).runOnUiThread(() ->
										Snackbar.make(view.fragmentView.findViewById(R.id.rv_freights),
												"Failed to delete", Snackbar.LENGTH_SHORT).show());
							}
						});
			}
		};
		((HomeActivity) view.getActivity()).ShowDeleteDialogue(((HomeActivity) view.getActivity()).getResources().getString(R.string.confirm_delete),deleteFreight);


	}
	/**
	 * Sends getResendExternal for the load's id with only the token header, and on success
	 * navigates to the pending list. Unlike the other order calls, the error body is shown as raw
	 * text without parseErrorMessage.
	 */
	protected void resendToExternal(GetAssignExternal getAssign,SendSearchLoad sendSearchLoad, GetResendExternal getResendExternal) {
		if (view != null) {
			view.showProgress();
		}
		Map<String, Object> headers = new HashMap<>();
		headers.put("Authorization", "Bearer " + preference.getAuthorizationToken());
		RetrofitSignletone.getInstance()
				.getClient()
				.create(OrderApiService.class).
				resendToExternal(headers,getResendExternal,String.valueOf(sendSearchLoad.getId())).enqueue(new Callback<SendSuccessAddModel>() {
			@Override
			public void onResponse(Call<SendSuccessAddModel> call, Response<SendSuccessAddModel> response) {
				if (view != null) {
					view.hideProgress();
				}
				if(response.isSuccessful()){
					((HomeActivity) view.getActivity()).navigateToMyFreightsPending();

				}
				else {
					try {
						showErrorAssign(response.errorBody().string());
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}

			@Override
			public void onFailure(Call<SendSuccessAddModel> call, Throwable t) {
				if (view != null) {
					view.hideProgress();
				}
				showErrorAssign(t.getMessage());

			}
		});
	}

	/**
	 * Sends the current language as Accept-Language next to the token. On success a dialog shows
	 * the two success strings joined together, and the stored runnable that navigates to the
	 * pending list is passed to it.
	 */
	protected void assignToExternal(GetAssignExternal getAssignExternal, SendSearchLoad sendSearchLoad) {
		if(view!=null)
			view.showProgress();
		Map<String, Object> headers = new HashMap<>();
		headers.put("Authorization", "Bearer " + preference.getAuthorizationToken());
		headers.put("Accept-Language", preference.getCurrentLanguage());

		RetrofitSignletone.getInstance()
				.getClient()
				.create(OrderApiService.class).
				assignToExternal(headers,getAssignExternal,String.valueOf(sendSearchLoad.getId())).enqueue(new Callback<SendSuccessAddModel>() {
			@Override
			public void onResponse(Call<SendSuccessAddModel> call, Response<SendSuccessAddModel> response) {
				if (view != null) {
					view.hideProgress();
				}
				if(response.isSuccessful()){
					runnable = new Runnable() {
						@Override
						public void run() {
							((HomeActivity) view.getActivity()).navigateToMyFreightsPending();
						}
					};
					((HomeActivity) view.getActivity()).ShowSuccessDialogue(view.getActivity().getResources().getString(R.string.shipment_request_success1)
							+view.getActivity().getResources().getString(R.string.shipment_request_success2),runnable);
				}
				else {
					try {
						showErrorAssign(parseErrorMessage(response.errorBody().string()));
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}

			@Override
			public void onFailure(Call<SendSuccessAddModel> call, Throwable t) {
				if (view != null) {
					view.hideProgress();
				}
				showErrorAssign(t.getMessage());

			}
		});
	}

	/**
	 * Parses the login JSON kept in preferences into a new UserLogin on each call.
	 */
	protected UserLogin getUserLogin(){
		Gson gson = new Gson();
		String loginModel = getPreference().getLoginModel();

		return gson.fromJson(loginModel,UserLogin.class);

	}
	/**
	 * Before sending, the break request body is printed to standard output as JSON.
	 */
	protected void postOnBreak(SentOnBreak sentOnBreak, Runnable runnable) {
		Gson gson =new Gson();
		System.out.println("ret postOnBreak : "+gson.toJson(sentOnBreak));
		if(view!=null)
			view.showProgress();
		headers.put("Authorization", "Bearer " + preference.getAuthorizationToken());
		RetrofitSignletone.getInstance()
				.getClient()
				.create(VehiclesApiService.class)
				.postOnBreak(headers,sentOnBreak)
				.enqueue(new Callback<SentOnBreak>() {
					@Override
					public void onResponse(Call<SentOnBreak> call,
										   Response<SentOnBreak> response) {
						if (view != null) {
							view.hideProgress();
						}
						if(response.isSuccessful()){
							// The caller's Runnable runs only on a successful response. Any
							// failure hides progress and shows an error.
							runnable.run();
						}
						else {
							try {
								showErrorAssign(parseErrorMessage(response.errorBody().string()));
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
					}

					@Override
					public void onFailure(Call<SentOnBreak> call, Throwable t) {
						if (view != null) {
							view.hideProgress();
						}
						showErrorAssign(t.getMessage());
					}
				});
	}
	/**
	 * Runs without progress or error display. Only a successful response reaches the view, which
	 * gets the list through adjustSwitchOnBreak; other responses and failures are dropped. Both
	 * time bounds go as "0", and the user id comes from getUserLogin, so a stored login is
	 * required.
	 */
	protected void loadOnBreaks() {
		Map<String, String> headers = new HashMap<>();
		headers.put("Authorization", "Bearer " + preference.getAuthorizationToken());
		headers.put("startTimeinMs", "0");
		headers.put("endTimeinMs", "0");
		RetrofitSignletone.getInstance()
				.getClient()
				.create(VehiclesApiService.class)
				.getOnBreakes(headers,getUserLogin().getId().toString())
				.enqueue(new Callback<List<SentOnBreak>>() {
					@Override
					public void onResponse(Call<List<SentOnBreak>> call,
										   Response<List<SentOnBreak>> response) {

						if(response.isSuccessful()){

							view.adjustSwitchOnBreak(response.body());
						}
					}

					@Override
					public void onFailure(Call<List<SentOnBreak>> call, Throwable t) {
					}
				});
	}
}
