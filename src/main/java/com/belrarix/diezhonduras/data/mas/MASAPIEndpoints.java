/*
 * Retrofit POST registering a token, with user id, origin and app id as URL path segments and the
 * body returned as a string.
 */
package com.belrarix.diezhonduras.data.mas;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Path;

public interface MASAPIEndpoints {
  @POST("instance/{IID}/{ORIGIN}/{APPID}")
  Observable<String> registerToken(
      @Path("IID") String userID,
      @Path("ORIGIN") String origen,
      @Path("APPID") String appID
  );
}
