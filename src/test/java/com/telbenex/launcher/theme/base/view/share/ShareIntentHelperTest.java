/*
 * Checks a share helper: a static factory builds a send intent, attaching the path as an image
 * stream only when it names an existing file and falling back to plain text otherwise, and an
 * instance aims that intent at a package or component and launches it. Launch is checked against
 * Robolectric's shadow package manager, which must list an activity with a matching send filter;
 * with none, launch returns false and nothing starts.
 */
package com.telbenex.launcher.theme.base.view.share;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import java.io.File;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareIntentHelperTest {
    /**
     * A fresh folder per test, holding real files and directories.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void sharesFileAsImageAndLaunchesResolvedTarget() throws Exception {
        File file = tmp.newFile("shot.png");
        // Arguments are image URL, path, subject, text and web URL, as the extras below read them
        // back.
        Intent in = ShareIntentHelper.createShareIntent("img", file.getPath(), "subj", "txt", "web");
        assertEquals("image/*", in.getType());
        assertEquals(Uri.fromFile(file), in.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("img", in.getStringExtra(ShareIntentHelper.EXTRA_IMG_URL));
        assertEquals("web", in.getStringExtra(ShareIntentHelper.EXTRA_WEB_URL));
        assertEquals("subj", in.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("txt", in.getStringExtra(Intent.EXTRA_TEXT));
        // Only these bits are compared, so other flags the helper sets do not fail the test.
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_GRANT_READ_URI_PERMISSION;
        assertEquals(flags, in.getFlags() & flags);

        Application app = RuntimeEnvironment.getApplication();
        ComponentName target = new ComponentName("com.share.app", "com.share.app.Send");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND, "image/*");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(target);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(target, filter);
        ShareIntentHelper helper =
                new ShareIntentHelper(app, in, target.getPackageName(), target.getClassName());
        // launch returns true and starts the intent aimed at that component, with the stream extra
        // intact.
        assertTrue(helper.launch(app));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(target, started.getComponent());
        assertEquals(Uri.fromFile(file), started.getParcelableExtra(Intent.EXTRA_STREAM));

        // An unregistered target: launch fails and no activity is started.
        ShareIntentHelper missing = new ShareIntentHelper(app, in, "com.absent", "com.absent.X");
        assertFalse(missing.launch(app));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void directoryOrMissingPathSharesPlainText() throws Exception {
        // A directory and a path that was never created both fail the file check.
        String[] paths = {tmp.newFolder("dir").getPath(), new File(tmp.getRoot(), "gone.png").getPath()};
        for (String path : paths) {
            Intent in = ShareIntentHelper.createShareIntent("img", path, "s", "t", "w");
            assertEquals(path, "text/plain", in.getType());
            assertFalse(path, in.hasExtra(Intent.EXTRA_STREAM));
        }
    }

    @Test
    public void packageOnlySetsPackageBothSetComponentCallerUntouched() {
        Application app = RuntimeEnvironment.getApplication();
        Intent caller = new Intent(Intent.ACTION_SEND);

        // Without a class name only the package is set.
        ShareIntentHelper pkgOnly = new ShareIntentHelper(app, caller, "com.p", null);
        assertEquals("com.p", pkgOnly.intent.getPackage());
        assertNull(pkgOnly.intent.getComponent());

        ShareIntentHelper both = new ShareIntentHelper(app, caller, "com.p", "com.p.A");
        assertEquals(new ComponentName("com.p", "com.p.A"), both.intent.getComponent());

        // The helper works on its own intent and leaves the caller's unchanged.
        assertNull(caller.getPackage());
        assertNull(caller.getComponent());
    }
}
