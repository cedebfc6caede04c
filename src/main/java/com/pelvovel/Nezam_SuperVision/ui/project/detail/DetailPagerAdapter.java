/*
 * Supplies the detail screen's pages: one PrevLevelFragment per previous level, then one
 * TiltlesListFragment holding the detail itself.
 */
package com.pelvovel.Nezam_SuperVision.ui.project.detail;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelvovel.Nezam_SuperVision.data.model.Detail;

public class DetailPagerAdapter extends FragmentPagerAdapter {

    Detail detail;

    public DetailPagerAdapter(FragmentManager fm, Detail detail) {
        super(fm);
        this.detail = detail;
    }


    @Override
    public Fragment getItem(int i) {

        Fragment fragment = null;
        // Null prevLevels count as none, as in getCount.
        int prevLevelsCount = detail.prevLevels() != null ? detail.prevLevels().size() : 0;

        if (i < prevLevelsCount){

            fragment = PrevLevelFragment.newInstance(detail.prevLevels().get(i));
        }
        else if (i == prevLevelsCount ){

            fragment = TiltlesListFragment.newInstance(detail);

        }


        // Indices of getCount or above match neither branch and return null.
        return fragment;
    }

    @Override
    public int getCount() {
        // Previous levels plus the detail's page; a null list still yields that single page, and
        // three previous levels give four pages.
        return detail.prevLevels() != null ? detail.prevLevels().size() + 1 : 1 ;
    }



}
