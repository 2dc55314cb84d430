/*
 * Declares access to the Android Application instance and a UserActivityLifecycleCallbacks object.
 */
package com.hyphenate.easeim;

import android.app.Application;

import com.hyphenate.easeim.common.interfaceOrImplement.UserActivityLifecycleCallbacks;

public interface IApplication {

    Application getInstance();

    UserActivityLifecycleCallbacks getLifecycleCallbacks();

}
