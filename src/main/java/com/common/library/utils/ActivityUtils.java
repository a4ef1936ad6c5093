/*
 * Keeps a process-wide stack of activities in a lazily created singleton. push places each
 * activity at the front of activityStack. finishActivity removes a given activity, passes back an
 * OK result only when data is given, and finishes it. Both lock on the instance so their changes
 * don't interleave.
 */
package com.common.library.utils;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ActivityUtils {

    /**
     * 单例管理类
     */
    public static volatile ActivityUtils instance;
    public final List activityList = new ArrayList();
    public final LinkedList activityStack = new LinkedList();

    public static synchronized ActivityUtils getInstance() {
        if (instance == null) {
            instance = new ActivityUtils();
        }
        return instance;
    }

    public void push(Activity activity) {
        synchronized (this) {
            activityStack.addFirst(activity);
        }
    }

    public void finishActivity(Activity target, Intent data) {
        synchronized (this) {
            activityStack.remove(target);
            if (data != null) {
                target.setResult(Activity.RESULT_OK, data);
            }
            target.finish();
        }
    }
}
