/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): the user-facing messages of the offerwall, in plain English.
 * Only the members the tree calls; the ad service itself is not rebuilt.
 */
package com.igaworks.adpopcorn;

public class MessageProvider {
    private static final MessageProvider INSTANCE = new MessageProvider();

    public String alreadyCompletedMessage = "You already took part in this campaign.";
    public String checkFailedMessage = "The campaign could not be checked.";
    public String defaultRewardConditionMessage = "Complete the campaign to get the reward.";
    public String emptyResponseMessage = "The server sent no answer.";
    public String exceptionMessage = "Something went wrong.";
    public String executeAppMessage = "Open the app to get the reward.";
    public String firstRewardConditionMessage = "Install the app.";
    public String joinFailedMessage = "Joining the campaign failed.";
    public String limitReachedMessage = "This campaign has reached its limit.";
    public String notAvailableMessage = "This campaign is not available.";
    public String openBrowserFailedMessage = "The browser could not be opened.";
    public String openUrlFailedMessage = "The page could not be opened.";
    public String packageStatusMessage = "The app is already installed.";
    public String requestErrorMessage = "The request failed.";
    public String requestFailedMessage = "The request failed.";
    public String rewardSuccessMessage = "The reward was given.";
    public String secondRewardConditionMessage = "Open the installed app.";

    public static MessageProvider getInstance() {
        return INSTANCE;
    }

    public void init() {
    }

    public void start() {
    }
}
