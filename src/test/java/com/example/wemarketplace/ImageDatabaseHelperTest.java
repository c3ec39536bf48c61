/*
 * Checks that ImageDatabaseHelper keeps one filename per category name.
 */
package com.example.wemarketplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageDatabaseHelperTest {

    @Test
    public void storesReplacesAndMissesCategoryFiles() {
        ImageDatabaseHelper helper = new ImageDatabaseHelper(RuntimeEnvironment.getApplication());
        helper.insertOrUpdate("Phones", "phones.png");
        assertEquals("phones.png", helper.getFilename("Phones"));
        // Storing under an existing name replaces the old filename.
        helper.insertOrUpdate("Phones", "phones2.png");
        assertEquals("phones2.png", helper.getFilename("Phones"));
        // A name never stored gives null.
        assertNull(helper.getFilename("Shoes"));
    }
}
