package com.rensarel.technocarts.gurbaninitnem.commonmethods;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Common_MethodsTest {

    @Test
    public void hasPermissionsIsTrueOnlyWhenEveryPermissionIsGranted() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE);
        assertTrue(Common_Methods.hasPermissions(app, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE));
        assertFalse(Common_Methods.hasPermissions(app, Common_Methods.PERMISSIONS));
    }
}
