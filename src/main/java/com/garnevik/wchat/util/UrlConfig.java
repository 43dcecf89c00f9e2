package com.garnevik.wchat.util;

public class UrlConfig {
    /**
     * The page shown when the network is down; while offline the web screen loads it from assets.
     */
    public static final String netErrorUrl = "file:///android_asset/NetworkErrorAnd.html";
}
