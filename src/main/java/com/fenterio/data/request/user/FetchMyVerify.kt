/*
 * Wraps one string-to-string map; equality compares the map's current contents.
 */
package com.fenterio.data.request.user

data class FetchMyVerify(
    val queries : HashMap<String, String>
)
