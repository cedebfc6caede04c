/*
 * Supplies the pages of an estate's pager: license, general info, estate form and details list,
 * with a start-image page put first for type "5" estates that have no usable location. getCount
 * and getItem use the same location test (lat null, "0" or empty), so the page count and the
 * position shift stay in step.
 */
package com.pelvovel.Nezam_SuperVision.ui.project.estate;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelvovel.Nezam_SuperVision.data.model.Estate;
import com.pelvovel.Nezam_SuperVision.data.model.Project;

public class EstatePagerAdapter extends FragmentPagerAdapter {
    Estate estate;
    Project project;
    EstateActivity activity;
    public EstatePagerAdapter(FragmentManager fragmentManager, Estate estate,Project project,EstateActivity activity) {
        super(fragmentManager);
        this.estate = estate;
        this.project = project;
        this.activity = activity;
    }

    /**
     * Returns 5 only when lat is missing, "0" or empty and dspType is "5"; every other estate gets
     * 4 pages.
     */
    @Override
    public int getCount() {
        if(estate.lat() != null && !estate.lat().equalsIgnoreCase("0") && !estate.lat().equalsIgnoreCase("") )
            return  4;
        if(estate != null && estate.dspType()!= null && estate.dspType().equalsIgnoreCase("5"))
            return  5;
        return 4;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // Without a location, type 5 estates get an extra first page for the start image
        if(estate.dspType() != null && estate.dspType().equalsIgnoreCase("5") && (estate.lat() == null || estate.lat().equalsIgnoreCase("0") || estate.lat().equalsIgnoreCase("") )){
            if(position == 0){
                fragment = BeginImageFragment.newInstance(estate);
                return  fragment;
            }else{
                // Shift the remaining positions down one so the shared switch serves both layouts;
                // for example, with 5 pages, position 4 becomes 3 and yields the details list.
                position -= 1;
            }
        }
        switch (position) {
            case 0: {
                fragment = LicenseFragment.newInstance(project,estate);
                break;
            }
            case 1: {
                fragment = GeneralInfoFragment.newInstance(project,estate);
                break;
            }
            case 2: {
                fragment = EstateFormFragment.newInstance();
                break;
            }
            case 3: {
                fragment = DetailesListFragment.newInstance(estate);
                break;
            }
        }
        return fragment;
    }
}
