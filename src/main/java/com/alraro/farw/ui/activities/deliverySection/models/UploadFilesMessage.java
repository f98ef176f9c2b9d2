package com.alraro.farw.ui.activities.deliverySection.models;

/**
 * Result of a chat file upload. Only the type of an unused LiveData in DeliveryOrderChatViewModel;
 * nothing reads a member of it.
 */
public class UploadFilesMessage {
}
