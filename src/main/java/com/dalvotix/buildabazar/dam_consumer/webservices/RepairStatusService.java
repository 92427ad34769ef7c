package com.dalvotix.buildabazar.dam_consumer.webservices;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface RepairStatusService {

    /**
     * One endpoint for all job order lookups; the operation element inside the SOAP envelope says
     * which one. The raw SOAP reply comes back unparsed.
     */
    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST("esalesservice.asmx")
    Call<ResponseBody> getJobOrderDetails(@Body RequestBody body);
}
