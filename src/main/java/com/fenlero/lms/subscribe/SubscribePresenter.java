/*
 * Drives the subscription screen. It fetches lookups at startup, sends the current Account through
 * SubscribeUseCase, and turns each outcome into calls on the SubscribeActivity view. Each request
 * shows progress first, and both the success and failure callbacks hide it. A subscription result
 * counts as a success only if it is a non-empty string that parses as a long; otherwise it goes
 * down the failure path. A validated success shows the subscriber id, posts a notification and
 * plays a sound.
 */
package com.fenlero.lms.subscribe;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.fenlero.lms.R;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerSingUpMain;
import com.fenlero.lms.domain.exceptions.ErrorExceptionsSignupMain;
import com.fenlero.lms.domain.model.account.Account;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.usecase.CreateUserUseCase;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;
import com.fenlero.lms.domain.usecase.SubscribeUseCase;
import com.fenlero.lms.subscribe.exception.InvalidSubscriptionResponse;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public final class SubscribePresenter extends Presenter<SubscribeActivity>
        implements SubscribeContract.SubscribePresenter, Contract.Lifecycle
{

    private final SubscribeUseCase subscribeUseCase;
    private final LocalPreference preference;
    private FetchLookupsUseCase lookupsUseCase;
    private final CreateUserUseCase createUserUseCase;
    /**
     * Account sent by processSubscription and doSignup; setAccount can replace it, and the value
     * current at call time is the one sent.
     */
    private Account account;
    /**
     * Stays null until onFetchLookupsSuccess runs, so getLookups returns null before a successful
     * fetch.
     */
    private Lookups lookups;
    /**
     * Kept only so destroy can dispose the lookups request.
     */
    private Disposable lookupsDisposable;

    @Inject
    public SubscribePresenter(LocalPreference preference,
                       SubscribeUseCase subscribeUseCase,
                       CreateUserUseCase createUserUseCase,
                       FetchLookupsUseCase lookupsUseCase,
                       Account account)
    {
        this.preference = preference;
        this.subscribeUseCase = subscribeUseCase;
        this.createUserUseCase = createUserUseCase;
        this.account = account;
        this.lookupsUseCase = lookupsUseCase;
    }

    /**
     * Lifecycle callbacks hold no logic, except destroy, which disposes the lookups request; nothing
     * is saved to or restored from the Bundle.
     */
    @Override
    public void initialize(Bundle state)
    {

    }

    @Override
    public void saveInstance(Bundle output)
    {

    }

    @Override
    public void updateConfiguration(Configuration configuration)
    {

    }

    @Override
    public void start()
    {

    }

    @Override
    public void stop()
    {

    }

    @Override
    public void pause()
    {

    }

    @Override
    public void resume()
    {

    }

    /**
     * The null check covers a presenter destroyed before fetchLookups ever ran.
     */
    @Override
    public void destroy()
    {
        if (lookupsDisposable != null)
            lookupsDisposable.dispose();
    }


    @Override
    public void fetchLookups()
    {
        // Progress is shown before the request and hidden in onFetchLookupsSuccess or onFetchLookupsFailure.
        getView().showProgress();
        lookupsDisposable = lookupsUseCase.executeLookups()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(lookups -> onFetchLookupsSuccess(lookups),
                        e -> onFetchLookupsFailure(e));
    }

    /**
     * Stores the lookups before telling the view that initialization succeeded, so getLookups
     * already has a value when successInitialization runs.
     */
    private void onFetchLookupsSuccess(Lookups lookups)
    {
        this.lookups = lookups;
        getView().hideProgress();
        getView().successInitialization();
    }

    private void onFetchLookupsFailure(Throwable e)
    {
        getView().hideProgress();
        getView().errorInitializationFailure(e.getMessage());
    }


    /**
     * Shows progress, then subscribes to the use case; the returned Disposable is not kept, so
     * destroy does not cancel this request.
     */
    @Override
    public void processSubscription()
    {
        getView().showProgress();
        subscribeUseCase.execute(account)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> onSubscriptionSuccess(s),
                        e -> onSubscriptionFailure(e));
    }

    /**
     * Runs the same sequence as processSubscription on the current account.
     */
    public void doSignup()
    {
        getView().showProgress();
        subscribeUseCase.execute(account)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> onSubscriptionSuccess(s),
                        e -> onSubscriptionFailure(e));
    }

    /**
     * Progress is hidden first, so the failure paths below call hideProgress a second time.
     */
    private void onSubscriptionSuccess(String s)
    {
        getView().hideProgress();

        // An empty or null id is turned into an InvalidSubscriptionResponse and reported through
        // the normal failure path.
        if (TextUtils.isEmpty(s)) {
            onSubscriptionFailure(new InvalidSubscriptionResponse("Subscriber id must not be null or empty"));
            return;
        }
        // The parsed value is discarded; parsing only checks the format. For example, "12345"
        // passes and "abc" fails, and "99999999999999999999" also fails because it overflows a
        // long. A leading minus, as in "-5", passes.
        try {
            Long.parseLong(s);
        } catch (NumberFormatException e)
        {
            onSubscriptionFailure(new InvalidSubscriptionResponse("Subscriber id must not be numeric value"));

            return;
        }

        // Notifies the view before posting the system notification, so the view's success handling
        // does not depend on the notification or its sound.
        getView().successSubscription(s);
        pushSuccessNotification();
    }

    private void onSubscriptionFailure(Throwable e)
    {
        getView().hideProgress();
        // Signup and internal-server error types carry a list of errors, and only the message of
        // the first entry is shown; any other Throwable shows its own getMessage.
        if (e instanceof ErrorExceptionsSignupMain)
        {
            ErrorExceptionsSignupMain error = (ErrorExceptionsSignupMain) e;
            Log.d("Ret error"," Ret signup error "+ error.getErrors().get(0).getMessage());
            getView().errorSubscriptionFailure(error.getErrors().get(0).getMessage());
        }
        else if (e instanceof ErrorExceptionInternalServerSingUpMain)
        {
            getView().errorSubscriptionFailure(((ErrorExceptionInternalServerSingUpMain)e).getErrors().get(0).getMessage());
        }
        else
        getView().errorSubscriptionFailure(e.getMessage());
    }

    private void onCreatingUserFailure(Throwable e)
    {
        getView().errorCreatingUserFailure(e.getMessage());
    }

    public Account getAccount()
    {
        return account;
    }

    public void setAccount(Account account)
    {
        this.account = account;
    }

    public LocalPreference getPreference()
    {
        return preference;
    }

    /**
     * Uses the view as the Context for the system service, strings, package name and ringtone, so
     * it needs an attached view.
     */
    public void pushSuccessNotification()
    {
        NotificationManager mNotificationManager;

        mNotificationManager = (NotificationManager) getView().getSystemService(Context.NOTIFICATION_SERVICE);

        Notification notification = null;

        notification = new Notification.Builder(getView().getApplicationContext())
                .setContentTitle(getView().getString(R.string.app_name))
                .setContentText("Verify You Email")
                .setContentTitle(getView().getString(R.string.app_name))
                .setSmallIcon(R.mipmap.ic_launcher).build();
        // FLAG_AUTO_CANCEL removes the notification when the user taps it.
        notification.flags |=
                Notification.FLAG_AUTO_CANCEL;
        // Uses the fixed id 0, so a later success notification replaces an earlier one instead of
        // stacking.
        mNotificationManager.notify(0, notification);
        // Sound playback errors are caught and printed, so a missing or unplayable sound cannot
        // undo a success that has already been reported.
        try
        {
            Uri notificationSound = Uri.parse("android.resource://" + getView().getPackageName() + "/" + R.raw.beep);
            Ringtone r = RingtoneManager.getRingtone(getView(), notificationSound);
            r.play();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public Lookups getLookups()
    {
        return lookups;
    }

    private void onCreatingUserSuccess(String s)
    {

    }
}
