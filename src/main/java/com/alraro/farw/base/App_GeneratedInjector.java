/*
 * Declares one method that injects dependencies into an App instance; SingletonC implements it.
 */
package com.alraro.farw.base;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
