/*
 * Stand-in for the IM cloud SDK's error codes (see RongCoreClient).
 */
package io.rong.imlib;

public interface IRongCoreEnum {

    enum CoreErrorCode {
        UNKNOWN
    }
}
