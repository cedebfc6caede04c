/*
 * Sends each caller's request either to the local DatabaseHelper or to one of the injected remote
 * services, returning RxJava 1 Observables for most of them. The two sync methods chain a server
 * fetch into a local write. The other set and upload methods only talk to the server, and the
 * insert, update, get and delete methods only touch the database. One instance is shared under the
 * @Singleton scope, and it keeps no state beyond the five collaborators given to its constructor.
 */
package com.pelvovel.Nezam_SuperVision.data;

import com.pelvovel.Nezam_SuperVision.data.local.DatabaseHelper;
import com.pelvovel.Nezam_SuperVision.data.model.LicenseImage;
import com.pelvovel.Nezam_SuperVision.data.model.Note;
import com.pelvovel.Nezam_SuperVision.data.model.Project;
import com.pelvovel.Nezam_SuperVision.data.model.SendViewModels.ApiEstateAnswerVm;
import com.pelvovel.Nezam_SuperVision.data.model.SendViewModels.ApiGetTitlePicsVm;
import com.pelvovel.Nezam_SuperVision.data.model.SendViewModels.ApiLogVm;
import com.pelvovel.Nezam_SuperVision.data.model.SendViewModels.ApiParvanehPic;
import com.pelvovel.Nezam_SuperVision.data.model.SendViewModels.ApiStartPic;
import com.pelvovel.Nezam_SuperVision.data.model.SendViewModels.ApiVerificationPic;
import com.pelvovel.Nezam_SuperVision.data.model.TitleImage;
import com.pelvovel.Nezam_SuperVision.data.model.User;
import com.pelvovel.Nezam_SuperVision.data.remote.DownloadService;
import com.pelvovel.Nezam_SuperVision.data.remote.EstateService;
import com.pelvovel.Nezam_SuperVision.data.remote.LogService;
import com.pelvovel.Nezam_SuperVision.data.remote.ProjectService;
import com.pelvovel.Nezam_SuperVision.data.remote.UserService;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

/**
 * The presenters' one door to the local database and the supervision server.
 */
@Singleton
public class DataManager {

    /**
     * Set once by the constructor and never replaced, so every method of the shared instance works
     * through the same collaborators.
     */
    private final UserService mUserService;
    private final ProjectService mProjectService;
    private final EstateService mEstateService;
    private final LogService mLogService;
    private final DatabaseHelper mDatabaseHelper;

    @Inject
    public DataManager(UserService userService, ProjectService projectService,
                       EstateService estateService, LogService logService,
                       DatabaseHelper databaseHelper) {
        mUserService = userService;
        mProjectService = projectService;
        mEstateService = estateService;
        mLogService = logService;
        mDatabaseHelper = databaseHelper;
    }

    //region User
    /** Fetches the user of an activation code and stores it as the only local user. */
    public Observable<User> syncUser(int regCode) {
        // concatMap hands each fetched User to DatabaseHelper.setUser and emits what that returns,
        // so a subscriber sees the user only after the local write. An error from either step ends
        // the stream.
        return mUserService.getUser(regCode).concatMap(mDatabaseHelper::setUser);
    }

    /**
     * Sends the user to the server only; the local copy that getUser reads is not changed here.
     */
    public Observable<String> setUser(User user) {
        return mUserService.setUser(user);
    }

    public Observable<User> getUser() {
        return mDatabaseHelper.getUser();
    }

    public Observable<User> isUserExistInDb() {
        return mDatabaseHelper.isUserExistInDb();
    }

    public Observable<Boolean> clearDatabase() {
        return mDatabaseHelper.clearDatabase();
    }
    //endregion

    //region Projects
    /** Fetches the user's projects and replaces the stored ones, emitting each stored project. */
    public Observable<Project> syncProjects(int regCode, String password) {
        // Each project list the server emits is passed to DatabaseHelper.setProjects in order, and
        // its output is what comes out. The local write happens only when the fetch emits, which
        // needs a subscriber.
        return mProjectService.getProjects(regCode, password).concatMap(mDatabaseHelper::setProjects);
    }

    public Observable<List<Project>> getProjects() {
        return mDatabaseHelper.getProjects();
    }

    /**
     * Writes to the database only, unlike syncProjects, which fetches from the server first.
     */
    public Observable<Project> setProjects(Collection<Project> projects) {
        return mDatabaseHelper.setProjects(projects);
    }

    public void insertTitleImage(TitleImage titleImage) {
        mDatabaseHelper.insertTitleImage(titleImage);
    }

    /**
     * The uploaded int is passed to DatabaseHelper unchanged; how it is stored is decided there.
     */
    public void updateTitleImage(TitleImage titleImage, int uploaded) {
        mDatabaseHelper.updateTitleImage(titleImage, uploaded);
    }

    public void insertLicenseImage(LicenseImage licenseImage) {
        mDatabaseHelper.insertLicenseImage(licenseImage);
    }
    //endregion

    //region Uploads
    public Observable<String> setAnswers(List<ApiEstateAnswerVm> answers) {
        // Each upload method returns the server's String reply as an Observable and writes nothing
        // locally.
        return mEstateService.setAnswers(answers);
    }

    public Observable<String> setTitleImage(ApiGetTitlePicsVm titlePics) {
        return mEstateService.setTitlePic(titlePics);
    }

    public Observable<String> setStartImage(List<ApiStartPic> startPics) {
        return mEstateService.setStartPic(startPics);
    }

    public Observable<String> setVerificationImage(ApiVerificationPic verificationPic) {
        return mEstateService.setVerificationPic(verificationPic);
    }

    public Observable<String> setParvanehImage(List<ApiParvanehPic> parvanehPics) {
        return mEstateService.setParvanehPic(parvanehPics);
    }

    /** Fetches a file whose link is a path under the server root. */
    public Observable<Response<ResponseBody>> downloadFile(String link) {
        // Builds a new Retrofit client through EstateService.Creator, and a new DownloadService,
        // on every call instead of using an injected service. It emits the raw Response so the
        // caller can read the status and the body itself.
        return EstateService.Creator.newRetrofit("").create(DownloadService.class)
                .downloadFileByUrlRx(link);
    }
    //endregion

    //region Logs
    public void insertLog(ApiLogVm log) {
        // Stores the log locally and returns nothing, so the caller gets no result or error back
        // from this call.
        mDatabaseHelper.insertLog(log);
    }

    public Observable<List<ApiLogVm>> getLogs() {
        return mDatabaseHelper.getLogs();
    }

    /**
     * Uploads only the given log; entries written by insertLog stay in the database until
     * deleteAllLogs removes all of them.
     */
    public Observable<String> sendLog(ApiLogVm log) {
        return mLogService.setLog(log);
    }

    public void deleteAllLogs() {
        mDatabaseHelper.deleteAllLogs();
    }
    //endregion

    //region Notes
    public Observable<List<Note>> getNotes() {
        return mDatabaseHelper.getNotes();
    }

    public void insertNote(Note note) {
        mDatabaseHelper.insertNote(note);
    }

    public void deleteNote(Note note) {
        mDatabaseHelper.deleteNote(note);
    }
    //endregion
}
