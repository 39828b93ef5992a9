/*
 * Holds the image string for one onboarding entry, set once in the constructor.
 */
package com.alteto.accented.service.models;

public class OnboardingItem {
    private  String image;

    public OnboardingItem(String image) {

        this.image = image;
    }

    public  String getImage() {
        return image;
    }
}
