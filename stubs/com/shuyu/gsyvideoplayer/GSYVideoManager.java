/*
 * Stand-in for GSYVideoPlayer's player manager (see StandardGSYVideoPlayer): no video is decoded
 * here, so there is nothing to release.
 */
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {

    public static void releaseAllVideos() {
    }
}
