/*
 * Holds one search result as four strings (id, name, image and type), fixed at construction
 * because the class exposes only getters.
 */
package com.alteto.accented.service.models;

public class SearchItem {
    private String id;
    private String Name;
    private String image;
    private String type;

    public SearchItem(String id, String name, String image, String type) {
        this.id = id;
        // The field is named Name with a capital N, so the parameter does not shadow it and no
        // this prefix is needed.
        Name = name;
        this.image = image;
        this.type = type;
    }

    public String getName() {
        return Name;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }
}
