/*
 * Stand-in for the beauty camera SDK's native wrapper (see FaceBeautyDataFactory): no error here.
 */
package com.faceunity.wrapper;

public class faceunity {

    public static int fuGetSystemError() {
        return 0;
    }
}
