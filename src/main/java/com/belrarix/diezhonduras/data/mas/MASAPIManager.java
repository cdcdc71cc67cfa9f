/*
 * Sends the token, the fixed origin and the application id through the injected endpoints, running
 * the request on the io scheduler and logging the result.
 */
package com.belrarix.diezhonduras.data.mas;

import android.util.Log;

import com.belrarix.diezhonduras.BuildConfig;

import io.reactivex.schedulers.Schedulers;

/**
 * Registra el dispositivo en el servidor de notificaciones.
 */
public class MASAPIManager {
  private static final String ORIGIN = "android";

  private final MASAPIEndpoints masAPI;

  public MASAPIManager(MASAPIEndpoints masAPI) {
    this.masAPI = masAPI;
  }

  /**
   * The subscription is not kept, so the call cannot be cancelled and an error only reaches the
   * log.
   */
  public void registerToken(String token) {
    masAPI.registerToken(token, ORIGIN, BuildConfig.APPLICATION_ID)
        .subscribeOn(Schedulers.io())
        .subscribe(
            response -> Log.i("TAG-MAS", "Token registrado: " + token),
            error -> Log.e("TAG-MAS", "No se pudo registrar el token", error));
  }
}
