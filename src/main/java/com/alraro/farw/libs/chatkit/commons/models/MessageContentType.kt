package com.alraro.farw.libs.chatkit.commons.models

/**
 * Marks a message with content of its own (image, location...) beside its text.
 */
interface MessageContentType : IMessage
