/*
 * Hilt entry point in the service component, through which Hilt fills a CallingService's injected
 * fields.
 */
package com.alraro.farw.calling;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface CallingService_GeneratedInjector {
  void injectCallingService(CallingService callingService);
}
