/*
 * Hilt's members injector for BaseActivity, which fills its two injected fields. injectMembers
 * takes one instance from each provider, database helper first and chat socket helper second, and
 * assigns each to the matching public field. The static inject methods can set either field on its
 * own. Each field is named in InjectedFieldSignature.
 */
package com.alraro.farw.base;

import com.alraro.farw.calling.firebaseDB.DbHelper;
import com.alraro.farw.ui.activities.deliverySection.chatting.chattingSocketHelper.ChattingSocketHelper;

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
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DbHelper> dbHelperProvider;

  private final Provider<ChattingSocketHelper> chattingSocketHelperProvider;

  public BaseActivity_MembersInjector(Provider<DbHelper> dbHelperProvider,
      Provider<ChattingSocketHelper> chattingSocketHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.chattingSocketHelperProvider = chattingSocketHelperProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<DbHelper> dbHelperProvider,
      Provider<ChattingSocketHelper> chattingSocketHelperProvider) {
    return new BaseActivity_MembersInjector(dbHelperProvider, chattingSocketHelperProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each call to get may return a new object or a shared one, depending on how the provider is
    // scoped; DbHelper is a singleton.
    injectDbHelper(instance, dbHelperProvider.get());
    injectChattingSocketHelper(instance, chattingSocketHelperProvider.get());
  }

  @InjectedFieldSignature("com.alraro.farw.base.BaseActivity.dbHelper")
  public static void injectDbHelper(BaseActivity instance, DbHelper dbHelper) {
    // A direct field write, which is why the field in BaseActivity cannot be private.
    instance.dbHelper = dbHelper;
  }

  @InjectedFieldSignature("com.alraro.farw.base.BaseActivity.chattingSocketHelper")
  public static void injectChattingSocketHelper(BaseActivity instance,
      ChattingSocketHelper chattingSocketHelper) {
    instance.chattingSocketHelper = chattingSocketHelper;
  }
}
