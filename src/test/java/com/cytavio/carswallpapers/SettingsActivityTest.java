/*
 * Runs the whole colour change across both screens. A tap in SettingsActivity is followed by a
 * MainActivity built from the very intent that tap started. That new screen's toolbar and theme
 * colorPrimary must both equal the picked colour.
 */
package com.cytavio.carswallpapers;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void pickedColourShowsOnTheNewMainScreen() {
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        // The ListView is the content view itself, so it is the first child of
        // android.R.id.content.
        ListView colours = (ListView) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0);
        // Position 1 must be red in color_names, color_values and color_themes alike.
        shadowOf(colours).performItemClick(1);
        assertTrue(settings.isFinishing());
        Intent next = shadowOf(settings).getNextStartedActivity();

        // The new MainActivity reads Constant as it is created, which is how the picked colour
        // reaches it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // color_values' second entry must equal this resource's colour for both checks to pass.
        int red = settings.getColor(R.color.red);
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        assertEquals(red, ((ColorDrawable) toolbar.getBackground()).getColor());
        TypedValue primary = new TypedValue();
        main.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, primary, true);
        assertEquals(red, primary.data);
    }
}
