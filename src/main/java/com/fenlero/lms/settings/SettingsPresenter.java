package com.fenlero.lms.settings;

import android.content.res.Configuration;
import android.os.Bundle;

import com.fenlero.lms.data.cache.LocalPreference;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;

import javax.inject.Inject;

/**
 * Settings Presenter,
 * Actual Business Logic of things
 */
public final class SettingsPresenter extends Presenter<SettingsActivity> implements SettingsContract.SettingsPresenter, Contract.Lifecycle {
	
	// Preference Object, for SharedPreferences Based Manipulation
	private final LocalPreference preference;
	
	/**
	 * Settings Presenter,
	 * Constructor, with Injection Annotation
	 *
	 * @param preference Shared Preference Object
	 */
	@Inject
	public SettingsPresenter(LocalPreference preference) {
		// Kept as given; the constructor does not check it for null.
		this.preference = preference;
	}
	
	/**
	 * Every lifecycle callback is empty. The bundle is neither read nor written, so nothing
	 * survives activity recreation through this presenter.
	 */
	@Override
	public void initialize(Bundle state) {
	
	}
	
	@Override
	public void saveInstance(Bundle state) {
	
	}
	
	@Override
	public void start() {
	
	}
	
	@Override
	public void stop() {
	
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
	public void updateConfiguration(Configuration configuration) {
	
	}
}
