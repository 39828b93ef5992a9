package com.alteto.accented.service.models;

/**
 * One picture of the device gallery, by its file path.
 */
public class GalleryModel {

    private String imagePath;

    public GalleryModel(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImagePath() {
        return imagePath;
    }
}
