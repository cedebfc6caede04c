/*
 * Retrofit interface that posts answers and picture payloads to the estate API, and each call
 * returns the server's reply as a String Observable. Creator assembles the Retrofit instance: a
 * base URL from the system property or SERVER plus ENDPOINT, a Gson converter and an RxJava call
 * adapter.
 */
package com.pelvovel.Nezam_SuperVision.data.remote;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelvovel.Nezam_SuperVision.data.model.SendViewModels.ApiEstateAnswerVm;
import com.pelvovel.Nezam_SuperVision.data.model.SendViewModels.ApiGetTitlePicsVm;
import com.pelvovel.Nezam_SuperVision.data.model.SendViewModels.ApiParvanehPic;
import com.pelvovel.Nezam_SuperVision.data.model.SendViewModels.ApiStartPic;
import com.pelvovel.Nezam_SuperVision.data.model.SendViewModels.ApiVerificationPic;
import com.pelvovel.Nezam_SuperVision.util.MyGsonTypeAdapterFactory;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface EstateService {

    /** The supervision server; the system property nezam.server points the app at another one. */
    String SERVER = "http://203.0.113.10:2626/";

    /**
     * Ends with a slash so that relative paths such as GetAnswers resolve beneath it, giving
     * api/Estate/GetAnswers.
     */
    String ENDPOINT = "api/Estate/";

    /**
     * Requests are not sent until subscription. RxJavaCallAdapterFactory.create() runs them on the
     * subscribing thread, so subscribeOn is needed to keep them off the main thread.
     */
    @POST("GetAnswers")
    Observable<String> setAnswers(@Body List<ApiEstateAnswerVm> answers);

    @POST("GetUnacceptablePics")
    Observable<String> setTitlePic(@Body ApiGetTitlePicsVm apiGetTitlePics);

    @POST("GetStartPics")
    Observable<String> setStartPic(@Body List<ApiStartPic> apiStartPics);

    @POST("DspVerificationPic")
    Observable<String> setVerificationPic(@Body ApiVerificationPic apiVerificationPic);

    @POST("GetParvanehPics")
    Observable<String> setParvanehPic(@Body List<ApiParvanehPic> apiParvanehPics);

    class Creator{

        /**
         * Each call builds a new client and a new Retrofit instance, and the returned service
         * exposes all five POST methods.
         */
        public static EstateService newTitlePicService() {
            return newRetrofit(ENDPOINT).create(EstateService.class);
        }

        /** Every service shares this client and Gson setup, on the nezam.server setting. */
        public static Retrofit newRetrofit(String endpoint) {

            // 600 seconds is ten minutes for both connect and read, while the write timeout stays
            // at OkHttp's default.
            final OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .readTimeout(600, TimeUnit.SECONDS)
                    .connectTimeout(600, TimeUnit.SECONDS)
                    .build();

            // serializeNulls sends null fields, such as an unset Comment, as JSON null. The date
            // format only affects java.util.Date, so the long Date fields go out as numbers.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") // ISO 8601 format
                    .serializeNulls()
                    .create();

            // The property value must also end with a slash, because a value without one runs
            // straight into api/Estate/ and corrupts the URL.
            return new Retrofit.Builder()
                    .baseUrl(System.getProperty("nezam.server", SERVER) + endpoint)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(okHttpClient)
                    .build();
        }
    }
}
