package com.alraro.farw.ui.activities.deliverySection.interfaces;

import com.alraro.farw.libs.chatkit.commons.models.MessageContentType;

/**
 * Chat message that can also carry an image and a map location.
 */
public interface CustomIMessage extends MessageContentType {

    String getImage();

    String getLatitude();

    String getLongitude();
}
