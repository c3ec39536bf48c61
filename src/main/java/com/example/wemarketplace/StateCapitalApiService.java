/*
 * Declares two GETs: one returns every state, and the other returns the local governments for the
 * state given as the state query parameter.
 */
package com.example.wemarketplace;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface StateCapitalApiService
{

    @GET("mobiles/fetchstate")
    Call<List<State>> getState();

    @GET("mobiles/fetchlocalgovernment")
    Call<List<LocalGovernment>> getLocalGovernment(@Query("state") String state);
}
