/*
 * Lets the user pick Arabic or English from a radio group before moving on to login. The radio
 * listener only records the checked id, and next acts on it. When the language has to change,
 * SessionHelper is given this activity as its OnSessionUpdate listener, and the flow continues
 * when it calls refreshActivity.
 */
package com.alraro.farw.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.alraro.farw.R;
import com.alraro.farw.base.BaseActivity;
import com.alraro.farw.common.Validator;
import com.alraro.farw.databinding.ActivitySelectLanguageBinding;
import com.alraro.farw.session.SessionHelper;
import com.alraro.farw.viewModels.RegisterDeviceViewModel;

/**
 * Language picker. If the chosen language is already saved it goes straight to LoginActivity;
 * otherwise it saves and switches language and continues in refreshActivity.
 */
public class SelectLanguageActivity extends BaseActivity implements SessionHelper.OnSessionUpdate {

    /**
     * 0 means no choice yet; next then shakes the radio group instead of moving on.
     */
    int selectedLangId = 0;
    ActivitySelectLanguageBinding binding;
    RegisterDeviceViewModel registerDeviceViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_language);

        binding.selectLang.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                selectedLangId = radioGroup.getCheckedRadioButtonId();
            }
        });
    }


    public void next(View view) {
        switch (selectedLangId) {
            case R.id.ar:
                // Arabic only checks the current language, while English below also needs an
                // earlier explicit selection.
                if (SessionHelper.isArabic(this)) {
                    startActivity(new Intent(this, LoginActivity.class));
                    finish();
                } else {
                    SessionHelper.setLanguageArabic(this, this);
                }
                break;
            case R.id.en:
                // Without an earlier selection, choosing English still goes through
                // setLanguageEnglish even if English is already active.
                if (SessionHelper.isLangSelected(this) && SessionHelper.isEnglish(this)) {
                    startActivity(new Intent(this, LoginActivity.class));
                    finish();
                } else {
                    SessionHelper.setLanguageEnglish(this, this);
                }
                break;

            default:
                binding.selectLang.startAnimation(Validator.shakeError());
                break;
        }
    }


    @Override
    public void refreshActivity() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
