/*
 * Holds one slider entry with an image URL, an optional link, a title, a subtitle and an id,
 * either read from JSON or built by hand through its two constructors.
 */
package com.alraro.farw.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Slider {
    /**
     * The JSON key mediaFileUrl is stored under the name imagePath, which both constructors and
     * getImagePath use.
     */
    @SerializedName("mediaFileUrl")
    @Expose
    private String imagePath;

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("subTitle")
    private String subTitle;

    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("title")
    private String title;

    public Slider(String imagePath,String title) {
        this.imagePath = imagePath;
        this.title = title;
    }

    /**
     * Sets only the image, leaving title, url and subTitle null and id 0.
     */
    public Slider(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getId() {
        return id;
    }




}
