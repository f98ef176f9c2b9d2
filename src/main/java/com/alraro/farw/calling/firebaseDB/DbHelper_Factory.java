package com.alraro.farw.calling.firebaseDB;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DbHelper_Factory implements Factory<DbHelper> {
  @Override
  public DbHelper get() {
    return newInstance();
  }

  public static DbHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DbHelper newInstance() {
    return new DbHelper();
  }

  private static final class InstanceHolder {
    private static final DbHelper_Factory INSTANCE = new DbHelper_Factory();
  }
}
