/*
 * Single-method callback for signalling that a splash step has finished.
 */
package com.midalor.appandroid;

public interface SplashCallback {

     public void onFinished();
}
