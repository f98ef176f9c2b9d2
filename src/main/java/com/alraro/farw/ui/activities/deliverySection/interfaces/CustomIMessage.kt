/*
 * Chat message contract that adds an image string plus a latitude and a longitude, both kept as
 * strings.
 */
package com.alraro.farw.ui.activities.deliverySection.interfaces

import com.alraro.farw.libs.chatkit.commons.models.MessageContentType

interface CustomIMessage : MessageContentType {

    val image: String

    val latitude: String

    val longitude: String
}
