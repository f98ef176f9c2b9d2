/*
 * Hilt entry point for IncomingCallBroadcastReceiver, installed in the application-wide singleton
 * component rather than an activity or service component.
 */
package com.alraro.farw.calling;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface IncomingCallBroadcastReceiver_GeneratedInjector {
  void injectIncomingCallBroadcastReceiver(IncomingCallBroadcastReceiver incomingCallBroadcastReceiver);
}
