/*
 * Robolectric tests of the start screen: the grid's five cells and what a category tap stores and
 * starts. tapCategory drives the real screen as a user would, and Test_result_activityTest reuses
 * it to reach the result screen with known inputs. Photo picks go through onActivityResult with a
 * real PNG from the cache directory, so decoding and storing in Global are exercised too.
 */
package com.pelrevo.love.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellenor.lovecalculator.pelrevo.lovecalculatorprank.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class Pelrevo_Start_activityTest {

    @Test
    public void gridShowsTheFiveCategoriesWithTheirLabelsAndColours() {
        Pelrevo_Start_activity activity = Robolectric.setupActivity(Pelrevo_Start_activity.class);
        GridView grid = activity.findViewById(R.id.category_grid);
        // Expected labels in grid position order; an index here is the position tapped.
        String[] labels = {"Names", "Photo Test", "Number Match", "Horoscope", "Birth Date"};
        Set<Integer> colours = new HashSet<>();

        assertEquals(5, grid.getAdapter().getCount());
        for (int i = 0; i < labels.length; i++) {
            View row = grid.getAdapter().getView(i, null, grid);
            assertEquals(labels[i], ((TextView) row.findViewById(R.id.grid_text)).getText().toString());
            // A set of the five backgrounds, so size 5 proves no two cells share a colour; a
            // background that isn't a plain colour throws ClassCastException.
            colours.add(((ColorDrawable) row.findViewById(R.id.category_bg).getBackground()).getColor());
        }
        assertEquals(5, colours.size());
    }

    @Test
    public void tapOnACategoryStoresTheInputsAndStartsTheResult() throws Exception {
        // Position 2 is the number cell, whose key is Number_Match.
        Pelrevo_Start_activity start = tapCategory(2);

        Global global = (Global) start.getApplication();
        assertEquals("Romeo", global.get_yourname());
        assertEquals("Juliet", global.get_partnername());
        // Each detail text lands in both the date-of-birth and the horoscope field of its side.
        assertEquals("7", global.get_yourdob());
        assertEquals("7", global.gethoro_category());
        assertEquals("3", global.get_partnerdob());
        assertEquals("3", global.gethoro_category1());
        assertEquals("Number_Match", global.get_appcategory());
        assertNotNull(global.getfinalImage());
        // The very Bitmap shown in the slot is what Global holds, not an equal copy.
        assertSame(global.getfinalImage1(), picture(start, R.id.partner_photo));
        assertEquals(Test_result_activity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    /** Types both names and details, picks both photos and taps a category, as a user would. */
    static Pelrevo_Start_activity tapCategory(int category) throws Exception {
        Pelrevo_Start_activity start = Robolectric.setupActivity(Pelrevo_Start_activity.class);
        ShadowActivity shadow = shadowOf(start);
        ((EditText) start.findViewById(R.id.your_name)).setText("Romeo");
        ((EditText) start.findViewById(R.id.partner_name)).setText("Juliet");
        ((EditText) start.findViewById(R.id.your_detail)).setText("7");
        ((EditText) start.findViewById(R.id.partner_detail)).setText("3");
        for (int slot : new int[] {R.id.your_photo, R.id.partner_photo}) {
            start.findViewById(slot).performClick();
            // Peeking leaves the intent recorded, so receiveResult can find the request code it
            // was started with and call onActivityResult with it.
            Intent pick = shadow.peekNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            assertEquals("image/*", pick.getType());
            shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo()));
        }
        ((GridView) start.findViewById(R.id.category_grid)).performItemClick(null, category, 0);
        return start;
    }

    static Bitmap picture(Activity activity, int id) {
        // Holds only for a drawable set by setImageBitmap, which wraps the bitmap in a
        // BitmapDrawable.
        return ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap();
    }

    /** A picture file as a gallery would hand it back. */
    private static Uri photo() throws Exception {
        // Same file on every call, so the second pick overwrites the first after it has already
        // been decoded.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 8 blank image, small but enough to decode.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }
}
