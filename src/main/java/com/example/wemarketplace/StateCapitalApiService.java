package com.example.wemarketplace;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface StateCapitalApiService
{

    @GET("mobiles/fetchstate")
    Call<List<State>> getState();

    /**
     * The argument is sent as the query parameter "state", whatever its Java name says.
     */
    @GET("mobiles/fetchlocalgovernment")
    Call<List<LocalGovernment>> getLocalGovernment(@Query("state") String category);
}
