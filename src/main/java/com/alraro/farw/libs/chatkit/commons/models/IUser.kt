package com.alraro.farw.libs.chatkit.commons.models

/**
 * The sender of a chat message; avatar is an image URL, "" for none.
 */
interface IUser {
    val id: String
    val name: String
    val avatar: String
}
