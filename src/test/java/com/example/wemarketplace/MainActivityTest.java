/*
 * Checks that the home screen shows the labels of the five role buttons.
 */
package com.example.wemarketplace;

import static org.junit.Assert.assertEquals;

import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void homeShowsTheFiveRoleButtons() {
        // setupActivity creates and resumes the home screen, so its layout is inflated before the
        // buttons are read.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("Buyer", ((Button) activity.findViewById(R.id.btnBuyer)).getText().toString());
        assertEquals("Seller", ((Button) activity.findViewById(R.id.btnSeller)).getText().toString());
        assertEquals("Dispatcher", ((Button) activity.findViewById(R.id.btnDispatcher)).getText().toString());
        assertEquals("Errand runner", ((Button) activity.findViewById(R.id.btnErrand)).getText().toString());
        assertEquals("Job provider", ((Button) activity.findViewById(R.id.btnJob)).getText().toString());
    }
}
