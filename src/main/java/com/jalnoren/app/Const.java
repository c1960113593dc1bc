package com.jalnoren.app;

public class Const {
    /** The app's storage root, set when the app starts. */
    public static String SELF_PATH;
}
