package com.pelrevo.love.calculator;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.ellenor.lovecalculator.pelrevo.lovecalculatorprank.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Test_result_activityTest {

    @Test
    public void showsTheNamesFromGlobalOnTheCard() {
        Global global = (Global) RuntimeEnvironment.getApplication();
        global.set_yourname("Romeo");
        global.set_partnername("Juliet");
        global.set_appcategory("Name_Test");

        Test_result_activity activity = Robolectric.setupActivity(Test_result_activity.class);

        assertEquals("Romeo", ((TextView) activity.findViewById(R.id.name11)).getText().toString());
        assertEquals("Juliet", ((TextView) activity.findViewById(R.id.name21)).getText().toString());
    }
}
