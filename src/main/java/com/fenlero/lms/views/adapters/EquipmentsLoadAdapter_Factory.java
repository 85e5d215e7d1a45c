/*
 * Lets Dagger build EquipmentsLoadAdapter instances from three providers: the Context, the check
 * listener and the list of chosen equipment. get reads all three on each call and returns a new
 * adapter, so the adapter keeps whatever list object the model provider hands out. create only
 * stores the providers, and newInstance builds an adapter from plain values without them.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;

import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.Equipment;
import com.fenlero.lms.listeners.EquipmentsLoadAdapterListener;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class EquipmentsLoadAdapter_Factory implements Factory<EquipmentsLoadAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<EquipmentsLoadAdapterListener> onItemClickListenerProvider;

  private final Provider<List<Equipment>> modelProvider;

  public EquipmentsLoadAdapter_Factory(Provider<Context> contextProvider,
      Provider<EquipmentsLoadAdapterListener> onItemClickListenerProvider,
      Provider<List<Equipment>> modelProvider) {
    this.contextProvider = contextProvider;
    this.onItemClickListenerProvider = onItemClickListenerProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public EquipmentsLoadAdapter get() {
    // Provider values are passed in the constructor's parameter order: context, listener, then the
    // model list.
    return newInstance(contextProvider.get(), onItemClickListenerProvider.get(), modelProvider.get());
  }

  public static EquipmentsLoadAdapter_Factory create(Provider<Context> contextProvider,
      Provider<EquipmentsLoadAdapterListener> onItemClickListenerProvider,
      Provider<List<Equipment>> modelProvider) {
    return new EquipmentsLoadAdapter_Factory(contextProvider, onItemClickListenerProvider, modelProvider);
  }

  public static EquipmentsLoadAdapter newInstance(Context context,
      EquipmentsLoadAdapterListener onItemClickListener, List<Equipment> model) {
    return new EquipmentsLoadAdapter(context, onItemClickListener, model);
  }
}
