/*
 * Two process-wide flags, both false until some code sets them.
 */
package com.alteto.accented.utils;

public class Variables {

    public static boolean isPlaying = false;
    public static boolean isServiceStarted = false;

}
