/*
 * Feeds a ViewPager one SliderFragment per page, passing each page's image and link in a Bundle
 * under the keys "img" and "url". The slider list sets the page count when it is present;
 * otherwise the provider image list does. When both lists are set, each index is read from both,
 * so the provider list must be at least as long as the slider list.
 */
package com.alraro.farw.ui.activities.slider;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alraro.farw.models.response.Slider;

import java.util.List;

public class AdapterSlider2 extends FragmentStatePagerAdapter {

    List<Slider> dataList;
    List<String> providerSliders;


    /**
     * Either list may be null, but not both, because getCount falls back to providerSliders
     * without a null check.
     */
    public AdapterSlider2(FragmentManager supportFragmentManager, List<Slider> dataList, List<String> providerSliders) {
        super(supportFragmentManager);
        this.dataList=dataList;
        this.providerSliders=providerSliders;
    }

    @Override
    public Fragment getItem(int position) {

        Bundle bundle = new Bundle();

        // A page gets a link only from the slider list; a page built only from provider images has
        // no "url", so tapping it does nothing.
        if (dataList!=null)
        {
            bundle.putString("img",dataList.get(position).getImagePath());
            bundle.putString("url",dataList.get(position).getUrl());
        }

        // provider images take precedence over the slider image when both are set
        if (providerSliders!=null)
            bundle.putString("img",providerSliders.get(position));

        SliderFragment sliderFragment = new SliderFragment();
        sliderFragment.setArguments(bundle);
        return sliderFragment;
    }

    @Override
    public int getCount() {
        // For example, with 3 slider entries and 5 provider images, the count is 3 and the last
        // two images are never shown.
        if (dataList!=null)
            return dataList.size();
        return providerSliders.size();
    }
}
