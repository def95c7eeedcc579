/*
 * Stand-in for a lost piece of the nstation ad SDK: the callback CampAdapter stores in NStationManager.apiClient
 * before opening a campaign. No code reads it back, so it declares no members.
 */
package app.product.list

import ads.AdInfo

class CampApiCallback(val adapter: Any?, val holder: Any?, val camp: AdInfo)
