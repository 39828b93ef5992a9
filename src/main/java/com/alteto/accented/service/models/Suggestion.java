/*
 * Carries one suggested user as five strings (id, username, email, dp and followed), set once in
 * the constructor and read back through getters only.
 */
package com.alteto.accented.service.models;

public class Suggestion {
    private String id;
    private String username;
    private String email;
    private String dp;
    private String followed;


    public Suggestion(String id, String username, String email, String dp, String followed) {
        this.id = id;
        this.username = username;
        this.email = email;
        this.dp = dp;
        this.followed = followed;
    }

    public String getId() {
        return id;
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

    /**
     * followed is kept as a String, not a boolean, so this returns exactly the value given to the
     * constructor.
     */
    public String getfollowed() {
        return followed;
    }


}
