/*
 * Holds one video post as seventeen values fixed by the constructor, including three tags and the
 * like, bookmark and petition values. Each field is read through its getter, and there are no
 * setters, so an instance never changes after construction.
 */
package com.alteto.accented.service.models;

public class VideoItem {
    private String id;
    private String username;
    private String email;
    private String dp;
    private String url;
    private String video;
    private String likes;
    /**
     * liked is the only boxed Boolean. It may hold null, and unboxing a null into a primitive
     * boolean throws a NullPointerException.
     */
    private Boolean liked;
    private String description;
    private String tag1;
    private String tag2;
    private String tag3;
    private String tstamp;
    private String bookmarked;
    private String petition;
    private String petitioncount;
    private String signed;

    /**
     * Parameter order differs from field order: id, email, video, description, username, tag1 to
     * tag3, likes, tstamp, url, dp, bookmarked, liked, petition, petitioncount, signed. Because
     * most of them are Strings, swapping two arguments still compiles and stores the values in the
     * wrong fields.
     */
    public VideoItem(String id,String email, String video,String description, String username, String tag1, String tag2, String tag3, String likes, String tstamp, String url, String dp, String bookmarked,Boolean liked,String petition,String petitioncount,String signed) {
        this.id = id;
        this.username = username;
        this.email = email;
        this.dp = dp;
        this.url = url;
        this.video = video;
        this.likes = likes;
        this.liked = liked;
        this.description = description;
        this.tag1 = tag1;
        this.tag2 = tag2;
        this.tag3 = tag3;
        this.tstamp = tstamp;
        this.bookmarked = bookmarked;
        this.petition = petition;
        this.petitioncount = petitioncount;
        this.signed = signed;
    }

    public String getId() {
        return id;
    }

    public String getPetitioncount() {
        return petitioncount;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public String getDp() {
        return dp;
    }

    public String getUrl() {
        return url;
    }


    public String getVideo() {
        return video;
    }

    public String getLikes() {
        return likes;
    }

    public Boolean getLiked() {
        return liked;
    }

    public String getDescription() {
        return description;
    }

    public String getTag1() {
        return tag1;
    }

    public String getTag2() {
        return tag2;
    }

    public String getTag3() {
        return tag3;
    }


    public String getTstamp() {
        return tstamp;
    }

    public String getBookmarked() {
        return bookmarked;
    }

    public String getPetition() {
        return petition;
    }

    public String getSigned() { return signed; }
}
