/*
 * Holds the platform's flashlight permission name as a shared constant.
 */
package com.midalor.appandroid;

public final class PermissionNames {
  public static final String FLASHLIGHT_PERMISSION = "android.permission.FLASHLIGHT";
}
