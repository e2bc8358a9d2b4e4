package com.cynonor.meganovel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * The start command's driver (not a test: surefire does not pick it up). Opens the launcher
 * activity on the stub server, then takes commands from standard input:
 * tap NAME, type NAME TEXT, back, screen, quit. NAME is a view's id name or its text.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PhoneDriver {

    @Test
    public void drive() throws Exception {
        Phone phone = Phone.boot();
        System.out.println("stub server at " + phone.server.url());
        System.out.println(phone.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+", 3);
            try {
                switch (words[0]) {
                    case "tap": phone.tap(line.trim().substring(4)); break;
                    case "type": phone.type(words[1], words.length > 2 ? words[2] : ""); break;
                    case "back": phone.back(); break;
                    case "screen": break;
                    case "quit": phone.stop(); return;
                    default: System.out.println("commands: tap NAME, type NAME TEXT, back, screen, quit"); continue;
                }
                System.out.println(phone.screen());
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
        }
        phone.stop();
    }
}
