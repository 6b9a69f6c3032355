/*
 * Runs Robolectric tests on the app's resources: the package name and icon, then each generated
 * drawable and raw resource id, reached by reflection, must map back to its own field name.
 * Drawables must decode to a bitmap 1 pixel wide, and raw files must hold at least one byte.
 */
package com.lantefen.kbcquiz.gkquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    Context app = RuntimeEnvironment.getApplication();
    Resources res = app.getResources();

    @Test
    public void startsWithItsIcon() {
        assertEquals("com.lantefen.kbcquiz.gkquiz", app.getPackageName());
        assertEquals(R.drawable.icon, app.getApplicationInfo().icon);
    }

    @Test
    public void eachDrawableDecodes() throws Exception {
        // Passing null to getInt reads each static field, which holds that drawable's resource id.
        for (Field f : R.drawable.class.getFields()) {
            assertEquals(f.getName(), res.getResourceEntryName(f.getInt(null)));
            // If decoding fails, decodeResource returns null and getWidth throws, so the test
            // fails.
            assertEquals(1, BitmapFactory.decodeResource(res, f.getInt(null)).getWidth());
        }
    }

    @Test
    public void eachRawOpens() throws Exception {
        for (Field f : R.raw.class.getFields()) {
            assertEquals(f.getName(), res.getResourceEntryName(f.getInt(null)));
            try (InputStream in = res.openRawResource(f.getInt(null))) {
                // read returns -1 only at end of stream, so an empty raw file fails.
                assertNotEquals(-1, in.read());
            }
        }
    }
}
