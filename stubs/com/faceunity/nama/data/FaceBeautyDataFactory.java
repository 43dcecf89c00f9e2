/*
 * Stand-in for the beauty camera SDK's beauty settings, a renderer that is not rebuilt here.
 */
package com.faceunity.nama.data;

public class FaceBeautyDataFactory {
}
