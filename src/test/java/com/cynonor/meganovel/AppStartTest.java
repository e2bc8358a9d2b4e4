package com.cynonor.meganovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.ui.splash.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AppStartTest {

    @Test
    public void firstRunGoesFromSplashToTheGuideOnTheStubServer() throws Exception {
        Phone phone = Phone.boot();
        try {
            assertEquals(phone.server.url(), Global.getBaseURL());
            assertTrue(phone.current() instanceof GuideActivity);
            assertTrue(phone.screen().contains("#guideSelectMan"));
        } finally {
            phone.stop();
        }
    }
}
