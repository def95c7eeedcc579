/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): ApCustomRewardCPMModel, one ad as the app reads it.
 * Only the members the tree calls.
 */
package com.igaworks.adpopcorn.nativead.custom;

public class ApCustomRewardCPMModel {
    private String condition;
    private String cta;
    private String description;
    private String id;
    private String imageURL;
    private int reward;
    private String title;

    public String getCondition() {
        return condition;
    }

    public String getCta() {
        return cta;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getImageURL() {
        return imageURL;
    }

    public int getReward() {
        return reward;
    }

    public String getTitle() {
        return title;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setCta(String cta) {
        this.cta = cta;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
