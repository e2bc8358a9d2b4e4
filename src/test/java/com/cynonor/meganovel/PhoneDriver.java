package com.cynonor.meganovel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The start command's driver (not a test: surefire does not pick it up). Opens the launcher
 * activity on the stub server, then takes commands from standard input:
 * tap, type, long, touch, scroll, swipe, open, push, notify, page, back, screen, quit (see README).
 * NAME is a view's id name or its text. After each command: the screen, the checked state of
 * checkable views, and the toast shown since the command before.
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
            String rest = line.trim().substring(words[0].length()).trim();
            Matcher point = Pattern.compile("(.*?)\\s+(-?[\\d.]+)\\s+(-?[\\d.]+)").matcher(rest);
            try {
                switch (words[0]) {
                    case "tap": phone.tap(rest); break;
                    case "type": phone.type(words[1], words.length > 2 ? words[2] : ""); break;
                    case "long":
                        if (point.matches()) phone.longPress(point.group(1), Float.parseFloat(point.group(2)), Float.parseFloat(point.group(3)));
                        else phone.longPress(rest);
                        break;
                    case "touch":
                        if (point.matches()) phone.touch(point.group(1), Float.parseFloat(point.group(2)), Float.parseFloat(point.group(3)));
                        else phone.touch(rest);
                        break;
                    case "scroll": phone.scroll(rest); break;
                    case "swipe": phone.swipe(rest.substring(0, rest.lastIndexOf(' ')), rest.substring(rest.lastIndexOf(' ') + 1)); break;
                    case "open": phone.open(rest); break;
                    case "push":
                        Map<String, String> data = new LinkedHashMap<>();
                        for (Matcher m = Pattern.compile("(\\w+)=(.*?)(?=\\s+\\w+=|$)").matcher(rest); m.find(); ) data.put(m.group(1), m.group(2));
                        phone.push(data);
                        break;
                    case "notify": phone.notifyTap(); break;
                    case "page": phone.page(words[1], words.length > 2 ? words[2] : ""); break;
                    case "back": phone.back(); break;
                    case "screen": phone.settle(); break;
                    case "quit": phone.stop(); return;
                    default:
                        System.out.println("commands: tap NAME, type NAME TEXT, long NAME [X Y], touch NAME [X Y], scroll NAME, swipe NAME up|down|left|right,"
                                + " open URI, push KEY=VALUE ..., notify, page METHOD [JSON], back, screen, quit");
                        continue;
                }
                System.out.println(phone.screen());
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
            String toast = phone.toast();
            if (toast != null) System.out.println("toast: " + toast);
        }
        phone.stop();
    }
}
