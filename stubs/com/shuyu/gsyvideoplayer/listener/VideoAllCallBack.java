/*
 * Stand-in for GSYVideoPlayer's player callbacks (see StandardGSYVideoPlayer).
 */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
