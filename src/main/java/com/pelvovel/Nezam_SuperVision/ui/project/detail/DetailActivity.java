/*
 * Shows one detail of the selected estate of the selected project and lets its values be changed
 * and saved. The selection comes from state shared through BaseActivity: baseProjects, the three
 * selected positions, baseUser and the device position baseLat and baseLng. A ViewPager shows one
 * page per previous level, then the detail's own page, and the toolbar title follows the page. The
 * setters put the Detail returned by a static Detail method into the selected list slot; setTitles
 * writes the titles back, shows a progress dialog and asks the presenter to store the whole list,
 * which ends in saveComplete.
 */
package com.pelvovel.Nezam_SuperVision.ui.project.detail;

import android.app.AlertDialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvovel.Nezam_SuperVision.R;
import com.pelvovel.Nezam_SuperVision.data.model.Detail;
import com.pelvovel.Nezam_SuperVision.data.model.Estate;
import com.pelvovel.Nezam_SuperVision.data.model.Project;
import com.pelvovel.Nezam_SuperVision.data.model.SendViewModels.ApiLogVm;
import com.pelvovel.Nezam_SuperVision.data.model.Title;
import com.pelvovel.Nezam_SuperVision.data.model.TitleImage;
import com.pelvovel.Nezam_SuperVision.data.model.User;
import com.pelvovel.Nezam_SuperVision.ui.base.BaseActivity;
import com.pelvovel.Nezam_SuperVision.util.CalendarTool;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import timber.log.Timber;

public class DetailActivity extends BaseActivity implements DetailMvpView {

    @Inject
    DetailPresenter mDetailPresenter;
    @BindView(R.id.menu_tv_date)
    TextView txtView_date;
    @BindView(R.id.estateActivityGpsTextView)
    TextView txtView_gps;
    @BindView(R.id.toolbarCenter)
    TextView toolbarCenter;
    /**
     * Progress dialog shown by setTitles while the project list is stored and dismissed by
     * saveComplete.
     */
    AlertDialog dialog;
    DetailPagerAdapter adapter;
    /**
     * Same object as this; lets the anonymous page listener call setToolbarCenter.
     */
    DetailActivity activity;
    /**
     * detail, estate and project are read from baseProjects once in onCreate; the setters below
     * put a new Detail into the list slot, so detail keeps the instance read at start-up, while
     * getEstate and isFinished read the list each time.
     */
    Detail detail;
    Estate estate;
    Project project;
    User user;
    ViewPager viewpager;



    void setToolbarCenter(String title){

        toolbarCenter.setText(title);
    }

    /**
     * Returns false with a toast when the GPS provider is off. Otherwise it measures the distance
     * in meters from the estate's lat and lng, converted with Double.valueOf, to the device
     * position and returns false beyond 1000 m; an estate 1200 m away gives result[0] = 1200 and
     * false. If the conversion or measurement throws, the exception is only logged and the method
     * returns true.
     */
    boolean haveSavePermission(){
        boolean has = true;
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Toast.makeText(this, R.string.gps_disabled_error ,Toast.LENGTH_SHORT).show() ;
            return false;
        }
        float[] result= new float[1];
        try {
            Location.distanceBetween(Double.valueOf(estate.lat()), Double.valueOf(estate.lng()), BaseActivity.baseLat, BaseActivity.baseLng, result);
            if (result[0] > 1000) {

                has = false;
            }
        }catch (Exception ex){
            Timber.e(ex.getMessage());
        }
        return has;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        activityComponent().inject(this);
        mDetailPresenter.attachView(this);
        activity = this;
        // Binding must come before setHeaderInfo and setToolbarCenter, which write to the bound
        // text views.
        ButterKnife.bind(this);

        dialog = new SpotsDialog(this , R.style.CustomAlertDialogueSyncProjects);

        user = baseUser;
        // The three selected positions must be valid indices into baseProjects, the project's
        // estates and the estate's details, or these get calls throw.
        project = baseProjects.get(selectedProjectPosition);
        estate = project.estates().get(selectedEstatePosition);
        detail = baseProjects.get(selectedProjectPosition).estates().get(selectedEstatePosition).detailes().get(selectedDetailPosition);
        setHeaderInfo();


        viewpager =  findViewById(R.id.detailActivityViewPager);
        CircleIndicator indicator =  findViewById(R.id.detailActivityIndicator);
        adapter = new DetailPagerAdapter(getSupportFragmentManager(),detail);
        activity.setToolbarCenter(detail.level());

        viewpager.setAdapter(adapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Pages 0 to n-1 show the previous levels in order and page n shows the detail
                // itself, as in DetailPagerAdapter; with two previous levels, pages 0 and 1 show
                // their level names and page 2 shows detail.level().
                int prevLevelsCount =  detail.prevLevels() != null ? detail.prevLevels().size() : 0;

                if (position < prevLevelsCount){

                    activity.setToolbarCenter(detail.prevLevels().get(position).levelName());

                }
                else if (position == prevLevelsCount ){

                    activity.setToolbarCenter(detail.level());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        indicator.setViewPager(viewpager);
        // getCount is the number of previous levels plus one, so this opens on the detail's own
        // page, which is why the title was set to detail.level() above.
        viewpager.setCurrentItem(adapter.getCount() - 1);






    }

    /**
     * Builds a log entry of type L with the device position, the user's regCode and the time in
     * seconds, and hands it to the presenter. Value joins device and selection: release 9, model
     * M, project 12, estate 34, detail 56, level code 7 and type Archive give
     * 9#M_12#34#56#7#Archive.
     */
    public void insertLog(String type) {

        ApiLogVm log = new ApiLogVm();

        log.Lat = baseLat;
        log.Lng = baseLng;
        log.DspCode = baseUser.regCode();
        log.Date = System.currentTimeMillis() /1000;
        log.Type = "L";

        String deviceInfo = android.os.Build.VERSION.RELEASE +"#"+ android.os.Build.MODEL ;

        String value = project.id() +"#"+ estate.id()+"#"+ detail.id()+"#"+ detail.levelCode() +"#"+ type;

        log.Value = deviceInfo+"_"+value;

        mDetailPresenter.insertLog(log);

    }

    protected void setHeaderInfo(){

        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Calendar.MONTH counts from 0, so one is added before building the CalendarTool date
        // shown in the header.
        CalendarTool cal = new CalendarTool(year, month+1, day);

        txtView_date.setText(cal.getIranianDate());
        txtView_gps.setText(Double.toString(baseLat)+"-"+Double.toString(baseLng));
    }


    /**
     * Copies each incoming title over the title at the same index of the selected detail, so the
     * list passed in must not be longer than the stored one. A title with answer 2 and a non-empty
     * image, which must not be null, also yields a TitleImage keyed by title, detail, estate and
     * project ids. It then shows the progress dialog and passes all of baseProjects to the
     * presenter.
     */
    public void setTitles(ArrayList<Title> titles){

        for (int i = 0; i< titles.size(); i+=1){

            baseProjects.get(selectedProjectPosition).estates().get(selectedEstatePosition).detailes().get(selectedDetailPosition).titles().set(i, titles.get(i));

            if (!titles.get(i).image().equalsIgnoreCase("") && titles.get(i).answer() == 2){

                TitleImage image = TitleImage.builder()
                        .setTitleId(baseProjects.get(selectedProjectPosition).estates().get(selectedEstatePosition).detailes().get(selectedDetailPosition).titles().get(i).id())
                        .setDetailId(baseProjects.get(selectedProjectPosition).estates().get(selectedEstatePosition).detailes().get(selectedDetailPosition).id())
                        .setEstateId(baseProjects.get(selectedProjectPosition).estates().get(selectedEstatePosition).id())
                        .setProjectId(baseProjects.get(selectedProjectPosition).id())
                        .setImage(titles.get(i).image())
                        .setUploaded(titles.get(i).uploaded())
                        .build();

                mDetailPresenter.insertTitleImage(image);
            }
        }

        dialog.show();
        mDetailPresenter.setProjects(baseProjects);

    }


    public Estate getEstate(){
        return baseProjects.get(selectedProjectPosition).estates().get(selectedEstatePosition);
    }


    /**
     * Writes into the shared list only; setTitles is where this class hands that list to the
     * presenter for storing.
     */
    public void setInfraction(int infraction) {
        baseProjects.get(selectedProjectPosition).estates().get(selectedEstatePosition).detailes().set(selectedDetailPosition, Detail.setInfraction(baseProjects.get(selectedProjectPosition).estates().get(selectedEstatePosition).detailes().get(selectedDetailPosition), infraction));
    }


    /**
     * Updates the no-answer type, then logs types 1, 2 and 3; any other value changes the detail
     * without a log entry.
     */
    public void setNoAnswerType(int type) {

        baseProjects.get(selectedProjectPosition).estates().get(selectedEstatePosition).detailes().set(selectedDetailPosition, Detail.setNoAnswerType(baseProjects.get(selectedProjectPosition).estates().get(selectedEstatePosition).detailes().get(selectedDetailPosition), type));
        // archive
        if (type == 1)
            insertLog("Archive");
        // refer
        else if (type == 2)
            insertLog("Refer");
        // reject
        else if (type == 3)
            insertLog("Reject");


    }


    public void setUserImage(String image) {
        baseProjects.get(selectedProjectPosition).estates().get(selectedEstatePosition).detailes().set(selectedDetailPosition, Detail.setUserImage(baseProjects.get(selectedProjectPosition).estates().get(selectedEstatePosition).detailes().get(selectedDetailPosition), image));
    }


    public int isFinished() {
        return  baseProjects.get(selectedProjectPosition).estates().get(selectedEstatePosition).detailes().get(selectedDetailPosition).isFinish();
    }

    public void setIsFinish(int isFinish) {
        baseProjects.get(selectedProjectPosition).estates().get(selectedEstatePosition).detailes().set(selectedDetailPosition, Detail.setIsFinish(baseProjects.get(selectedProjectPosition).estates().get(selectedEstatePosition).detailes().get(selectedDetailPosition), isFinish));
    }

    /**
     * Called by the presenter when the save started in setTitles emits its first project.
     */
    @Override
    public void saveComplete() {
        dialog.dismiss();

        Toast.makeText(this, "ذخیره سازی انجام شد", Toast.LENGTH_SHORT).show();
    }
}
