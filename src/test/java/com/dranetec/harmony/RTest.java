/*
 * Robolectric tests that reflect over every field of the generated raw and drawable resource
 * classes, check that each ID maps back to the same entry name, and check that each resource loads
 * from the shared application Resources.
 */
package com.dranetec.harmony;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {

    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void opensEachRawResource() throws Exception {
        for (Field field : R.raw.class.getFields()) {
            // The fields are static, so a null receiver reads the constant ID.
            int id = field.getInt(null);
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            try (InputStream in = resources.openRawResource(id)) {
                // read() returns -1 only at end of stream, so this fails on an empty raw file.
                assertTrue(field.getName(), in.read() >= 0);
            }
        }
    }

    @Test
    public void loadsEachDrawable() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            int id = field.getInt(null);
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            // A null theme loads the drawable without theme attributes.
            assertNotNull(field.getName(), resources.getDrawable(id, null));
        }
    }
}
