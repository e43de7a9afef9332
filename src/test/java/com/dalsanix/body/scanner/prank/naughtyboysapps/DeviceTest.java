/*
 * Checks two device-facing behaviours under Robolectric. StartActivity must ask for a set of
 * permissions that includes the camera, with request code 1, and must stop asking once they are
 * granted. MainActivity must hand its own surface holder to the camera preview and start a
 * TranslateAnimation on its image. The test calls the preview's SurfaceHolder callbacks itself to
 * play the part of the system creating and destroying the surface.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.animation.TranslateAnimation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

/**
 * Jobs 10 and 11: StartActivity's permission request and MainActivity's camera preview.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceTest {
    @Before
    public void setUp() {
        // Called before each test so both tests start from the same harness state.
        AppHarness.reset();
    }

    @Test
    public void startActivityAsksForItsPermissionsUntilGranted() {
        StartActivity screen = (StartActivity) AppHarness.open(new Intent(AppHarness.app(), StartActivity.class));
        // The shadow records the most recent requestPermissions call, or gives null if this
        // activity made none. The second half of the test relies on that null.
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.CAMERA));

        // Grants exactly the array the screen asks for, read from its permissions field, so a
        // reopened screen finds every one already held.
        shadowOf(AppHarness.app()).grantPermissions(screen.permissions);
        screen = (StartActivity) AppHarness.open(new Intent(AppHarness.app(), StartActivity.class));
        // A new instance has its own shadow, so null here means this instance made no request at
        // all, not that the earlier request was cleared.
        assertNull(shadowOf(screen).getLastRequestedPermission());
    }

    @Test
    public void mainActivityOpensTheCameraIntoItsPreviewAndSlidesItsImage() {
        MainActivity screen = (MainActivity) AppHarness.open(new Intent(AppHarness.app(), MainActivity.class));
        // The fake holder keeps every callback the activity registered. Calling surfaceCreated on
        // each one opens the camera into the preview.
        for (SurfaceHolder.Callback callback : shadowOf(screen.preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(screen.holder);
        }
        assertTrue(shadowOf(screen.camera).isPreviewing());
        // assertSame checks identity, so the camera must preview into the activity's own holder.
        assertSame(screen.holder, shadowOf(screen.camera).getPreviewDisplay());
        assertTrue(screen.findViewById(R.id.img_animation).getAnimation() instanceof TranslateAnimation);

        // Leaving the screen destroys the surface and frees the camera; coming back opens it again.
        Camera camera = screen.camera;
        // Each callback sees the surface destroyed and then created again. The camera saved above
        // must end up released, while screen.camera must name a camera that is previewing again.
        for (SurfaceHolder.Callback callback : shadowOf(screen.preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceDestroyed(screen.holder);
            callback.surfaceCreated(screen.holder);
        }
        assertTrue(shadowOf(camera).isReleased());
        assertTrue(shadowOf(screen.camera).isPreviewing());
    }
}
