/*
 * Reads one User by regCode from GetUser and posts a User as the request body to SetUser, both
 * under api/User/ and both returning Observables; the Creator builds it through
 * EstateService.Creator.newRetrofit.
 */
package com.pelvovel.Nezam_SuperVision.data.remote;

import com.pelvovel.Nezam_SuperVision.data.model.User;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface UserService {

    String ENDPOINT = "api/User/";

    @GET("GetUser")
    Observable<User> getUser(@Query("regCode") int regCode);

    @POST("SetUser")
    Observable<String> setUser(@Body User user);

    class Creator {

        public static UserService newUserService() {
            return EstateService.Creator.newRetrofit(ENDPOINT).create(UserService.class);
        }
    }
}
