/*
 * Public implementation of FaceRecognitionModelInter with no members of its own.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

public class FaceRecognitionModelImp implements FaceRecognitionModelInter {
}
