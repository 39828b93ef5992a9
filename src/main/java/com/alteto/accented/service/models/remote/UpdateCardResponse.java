package com.alteto.accented.service.models.remote;

/**
 * One update card read from the Remote Config key "updateCard", not from the server.
 */
public class UpdateCardResponse {

    private String title;
    private String image;
    private String link;

    public UpdateCardResponse(String title, String image, String link) {
        this.title = title;
        this.image = image;
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
