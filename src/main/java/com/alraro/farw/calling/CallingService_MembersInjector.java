/*
 * Hilt's members injector for CallingService, which sets its RTC calls helper field. injectMembers
 * takes an instance from the provider and hands it to the static injectRtcCallsHelper, which can
 * also be called on its own. The field is named in InjectedFieldSignature and must not be private,
 * because it is written directly.
 */
package com.alraro.farw.calling;

import com.alraro.farw.calling.rtchelper.RtcCallsHelper;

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
public final class CallingService_MembersInjector implements MembersInjector<CallingService> {
  private final Provider<RtcCallsHelper> rtcCallsHelperProvider;

  public CallingService_MembersInjector(Provider<RtcCallsHelper> rtcCallsHelperProvider) {
    this.rtcCallsHelperProvider = rtcCallsHelperProvider;
  }

  public static MembersInjector<CallingService> create(
      Provider<RtcCallsHelper> rtcCallsHelperProvider) {
    return new CallingService_MembersInjector(rtcCallsHelperProvider);
  }

  @Override
  public void injectMembers(CallingService instance) {
    injectRtcCallsHelper(instance, rtcCallsHelperProvider.get());
  }

  @InjectedFieldSignature("com.alraro.farw.calling.CallingService.rtcCallsHelper")
  public static void injectRtcCallsHelper(CallingService instance, RtcCallsHelper rtcCallsHelper) {
    instance.rtcCallsHelper = rtcCallsHelper;
  }
}
