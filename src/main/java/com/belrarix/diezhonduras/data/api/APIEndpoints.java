/*
 * Declares one Retrofit GET call that requests "<channel>.xml" relative to the base URL and emits
 * the parsed response as an Rss.
 */
package com.belrarix.diezhonduras.data.api;

import com.belrarix.diezhonduras.data.api.pojo.Rss;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface APIEndpoints {

    @GET("{channel}.xml")
    Observable<Rss> getNewsFromChannel(@Path("channel") String channel);

}
