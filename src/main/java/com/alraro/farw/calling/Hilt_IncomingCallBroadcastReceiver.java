/*
 * Broadcast receiver base that injects IncomingCallBroadcastReceiver on the first onReceive,
 * taking the component from the context the broadcast arrives with.
 */
package com.alraro.farw.calling;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/** Hand-written equivalent of what Hilt's BroadcastReceiverGenerator emits. */
public abstract class Hilt_IncomingCallBroadcastReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;
  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        // The flag is set only after the injection, inside the lock, so a concurrent receive waits
        // and cannot see true before the fields are set.
        if (!injected) {
          ((IncomingCallBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectIncomingCallBroadcastReceiver(UnsafeCasts.<IncomingCallBroadcastReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
