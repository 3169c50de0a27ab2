// Stand-in for RxTool (vondear RxKit 2.x) com.vondear.rxtool.RxActivityTool: a stack of the running activities, the
// top one being current, and a jump to one activity that finishes all the others.
package com.vondear.rxtool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Stack;

public class RxActivityTool {
    private static final Stack<Activity> activityStack = new Stack<>();

    public static void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public static Stack<Activity> getActivityStack() {
        return activityStack;
    }

    /** The activity added last. */
    public static Activity currentActivity() {
        return activityStack.lastElement();
    }

    private static void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity != null) {
                activity.finish();
            }
        }
        activityStack.clear();
    }

    /** Starts goal with the extras, then finishes every activity on the stack. */
    public static void skipActivityAndFinishAll(Context context, Class<?> goal, Bundle bundle) {
        Intent intent = new Intent(context, goal);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        finishAllActivity();
    }
}
