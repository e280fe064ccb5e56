/*
 * Robolectric tests of QuotesActivity. Each test starts it as the launcher would, then drives the
 * quote list, the share dialog that a row tap opens, and the native ad slots in the page footer
 * and in the dialog. The helpers tap a row and return the newest dialog, take the next started
 * intent, and check an ad container against the fixed texts NativeAd serves. NativeAd reports
 * loads through a post to the main looper, so the ad tests idle that looper before checking.
 */
package com.ixrivel.indichindikeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.facebook.ads.AdChoicesView;

import unnamed.Quote;

@RunWith(RobolectricTestRunner.class)
public class QuotesActivityTest {

    /**
     * Row 23's exact text, held here to prove that copying keeps the mixed scripts, curly quotes,
     * newline and surrogate-pair escape unchanged.
     */
    private static final String SMILEY_QUOTE = "मेरी चाहत मेरी राहत just “you”\n"
            + "मेरा दिल❤ मेरी जान only fou “you”\uD83D\uDE00!";

    private QuotesActivity activity;
    private ListView list;

    @Before
    public void startFromLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the manifest's launcher entry points at another activity, so every test
        // starts the screen users reach.
        assertEquals(QuotesActivity.class.getName(), launch.getComponent().getClassName());
        // setup() takes the activity through creation to a resumed, visible state, so the list and
        // header are filled before any test body runs.
        activity = Robolectric.buildActivity(QuotesActivity.class, launch).setup().get();
        list = activity.findViewById(R.id.dialoglist);
    }

    private String quoteAt(int i) {
        return ((Quote) list.getAdapter().getItem(i)).getText();
    }

    private Dialog tap(int i) {
        // No row view is passed; position and id are both i, which matches the adapter's getItemId
        // returning the position.
        list.performItemClick(null, i, i);
        // Relies on the click showing a dialog; otherwise this returns whatever dialog was shown
        // last, or null if none was.
        return ShadowDialog.getLatestDialog();
    }

    private Intent nextStarted() {
        // Takes the intent off the shadow's queue, so each call sees the next activity start
        // exactly once.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsHeaderInBundledFontAndAllQuotesInOrder() {
        TextView header = activity.findViewById(R.id.header_text);
        assertNotNull(activity.typeface);
        assertSame(activity.typeface, header.getTypeface());
        // There are 46 rows; the first and last prefixes pin their order, and getView below passes
        // a null view so a fresh row is inflated.
        assertEquals(46, list.getAdapter().getCount());
        assertTrue(quoteAt(0).startsWith("ना जाने क्यों तुझे देखने के बाद भी."));
        assertTrue(quoteAt(45).startsWith("रहे #सलामत जिंदगी उनकी\n"));
        TextView firstRow = (TextView) list.getAdapter().getView(0, null, list);
        assertEquals(quoteAt(0), firstRow.getText().toString());
    }

    @Test
    public void backButtonFinishes() {
        activity.findViewById(R.id.backbtn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tapOpensUntitledCancelableShareDialog() {
        Dialog dialog = tap(3);
        assertTrue(dialog.isShowing());
        assertTrue(dialog.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue(shadowOf(dialog).isCancelable());
        assertNotNull(dialog.findViewById(R.id.btn_copy_dialog));
    }

    @Test
    public void copyPutsExactQuoteOnClipboard() {
        // Row 23 is the one whose text equals SMILEY_QUOTE.
        Dialog dialog = tap(23);
        dialog.findViewById(R.id.btn_copy_dialog).performClick();
        ClipData clip = ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        assertEquals("simple text", clip.getDescription().getLabel());
        assertEquals(SMILEY_QUOTE, clip.getItemAt(0).getText().toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void whatsappSendsQuoteToWhatsapp() {
        Dialog dialog = tap(5);
        dialog.findViewById(R.id.btn_whatsapp).performClick();
        Intent sent = nextStarted();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals(quoteAt(5), sent.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(dialog.isShowing());
        // No toast means the installed path was taken, not the fallback tested below.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void whatsappMissingShowsToastAndStorePage() {
        Application app = RuntimeEnvironment.getApplication();
        Uri store = Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the store page's view intent gets a resolver; with checkActivities on, starting an
        // intent that nothing resolves throws, so the send aimed at the messaging app fails and
        // the fallback runs.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, store), browser);
        shadowOf(app).checkActivities(true);

        Dialog dialog = tap(0);
        dialog.findViewById(R.id.btn_whatsapp).performClick();
        assertEquals("Whatsapp have not been installed.", ShadowToast.getTextOfLatestToast());
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(store, view.getData());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shareSendsQuoteToAnyApp() {
        Dialog dialog = tap(7);
        dialog.findViewById(R.id.btn_share_dialog).performClick();
        Intent sent = nextStarted();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        // A null package leaves the choice of app to the system, unlike the targeted send above.
        assertNull(sent.getPackage());
        assertEquals("Subject Here", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(quoteAt(7), sent.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void closeDismissesItsOwnDialogAfterLaterTap() {
        Dialog first = tap(1);
        Dialog second = tap(2);
        // Closing the first dialog after the second opened must dismiss only the first, so each
        // close button acts on its own dialog.
        first.findViewById(R.id.iv_close).performClick();
        assertFalse(first.isShowing());
        assertTrue(second.isShowing());
    }

    private static String text(View ad, int id) {
        return ((TextView) ad.findViewById(id)).getText().toString();
    }

    /** The container holds one ad view, filled in with the test ad, its AdChoices view first. */
    private static void assertShowsTestAd(ViewGroup container) {
        // Exactly one child: a second load into the same container would show up here as two.
        assertEquals(1, container.getChildCount());
        View ad = container.getChildAt(0);
        assertEquals("Test Ad", text(ad, R.id.native_ad_title));
        assertEquals("This is a test ad, served by the ad stand-in.", text(ad, R.id.native_ad_body));
        assertEquals("Test ad, no advertiser", text(ad, R.id.native_ad_social_context));
        assertEquals("Sponsored (test ad)", text(ad, R.id.native_ad_sponsored_label));
        View action = ad.findViewById(R.id.native_ad_call_to_action);
        assertEquals(View.VISIBLE, action.getVisibility());
        assertEquals("Test Ad Action", text(ad, R.id.native_ad_call_to_action));
        ViewGroup adChoices = ad.findViewById(R.id.ad_choices_container);
        assertEquals(1, adChoices.getChildCount());
        assertTrue(adChoices.getChildAt(0) instanceof AdChoicesView);
        // Title and call to action must be clickable, as registerViewForInteraction makes every
        // listed view clickable; the body must stay not clickable.
        assertTrue(ad.findViewById(R.id.native_ad_title).isClickable());
        assertTrue(action.isClickable());
        assertFalse(ad.findViewById(R.id.native_ad_body).isClickable());
    }

    @Test
    public void footerShowsLoadedAd() {
        // loadAd posts onAdLoaded to the main looper; idling runs that post, and without it the
        // footer would still be empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertShowsTestAd(activity.findViewById(R.id.native_ad_container));
    }

    @Test
    public void dialogShowsItsOwnAdAndFooterStays() {
        Dialog dialog = tap(4);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup dialogAds = dialog.findViewById(R.id.native_ad_container);
        assertEquals(View.VISIBLE, dialogAds.getVisibility());
        assertShowsTestAd(dialogAds);
        // Loading the dialog's ad must neither replace nor clear the footer's ad.
        assertShowsTestAd(activity.findViewById(R.id.native_ad_container));
    }

    @Test
    public void olderDialogAdIsIgnored() {
        Dialog first = tap(1);
        Dialog second = tap(2);
        // Runs whatever ad callbacks the two taps posted.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup firstAds = first.findViewById(R.id.native_ad_container);
        // Only the newest dialog shows an ad: the first one's container stays hidden and empty.
        assertEquals(View.GONE, firstAds.getVisibility());
        assertEquals(0, firstAds.getChildCount());
        assertShowsTestAd(second.findViewById(R.id.native_ad_container));
    }
}
