/*
 * Stand-in for the beauty camera SDK's data factory (see FaceBeautyDataFactory); its beauty
 * settings are in the field a.
 */
package com.faceunity.nama.data;

public class FaceUnityDataFactory {
    public final FaceBeautyDataFactory a = new FaceBeautyDataFactory();
}
