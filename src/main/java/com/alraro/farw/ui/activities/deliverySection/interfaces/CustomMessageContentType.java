package com.alraro.farw.ui.activities.deliverySection.interfaces;

import com.alraro.farw.libs.chatkit.commons.models.IMessage;
import com.alraro.farw.libs.chatkit.commons.models.MessageContentType;

public interface CustomMessageContentType extends MessageContentType {

    /**
     * Location message variant; its picture is exposed only as a URL string.
     */
    interface Location extends IMessage {

        /**
         * Returns an image url.
         *
         * @return an image url as string.
         */
        String getImageUrl();
    }

}
