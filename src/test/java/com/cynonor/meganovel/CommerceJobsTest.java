/*
 * Exercises paid content on one book from the stub server's catalogue. Tests open locked chapters
 * and unlock them with the balance or with ads, go through the recharge page's products and its
 * failing payment paths, and check the wallet after a code redemption and two unlocks. Each test
 * boots a fresh Phone with a new user, so each balance asserted is traced from the starting bonus
 * and the chapter prices in the class comment.
 */
package com.cynonor.meganovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cynonor.meganovel.ui.home.MainActivity;
import com.cynonor.meganovel.ui.order.UnlockChapterActivity;
import com.cynonor.meganovel.ui.reader.book.ReaderActivity;
import com.cynonor.meganovel.ui.recharge.RechargeActivity;
import com.cynonor.meganovel.ui.wallet.ExpenseRecordActivity;
import com.lib.recharge.ui.WapPayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Unlocking chapters, ads, recharge and the wallet, on the catalogue's first novel (chapters 3-5 cost 15, 15, 20). */
@RunWith(PhoneRunner.class)
@LazyApplication(LazyLoad.ON)
public class CommerceJobsTest {

    /**
     * Walks from the guide through the store's More list to the book's chapter list and taps the
     * chapter. The assertion prints the screen dump if the unlock page did not open.
     */
    private static void openLockedChapter(Phone phone, String chapter) throws Exception {
        phone.tap("reJump");
        phone.tap("Store");
        phone.tap("More");
        phone.tap("The Lighthouse Keeper's Promise");
        phone.tap("chaptersLayout");
        phone.tap(chapter);
        assertTrue(phone.screen(), phone.current() instanceof UnlockChapterActivity);
    }

    @Test
    public void lockedChapterUnlocksWithTheBalanceAndTooFewCoinsLeadToRecharge() throws Exception {
        Phone phone = Phone.boot();
        try {
            openLockedChapter(phone, "Chapter 3 The Keeper");
            // The dump writes id names after '#' before the quoted text, so these match the
            // chapter's price of 15 and the 30 bonus.
            assertTrue(phone.screen(), phone.screen().contains("#tvUnitPrice \"15\"") && phone.screen().contains("#tvBonus \"30\""));
            // the auto-unlock toggle's word reaches the toggle: a tap on it turns it over, a second turns it back
            boolean autoUnlock = phone.find("select_auto_order").isSelected();
            // Phone.tap climbs from the label to its first clickable parent, so tapping the word
            // must flip the toggle's selected state.
            phone.tap("Auto Unlock");
            assertEquals(!autoUnlock, phone.find("select_auto_order").isSelected());
            phone.tap("Auto Unlock");
            assertEquals(autoUnlock, phone.find("select_auto_order").isSelected());
            // 30 covers 15, so the unlock goes straight to the reader, which must show chapter 3's
            // text.
            phone.tap("Unlock now");
            assertTrue(phone.current() instanceof ReaderActivity);
            assertTrue(phone.screen(), phone.screen().contains("He introduced himself as Elias"));
            phone.back();
            // the new user's 30 bonus less 15 leaves too little for chapter 5's 20
            phone.tap("Chapter 5 The Promise");
            assertTrue(phone.screen(), phone.screen().contains("#tvBonus \"15\""));
            phone.tap("Unlock now");
            assertTrue(phone.current() instanceof RechargeActivity);
        } finally {
            phone.stop();
        }
    }

    @Test
    public void unlockPageAdEntryRunsTheAdsAndUnlocksTheChapter() throws Exception {
        Phone phone = Phone.boot();
        try {
            openLockedChapter(phone, "Chapter 3 The Keeper");
            // The ad entry shows its own count; only the second ad run unlocks, opening the reader
            // on chapter 3.
            phone.tap("unlockAdsLayout");
            // the book asks for two ads: after the first the page counts one left
            assertTrue(phone.screen(), phone.screen().contains("\"Watch 1 ad to unlock\""));
            phone.tap("Watch ads to unlock");
            assertTrue(phone.current() instanceof ReaderActivity);
            assertTrue(phone.screen(), phone.screen().contains("He introduced himself as Elias"));
        } finally {
            phone.stop();
        }
    }

    @Test
    public void rechargeListsTheServersProductsAndAGooglePlayPurchaseFails() throws Exception {
        Phone phone = Phone.boot();
        try {
            phone.tap("reJump");
            phone.tap("Me");
            phone.tap("wallet_recharge_btn");
            assertTrue(phone.current() instanceof RechargeActivity);
            String screen = phone.screen();
            assertTrue(screen, screen.contains("#recharge_coins \"500\"") && screen.contains("#recharge_money \"4.99\"") && screen.contains("#recharge_money \"9.99\""));
            // Reads and discards any toast from opening the page, so the next toast() returns only
            // the purchase's result.
            phone.toast();
            phone.tap("0.99");
            // The order is created at the server before the Google Play purchase ends in the
            // failure toast.
            assertTrue(phone.server.paths.contains("/hwycclient/pay/order/create"));
            assertEquals("Payment failed", phone.toast());
            // PayPal's page left unpaid ends in the failure path, not in "Success" (a new recharge
            // page, as the 0.99 product narrows the pay ways to Google Play)
            phone.back();
            phone.tap("wallet_recharge_btn");
            // Choosing a pay way tab before the product sends the purchase to a web pay page
            // instead; backing out leaves it unpaid.
            phone.tap("+5%");
            phone.tap("9.99");
            assertTrue(phone.current() instanceof WapPayActivity);
            phone.back();
            assertEquals("Payment failed", phone.toast());
            // so does the card's page (+10%), whose return asks the server for the unpaid order
            phone.tap("+10%");
            phone.tap("4.99");
            assertTrue(phone.current() instanceof WapPayActivity);
            phone.back();
            // Leaving the card's page must query the order's detail at the server before the
            // failure toast.
            assertTrue(phone.server.paths.contains("/hwycclient/pay/order/detail"));
            assertEquals("Payment failed", phone.toast());
        } finally {
            phone.stop();
        }
    }

    @Test
    public void walletShowsTheServersBalanceAndTheExpenseOfAnUnlock() throws Exception {
        Phone phone = Phone.boot();
        try {
            phone.tap("reJump");
            phone.tap("Me");
            phone.tap("viewed_exchange_layout");
            phone.type("etExchangeCode", "NOPE1");
            phone.tap("tvOk");
            // An unknown code gives the failure toast and the page stays open; a valid one returns
            // to the home screen.
            assertEquals("Exchange failed", phone.toast());
            phone.type("etExchangeCode", "WELCOME50");
            phone.tap("tvOk");
            assertTrue(phone.current() instanceof MainActivity);
            phone.tap("Store");
            phone.tap("More");
            phone.tap("The Lighthouse Keeper's Promise");
            phone.tap("chaptersLayout");
            phone.tap("Chapter 4 Old Letters");
            // Chapter 4 costs 15 from the bonus; the loop backs out at most six screens, stopping
            // at the home screen.
            phone.tap("Unlock now");
            // auto-unlock, on by default, has the reader buy chapter 5 (20) as it preloads it
            for (int i = 0; i < 6 && !(phone.current() instanceof MainActivity); i++) phone.back();
            phone.tap("Me");
            phone.tap("wallet_layout");
            String screen = phone.screen();
            // 45 bonus left after spending 15 and 20 means 80 granted: the welcome 30 plus the
            // code's 50. No coins were bought.
            assertTrue(screen, screen.contains("#wallet_tv_coins \"0\"") && screen.contains("#wallet_tv_bonus \"45\""));
            // Bonus Received lists each grant, the welcome bonus below the redeemed code
            phone.tap("wallet_reward");
            // The swipe brings the older welcome record into view below the code's record.
            phone.swipe("recyclerView", "up");
            screen = phone.screen();
            assertTrue(screen, screen.contains("#record_des \"Code WELCOME50\"") && screen.contains("#record_des \"Welcome bonus\""));
            phone.back();
            phone.tap("wallet_expense");
            assertTrue(phone.current() instanceof ExpenseRecordActivity);
            screen = phone.screen();
            // The expense list must show both chapters with negative bonus amounts, chapter 5
            // included although no tap bought it.
            assertTrue(screen, screen.contains("\"Chapter 4 Old Letters\"") && screen.contains("#tvBonus \"-15\"") && screen.contains("\"Chapter 5 The Promise\"") && screen.contains("#tvBonus \"-20\""));
        } finally {
            phone.stop();
        }
    }
}
