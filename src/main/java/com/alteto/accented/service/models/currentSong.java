/*
 * Its only member is a constructor with an empty body, so instances hold no state.
 */
package com.alteto.accented.service.models;

public class currentSong {
    public currentSong(String song,String artist,Boolean playing) {

    }
}
