/*
 * Shows one slider image and, on tap, opens its link, reading both from the arguments that
 * AdapterSlider2.getItem sets.
 */
package com.alraro.farw.ui.activities.slider;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.alraro.farw.R;
import com.alraro.farw.common.Utils;
import com.alraro.farw.databinding.FragmentSliderBinding;

public class SliderFragment extends Fragment {

    FragmentSliderBinding binding;
    String imageUrl;
    String url;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_slider,container,false);

        // Arguments must have been set before the view is created, and the keys must match those
        // the adapter writes.
        imageUrl = getArguments().getString("img");
        url = getArguments().getString("url");

        binding.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty link leaves the tap with no effect.
                if (!TextUtils.isEmpty(url))
                    Utils.openUrl(getContext(),url);
            }
        });

       // With no image the view stays blank; otherwise the gray placeholder shows until Picasso
       // finishes loading.
       if (!TextUtils.isEmpty(imageUrl))
           Picasso.get().load(imageUrl).placeholder(R.color.gray_dark).into(binding.image);

        return binding.getRoot();
    }
}
