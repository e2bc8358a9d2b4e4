package com.cynonor.meganovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.ui.home.MainActivity;
import com.cynonor.meganovel.ui.splash.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

@RunWith(PhoneRunner.class)
@LazyApplication(LazyLoad.ON)
public class AppStartTest {

    @Test
    public void firstRunGoesFromSplashThroughTheGuideToShelfAndStore() throws Exception {
        Phone phone = Phone.boot();
        try {
            assertEquals(phone.server.url(), Global.getBaseURL());
            assertTrue(phone.current() instanceof GuideActivity);
            phone.tap("reJump");
            assertTrue(phone.current() instanceof MainActivity);
            String screen = phone.screen();
            assertTrue(screen, screen.contains("\"Reading\"") && screen.contains("\"Featured\""));
        } finally {
            phone.stop();
        }
    }
}
