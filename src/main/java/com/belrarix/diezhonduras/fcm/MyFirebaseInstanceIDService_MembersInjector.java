/*
 * Dagger members injector that fills the masAPIManager field of a MyFirebaseInstanceIDService; the
 * component calls injectMembers when the service injects itself in onCreate.
 */
package com.belrarix.diezhonduras.fcm;

import com.belrarix.diezhonduras.data.mas.MASAPIManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseInstanceIDService_MembersInjector
    implements MembersInjector<MyFirebaseInstanceIDService> {
  private final Provider<MASAPIManager> masAPIManagerProvider;

  public MyFirebaseInstanceIDService_MembersInjector(Provider<MASAPIManager> masAPIManagerProvider) {
    this.masAPIManagerProvider = masAPIManagerProvider;
  }

  public static MembersInjector<MyFirebaseInstanceIDService> create(
      Provider<MASAPIManager> masAPIManagerProvider) {
    return new MyFirebaseInstanceIDService_MembersInjector(masAPIManagerProvider);
  }

  @Override
  public void injectMembers(MyFirebaseInstanceIDService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so its scoping decides whether the same manager is
    // shared.
    instance.masAPIManager = masAPIManagerProvider.get();
  }
}
