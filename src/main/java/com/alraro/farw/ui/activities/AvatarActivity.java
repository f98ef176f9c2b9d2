/*
 * Lets the user pick a gallery image as a profile picture, previews it and uploads it as multipart
 * form data through AccountViewModel. uploadImage asks for storage access when it is missing and
 * otherwise opens the picker. onRequestPermissionsResult opens the same picker once the grant
 * arrives. Both launch with request code 10048, which onActivityResult matches before storing
 * selectedFilePath. updateAvatar sends only after a path has been stored, and both its success
 * callback and skip move on to MainActivity and close this screen.
 */
package com.alraro.farw.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alraro.farw.R;
import com.alraro.farw.base.BaseActivity;
import com.alraro.farw.common.ImageUtil;
import com.alraro.farw.common.Utils;
import com.alraro.farw.databinding.ActivityAvatarBinding;
import com.alraro.farw.repositories.AccountRepo;
import com.alraro.farw.viewModels.AccountViewModel;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AvatarActivity extends BaseActivity {

    ActivityAvatarBinding binding;
    AccountViewModel accountViewModel;
    /**
     * Stays empty until a picture is chosen; updateAvatar treats empty or null as nothing to
     * upload and does nothing.
     */
    public String selectedFilePath ="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_avatar);
        setUpAccountObserver();
    }

    private void setUpAccountObserver() {
        accountViewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        binding.setViewModel(accountViewModel);
        binding.setLifecycleOwner(this);

    }

    /**
     * The View parameter matches the click-handler signature. Only the storage permission is
     * checked, but camera and storage are requested together with request code 0. After a request,
     * the picker opens from onRequestPermissionsResult, not from here.
     */
    public  void uploadImage(View v){
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);

        } else {
            Intent  photoPickerIntent = new Intent(Intent.ACTION_PICK,android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // 10048 must stay equal to the code checked in onActivityResult and used in
            // onRequestPermissionsResult, or the picked image is ignored.
            startActivityForResult(photoPickerIntent, 10048);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Any request code reaches this method. grantResults follows the order of the requested
        // array, so index 1 is the storage permission that picking needs.
        if (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            Intent  photoPickerIntent = new Intent(Intent.ACTION_PICK,android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(photoPickerIntent, 10048);
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10048 && resultCode == Activity.RESULT_OK) {
            // This path is what gets uploaded. The MediaStore DATA path read below, when there is
            // one, only feeds the preview.
            selectedFilePath = ImageUtil.getPath(this,data.getData());
            Log.i("TAG", "Selected File Path:" + selectedFilePath);
            Uri selectedImage = data.getData();
            String[] filePathColumn = { MediaStore.Images.Media.DATA };
            Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            // A provider without a cursor or without the DATA column previews the uploaded copy.
            String picturePath = selectedFilePath;
            if (cursor != null) {
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                if (cursor.moveToFirst() && columnIndex >= 0) picturePath = cursor.getString(columnIndex);
                cursor.close();
            }
            // decodeFile returns null for a path it cannot decode, and the image view is then
            // given that null bitmap.
            Bitmap bmp = BitmapFactory.decodeFile(picturePath);
            binding.profileImage.setImageBitmap(bmp);

        }
    }

    public void updateAvatar(View v){
        if (selectedFilePath != null && !selectedFilePath.isEmpty()) {
            File file = new File(selectedFilePath);
            MultipartBody.Part requestBody = MultipartBody.Part.createFormData("Doc", file.getName(),RequestBody.create(MediaType.parse("image/*"),file));
            accountViewModel.updateAvatar(this, requestBody, new AccountRepo.UpdateAvatarView() {
                @Override
                public void onAvatarUpdated(String msg) {
                    Utils.showToast(AvatarActivity.this,msg);
                    startActivity(new Intent(AvatarActivity.this,MainActivity.class));
                    finish();
                }
            });
        }
    }

    /**
     * Leaves without uploading, taking the same route to MainActivity as a successful upload.
     */
    public void skip(View view) {
        startActivity(new Intent(AvatarActivity.this,MainActivity.class));
        finish();
    }
}
