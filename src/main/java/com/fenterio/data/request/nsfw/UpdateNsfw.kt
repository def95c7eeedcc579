/*
 * Carries one user id string, which, unlike the id in DeleteReply, is allowed to be null.
 */
package com.fenterio.data.request.nsfw

data class UpdateNsfw(val userId: String?)
