/*
 * Tests the result screen reached the way the app reaches it: tapCategory fills a real start
 * screen, and the intent its tap fires builds Test_result_activity. The Application, and so
 * Global, is shared by every openResult within a test, so each opening overwrites what the
 * previous one stored. The tests cover the card's contents per category, the percentage animation,
 * rating, sharing and both back paths.
 */
package com.pelrevo.love.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ellenor.lovecalculator.pelrevo.lovecalculatorprank.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class Test_result_activityTest {

    private static Test_result_activity openResult(int category) throws Exception {
        // The intent fired by the category tap; setup takes the new activity through create, start
        // and resume.
        Intent next = shadowOf(Pelrevo_Start_activityTest.tapCategory(category)).getNextStartedActivity();
        return Robolectric.buildActivity(Test_result_activity.class, next).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void assertShown(boolean shown, Activity activity, int... ids) {
        for (int id : ids) {
            // Hidden means GONE, not INVISIBLE.
            assertEquals(shown ? View.VISIBLE : View.GONE, activity.findViewById(id).getVisibility());
        }
    }

    /** Lets the clock run in frame-sized steps and reads the percentage. */
    private static int percentAfter(TextView percentage, int millis) {
        // Steps of 100 ms, so millis rounds up to a multiple of 100; 2200 gives 22 steps.
        for (int passed = 0; passed < millis; passed += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Expects digits with an optional percent sign; any other text throws
        // NumberFormatException.
        return Integer.parseInt(percentage.getText().toString().replace("%", ""));
    }

    @Test
    public void cardShowsTheNamesAndWhatEachCategoryReads() throws Exception {
        // Name_Test, Photo_Test, Number_Match, Horoscope_Match, dob
        for (int category = 0; category < 5; category++) {
            Test_result_activity result = openResult(category);
            assertEquals("Romeo", text(result, R.id.name11));
            assertEquals("Juliet", text(result, R.id.name21));
            // Only position 1 shows the photos; positions 2 to 4 show each detail in parentheses,
            // here (7) and (3) from the details typed in tapCategory.
            assertShown(category == 1, result, R.id.your_picshow, R.id.partner_picshow);
            assertShown(category >= 2, result, R.id.your_horo11, R.id.partner_horo21);
            if (category == 1) {
                Global global = (Global) result.getApplication();
                assertSame(global.getfinalImage(), Pelrevo_Start_activityTest.picture(result, R.id.your_picshow));
                assertSame(global.getfinalImage1(), Pelrevo_Start_activityTest.picture(result, R.id.partner_picshow));
            }
            if (category >= 2) {
                assertEquals("(7)", text(result, R.id.your_horo11));
                assertEquals("(3)", text(result, R.id.partner_horo21));
            }
        }
        // The loop's last tap, position 4, leaves its key in the shared Application.
        assertEquals("Date_Of_Birth_Match", ((Global) RuntimeEnvironment.getApplication()).get_appcategory());
    }

    @Test
    public void percentageCountsUpToHundredOnTheFirstTwoResultsThenBelow() throws Exception {
        ShadowChoreographer.setPaused(true); // frames follow the clock instead of running at once
        // Each run opens a fresh result screen, so the difference between the first two runs and
        // the third comes from state that outlives the activity.
        for (int run = 0; run < 3; run++) {
            TextView percentage = openResult(0).findViewById(R.id.percentage1);
            // 2000 ms then 2200 more, 4200 in all; half must be above zero and below end, so the
            // count rises over time instead of jumping.
            int half = percentAfter(percentage, 2000);
            int end = percentAfter(percentage, 2200);
            assertTrue(half + " then " + end, half > 0 && half < end);
            // Runs 0 and 1 must end at exactly 100, run 2 anywhere from 90 to 99.
            assertTrue(run + ": " + end, run < 2 ? end == 100 : end >= 90 && end <= 99);
        }
    }

    @Test
    public void rateUsOpensTheStorePage() throws Exception {
        Test_result_activity result = openResult(0);
        result.findViewById(R.id.rateus_card1).performClick();
        Intent rate = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.ellenor.lovecalculator.pelrevo.lovecalculatorprank", rate.getDataString());
    }

    @Test
    public void rateUsOpensTheWebPageWithoutAStoreApp() throws Exception {
        Test_result_activity result = openResult(0);
        ComponentName browser = new ComponentName("org.example.browser", "Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        // A browser answering VIEW on https; with checkActivities on, starting an intent nothing
        // resolves throws ActivityNotFoundException, so the market link fails and the test expects
        // the result screen to fall back to R.string.applink, which must be an https URL for this
        // filter to take it.
        shadowOf(result.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(result.getPackageManager()).addIntentFilterForActivity(browser, web);
        shadowOf(result.getApplication()).checkActivities(true);

        result.findViewById(R.id.rateus_card1).performClick();
        assertEquals(result.getString(R.string.applink), shadowOf(result).getNextStartedActivity().getDataString());
    }

    /**
     * Native graphics draw real pixels, so the saved JPEG decodes with the card's real width.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareSendsThePictureOfTheCardWithTheAppsLink() throws Exception {
        Test_result_activity result = openResult(0);
        result.findViewById(R.id.share_card1).performClick();
        File card = new File(Environment.getExternalStorageDirectory(), "temporary_file.jpg");
        // The saved picture must be as wide as card_layout1, that is, the card drawn at its
        // laid-out size.
        assertEquals(result.findViewById(R.id.card_layout1).getWidth(), BitmapFactory.decodeFile(card.getPath()).getWidth());

        Intent chooser = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // The picture is shared as a FileProvider content URI under the app's own authority, not
        // as a plain file path.
        assertEquals(Uri.parse("content://com.ellenor.lovecalculator.pelrevo.lovecalculatorprank.fileprovider/external/temporary_file.jpg"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Love Test") && text.contains(result.getString(R.string.applink)));
    }

    @Test
    public void backButtonRestartsAtTheStartScreenAndSystemBackCloses() throws Exception {
        Test_result_activity result = openResult(0);
        result.findViewById(R.id.result_back_btn1).performClick();
        Intent back = shadowOf(result).getNextStartedActivity();
        assertEquals(Pelrevo_Start_activity.class.getName(), back.getComponent().getClassName());
        // Exactly these two flags: the start screen replaces the whole task, and any extra flag
        // fails the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, back.getFlags());

        // System back closes the result screen instead of restarting the start screen.
        result.onBackPressed();
        assertTrue(result.isFinishing());
    }
}
