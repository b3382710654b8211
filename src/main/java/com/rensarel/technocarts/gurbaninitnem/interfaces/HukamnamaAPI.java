/*
 * Declares the Retrofit call that fetches today's hukamnama as a GET on a path relative to the
 * client's base URL, with the result typed as Hukamnama_Model.
 */
package com.rensarel.technocarts.gurbaninitnem.interfaces;

import com.rensarel.technocarts.gurbaninitnem.models.hukamnama.Hukamnama_Model;

import retrofit.Call;
import retrofit.http.GET;

public interface HukamnamaAPI {
    @GET("v2/hukamnama/today")
    Call<Hukamnama_Model> getHukamnama();
}
