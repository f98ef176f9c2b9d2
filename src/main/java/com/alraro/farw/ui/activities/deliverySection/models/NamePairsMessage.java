package com.alraro.farw.ui.activities.deliverySection.models;

/**
 * The "nameValuePairs" part of SocketMessageResponse. Nothing reads a member of it.
 */
public class NamePairsMessage {
}
