package com.rensarel.technocarts.gurbaninitnem;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.rensarel.technocarts.gurbaninitnem.commonmethods.Common_Methods;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start: Robolectric as the app's host. Launches the manifest's launcher activity and prints
 * what the screen shows. Run with mvn test -Dtest=RunApp [-Dapi=URL] [-Dtap=N|hukamnama].
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        if (System.getProperty("api") != null) {
            Common_Methods.baseUrl = System.getProperty("api");
        }
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0);
        Activity activity = start(new Intent(launch).setClassName(launcher.activityInfo.packageName,
                launcher.activityInfo.name));
        print(activity);

        String tap = System.getProperty("tap");
        if (tap == null) {
            return;
        }
        View root = activity.getWindow().getDecorView();
        if (tap.equals("hukamnama")) {
            find(root, Button.class).performClick();
        } else {
            RecyclerView list = find(root, RecyclerView.class);
            list.scrollToPosition(Integer.parseInt(tap));
            shadowOf(Looper.getMainLooper()).idle();
            list.findViewHolderForAdapterPosition(Integer.parseInt(tap)).itemView.performClick();
        }
        Activity next = start(shadowOf(activity).getNextStartedActivity());
        // Waits (10 s at most) while a dialog, such as a load's progress, is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 200 && dialog != null && dialog.isShowing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        print(next);
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            System.out.println("toast: " + ReflectionHelpers.getField(Shadow.extract(toast), "text"));
        }
    }

    private static Activity start(Intent intent) throws Exception {
        return Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
