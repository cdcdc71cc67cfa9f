/*
 * Keeps login listeners and a login API reference, and stores the account type in shared
 * preferences. Here isLogged and login both return false without contacting the API, and the
 * constructor ignores its context. Listeners registered with addListener hear outcomes through the
 * private notify methods, which call one callback on every listener in registration order.
 */
package com.belrarix.diezhonduras.data.login;

import android.content.Context;
import android.content.SharedPreferences;

import com.belrarix.diezhonduras.ui.view.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class LoginManager {
  public static final String USER_ACCOUNT_TYPE = "sp_userAccountType";
  private static String USER_PREFERENCES = "DN_PREFERENCES";

  // Use to store login listeners
  private List<OnLoginListener> listeners = new ArrayList<>();

  // LoginManager API
  private LoginAPIEndpoints loginAPI;


  public LoginManager(Context context) {
  }

  public boolean isLogged() {
    return false;
  }

  public void setLoginAPI(LoginAPIEndpoints loginAPIEndpoints) {
    this.loginAPI = loginAPIEndpoints;
  }

  public void addListener(OnLoginListener onLoginListener) {
    listeners.add(onLoginListener);
  }

  public void removeListener(OnLoginListener onLoginListener) {
    listeners.remove(onLoginListener);
  }

  private void notifyLoginSuccess() {
    for (OnLoginListener listener : listeners) {
      listener.onLogin();
    }
  }

  private void notifyLoginOkWithoutSubscription() {
    for (OnLoginListener listener : listeners) {
      listener.onLoginOkWithoutSubscription();
    }
  }

  /**
   * Reports a login error through the onLogout callback, since the listener has no separate error
   * callback.
   */
  private void notifyLoginError() {
    for (OnLoginListener listener : listeners) {
      listener.onLogout();
    }
  }

  private void setUserAccountType(String userAccountType) {
    // Writes through the current MainActivity instance's preferences, so that activity must exist;
    // apply saves asynchronously.
    SharedPreferences sharedPref = MainActivity.getInstance().getPreferences(Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = sharedPref.edit();
    editor.putString(USER_ACCOUNT_TYPE, userAccountType);
    editor.apply();
  }

  public boolean login() {
    return false;
  }

  public interface OnLoginListener {
    void onLogin();
    void onLogout();
    void onLoginOkWithoutSubscription();
  }
}
