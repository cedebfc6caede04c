/*
 * Declares one call: SetLog under api/Log/, which posts an ApiLogVm as the request body and
 * returns an Observable of String, built through EstateService.Creator.newRetrofit.
 */
package com.pelvovel.Nezam_SuperVision.data.remote;

import com.pelvovel.Nezam_SuperVision.data.model.SendViewModels.ApiLogVm;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface LogService {

    String ENDPOINT = "api/Log/";

    @POST("SetLog")
    Observable<String> setLog(@Body ApiLogVm apiLogVm);

    class Creator {

        public static LogService newLogService() {
            return EstateService.Creator.newRetrofit(ENDPOINT).create(LogService.class);
        }
    }
}
