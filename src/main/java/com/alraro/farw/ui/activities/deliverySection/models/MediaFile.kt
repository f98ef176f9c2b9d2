/*
 * Holds one attached file's name, numeric type and path as read by Gson. The setters are private
 * and nothing assigns them, so values stay at their defaults unless deserialized.
 */
package com.alraro.farw.ui.activities.deliverySection.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MediaFile {

    @SerializedName("fileName")
    @Expose
    var fileName: String? = null
    private set
    @SerializedName("fileType")
    @Expose
    var fileType = 0
    private set
    @SerializedName("mediaFilePath")
    @Expose
    var mediaFilePath: String? = null
    private set
}
