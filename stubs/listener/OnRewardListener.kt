/*
 * Stand-in for the nstation ad SDK's reward listener (the SDK is not served by a registry): the host
 * app's hook that NStationManager.rewardData holds and app/receiver/ResultCallback calls with the
 * reward key once a campaign's state allows the reward. Only the member the tree calls.
 */
package listener

interface OnRewardListener {
    fun onReward(nstkey: String)
}
