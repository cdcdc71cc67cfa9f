/*
 * Retrofit form-encoded POST to the entitlements endpoint, sending user id and origin fields and
 * emitting the response body as one string.
 */
package com.belrarix.diezhonduras.data.login;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginAPIEndpoints {
  @POST("access/getentitlements.php")
  @FormUrlEncoded
  Observable<String> getEntitlements(
      @Field("UID") String userID,
      @Field("origen") String origen
  );


}
