package com.alraro.farw.libs.chatkit.commons.models

import java.util.Date

/**
 * A chat message as the chat list shows it.
 */
interface IMessage {
    val id: String
    val text: String
    val user: IUser
    val createdAt: Date
}
