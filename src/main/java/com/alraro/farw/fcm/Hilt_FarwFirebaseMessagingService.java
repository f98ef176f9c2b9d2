/*
 * Injects the messaging service's dependencies when the service is created. onCreate calls inject
 * first, and inject asks the lazily built service component for its injector and passes this
 * service to it. The component manager is built once per instance with double-checked locking on a
 * private lock object.
 */
package com.alraro.farw.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hand-written equivalent of what Hilt's ServiceGenerator emits. FarwFirebaseMessagingService extends it in its
 * source, since no Hilt Gradle plugin rewrites the superclass here.
 */
public abstract class Hilt_FarwFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * volatile so that the unlocked null check in componentManager sees a fully built manager.
   */
  private volatile ServiceComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Makes inject do its work only on its first call.
   */
  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so injected fields are set before the service's own
    // start-up continues.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * componentManager calls this once; a subclass can override it to provide a different manager.
   */
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so if injection throws it is not tried again.
      injected = true;
      ((FarwFirebaseMessagingService_GeneratedInjector) this.generatedComponent()).injectFarwFirebaseMessagingService(UnsafeCasts.<FarwFirebaseMessagingService>unsafeCast(this));
    }
  }
}
