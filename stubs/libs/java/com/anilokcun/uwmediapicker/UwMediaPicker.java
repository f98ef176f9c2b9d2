// Stand-in for com.anilokcun.uwmediapicker.UwMediaPicker (UWMediaPicker-Android, served only from
// jitpack). Instead of the library's own gallery screen, launch opens the system picker
// (ACTION_GET_CONTENT for images, several allowed) through the activity's result registry, copies up
// to the maximum count of the picked images into the cache folder (re-encoded in the chosen format
// when compression is on) and hands their paths to the listener. Nothing is reported when the user
// picks nothing. The grid column count and status bar style belonged to the library's own screen and
// have no effect on the system picker.
package com.anilokcun.uwmediapicker;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class UwMediaPicker {
    public enum GalleryMode { ImageGallery }

    public interface OnMediaSelectedListener {
        void onMediaSelected(List<UwMediaPickerMediaModel> selectedMediaList);
    }

    private static int launches;
    private final ComponentActivity activity;
    private int maxSelectableMediaCount = Integer.MAX_VALUE;
    private boolean imageCompression;
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

    private UwMediaPicker(ComponentActivity activity) {
        this.activity = activity;
    }

    public static UwMediaPicker with(ComponentActivity activity) {
        return new UwMediaPicker(activity);
    }

    public UwMediaPicker setGalleryMode(GalleryMode galleryMode) {
        return this;
    }

    public UwMediaPicker setGridColumnCount(int gridColumnCount) {
        return this;
    }

    public UwMediaPicker setMaxSelectableMediaCount(int maxSelectableMediaCount) {
        this.maxSelectableMediaCount = maxSelectableMediaCount;
        return this;
    }

    public UwMediaPicker setLightStatusBar(boolean lightStatusBar) {
        return this;
    }

    public UwMediaPicker enableImageCompression(boolean imageCompression) {
        this.imageCompression = imageCompression;
        return this;
    }

    public UwMediaPicker setCompressFormat(Bitmap.CompressFormat compressFormat) {
        this.compressFormat = compressFormat;
        return this;
    }

    public void launch(OnMediaSelectedListener listener) {
        ActivityResultLauncher<String>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("UwMediaPicker#" + launches++,
                new ActivityResultContracts.GetMultipleContents(), uris -> {
                    launcher[0].unregister();
                    List<UwMediaPickerMediaModel> media = new ArrayList<>();
                    for (Uri uri : uris) {
                        if (media.size() == maxSelectableMediaCount) break;
                        try {
                            media.add(new UwMediaPickerMediaModel(copy(uri).getPath(), "image"));
                        } catch (IOException e) {
                            Log.e("UwMediaPicker", "cannot read " + uri, e);
                        }
                    }
                    if (!media.isEmpty()) listener.onMediaSelected(media);
                });
        launcher[0].launch("image/*");
    }

    private File copy(Uri uri) throws IOException {
        File dir = new File(activity.getCacheDir(), "uwmediapicker");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        Bitmap bitmap = null;
        if (imageCompression) {
            try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
        }
        String extension = bitmap != null ? compressFormat.name().toLowerCase(Locale.ROOT) : "img";
        File file = new File(dir, System.nanoTime() + "." + extension);
        try (OutputStream out = new FileOutputStream(file)) {
            if (bitmap != null) {
                bitmap.compress(compressFormat, 90, out);
            } else {
                try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                    if (in == null) throw new IOException("no content");
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                }
            }
        }
        return file;
    }
}
