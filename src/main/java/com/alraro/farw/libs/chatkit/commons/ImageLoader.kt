package com.alraro.farw.libs.chatkit.commons

import android.widget.ImageView

/**
 * Loads the image at url into imageView; the chat leaves the loading library to the app.
 */
fun interface ImageLoader {
    fun loadImage(imageView: ImageView?, url: String?, payload: Any?)
}
