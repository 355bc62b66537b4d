/*
 * Drives the Result activity under Robolectric by clicking its buttons and checking the card flip,
 * the score, the share chooser and the contact screen launch.
 */
package com.pc.love_calculator;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {

    /**
     * JUnit builds a new instance for each test, so every test gets a freshly created activity.
     */
    Result result = Robolectric.setupActivity(Result.class);

    String calculate(String name1, String name2)
    {
        result.name1.setText(name1);
        result.name2.setText(name2);
        result.findViewById(R.id.calculate).performClick();
        // Idling one second covers a 600 ms flip before the text is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return result.view2.getText().toString();
    }

    @Test
    public void calculateFlipsTheCard()
    {
        String percent = calculate("Romeo", "Juliet");
        // The score must be two digits from 20 to 99 followed by a percent sign.
        assertTrue(percent, percent.matches("[2-9][0-9]%") && result.view2.isShown() && !result.view1.isShown());
        // Swapping the names and changing their case must give the same score, and this second
        // click flips back to view1.
        assertEquals(percent, calculate("JULIET", "romeo"));
        assertTrue(result.view1.isShown() && !result.view2.isShown());
        calculate("Romeo", "");
        assertEquals("Please Enter The Name!!!)", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareStartsAChooser()
    {
        result.share.performClick();
        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent send = shadowOf(result).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.pc.love_calculator"));
    }

    @Test
    public void contactUsOpensItsScreen()
    {
        result.cont.performClick();
        Intent intent = shadowOf(result).getNextStartedActivity();
        assertEquals(Contact_us.class.getName(), intent.getComponent().getClassName());
        // Starting the captured intent checks that Contact_us can create its layout.
        Robolectric.buildActivity(Contact_us.class, intent).setup();
    }
}
