/*
 * Shows the member's profile through data binding to an AccountViewModel and routes to the screens
 * that edit it. Name and surname make a round trip. The current LiveData values go out as fName
 * and lName extras to UpdateProfileActivity and come back in its result. They are then sent with
 * updateProfile, and its callback fetches the profile again so the bound views refresh.
 */
package com.alraro.farw.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alraro.farw.R;
import com.alraro.farw.base.BaseActivity;
import com.alraro.farw.databinding.ActivityProfileBinding;
import com.alraro.farw.models.request.UpdateProfile;
import com.alraro.farw.models.response.Profile;
import com.alraro.farw.viewModels.AccountViewModel;

/**
 * The member's profile (avatar, name, phone), opened from the side-menu header. It opens the
 * screens that change it: name and surname through UpdateProfileActivity (saved here with
 * AccountViewModel.updateProfile), avatar, password, phone number, and contact us.
 */
public class ProfileActivity extends BaseActivity {
    /**
     * Ties the result in onActivityResult to the update-profile launch; any other request code is
     * ignored there.
     */
    private static final int UPDATE_PROFILE_REQUEST = 1021;
    ActivityProfileBinding binding;
    AccountViewModel accountViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        accountViewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        binding.setViewModel(accountViewModel);
        // Needed so the layout's bindings observe the view model's LiveData and redraw when
        // callProfile delivers a new profile.
        binding.setLifecycleOwner(this);
        binding.toolbar.textView3.setText(R.string.profile);
        binding.toolbar.backBtn.setOnClickListener(v -> onBackPressed());
        binding.changeAvatarBtn.setOnClickListener(v -> startActivity(new Intent(this, AvatarActivity.class)));
        binding.updateProfileData.setOnClickListener(v -> {
            Intent intent = new Intent(this, UpdateProfileActivity.class);
            Profile profile = accountViewModel.getProfile().getValue();
            // Before the first fetch has delivered, the profile is null and the editor opens
            // without the two extras.
            if (profile != null) {
                intent.putExtra("fName", profile.getName());
                intent.putExtra("lName", profile.getSurname());
            }
            startActivityForResult(intent, UPDATE_PROFILE_REQUEST);
        });
        findViewById(R.id.change_password_btn).setOnClickListener(v -> startActivity(new Intent(this, ChangePasswordActivity.class)));
        findViewById(R.id.change_phone_btn).setOnClickListener(v -> startActivity(new Intent(this, ChangePhoneNumberActivity.class)));
        findViewById(R.id.contact_us_btn).setOnClickListener(v -> startActivity(new Intent(this, ContactUsActivity.class)));
    }

    /** Fetched on every resume, so a change made on another screen shows on return. */
    @Override
    protected void onResume() {
        super.onResume();
        accountViewModel.callProfile(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit, or a result without data, sends nothing to the server.
        if (requestCode == UPDATE_PROFILE_REQUEST && resultCode == RESULT_OK && data != null) {
            UpdateProfile updateProfile = new UpdateProfile();
            updateProfile.setName(data.getStringExtra("fName"));
            updateProfile.setSurname(data.getStringExtra("lName"));
            accountViewModel.updateProfile(this, updateProfile, message -> {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                // Fetched again after the update so the bound name shows the saved values without
                // waiting for the next resume.
                accountViewModel.callProfile(this);
            });
        }
    }
}
