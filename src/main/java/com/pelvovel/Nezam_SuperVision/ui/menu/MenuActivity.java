/*
 * Runs the main menu screen and a chained sync of inspection data that first uploads and then
 * downloads, driven through a presenter. Uploads happen in passes. processImageSync walks
 * baseProjects, sends the first pending batch of license, start-form, question or verification
 * images, and returns. Each presenter callback then calls it again, and the lastXxxSentIndex
 * cursors make the walk skip what earlier passes sent. When a pass finds nothing, the cursors
 * reset and processTitlesSync sends answers one project per pass the same way, unless imageSync is
 * set. After the last project it asks the presenter to download projects, then uploads stored logs
 * one at a time, and the shared progress dialog is dismissed at the end.
 */
package com.pelvovel.Nezam_SuperVision.ui.menu;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pelvovel.Nezam_SuperVision.R;
import com.pelvovel.Nezam_SuperVision.data.model.Detail;
import com.pelvovel.Nezam_SuperVision.data.model.Estate;
import com.pelvovel.Nezam_SuperVision.data.model.Project;
import com.pelvovel.Nezam_SuperVision.data.model.SendViewModels.ApiEstateAnswerVm;
import com.pelvovel.Nezam_SuperVision.data.model.SendViewModels.ApiEstateDetialAnswerVm;
import com.pelvovel.Nezam_SuperVision.data.model.SendViewModels.ApiGetTitlePicsVm;
import com.pelvovel.Nezam_SuperVision.data.model.SendViewModels.ApiLogVm;
import com.pelvovel.Nezam_SuperVision.data.model.SendViewModels.ApiParvanehPic;
import com.pelvovel.Nezam_SuperVision.data.model.SendViewModels.ApiQuadVm;
import com.pelvovel.Nezam_SuperVision.data.model.SendViewModels.ApiStartPic;
import com.pelvovel.Nezam_SuperVision.data.model.SendViewModels.ApiTableTitleAnswerVm;
import com.pelvovel.Nezam_SuperVision.data.model.SendViewModels.ApiTitlePicVm;
import com.pelvovel.Nezam_SuperVision.data.model.SendViewModels.ApiVerificationPic;
import com.pelvovel.Nezam_SuperVision.data.model.Title;
import com.pelvovel.Nezam_SuperVision.data.model.TitleImage;
import com.pelvovel.Nezam_SuperVision.data.model.User;
import com.pelvovel.Nezam_SuperVision.ui.base.BaseActivity;
import com.pelvovel.Nezam_SuperVision.ui.menu.tools.ToolsActivity;
import com.pelvovel.Nezam_SuperVision.ui.project.ProjectActivity;
import com.pelvovel.Nezam_SuperVision.util.CalendarTool;
import com.pelvovel.Nezam_SuperVision.util.NetworkUtil;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The presenter replies through the overridden callbacks below, and each one either continues the
 * sync chain or ends it by dismissing dialog.
 */
public class MenuActivity extends BaseActivity implements MenuMvpView {

    @BindView(R.id.menuActivityProjectsCountTextView)
    TextView txtViewCount;
    @BindView(R.id.menu_tcv_project_list)
    ImageView imgView_projects;
    @BindView(R.id.menu_tv_date)
    TextView txtView_date;
    @BindView(R.id.estateActivityGpsTextView)
    TextView txtView_gps;

    /**
     * Queue of stored logs to upload, with the one in flight at index 0. It must be set by
     * logsFetched before sendLog or logSent run.
     */
    List<ApiLogVm> logs;
    /**
     * The login user taken from the intent under "user". projectNotExist and projectsClicked read
     * this field, while the sync methods read baseUser instead.
     */
    User user;

    @Inject
    MenuPresenter mMenuPresenter;

    /**
     * The single progress dialog shared by the whole sync chain. Steps change its message, and the
     * last step of each path dismisses it.
     */
    AlertDialog dialog;
    /**
     * Resume cursors, each holding the position of the last item sent in the current run, where -1
     * means none; a pass sends only positions greater than the cursor. Start images count estates,
     * projects and license images count projects, question images keep a running image count, and
     * verification counts finished details. They must be reset to -1 before a run starts, as
     * syncClicked and projectExist do.
     */
    int lastStartImageSentIndex;
    int lastProjectSentIndex;
    int lastParvanehImageSentIndex;
    int lastTitleImageSentIndex;
    int lastVerficicationImageSentIndex;
    /**
     * Set true just before a batch goes out. processImageSync clears all four at its start.
     */
    boolean sentParvanehImage;
    boolean sentStartImage;
    boolean sentTitleImage;
    boolean sentVerificationImage;

    /**
     * When true, the run uploads images only: processTitlesSync then sends no answers and no
     * download, and only dismisses the dialog.
     */
    boolean imageSync = false;
    int loadingCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Injection comes first because mMenuPresenter is used a few lines below.
        activityComponent().inject(this);


        setContentView(R.layout.activity_menu);

        // Binding needs the layout set just above, so the @BindView fields can be found.
        ButterKnife.bind(this);

        // Attached before isProjectExist so the presenter's answer has a view to reach.
        mMenuPresenter.attachView(this);

        // Created and shown before the project query because both answers to it use dialog.
        dialog = new SpotsDialog(MenuActivity.this, R.style.CustomAlertDialogueSyncProjects);
        dialog.show();

        // Read before the query, since projectNotExist passes user.regCode() to Integer.parseInt,
        // which throws for a non-numeric code, and passes user.password() as well.
        user = getIntent().getParcelableExtra("user");

        mMenuPresenter.isProjectExist();

        setHeaderInfo();

    }

    @Override
    protected void onDestroy() {
        mMenuPresenter.detachView();
        super.onDestroy();
    }
    /**
     * Shows the string CalendarTool.getIranianDate returns for today, along with the base
     * coordinates.
     */
    protected void setHeaderInfo()
        {
        Date date=new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int year = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence month+1 below; for example, March reads as 2 and
        // CalendarTool receives 3.
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        CalendarTool ct=new CalendarTool(year,month+1,day);
        txtView_date.setText(ct.getIranianDate());
        // Latitude and longitude are joined with a hyphen; for example, 35.7 and 51.4 show as
        // "35.7-51.4".
        txtView_gps.setText(Double.toString(baseLat)+"-"+Double.toString(baseLng));
        }
    @OnClick(R.id.menuActivityToolsTextView)
    void toolsClicked() {

        Intent intent = new Intent(MenuActivity.this, ToolsActivity.class);
        startActivity(intent);

    }

    @OnClick(R.id.menu_tcv_project_list)
    void projectsClicked() {

        // The intent user is forwarded under the same "user" key.
        Intent intent = new Intent(MenuActivity.this, ProjectActivity.class);
        intent.putExtra("user", user);
        startActivity(intent);
    }

    /**
     * Builds a string of 0 to 7 characters. Each character has a code from 32 to 127, since
     * nextInt(96) gives 0 to 95 and 32 is added. A drawn length of 0 returns an empty string.
     */
    public static String random() {

        Random generator = new Random();

        StringBuilder randomStringBuilder = new StringBuilder();
        int randomLength = generator.nextInt(8);
        char tempChar;

        for (int i = 0; i < randomLength; i++) {
            tempChar = (char) (generator.nextInt(96) + 32);
            randomStringBuilder.append(tempChar);
        }
        return randomStringBuilder.toString();
    }

    /**
     * Each call is one pass and sends at most one batch, namely the first pending item found.
     * Within a project it checks license images first, then for each estate its start images, then
     * for each detail its question images and its verification image. It returns right after
     * sending, and the presenter's callback for that batch calls it again. A pass that sends
     * nothing resets every cursor and hands over to processTitlesSync.
     */
    public void processImageSync() {

        List<Project> projects = baseProjects;
        User user = baseUser;

        List<ApiEstateAnswerVm> estateApiList = new ArrayList<>();
        sentParvanehImage=false;
        sentStartImage=false;
        sentTitleImage=false;
        sentVerificationImage=false;
        // index counts projects in list order and is compared with lastParvanehImageSentIndex and
        // lastProjectSentIndex.
        int index = 0;
        if (projects != null) {
            // These counters restart at 0 every pass, so unchanged data gives the same positions
            // each time and stays comparable with the cursors.
            int estateindex = 0;
            int titleImageIndex = 0;
            int verificationImageIndex = 0;
            Random r = new Random();
            for (Project project : projects) {

                //Parvaneh image Sync
                if ((project.licenseDate() == null || project.licenseDate().isEmpty()) && !sentParvanehImage && index>lastParvanehImageSentIndex) {
                    // Reached only for a project with no license date whose index is past
                    // lastParvanehImageSentIndex. A project whose licenseImages is null falls
                    // through to the start-image step.
                    List<ApiParvanehPic> parvanehPics = new ArrayList<>();
                    if (project.licenseImages() != null) {
                        for (String image : project.licenseImages()) {
                            ApiParvanehPic api = new ApiParvanehPic();
                            // Each license image gets a random name from 1 to 999, and names can
                            // repeat within one batch.
                            api.PicName = String.valueOf(r.nextInt(999) + 1);
                            api.Pic = image;
                            api.ComplexId = project.id();
                            api.DspCode = String.valueOf(user.regCode());
                            parvanehPics.add(api);
                        }
                        sentParvanehImage=true;
                        // Recording index makes later passes skip this project and every earlier
                        // one for license images.
                        lastParvanehImageSentIndex=index;
                        dialog.setMessage("ارسال تصاویر پروانه...");
                        mMenuPresenter.setParvanehImage(parvanehPics);
                        return;
                    }
                }

                // Start images sync:
                if(!sentParvanehImage && index>lastProjectSentIndex) {
                    // In runs started by syncClicked or projectExist, lastProjectSentIndex is -1
                    // here, so every project's estates are walked.
                    for (Estate estate : project.estates()) {

                        // Start images are sent only for estates whose stored latitude is null or
                        // "0" and whose position is past lastStartImageSentIndex.
                        if ((estate.lat() == null || estate.lat().equalsIgnoreCase("0")) && estateindex > lastStartImageSentIndex) {
                            ApiStartPic pic = new ApiStartPic();
                            pic.EstateId = estate.id();
                            pic.DspCode = String.valueOf(user.regCode());

                            // At least one of the four images must exist, and any missing ones are
                            // sent as empty strings. An estate with none is passed over.
                            if (estate.img1() != null || estate.img2() != null || estate.img3() != null || estate.img4() != null) {
                                pic.Pic1 = (estate.img1() != null) ? estate.img1() : "";
                                pic.Pic2 = (estate.img2() != null) ? estate.img2() : "";
                                pic.Pic3 = (estate.img3() != null) ? estate.img3() : "";
                                pic.Pic4 = (estate.img4() != null) ? estate.img4() : "";

                                ArrayList<ApiStartPic> list = new ArrayList<>();
                                list.add(pic);
                                // The cursor is saved before returning because estateindex only
                                // increments at the bottom of the loop, which this return skips.
                                // The next pass then counts this estate at the same position and
                                // passes it over.
                                lastStartImageSentIndex = estateindex;
                                dialog.setMessage("ارسال تصاویر فرم شروع...");
                                // Sending start images switches the run to a full sync, so
                                // processTitlesSync will later send answers and download projects
                                // even if image-only was chosen.
                                imageSync = false;
                                sentStartImage=true;
                                mMenuPresenter.sendStartImages(list);
                                return;
                            }
                        }

                        Calendar calendar = Calendar.getInstance();
                        ApiEstateAnswerVm estateApi = new ApiEstateAnswerVm();
                        estateApi.Detailes = new ArrayList<>();
                        estateApi.Comment = estate.comment();
                        estateApi.DSPCode = String.valueOf(user.regCode());

                        estateApi.Id = estate.id();
                        estateApi.Infraction = Integer.parseInt(estate.infraction()!=null && !estate.infraction().equalsIgnoreCase("") ? estate.infraction() : "0");
                        estateApi.IsCancel = estate.isCancel() == 1;
                        // Date is in seconds; for example, 12,345,678 ms gives 12,345.
                        estateApi.Date = System.currentTimeMillis() / 1000;

                        // When the stored latitude is missing or "0", the coordinates default to
                        // 0.0 and take newLat/newLng if a new latitude was captured. A stored
                        // latitude leaves Lat/Lng unset here.
                        if (estate.lat() == null || estate.lat().isEmpty() || estate.lat().equalsIgnoreCase("0")) {
                            estateApi.Lat = 0.0;
                            estateApi.Lng = 0.0;

                            if (estate.newLat() != null && !estate.newLat().isEmpty() && !estate.newLat().equalsIgnoreCase("0")) {
                                estateApi.Lat = Double.valueOf(estate.newLat());
                                estateApi.Lng = Double.valueOf(estate.newLng());
                            }
                        }


                        // Process Quad
                        ApiQuadVm quadApi = new ApiQuadVm();
                        // Each missing side becomes the string "0".
                        quadApi.North = (estate.currentNorth() == null) ? "0" : estate.currentNorth();
                        quadApi.West = (estate.currentWest() == null) ? "0" : estate.currentWest();
                        quadApi.East = (estate.currentEast() == null) ? "0" : estate.currentEast();
                        quadApi.South = (estate.currentSouth() == null) ? "0" : estate.currentSouth();
                        estateApi.Quad = quadApi;


                        for (Detail detail : estate.detailes()) {

                            // Details without titles are skipped entirely, including for
                            // verification images.
                            if (detail.titles() != null && detail.titles().size() > 0) {
                                ApiEstateDetialAnswerVm detailApi = new ApiEstateDetialAnswerVm();
                                detailApi.Answers = new ArrayList<>();

                                detailApi.Id = detail.id();
                                detailApi.Infrastructure = detail.infraction();
                                detailApi.IsFinish = detail.isFinish() == 1;
                                detailApi.LevelId = detail.levelId();
                                // RefType comes from the estate's dspType, or 0 when that is null
                                // or empty.
                                detailApi.RefType = Integer.parseInt(estate.dspType() != null && !estate.dspType().isEmpty() ? estate.dspType() : "0");


                                // titlesPic collects this detail's pending question images.
                                // titleImages holds matching rows with uploaded set to 1, which
                                // are handed to the presenter together with the batch.
                                ApiGetTitlePicsVm titlesPic = new ApiGetTitlePicsVm();
                                titlesPic.Pics = new ArrayList<ApiTitlePicVm>();
                                titlesPic.DSPCode = String.valueOf(user.regCode());
                                List<TitleImage> titleImages = new ArrayList<>();

                                if (estate.id() == 1035)
                                    Timber.i("hi");

                                for (Title title : detail.titles()) {
                                    ApiTableTitleAnswerVm titleApi = new ApiTableTitleAnswerVm();
                                    titleApi.Id = title.id();
                                    titleApi.Answer = title.answer() == 1;
                                    titleApi.Comment = title.comment();

                                    // Answer value 2 with a local image that has not been uploaded
                                    // yet is queued for upload. The row is marked uploaded (1)
                                    // only once the server has taken the batch.
                                    if (title.answer() == 2 && title.image() != null && !title.image().isEmpty() && title.uploaded() == 0) {
                                        ApiTitlePicVm picApi = new ApiTitlePicVm();

                                        picApi.DetailId = detail.id();
                                        picApi.EstateId = estate.id();
                                        picApi.LevelId = detail.levelId();
                                        picApi.TitleId = title.id();
                                        picApi.Pic = title.image();
                                        titlesPic.Pics.add(picApi);
                                        TitleImage titleImage = TitleImage.builder()
                                                .setProjectId(project.id())
                                                .setEstateId(estate.id())
                                                .setTitleId(title.id())
                                                .setDetailId(detail.id())
                                                .setImage(title.image())
                                                .setUploaded(1)
                                                .build();

                                        titleImages.add(titleImage);
                                        // The count runs across details and estates within the
                                        // pass, giving each pending image a stable position.
                                        titleImageIndex++;
                                    }
                                    // Titles with answer 0 are left out. Answers 1 and 2 are both
                                    // kept, and Answer is true only for 1.
                                    if (title.answer() != 0) {
                                        detailApi.Answers.add(titleApi);
                                    }
                                }

                                // A detail's batch goes out only if the running count has passed
                                // the cursor. For example, detail A queues 2 images, so the count
                                // is 2 > -1 and A is sent with the cursor set to 2. On the next
                                // pass, if A's rows still read uploaded 0, the count reaches 2 at
                                // A and 2 > 2 fails. Detail B's one image then makes it 3 > 2, and
                                // B is sent.
                                if (titlesPic.Pics.size() > 0 && titleImageIndex > lastTitleImageSentIndex) {

                                    sentTitleImage=true;
                                    dialog.setMessage("ارسال تصاویر سوالات...");
                                    mMenuPresenter.sendTitlesImageToApi(titlesPic, titleImages);
                                    lastTitleImageSentIndex = titleImageIndex;
                                    return;
                                }

                                if (detail.isFinish() == 1) {
                                    // For example, finished details F1 and F2 both have user
                                    // images. Pass 1 sends F1 since 0 > -1, and the cursor becomes
                                    // 0. Pass 2 fails at F1 (0 > 0), so the else branch advances
                                    // the index to 1, and F2 is sent since 1 > 0, with the cursor
                                    // becoming 1.
                                    if (detail.userImage() != null && !detail.userImage().isEmpty() && verificationImageIndex > lastVerficicationImageSentIndex) {
                                        ApiVerificationPic verificationApi = new ApiVerificationPic();
                                        verificationApi.DetailId = detail.id();
                                        verificationApi.DspCode = String.valueOf(user.regCode());
                                        verificationApi.EstateId = estate.id();
                                        verificationApi.LevelId = detail.levelId();
                                        verificationApi.Pic1 = detail.userImage();

                                        dialog.setMessage("ارسال تصاویر تاییدیه...");
                                        sentVerificationImage=true;
                                        mMenuPresenter.sendVerificationImage(verificationApi);
                                        lastVerficicationImageSentIndex = verificationImageIndex;
                                        return;
                                    } else {
                                        verificationImageIndex++;
                                    }
                                }

                            }
                        }
                        estateApiList.add(estateApi);
                        estateindex++;
                    }
                }
                index++;
            }
        }

        // Nothing was left to send, so all cursors return to -1 and processTitlesSync starts from
        // the first project.
        dialog.setMessage( "نهایی سازی...");
        lastStartImageSentIndex = -1;
        lastProjectSentIndex = -1;
        lastParvanehImageSentIndex = -1;
        lastTitleImageSentIndex = -1;
        lastVerficicationImageSentIndex = -1;

        processTitlesSync();
    }

    /**
     * Sends question answers one project per call: it builds the payload for the first project
     * past lastProjectSentIndex, sends it and returns, and apiSentSuccessfully calls it again.
     * Once no project is left, a full sync asks the presenter to download projects, while an
     * image-only run just dismisses dialog. If baseProjects is null, nothing happens and dialog
     * stays shown.
     */
    public void processTitlesSync() {

        boolean someThingSent=false;

        List<Project> projects = baseProjects;
        User user = baseUser;

        List<ApiEstateAnswerVm> estateApiList = new ArrayList<>();
        // Clearing sentStartImage here leaves imageSync as the only flag that decides whether the
        // send below runs.
        sentParvanehImage=false;
        sentStartImage=false;
        sentTitleImage=false;

        int index = 0;
        if (projects != null) {

            int estateindex = 0;
            for (Project project : projects) {

                // Projects at or before lastProjectSentIndex were sent in earlier passes and are
                // skipped.
                if(!sentParvanehImage && index>lastProjectSentIndex) {
                    for (Estate estate : project.estates()) {

                        ApiEstateAnswerVm estateApi = new ApiEstateAnswerVm();
                        estateApi.Detailes = new ArrayList<>();
                        estateApi.Comment = estate.comment();
                        estateApi.DSPCode = String.valueOf(user.regCode());
                        estateApi.Id = estate.id();
                        // A null or empty infraction counts as 0, and a non-numeric value makes
                        // parseInt throw.
                        estateApi.Infraction = Integer.parseInt(estate.infraction()!=null && !estate.infraction().equalsIgnoreCase("") ? estate.infraction() : "0");
                        estateApi.IsCancel = estate.isCancel() == 1;

                        if (estate.lat() == null || estate.lat().isEmpty() || estate.lat().equalsIgnoreCase("0")) {
                            estateApi.Lat = 0.0;
                            estateApi.Lng = 0.0;
                            if (estate.newLat() != null && !estate.newLat().isEmpty() && !estate.newLat().equalsIgnoreCase("0")) {
                                estateApi.Lat = Double.valueOf(estate.newLat()!=null && !estate.newLat().equalsIgnoreCase("") ? estate.newLat() : "0" );
                                // newLng falls back to "0" when empty; for example, newLat "35.7"
                                // with an empty newLng gives Lat 35.7 and Lng 0.0.
                                estateApi.Lng = Double.valueOf(estate.newLng()!=null && !estate.newLng().equalsIgnoreCase("") ? estate.newLng() : "0" );
                            }
                        }

                        // Process Quad
                        ApiQuadVm quadApi = new ApiQuadVm();
                        quadApi.North = (estate.currentNorth() == null) ? "0" : estate.currentNorth();
                        quadApi.West = (estate.currentWest() == null) ? "0" : estate.currentWest();
                        quadApi.East = (estate.currentEast() == null) ? "0" : estate.currentEast();
                        quadApi.South = (estate.currentSouth() == null) ? "0" : estate.currentSouth();
                        estateApi.Quad = quadApi;

                        for (Detail detail : estate.detailes()) {
                            if (detail.titles() != null && detail.titles().size() > 0) {
                                ApiEstateDetialAnswerVm detailApi = new ApiEstateDetialAnswerVm();
                                detailApi.Answers = new ArrayList<>();
                                detailApi.Id = detail.id();
                                detailApi.Infrastructure = detail.infraction();
                                detailApi.IsFinish = detail.isFinish() == 1;
                                detailApi.LevelId = detail.levelId();
                                detailApi.RefType = Integer.parseInt(estate.dspType() != null && !estate.dspType().isEmpty() ? estate.dspType() : "0");

                                for (Title title : detail.titles()) {
                                    ApiTableTitleAnswerVm titleApi = new ApiTableTitleAnswerVm();
                                    titleApi.Id = title.id();
                                    titleApi.Answer = title.answer() == 1;
                                    titleApi.Comment = title.comment();

                                    if (title.answer() == 2 && title.image() != null && !title.image().isEmpty()) {
                                        ApiTitlePicVm picApi = new ApiTitlePicVm();

                                        picApi.DetailId = detail.id();
                                        picApi.EstateId = estate.id();
                                        picApi.LevelId = detail.levelId();
                                        picApi.TitleId = title.id();
                                        picApi.Pic = title.image();
                                    }
                                    if (title.answer() != 0) {
                                        detailApi.Answers.add(titleApi);
                                    }
                                }
                                // A detail whose titles all have answer 0 is not sent. The estate
                                // itself is still added below, even with no details.
                                if (detailApi.Answers.size() > 0) {
                                    estateApi.Detailes.add(detailApi);
                                }
                            }
                        }
                        estateApiList.add(estateApi);
                        estateindex++;
                    }
                    // One project's answers per pass; apiSentSuccessfully resumes after
                    // lastProjectSentIndex.
                    if(!sentStartImage && !imageSync) {
                        dialog.setMessage("ارسال پاسخ سوالات...");
                        lastProjectSentIndex = index;
                        someThingSent=true;
                        mMenuPresenter.sendAnswers(estateApiList);
                        return;
                    }
                }
                index++;
            }

            // Reached only after every project was passed over without a send, since a send
            // returns above. A full sync then downloads projects, which requires a numeric
            // regCode.
            if(!someThingSent && !imageSync ) {
                dialog.setMessage("دریافت اطلاعات از سرور");
                mMenuPresenter.syncProjects(Integer.parseInt(user.regCode()), user.password());
            }

            // The image-only run ends here.
            if(imageSync)
                dialog.dismiss();
        }
    }

    /**
     * Checks connectivity first, and without a network only shows a toast. Otherwise it offers a
     * choice between an image-only upload and a full sync.
     */
    @OnClick(R.id.imageViewSync)
    void syncClicked() {

        if (!NetworkUtil.isNetworkConnected(this)) {
            Toast.makeText(this, R.string.networkd_disabled_error, Toast.LENGTH_SHORT).show();
        } else {

            new MaterialDialog.Builder(this)
                    .title("لطفا نوع همگام سازی را انتخاب نمایید.")
                    .items(new ArrayList(Arrays.asList("ارسال تصاویر", "همگام سازی")))
                    .itemsCallbackSingleChoice(-10, new MaterialDialog.ListCallbackSingleChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog matDialog, View view, int which, CharSequence text) {
                            // -10 is the preselected index given to the dialog and stands for no
                            // choice here, which returning false rejects. Both real choices reset
                            // every cursor and start at processImageSync. They differ only in
                            // imageSync, which decides in processTitlesSync whether answers and
                            // the download follow.
                            switch (which) {

                                // nothing selected
                                case -10:
                                    return false;

                                case 0:
                                    lastStartImageSentIndex = -1;
                                    lastProjectSentIndex = -1;
                                    lastParvanehImageSentIndex = -1;
                                    lastTitleImageSentIndex = -1;
                                    lastVerficicationImageSentIndex = -1;
                                    imageSync = true;
                                    dialog.show();
                                    processImageSync();
                                    return true;
                                case 1:
                                    lastStartImageSentIndex=-1;
                                    lastProjectSentIndex=-1;
                                    lastParvanehImageSentIndex=-1;
                                    lastTitleImageSentIndex=-1;
                                    lastVerficicationImageSentIndex=-1;
                                    imageSync=false;
                                    dialog.show();
                                    processImageSync();
                                    return true;
                            }
                            return true;
                        }
                    })
                    .positiveText("تایید")
                    .widgetColorRes(R.color.orange)
                    .show();
        }
    }

    @Override
    public void projectsSynced(List<Project> projects) {
        // The downloaded list replaces baseProjects and the count is refreshed. Log upload then
        // starts, and it closes dialog when it finishes.
        baseProjects = projects;
        if (baseProjects != null)
            txtViewCount.setText(" " + baseProjects.size() + " ");

        dialog.setMessage("ارسال اطلاعات سیستمی...");
        syncLogs();

    }

    void syncLogs() {
        mMenuPresenter.getLogs();
    }

    @Override
    public void logsFetched(List<ApiLogVm> logs) {
        this.logs = logs;
        sendLog();
    }

    @Override
    public void logSent(String result) {
        logs.remove(0);
        sendLog();
    }

    /**
     * Only the head log is sent; logSent removes it and calls back here, so logs go out one at a
     * time in order. For example, 3 logs cause three sends, and the fourth call asks the presenter
     * to clear stored logs and closes dialog.
     */
    void sendLog() {
        if (logs.size() > 0) {
            ApiLogVm newLog = logs.get(0);
            mMenuPresenter.sendLog(newLog);
        } else {
            mMenuPresenter.clearLogs();
            logs.clear();
            dialog.dismiss();
        }

    }

    @Override
    public void projectNotExist() {
        // There are no local projects, so they are downloaded straight away.
        mMenuPresenter.syncProjects(Integer.parseInt(user.regCode()), user.password());
    }

    @Override
    public void projectExist(List<Project> projects) {
        // The given list is copied into a new ArrayList held in baseProjects.
        baseProjects = new ArrayList<Project>();
        for (Project project : projects) {
            baseProjects.add(project);
        }
        if (baseProjects != null)
            txtViewCount.setText(" " + baseProjects.size() + " ");

        // When online, it starts an image-only run with fresh cursors; offline, the dialog opened
        // in onCreate is closed.
        if (NetworkUtil.isNetworkConnected(MenuActivity.this)) {
            lastStartImageSentIndex = -1;
            lastProjectSentIndex = -1;
            lastParvanehImageSentIndex = -1;
            lastTitleImageSentIndex = -1;
            lastVerficicationImageSentIndex = -1;
            imageSync = true;
            dialog.show();
            processImageSync();
        }
        else
            dialog.dismiss();
    }

    @Override
    public void apiSentSuccessfully() {
        processTitlesSync();
    }

    @Override
    public void apiSentSuccessfully2() {
        // Ends the chain by closing dialog, with no further sync step.
        dialog.dismiss();
    }

    /**
     * Each image-batch callback runs the next image pass, and the cursors make it continue after
     * the batch just sent.
     */
    @Override
    public void titleImagesSent() {
        processImageSync();
    }

    @Override
    public void apiStartImageSentSuccessfully() {
        processImageSync();
    }

    @Override
    public void parvanehImageSent() {
        processImageSync();
    }

    @Override
    public void verificationSent() {
        processImageSync();
    }
}
