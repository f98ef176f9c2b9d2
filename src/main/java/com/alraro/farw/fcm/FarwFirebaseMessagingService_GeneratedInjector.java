/*
 * Entry point through which the singleton Hilt component injects FarwFirebaseMessagingService,
 * filling its dbHelper field.
 */
package com.alraro.farw.fcm;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

// Hilt entry point that injects FarwFirebaseMessagingService.
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface FarwFirebaseMessagingService_GeneratedInjector {
  void injectFarwFirebaseMessagingService(FarwFirebaseMessagingService service);
}
