/*
 * Builds Retrofit service proxies for the shop's REST endpoints and for two services on the fixed
 * soapBaseUrl. Each producer creates a new OkHttp client and Retrofit instance, and the default
 * REST producers first re-pick the base URL from the selected country through setUpUrl. Every
 * client passes through shopServer, which can redirect requests to a host named by a system
 * property. The default REST adapter also adds TokenIntercepter, which appends token, language and
 * device id query parameters and saves the token and device id from successful responses into
 * AppSharedPrefs.
 */
package com.dalvotix.buildabazar.dam_consumer.factory;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.ResponseBase;
import com.dalvotix.buildabazar.dam_consumer.webservices.BAB_SSO_Service;
import com.dalvotix.buildabazar.dam_consumer.webservices.CompareService;
import com.dalvotix.buildabazar.dam_consumer.webservices.ConfigService;
import com.dalvotix.buildabazar.dam_consumer.webservices.CustomerService;
import com.dalvotix.buildabazar.dam_consumer.webservices.GetItemService;
import com.dalvotix.buildabazar.dam_consumer.webservices.GetOrderService;
import com.dalvotix.buildabazar.dam_consumer.webservices.GsigninService;
import com.dalvotix.buildabazar.dam_consumer.webservices.ItemService;
import com.dalvotix.buildabazar.dam_consumer.webservices.ProductDetailsService;
import com.dalvotix.buildabazar.dam_consumer.webservices.PurchaseService;
import com.dalvotix.buildabazar.dam_consumer.webservices.PushNotificationService;
import com.dalvotix.buildabazar.dam_consumer.webservices.RemoveItemService;
import com.dalvotix.buildabazar.dam_consumer.webservices.RepairStatusService;
import com.dalvotix.buildabazar.dam_consumer.webservices.ScreenLayoutService;
import com.dalvotix.buildabazar.dam_consumer.webservices.SearchProductService;
import com.dalvotix.buildabazar.dam_consumer.webservices.StoreLocatorService;
import com.dalvotix.buildabazar.dam_consumer.webservices.WarrantyCheckService;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiFactory implements WebServiceFactory {


    public static final boolean SHOWLOGS = true;
    /**
     * Single shared instance; TokenIntercepter reads gBuilder through it, so its request logging
     * uses the builder most recently set by getRestAdapter(String).
     */
    public static ApiFactory instance = new ApiFactory();
    /**
     * Static and rewritten by setUpUrl before each default REST adapter is built; it keeps its
     * previous value, null at start, when the selected country is neither KSA nor UAE.
     */
    public static String baseUrl;
    /**
     * Replaced on every getRestAdapter(String) call by a builder carrying the superclass exclusion
     * strategy for both directions.
     */
    public GsonBuilder gBuilder;
    private String TAG = ApiFactory.class.getSimpleName();

 public static String soapBaseUrl= "http://soap.retailer.example:8075/";

 public  static  String staticUrl ="http://images.media.example/store_mobile/";

    private String langCode;
    private ApiFactory() {
    }

    private ApiFactory(String baseUrl, String langCode, String langName) {
        this.baseUrl = baseUrl;
        this.langCode = langCode;
    }

    /**
     * The country is matched case-insensitively, so "ksa" also selects the KSA host; any other
     * value leaves baseUrl as it was.
     */
    public static void setUpUrl()
    {
        String selectedCountry = AppSharedPrefs.getSelectedCountry();
        if(selectedCountry.equalsIgnoreCase("KSA")) {
            baseUrl = "http://ksa.shop.example";
        }
        else if(selectedCountry.equalsIgnoreCase("UAE")) {
            baseUrl = "http://uae.shop.example";
        }
    }

    // System property shop.server (e.g. http://127.0.0.1:8080): when set, every request goes to that origin, path and query kept.
    private static Interceptor shopServer() {
        return chain -> {
            // An empty or unparsable property makes HttpUrl.parse return null, so the request
            // passes through unchanged.
            HttpUrl server = HttpUrl.parse(System.getProperty("shop.server", ""));
            Request request = chain.request();
            if (server == null) return chain.proceed(request);
            HttpUrl url = request.url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
            return chain.proceed(request.newBuilder().url(url).build());
        };
    }

    private Retrofit getSoapAdapter() {
        return getSoapAdapter(soapBaseUrl);

    }

    /**
     * No converter factory is added, so services on this adapter rely on Retrofit's built-in
     * converters such as ResponseBody.
     */
    private Retrofit getSoapAdapter(String baseUrl){

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(shopServer());
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs full request and response bodies, unlike the BASIC level used by the
        // REST adapters.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(loggingInterceptor);
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(builder.build())
                .build();
    }

    private Retrofit getRestAdapter() {
        setUpUrl();
        return getRestAdapter(baseUrl);
    }

    private Retrofit getRestAdapterWithoutInterceptor() {
        setUpUrl();
        return getRestAdapterWithoutInterceptor(baseUrl);
    }

    private Retrofit getRestAdapter(String baseUrl) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Interceptors run in the order added: shopServer rewrites the host first, logging then
        // records the request before TokenIntercepter appends its query parameters, and logs the
        // response after TokenIntercepter has rebuilt it.
        builder.addInterceptor(shopServer());

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        builder.addInterceptor(loggingInterceptor);
        builder.addInterceptor(new TokenIntercepter());

        gBuilder = new GsonBuilder();
        // Gson skips any field whose name is also declared in a superclass, which avoids Gson's
        // duplicate field name error in class hierarchies.
        gBuilder.addDeserializationExclusionStrategy(new SuperclassExclusionStrategy());
        gBuilder.addSerializationExclusionStrategy(new SuperclassExclusionStrategy());

        return new Retrofit.Builder()
                .baseUrl(baseUrl) // Set the API base URL
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create(gBuilder.create())) // Use GSON for conversion
                .build();
    }

    /**
     * Same as the default REST adapter but without TokenIntercepter and with a plain Gson, so
     * requests carry no token, language or device id and responses never update the stored values.
     */
    private Retrofit getRestAdapterWithoutInterceptor(String baseUrl) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(shopServer());

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        builder.addInterceptor(loggingInterceptor);

        return new Retrofit.Builder()
                .baseUrl(baseUrl) // Set the API base URL
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create()) // Use GSON for conversion
                .build();
    }

    @Override
    public GetItemService produceCartDetailService() {
        return getRestAdapter().create(GetItemService.class);
    }

    @Override
    public ProductDetailsService produceProductDetailsService() {
        return getRestAdapter().create(ProductDetailsService.class);
    }

    @Override
    public CompareService produceCompareService() {
        return getRestAdapter().create(CompareService.class);
    }

    @Override
    public SearchProductService produceSearchProductService() {
        return getRestAdapter().create(SearchProductService.class);
    }

    @Override
    public GetOrderService produceGetOrderService() {
        return getRestAdapter().create(GetOrderService.class);
    }

    @Override
    public ScreenLayoutService produceScreenLayoutService() {
        return getRestAdapter().create(ScreenLayoutService.class);
    }

    @Override
    public CustomerService produceCustomerService() {
        return getRestAdapter().create(CustomerService.class);
    }

    @Override
    public CustomerService produceCustomerServiceWithOutHeader() {
        return getRestAdapterWithoutInterceptor().create(CustomerService.class);
    }

    @Override
    public GsigninService produceGsigninService() {
        return getRestAdapterWithoutInterceptor().create(GsigninService.class);
    }

    /**
     * Builds the same service type and client as produceCartDetailService.
     */
    @Override
    public GetItemService produceGetItemService() {
        return  getRestAdapter().create(GetItemService.class);
    }
    @Override
    public ItemService produceAddItemService() {
        return  getRestAdapter().create(ItemService.class);
    }

    @Override
    public RemoveItemService produceRemoveItemService() {
        return getRestAdapter().create(RemoveItemService.class);
    }

    @Override
    public PurchaseService producePurchaseService() {
        return getRestAdapter().create(PurchaseService.class);
    }

    @Override
    public PushNotificationService producePushNotificationService() {
        return getRestAdapter().create(PushNotificationService.class);
    }

    /**
     * Uses the caller's base URL as given, skipping setUpUrl, but keeps TokenIntercepter and the
     * exclusion-strategy Gson.
     */
    @Override
    public BAB_SSO_Service produceGenerateTokenService(String default_project_url) {
        return getRestAdapter(default_project_url).create(BAB_SSO_Service.class);
    }

    @Override
    public StoreLocatorService produceStoreLocatorService() {
        return getRestAdapter().create(StoreLocatorService.class);
    }

    /**
     * This and the two SOAP producers below are not declared in WebServiceFactory, so they are
     * reachable only through ApiFactory itself.
     */
    public ConfigService produceConfigService() {
        return getRestAdapterWithoutInterceptor().create(ConfigService.class);
    }

    public WarrantyCheckService warrantyCheckService(){
        return getSoapAdapter().create(WarrantyCheckService.class);
    }

    public RepairStatusService repairStatusService(){
        return getSoapAdapter().create(RepairStatusService.class);
    }

    // Adds token, language and device id to every request and stores the token/device id sent back by the server.
    public class TokenIntercepter implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl url = request.url();

            // addQueryParameter appends, so a URL that already has the parameter ends up with a
            // second copy of it.
            if (AppSharedPrefs.getToken() != null) {
                url = url.newBuilder().addQueryParameter("headers[_token]", AppSharedPrefs.getToken()).build();
            }
            // The language parameter is added on every request, unlike the token and device id,
            // which are added only when present.
            url = url.newBuilder().addQueryParameter("_ln", AppSharedPrefs.getLanguageCode()).build();

            if (AppSharedPrefs.getDeviceID() != null) {
                url = url.newBuilder().addQueryParameter("headers[device_id]", AppSharedPrefs.getDeviceID()).build();
            }

            request = request.newBuilder().url(url).build();

            String reqStr = instance.gBuilder.create().toJson(request.body());
            Log.v(TAG, "request:" + reqStr);

            Response response = chain.proceed(request);
            // Only 2xx responses are inspected; any other response is returned untouched.
            if (response.isSuccessful()) {
                // string() reads the whole body into memory and closes it.
                String jsonResBody = response.body().string();

                // fromJson sits outside the try, so a malformed body propagates out of intercept
                // as an exception, while a null result or missing headers fails inside the try and
                // is only printed.
                ResponseBase responseBase = new Gson().fromJson(jsonResBody, ResponseBase.class);
                try {
                    // The stored token is overwritten on each successful response, with null when
                    // the server omits it, whereas the device id is replaced only when non-blank.
                    AppSharedPrefs.setToken(responseBase.getHeaders().get_token());
                    if (responseBase.getHeaders().getDevice_id() != null && !responseBase.getHeaders().getDevice_id().trim().isEmpty()) {
                        AppSharedPrefs.setDeviceID(responseBase.getHeaders().getDevice_id());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The body was consumed above, so it is rebuilt for downstream readers.
                response = response.newBuilder().body(ResponseBody.create(response.body().contentType(), jsonResBody)).build();
            }
            return response;
        }
    }


}
