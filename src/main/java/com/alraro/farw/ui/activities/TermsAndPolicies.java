/*
 * Shows the terms and policies screen. It binds ContactViewModel to the layout with this activity
 * as lifecycle owner, so bound LiveData refreshes the view. It then requests the info entry keyed
 * "TermsAndConditions", sets the toolbar title, and makes the toolbar back button call
 * onBackPressed.
 */
package com.alraro.farw.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alraro.farw.R;
import com.alraro.farw.base.BaseActivity;
import com.alraro.farw.databinding.ActivityTermsAndPoliciesBinding;
import com.alraro.farw.viewModels.ContactViewModel;

public class TermsAndPolicies extends BaseActivity {
    ActivityTermsAndPoliciesBinding binding;
    ContactViewModel contactViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_terms_and_policies);

        contactViewModel= new ViewModelProvider(this).get(ContactViewModel.class);
        binding.setViewModel(contactViewModel);
        binding.setLifecycleOwner(this);

        // The binding and lifecycle owner are set before this request, so its result can reach the
        // layout once it arrives.
        contactViewModel.callInfo(this, "TermsAndConditions");
        binding.toolbar.textView3.setText(getString(R.string.terms_policies));
        binding.toolbar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });

    }
}
