/*
 * Builds ChattingSocketHelper instances for dependency injection. get() asks the stored provider
 * for a Context and passes it to newInstance, so each call returns a new helper.
 */
package com.alraro.farw.ui.activities.deliverySection.chatting.chattingSocketHelper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChattingSocketHelper_Factory implements Factory<ChattingSocketHelper> {
  private final Provider<Context> contextProvider;

  public ChattingSocketHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChattingSocketHelper get() {
    // The Context is requested from the provider on every call and is not kept here.
    return newInstance(contextProvider.get());
  }

  public static ChattingSocketHelper_Factory create(Provider<Context> contextProvider) {
    return new ChattingSocketHelper_Factory(contextProvider);
  }

  public static ChattingSocketHelper newInstance(Context context) {
    return new ChattingSocketHelper(context);
  }
}
