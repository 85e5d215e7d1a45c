/*
 * Chooses a subscription package from a truck count and builds the Subscription that the subscribe
 * flow later reads through getSubscription. updatePackage takes the lookups held by
 * SubscribeActivity and sorts its packages. It then picks one package by threshold, tells the view
 * which label and color to show, and stores the package and a fresh plan in subscription.
 * setMonthly and setAnnually pick a plan id from the lookup plans and rebuild the plan the same
 * way. The fields counter, _package and plan are shared state that is mutated in place and read
 * back when setSubPackagePlan runs, so the truck count must be set before a plan is rebuilt.
 */
package com.fenlero.lms.subscribe.step.trucksAndPackages;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.fenlero.lms.R;
import com.fenlero.lms.domain.model.account.Account;
import com.fenlero.lms.domain.model.account.Subscription;
import com.fenlero.lms.domain.model.account.SubscriptionPackage;
import com.fenlero.lms.domain.model.account.SubscriptionPlan;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Plan;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;
import com.fenlero.lms.subscribe.SubscribeActivity;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Collections;

import javax.inject.Inject;

import timber.log.Timber;

public class TrucksAndPackagesStepPresenter extends Presenter<TrucksAndPackagesStepFragment>
        implements TrucksAndPackagesStepContract.TrucksAndPackagesStepPresenter, Contract.Lifecycle {
    /**
     * Last truck count passed to updatePackage; setSubPackagePlan copies it into the planned truck
     * count, and 0 selects the shipper branch.
     */
    public int counter;
    /**
     * Holds whichever lookups arrived last: those from a fetchLookups success, or those read from
     * the activity on each updatePackage call.
     */
    private Lookups lookups;
    private final FetchLookupsUseCase lookupsUseCase;
    /**
     * One Subscription per presenter; setupPackagesAndTrucks and setSubPackagePlan replace its
     * package and plan instead of creating a new subscription.
     */
    Subscription subscription = new Subscription();
    /**
     * A single package object is reused for every selection: only its id changes, and the same
     * instance is handed to subscription each time.
     */
    SubscriptionPackage _package = new SubscriptionPackage();
    /**
     * A single plan object is reused by setMonthly and setAnnually; its id stays at its default
     * until one of them finds a matching plan, and every SubscriptionPlan built later points at
     * this same instance.
     */
    Plan plan = new Plan();
    private Account account;
    private Disposable lookupsDisposable;


    @Inject
    public TrucksAndPackagesStepPresenter(FetchLookupsUseCase fetchLookupsUseCase, Account account) {
        this.lookupsUseCase = fetchLookupsUseCase;
        this.account = account;
    }

    /** Selects the package matching the given number of trucks and updates the view and the subscription. */
    public void updatePackage(int carsCount) {
        counter = carsCount;

        // Lookups come from the hosting SubscribeActivity, not from this presenter's own fetch, so
        // the view must be attached to that activity; if the activity has none yet, nothing is
        // selected, though counter has already been updated.
        lookups = ((SubscribeActivity) getView().getActivity()).getLookups();
        if (null != lookups) {
            //Log package thresholds before and after sorting
            for (int i = 0; i < lookups.getPackages().size(); i++) {
                Timber.d("ret lookups 1 : " + lookups.getPackages().get(i).getThresholdTruckCount());
            }
            // Sorts the activity's package list in place using the packages' own ordering, so the
            // activity sees the new order too; the loops below stop at the first match, so this
            // order decides which package wins if two share a threshold.
            Collections.sort(lookups.getPackages());
            for (int i = 0; i < lookups.getPackages().size(); i++) {
                Timber.d("ret lookups 2 : " + lookups.getPackages().get(i).getThresholdTruckCount());
            }
            // Shippers specific package update
            if (0 == carsCount) {
                for (int i = 0; i < lookups.getPackages().size(); i++) {
                    if (carsCount == 0 && lookups.getPackages().get(i).getThresholdTruckCount() == 0) {
                        Log.i("Ret trucks", "Ret Trucks 0" + "FOR " + " counter 0 shipper " + "packageCars : " + lookups.getPackages().get(i).getThresholdTruckCount());
                        _package.setId(lookups.getPackages().get(i).getId());

                        getView().updatePackage(getView().getResources().getString(R.string.silver), R.color.lms_silver, lookups.getPackages().get(i));

                        // Puts the shared package into the subscription, then rebuilds the plan so
                        // it picks up the counter set at the top of this method.
                        setupPackagesAndTrucks(_package);
                        setSubPackagePlan();

                        break;
                    }
                }
                // carriers all other packages update
            } else {
                for (int i = 0; i < lookups.getPackages().size(); i++) {
                    if (carsCount == 1 && lookups.getPackages().get(i).getThresholdTruckCount() == 1) {
                        Log.i("Ret trucks", "Ret Trucks 1" + "FOR " + " counter 1 Self Employee " + "packageCars : " + lookups.getPackages().get(i).getThresholdTruckCount());
                        _package.setId(lookups.getPackages().get(i).getId());

                        getView().updatePackage(getView().getResources().getString(R.string.bronze), R.color.lms_bronz, lookups.getPackages().get(i));
                        setupPackagesAndTrucks(_package);
                        setSubPackagePlan();

                        break;
                    } else if (carsCount > 1 && carsCount <= 9 && lookups.getPackages().get(i).getThresholdTruckCount() == 9) {
                        Log.i("Ret trucks", "Ret Trucks 9" + "FOR " + "equalled " + carsCount + " packageCars : " + lookups.getPackages().get(i).getThresholdTruckCount());
                        _package.setId(lookups.getPackages().get(i).getId());

                        getView().updatePackage(getView().getResources().getString(R.string.silver), R.color.lms_silver, lookups.getPackages().get(i));
                        setupPackagesAndTrucks(_package);
                        setSubPackagePlan();
                        break;
                    } else if (carsCount >= 10 && carsCount < 100 && lookups.getPackages().get(i).getThresholdTruckCount() == 100) {
                        Log.i("Ret trucks", "Ret Trucks 100" + "FOR" + "equalled" + carsCount + " packageCars : " + lookups.getPackages().get(i).getThresholdTruckCount());
                        _package.setId(lookups.getPackages().get(i).getId());

                        getView().updatePackage(getView().getResources().getString(R.string.gold), R.color.lms_gold, lookups.getPackages().get(i));
                        setupPackagesAndTrucks(_package);
                        setSubPackagePlan();

                        break;
                    }
                }
            }
        }
    }

    @Override
    public void fetchLookups() {
        // Either callback below hides the progress again; the disposable is kept so destroy can
        // cancel the request.
        getView().showProgress();
        lookupsDisposable = lookupsUseCase.executeLookups()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(lookups1 -> onFetchLookupsSuccess(lookups1), e -> onFetchLookupsFailure(e));
    }

    /**
     * The result may arrive after the view has detached, so progress is hidden only while a view
     * is attached.
     */
    private void onFetchLookupsSuccess(Lookups lookups) {
        this.lookups = lookups;

        if (null != getView())
            getView().hideProgress();
    }

    /**
     * With no attached view there is nothing to report to, so the error is dropped.
     */
    private void onFetchLookupsFailure(Throwable e) {
        if (null == getView())
            return;
        getView().errorInitializationFailure(e.getMessage());
        getView().hideProgress();
    }


    public Lookups getLookups() {
        return lookups;
    }

    /**
     * Perform setup package
     */
    @Override
    public void setupPackagesAndTrucks(SubscriptionPackage packageSub) {
        Log.i("Ret setup Package", " Ret setup Package " + packageSub.getId());

        subscription.setSubscriptionPackage(packageSub);

    }

    /**
     * Set Monthly plan type
     */
    public void setMonthly() {
        // The last plan whose value equals the monthly string wins. If none matches, or the
        // lookups have not arrived yet, the plan keeps its previous id.
        for (int i = 0; lookups != null && i < lookups.getPlans().size(); i++) {
            if (lookups.getPlans().get(i).getValue().equals(getView().getActivity().getResources().getString(R.string.monthly))) {
                plan.setDeleted(false);
                plan.setId(lookups.getPlans().get(i).getId());
            }
        }
        setSubPackagePlan();

    }

    /**
     * Set Annually plan type
     */
    public void setAnnually() {
        // Mirrors setMonthly with the annually string; the plan is rebuilt even when no plan
        // matched.
        for (int i = 0; lookups != null && i < lookups.getPlans().size(); i++) {
            if (lookups.getPlans().get(i).getValue().equals(getView().getActivity().getResources().getString(R.string.annually))) {
                plan.setDeleted(false);
                plan.setId(lookups.getPlans().get(i).getId());
            }

        }
        setSubPackagePlan();
    }

    /**
     * Update Subscription plan details
     */
    public void setSubPackagePlan() {

        // A new SubscriptionPlan is built on each call and replaces the previous one, so only the
        // shared plan object carries over. The current truck count is always 0. The planned count
        // is 0 for shippers and counter otherwise, e.g. 5 after updatePackage(5). Both branches
        // use the same fixed start and end strings.
        SubscriptionPlan subscriptionPlan = new SubscriptionPlan();

        //Shippers plan setup
        if (counter == 0) {
            subscriptionPlan.setPlan(plan);
            subscriptionPlan.setCurrentTruckCount(0);
            subscriptionPlan.setPlannedTruckCount(0);
            subscriptionPlan.setStartTime("2020-10-20 00:00:00");
            subscriptionPlan.setEndTime("2020-10-28 00:00:00");
            subscription.setSubscriptionPlan(subscriptionPlan);
        } else {
            subscriptionPlan.setPlan(plan);
            subscriptionPlan.setCurrentTruckCount(0);
            subscriptionPlan.setPlannedTruckCount(counter);
            subscriptionPlan.setStartTime("2020-10-20 00:00:00");
            subscriptionPlan.setEndTime("2020-10-28 00:00:00");
            subscription.setSubscriptionPlan(subscriptionPlan);
        }
    }

    public Account getAccount() {
        return account;
    }

    /**
     * Returns the same subscription object that later updatePackage, setMonthly or setAnnually
     * calls keep changing.
     */
    public Subscription getSubscription() {
        return subscription;
    }

    /**
     * The lifecycle callbacks below do nothing, except destroy, which disposes the lookups request.
     */
    @Override
    public void initialize(Bundle bundle) {
    }

    @Override
    public void updateConfiguration(Configuration configuration) {
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void saveInstance(Bundle bundle) {

    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {
        // Disposing stops the pending lookups request from delivering to its callbacks after
        // destroy; clearing the field makes a second destroy do nothing.
        if (lookupsDisposable != null) {
            lookupsDisposable.dispose();
            lookupsDisposable = null;
        }
    }
}
