/*
 * Stand-in for the beauty camera SDK's data factory (see FaceBeautyDataFactory); its beauty
 * settings are in the field mFaceBeautyDataFactory.
 */
package com.faceunity.nama.data;

public class FaceUnityDataFactory {
    public final FaceBeautyDataFactory mFaceBeautyDataFactory = new FaceBeautyDataFactory();
}
