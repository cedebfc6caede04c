/*
 * Fetches the project list from GetProjects under api/Project/, sending regCode and password as
 * URL query parameters; the Creator builds it on the Retrofit returned by
 * EstateService.Creator.newRetrofit.
 */
package com.pelvovel.Nezam_SuperVision.data.remote;

import com.pelvovel.Nezam_SuperVision.data.model.Project;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface ProjectService {

    String ENDPOINT = "api/Project/";

    @GET("GetProjects")
    Observable<List<Project>> getProjects(@Query("regCode") int regCode, @Query("password") String password);

    class Creator {

        public static ProjectService newProjectService() {
            return EstateService.Creator.newRetrofit(ENDPOINT).create(ProjectService.class);
        }
    }
}
