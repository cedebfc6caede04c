/*
 * Hosts the screen for one estate of one project, chosen by selectedProjectPosition and
 * selectedEstatePosition within baseProjects. onCreate shows today's Iranian date and the current
 * coordinates, then pages through the estate's forms in a ViewPager whose page changes retitle the
 * toolbar. Pages read through getProject and getEstate and write back through commitEstateChange
 * or saveProjects. Both of those replace the estate in its project, put the project back into
 * baseProjects and pass the whole list to the presenter, and projectsSetDone then confirms with a
 * toast.
 */
package com.pelvovel.Nezam_SuperVision.ui.project.estate;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvovel.Nezam_SuperVision.R;
import com.pelvovel.Nezam_SuperVision.data.model.Estate;
import com.pelvovel.Nezam_SuperVision.data.model.Project;
import com.pelvovel.Nezam_SuperVision.data.model.SendViewModels.ApiLogVm;
import com.pelvovel.Nezam_SuperVision.ui.base.BaseActivity;
import com.pelvovel.Nezam_SuperVision.util.CalendarTool;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import timber.log.Timber;

public class EstateActivity extends BaseActivity implements EstateMvpView {


    EstatePagerAdapter adapter;
    Project project;
    Estate estate;
    /**
     * Alias for this activity, so the anonymous page listener below can call setToolbarCenter
     * without qualifying this.
     */
    final EstateActivity activity = this;

    @OnClick(R.id.toolbarRight)
    void pdfClicked() {
        Intent intent = new Intent(EstateActivity.this, PdfActivity.class);
        startActivity(intent);
    }


    @Inject
    EstatePresenter mEstatePresenter;

    @BindView(R.id.menu_tv_date)
    TextView txtView_date;
    @BindView(R.id.estateActivityGpsTextView)
    TextView txtView_gps;
    @BindView(R.id.toolbarCenter)
    TextView toolbarCenter;

    Estate getEstate() {
        // Read from baseProjects on every call, so after commitEstateChange or saveProjects it
        // returns the replaced estate.
        return baseProjects.get(selectedProjectPosition).estates().get(selectedEstatePosition);

    }


    Project getProject() {
        return baseProjects.get(selectedProjectPosition);
    }

    void setToolbarCenter(String title) {
        toolbarCenter.setText(title);

    }

    /**
     * Saving is allowed only when the GPS provider is on and the estate's stored lat/lng is within
     * 1000 m of baseLat/baseLng. For example, an estate 1200 m away returns false with no toast,
     * while disabled GPS returns false after a toast.
     */
    boolean haveSavePermission() {

        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean statusOfGPS = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!statusOfGPS) {
            Toast.makeText(EstateActivity.this, R.string.gps_disabled_error, Toast.LENGTH_SHORT).show();
            return false;
        }

        try {
            float[] results = new float[1];
            Location.distanceBetween(Double.valueOf(estate.lat()), Double.valueOf(estate.lng()),
                    baseLat, baseLng, results);
            float distanceInMeters = results[0];

            if (distanceInMeters > 1000)
                return false;
        } catch (Exception ex) {
            Timber.e(ex.getMessage());
        }

        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection comes first because mEstatePresenter is null until then, and attachView is
        // called on it next.
        activityComponent().inject(this);
        setContentView(R.layout.activity_estate);
        mEstatePresenter.attachView(this);
        // setContentView must run before binding so the views exist, and binding must precede
        // setHeaderInfo, which writes to the bound date and GPS views.
        ButterKnife.bind(this);
        setHeaderInfo();

        // Captured once here; the pager adapter and insertLog use these fields.
        project = baseProjects.get(selectedProjectPosition);
        estate = baseProjects.get(selectedProjectPosition).estates().get(selectedEstatePosition);

        setHeaderInfo();

        ViewPager viewPager = findViewById(R.id.estateActivityViewPager);
        CircleIndicator indicator = findViewById(R.id.estateActivityIndicator);

        adapter = new EstatePagerAdapter(getSupportFragmentManager(), estate, project, this);
        viewPager.setAdapter(adapter);

        // dspType "5" shifts page numbering by one, as onPageSelected below shows, so its first
        // title differs.
        if (estate.dspType()!=null &&  estate.dspType().equalsIgnoreCase("5"))
            activity.setToolbarCenter("تصاویر فرم شروع عملیات ساختمانی");
        else
            activity.setToolbarCenter("فرم شروع عملیات ساختمانی");
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                if(estate.dspType()!=null && estate.dspType().equalsIgnoreCase("5")){
                    if (position ==0) {
                        activity.setToolbarCenter("تصاویر فرم شروع عملیات");
                    }
                    // With dspType "5", each index drops by one before the switch. Page 0 keeps
                    // its own title because -1 matches no case, page 1 gets the case 0 title, and
                    // page 4 gets the case 3 title.
                    position--;
                }
                switch (position) {
                    case 0:
                        activity.setToolbarCenter("فرم شروع عملیات ساختمانی");
                        break;
                    case 1:
                        activity.setToolbarCenter("اطلاعات اولیه ساختمان");
                        break;
                    case 2:
                        activity.setToolbarCenter("حدود اربعه");
                        break;
                    case 3:
                        activity.setToolbarCenter("انتخاب طبقه");
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        indicator.setViewPager(viewPager);


    }

    protected void setHeaderInfo() {
        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        // Calendar.MONTH is zero-based, so January comes out as 0 and is passed to CalendarTool as
        // 1.
        CalendarTool ct = new CalendarTool(year, month + 1, day);

        txtView_date.setText(ct.getIranianDate());

        txtView_gps.setText(Double.toString(baseLat) + "-" + Double.toString(baseLng));
    }


    /**
     * Replaces the estate at selectedEstatePosition with a copy carrying the cancel flag, comment,
     * infraction and four boundaries, then stores the project back and sends the full list to the
     * presenter.
     */
    public void commitEstateChange(int isCancel, String comment, String infraction, String north, String south, String east, String west) {


        // This local shadows the field, so the estate field set in onCreate keeps the estate as it
        // was loaded.
        Estate estate = project.estates().get(selectedEstatePosition);
        estate = Estate.create(estate, isCancel, comment, infraction, north, south, east, west);

        project.estates().set(selectedEstatePosition, estate);

        baseProjects.set(selectedProjectPosition, project);
        mEstatePresenter.setProjects(baseProjects);
    }

    public void changeSelectedDetailPosition(int floorPosition) {
        selectedDetailPosition = floorPosition;
    }

    public void insertLog(String value) {
        ApiLogVm apiLogVm = new ApiLogVm();
        apiLogVm.Lat = baseLat;
        apiLogVm.Lng = baseLng;
        apiLogVm.DspCode = baseUser.regCode();
        // Seconds since the epoch, not milliseconds.
        apiLogVm.Date = System.currentTimeMillis() / 1000;
        apiLogVm.Type = "L";
        String phoneVersion = android.os.Build.VERSION.RELEASE + "#" + android.os.Build.MODEL;
        // For example, Android 8.0 on model X with project 12, estate 7 and value Quad gives Value
        // "8.0#X_12#7#0#0#Quad".
        String logValue =
                project.id() + "#" +
                        estate.id() + "#0#0#" +
                        value;
        apiLogVm.Value = phoneVersion + "_" + logValue;
        mEstatePresenter.insertLog(apiLogVm);
    }

    /**
     * Applies the four images and the current baseLat/baseLng as successive copies, then stores
     * the result back the same way as commitEstateChange.
     */
    public void saveProjects(String img1, String img2, String img3, String img4) {

        Estate estate = project.estates().get(selectedEstatePosition);
        estate = Estate.createImg1(estate, img1);
        estate = Estate.createImg2(estate, img2);
        estate = Estate.createImg3(estate, img3);
        estate = Estate.createImg4(estate, img4);
        estate = Estate.createLatLng(estate, String.valueOf(baseLat), String.valueOf(baseLng));

        project.estates().set(selectedEstatePosition, estate);

        baseProjects.set(selectedProjectPosition, project);
        mEstatePresenter.setProjects(baseProjects);
    }

    @Override
    public void projectsSetDone() {
        Toast.makeText(this, "ذخیره سازی انجام شد", Toast.LENGTH_SHORT).show();
    }
}
