/*
 * Injects the dbHelper field of FarwFirebaseMessagingService. The constructor and create only keep
 * a DbHelper provider, and injectMembers pulls a value from it and writes it straight into the
 * field. The write reaches the field from a static method in the same package, so the field must
 * stay non-private.
 */
package com.alraro.farw.fcm;

import com.alraro.farw.calling.firebaseDB.DbHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FarwFirebaseMessagingService_MembersInjector implements MembersInjector<FarwFirebaseMessagingService> {
  private final Provider<DbHelper> dbHelperProvider;

  public FarwFirebaseMessagingService_MembersInjector(Provider<DbHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  public static MembersInjector<FarwFirebaseMessagingService> create(
      Provider<DbHelper> dbHelperProvider) {
    return new FarwFirebaseMessagingService_MembersInjector(dbHelperProvider);
  }

  @Override
  public void injectMembers(FarwFirebaseMessagingService instance) {
    // Asks the provider on each injection; whether services share one DbHelper depends on how that
    // binding is scoped.
    injectDbHelper(instance, dbHelperProvider.get());
  }

  @InjectedFieldSignature("com.alraro.farw.fcm.FarwFirebaseMessagingService.dbHelper")
  public static void injectDbHelper(FarwFirebaseMessagingService instance, DbHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }
}
