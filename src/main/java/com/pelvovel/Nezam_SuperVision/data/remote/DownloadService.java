/*
 * Retrofit downloads from an absolute URL. Because of @Streaming the body is not buffered, so
 * callers must read and close each ResponseBody.
 */
package com.pelvovel.Nezam_SuperVision.data.remote;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface DownloadService {
    @Streaming
    @GET
    Observable<Response<ResponseBody>> downloadFileByUrlRx(@Url String fileUrl);

    @Streaming
    @GET
    Call<ResponseBody> downloadFileByUrl(@Url String fileUrl);
}
