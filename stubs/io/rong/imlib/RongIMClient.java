/*
 * Stand-in for the IM cloud SDK's connection (see RongCoreClient): no one is connected here, so
 * the current user id is null.
 */
package io.rong.imlib;

public class RongIMClient {
    private static final RongIMClient instance = new RongIMClient();
    private String currentUserId;

    public static RongIMClient getInstance() {
        return instance;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }
}
