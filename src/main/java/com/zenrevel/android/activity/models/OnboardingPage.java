/*
 * Plain holder for one onboarding page, built in code rather than from JSON, since it has no Gson
 * annotations. title, description and image are int resource ids that a view resolves. The two
 * video links are stored next to a flag that tells whether a video is offered at all.
 */
package com.zenrevel.android.activity.models;


/**
 * A page of the onboarding pager: title and description string resources, an image resource, and
 * the videos it can play.
 */
public class OnboardingPage {

    private int title;
    private int description;
    private int image;
    /**
     * Set independently of the links: nothing here ties it to whether videoLink1 or videoLink2 is
     * null, so readers check the flag before using either link.
     */
    private boolean videoAvailable;
    private String videoLink1;
    private String videoLink2;

    public OnboardingPage(int title, int description, int image, boolean videoAvailable, String videoLink1, String videoLink2) {
        this.title = title;
        this.description = description;
        this.image = image;
        this.videoAvailable = videoAvailable;
        this.videoLink1 = videoLink1;
        this.videoLink2 = videoLink2;
    }

    public int getTitle() {
        return title;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public int getDescription() {
        return description;
    }

    public void setDescription(int description) {
        this.description = description;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public boolean isVideoAvailable() {
        return videoAvailable;
    }

    public void setVideoAvailable(boolean videoAvailable) {
        this.videoAvailable = videoAvailable;
    }

    public String getVideoLink1() {
        return videoLink1;
    }

    public void setVideoLink1(String videoLink1) {
        this.videoLink1 = videoLink1;
    }

    public String getVideoLink2() {
        return videoLink2;
    }

    public void setVideoLink2(String videoLink2) {
        this.videoLink2 = videoLink2;
    }
}
