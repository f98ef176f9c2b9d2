// Stand-in for com.anilokcun.uwmediapicker.model.UwMediaPickerMediaModel (UWMediaPicker-Android,
// served only from jitpack): one picked item, the path of its file and its kind ("image").
package com.anilokcun.uwmediapicker.model;

public class UwMediaPickerMediaModel {
    private final String mediaPath;
    private final String mediaType;

    public UwMediaPickerMediaModel(String mediaPath, String mediaType) {
        this.mediaPath = mediaPath;
        this.mediaType = mediaType;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public String getMediaType() {
        return mediaType;
    }
}
