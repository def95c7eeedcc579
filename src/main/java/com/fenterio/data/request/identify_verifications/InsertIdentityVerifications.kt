/*
 * Wraps one string-to-string map; the property is read-only but the map's entries can still
 * change.
 */
package com.fenterio.data.request.identify_verifications

data class InsertIdentityVerifications(val body: HashMap<String, String>)
