/*
 * Shows a screen that lists a fixed set of Hindi and mixed-script quotes, and lets the user share
 * or copy any of them. A footer native ad is requested in onCreate. Each tap on a quote builds a
 * new share dialog and loads a new native ad for that dialog. The dialog's buttons send the quote
 * to WhatsApp, send it through a plain-text send intent, or copy it to the clipboard. The tap
 * listener stores the tapped quote and the new dialog in fields, and the button listeners and ad
 * callbacks read them later. onDestroy releases both ads.
 */
package com.ixrivel.indichindikeyboard;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.adapter.ExpandableHeightListView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.QuotesAdapter;
import unnamed.Quote;
import unnamed.BaseActivity;

public class QuotesActivity extends BaseActivity {

    /**
     * Set in onCreate to this same activity and passed to the adapter as its context.
     */
    Activity activity;
    private ExpandableHeightListView quotesList;
    private QuotesAdapter adapter;
    TextView headerText;
    ImageView backButton;
    Typeface typeface;
    /**
     * Native ad for the newest share dialog. It is null until the first tap, is replaced on every
     * tap, and is destroyed in onDestroy.
     */
    private NativeAd shareDialogAd;
    ClipboardManager clipboard;
    /**
     * Footer ad, created once in loadFooterAd during onCreate. onAdLoaded checks it by identity
     * before rendering.
     */
    private NativeAd footerAd;
    /**
     * Dialog from the most recent tap. renderDialogAd reads this field, not a parameter, so it
     * always fills the latest dialog.
     */
    private Dialog shareDialog;
    private LinearLayout dialogAdContainer;
    private LinearLayout dialogAdView;
    /**
     * Written on each tap. The three share buttons read it when clicked, not when they are wired,
     * so they always use the quote from the latest tap.
     */
    private Quote selectedQuote;
    /**
     * These two fields and the two dialog ad fields above are written only by the render methods
     * and are never read back elsewhere.
     */
    private LinearLayout footerAdContainer;
    private LinearLayout footerAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_quotes);

        // Registers this device as a test device with the ad SDK. It runs before loadFooterAd so
        // the footer request already includes it.
        AdSettings.addTestDevice("c910eb9a-fbae-40f7-af2d-ad7e92de7f03");
        // The request is asynchronous. When it loads, renderFooterAd looks up views in the content
        // view set just above, so setContentView must stay before this call.
        loadFooterAd();

        activity = QuotesActivity.this;
        // Used only by the copy button in the share dialog.
        clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        quotesList = (ExpandableHeightListView) findViewById(R.id.dialoglist);

        // Loaded from the app's assets and applied only to the header text.
        typeface = Typeface.createFromAsset(getAssets(), "MONTSERRAT-BOLD.OTF");
        headerText = (TextView) findViewById(R.id.header_text);
        headerText.setTypeface(typeface);
        backButton = (ImageView) findViewById(R.id.backbtn);
        // The header back button goes through onBackPressed, so it takes the same path as the
        // system back key.
        backButton.setOnClickListener(new QuotesActivity.BackClickListener());


        // Quotes are added in source order, and that order is the list order handed to the
        // adapter. Each Quote wraps one string. Embedded \n breaks lines, and the escape sequences
        // are kept exactly as written.
        ArrayList<Quote> dilogItemList = new ArrayList<>();
        Quote quote;

        quote = new Quote("ना जाने क्यों तुझे देखने के बाद भी.\n" +
                "तुझे ही देखने की चाहत रहती है!!!!");
        dilogItemList.add(quote);

        quote = new Quote("ना चाहा था कभी कुछ, तुम्हें चाहने से पहले ,\n" +
                "तुम मिल जो गए, खवाइशें पूरी हो गई\u2026.!!.");
        dilogItemList.add(quote);

        quote = new Quote(" प्यार इस बारे में नहीं है कि आप कितने दिनों से, ह\u095E्तों से या महीनो से साथ हैं, ये बस इस बारे में है की हर रोज आप एक दुसरे से कितना प्यार करते हैं.");
        dilogItemList.add(quote);

        quote = new Quote("मुझे जन्नत नहीं चाहिए क्योंकि मुझे तुम मिल गयी हो. मुझे सपने नहीं चाहियें क्योंकि तुम ही मेरा सपना हो!");
        dilogItemList.add(quote);

        quote = new Quote("अच्छा लगता है.. जब मेरे बिना कुछ कहे … बस मुझे देख कर.. तुम्हारे चेहरे पर मुस्कान आ जाती हैं….");
        dilogItemList.add(quote);

        quote = new Quote("अगर कभी हम \u202A#\u200EMsg ना करे,\n" + "❤तो \u202A#\u200Eदिल_छोटा\u202C❤ ना करना, बस_दिल ❤पर \u202A#❤\u200Eहाथ_रखना\u202C ✋और कहना\n" +
                "\u202A#\u200Eशायद\u202C आज हमारा❤ \u202A#\u200Eदोस्त_मोबाइल\u202C से नहीं, \u202A#\u200Eदिल\u202C❤ से \u202A#\u200Eयाद\u202C कर रहा है”");
        dilogItemList.add(quote);

        quote = new Quote("Attitude तो बच्चे दिखाते है हम तो लोगो को उनकी औकात दिखाते है \uD83D\uDE0E\uD83D\uDE0E");
        dilogItemList.add(quote);

        quote = new Quote("♡♤जो दिल के ख़ास होते हैं…\n" + "वो हर लम्हा आस पास होते हैं.♡♤");
        dilogItemList.add(quote);

        quote = new Quote("वो भी ऐटिटूड के दीवाने हुए जा रहे है, जिनको ये भी नहीं मालूम के #ऐटिटूड में कितने 'टी' आते है, साला ऐटिटूड में बात ही कुछ ऐसी है!!");
        dilogItemList.add(quote);

        quote = new Quote("धन भी रखते है, गन भी रखते है,\n" + "और_सुन बेटा,\n" + "थोड़ा हटके रर्इयो वरना, ठोकने का \u095Bिगर भी रखते है।");
        dilogItemList.add(quote);

        quote = new Quote("दोस्त वो होता है जो आपको आप जैसे हैं,\n" +  "वैसा होने की पूरी आज़ादी देता है.!");
        dilogItemList.add(quote);

        quote = new Quote("अपनी जवानी में और रखा ही क्या है,\n" + "कुछ तस्वीरें यार की बाकी बोतलें शराब की.");
        dilogItemList.add(quote);

        quote = new Quote("पी लेते है एक दूसरे की जूठी सिगरेट भी,\n" + "दोस्ती किसी मजहब की मोहताज नही होती.");
        dilogItemList.add(quote);

        quote = new Quote("एक साल में 50 मित्र बनाना आम बात है,\n" +  "पर 50 साल एक ही मित्र होना खास बात है. ");
        dilogItemList.add(quote);
        quote = new Quote("खुदा ने मुझे वफादार दोस्तों से नवा\u095Bा है,\n" + "याद मैं ना करूँ, तो कोशिश वो भी नहीं करते.");
        dilogItemList.add(quote);
        quote = new Quote("Apni Dosti Ka Bass Itna sa असूल Hai,\n" +
                "Jo Tu कुबूल Hai To, Tera Sab Ku6 कुबूल Hai.");
        dilogItemList.add(quote);
        quote = new Quote("तुम्हें एहसास ही नही कितना इश्क़ है तुमसे\n" +
                "बस रोज थोड़ा और तुमसे जुड़ते जाते हैं हम.\n" +
                "\n" +
                ".");
        dilogItemList.add(quote);
        quote = new Quote("अच्छा सुनो,\n" +
                            "मुझे उस वक़्त तुम पर बेहद प्यार आता है..\n" +
                            "जब मेरे कहने से पहले ही तुम मेरे दिल की बात समझ जाती हो !!");
        dilogItemList.add(quote);
        quote = new Quote(" सुन पगली,\n" + "तुम्हारी फ़िक्र हैं ‘शक’ नहीं,\n" +
                "तुम्हें कोई और देखे ये किसी को हक़ नहीं,“");

        dilogItemList.add(quote);
        quote = new Quote("काश तुम कभी ज़ोर से गले लगा कर कहो\n" +
                "डरते क्यों हो ☺पागल तुम्हारी ही तो हूँ.\n" +
                "\n");
        dilogItemList.add(quote);
        quote = new Quote("प्यार का मतलब ये नही होता की आपकी कोई girlfrnd या boyfrnd हो प्यार का मतलब ये होता है कोई special हो जिस की आप फ़िक्र करे और जिसे आपकी फ़िक्र हो…..❤️\n" +
                "\n");
        dilogItemList.add(quote);
        quote = new Quote("जिस्म से नहीं,\n" + "रूँह❤ से तुम्हे चाहते है,\n" + "मौत तो मुक्कमल है,\n" + "एक☝ दिन आनी है,\n" + "पर कुछ पल तेरे साथ जीना चाहते है.");
        dilogItemList.add(quote);
        quote = new Quote(" मैं इश्क़ हूँ , तू ज़िद्द है ,\n" +
                "मैं तुझमें हूँ , तू मुझमें है !!\n");
        dilogItemList.add(quote);
        quote = new Quote("मेरी चाहत मेरी राहत just “you”\n" + "मेरा दिल❤ मेरी जान only fou “you”\uD83D\uDE00!");
        dilogItemList.add(quote);
        quote = new Quote("चाहे कितनी भी बातें कर लो.. Chatting से, पर दिल की तलब पूरी होती हैं, जब तुम्हें देखूँ आँखो के सामने.#\n");
        dilogItemList.add(quote);
        quote = new Quote(".तेरी मेरी Love Story ऐसी हो\n" + "Id तेरी हो मगर Dp मेरी हो");
        dilogItemList.add(quote);
        quote = new Quote("Suno\u2026.\n" + "नन्हा सा दिल ❣️भले ही हो \u2026..\n" + "पर उसमें जगह बहुत है तुम्हारे लिए !!\n" + "~•£”Love you Forever”£~•❤️");
        dilogItemList.add(quote);
        quote = new Quote("प्यार तो बस दो लफ़्ज़ों की कहानी हैं,\n" + "हम और तुम रहे साथ..बस यही तो जिंदागनी हैं,❤️");
        dilogItemList.add(quote);
        quote = new Quote("मेरी मोहब्बत की हद ना तय कर पाओगे तुम, तुम्हें साँसों से भी ज्यादा मोहब्बत करते है हम.❤️\n");
        dilogItemList.add(quote);
        quote = new Quote("बोल दूँ ?? क्या वो बात.. जो जाने कब से ज़ुबा पे है..\n" + "प्यार है.. इकरार है.. हाँ, तुमसे है.. बेहिसाब है.. बेइन्तिहाँ हैं.. #Love❤️You");
        dilogItemList.add(quote);
        quote = new Quote("खुशनसीब कुछ ऐसे हम हो जायें\u2026..\u2764\uFE0F\n" + "तुम हो.. हम हो..और इश्क़ हो जाये");
        dilogItemList.add(quote);
        quote = new Quote("खुल जाता है तेरी यादों का बाजार सुबह सुबह,\n" +  "और हम उसी रौनक में पूरा दिन गुजार देते है !!");
        dilogItemList.add(quote);
        quote = new Quote("लड़की की माँ मुझसे बोली – “तूने ऐसा क्या कर डाला जिससे ये रो रही है”\n" + "मैंने कहा – “Block”");
        dilogItemList.add(quote);
        quote = new Quote("दौलत तो विरासत में मिलती है, लेकिन पहचान अपने दम पर बनानी पड़ती है \uD83D\uDE0E \uD83D\uDE0E");
        dilogItemList.add(quote);
        quote = new Quote("#नया #नया है \u202Aतू बेटे\u2026 मैंने \u202Aखेल पुराने \u202Aखेले है ?\n" + "जिन लोगों के दम पर \u202A\u200Eउछलता है तू\u2026 \u202Aमेरे पुराने वो चेले है..");
        dilogItemList.add(quote);
        quote = new Quote("सुन छोरी\u2026तू अपने “Boyfriend”की चाहे कितनी भी तारी\u095E कर ले\u2026\n" + "लेकिन तेरा “Boyfriend” भी मेरे ही “Status Copy” करता है. ");
        dilogItemList.add(quote);
        quote = new Quote("जो तू चाहे वो तेरा हो,रोशन रातें और खूबसूरत सवेरा हो,\n" + "जारी रहें हमारी दोस्ती का सिलसिला,कामयाब हर मंजिल पर दोस्त मेरा हो.");
        dilogItemList.add(quote);
        quote = new Quote("मेरी हँसी का हिसाब कौन करेगा, मेरी गलती को मा\u095E कौन करेगा,\n" +  "ऐ खुदा मेरे दोस्त को सलामत रखना, वरना मेरी शादी में ‘लुंगी डांस’ कौन करेगा.");
        dilogItemList.add(quote);
        quote = new Quote("दिल से दिल बड़ी मुश्किल से मिलते हैं, तुफानो में साहिल बड़ी मुश्किल से मिलते हैं,\n" + "यूँ तो मिल जाता है हर कोई, मगर आप जैसे दोस्त नसीब वालों को मिलते हैं.");
        dilogItemList.add(quote);
        quote = new Quote("वो जिंदगी ही क्या जिसमे तन्हाई हो\n" + "वो यार ही क्या जिसे याद न आई हो");
        dilogItemList.add(quote);
        quote = new Quote("Suno मेरे प्यारे दोस्त#\n" + "“दोस्ती छाया देने वाले,\n" + "#एक पेड़ की तरह होती है।।");
        dilogItemList.add(quote);
        quote = new Quote("जिंदगी में कुछ दोस्त Close बन गये,\n" + "कोई दिल में तो कोई आँखों में बस गये,\n" +
                    "कुछ दोस्त अहिस्ता से बिछड़ते चले गये\n" + "पर जो दिल से ना गये वो आप बन गये,");
        dilogItemList.add(quote);
        quote = new Quote("ये दिल DOSTI की धडकन है.\n" + "जब तक DOST सलामत रहेगा.\n" + "तब तक ये धडकता रहेगा\u2026..");
        dilogItemList.add(quote);
        quote = new Quote(" #अपना #तो _कोई #दोस्त_नही है,\n" + "#सब_साले #कलेजे ❤ #के #टुकडे_है ।।");
        dilogItemList.add(quote);
        quote = new Quote(" माना आज दोस्तों की मंज़िले अलग हैं,\n" + "\n" + "पर यारों, ✌️\n" + "\n" + "हमारे बचपन के यादों के रास्ते एक हैं.");
        dilogItemList.add(quote);
        quote = new Quote("रहे #सलामत जिंदगी उनकी\n" + "जो ☺️मेरी #Kh\u016F\u015Fh\u00EC की फरियाद करते हैं!!!\n" + "ऐ #खुदा✌️ उनकी #ZinDGi खुशियों से भर दे\n" + "जो मुझे #YååD करने में अपना #1\u20E3\u0116\u0137-Ek1\u20E3 _पल\u261D\u23F0बर्बाद करते हैं!");
        dilogItemList.add(quote);
        // Built with the full list. getItem(i) in the tap listener later reads items back from
        // this adapter.
        adapter = new QuotesAdapter(activity,dilogItemList);

        quotesList.setExpanded(true);
        // The adapter is attached only after the list is complete, so the first layout pass sees
        // every quote.
        quotesList.setAdapter(adapter);

        // Each tap builds a new Dialog and a new ad rather than reusing earlier ones.
        quotesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> a, View v, int i, long id) {
                // i is the tapped position, so the cast returns the Quote at that index of the
                // list built above.
                selectedQuote = (Quote)adapter.getItem(i);
                Log.w("msg"," MovieAddAddAddAdd item "+selectedQuote);
                shareDialog = new Dialog(QuotesActivity.this);
                shareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The dialog layout must be set before the findViewById calls below.
                // renderDialogAd also needs it to find native_ad_container.
                shareDialog.setContentView(R.layout.share_dialog);
                // Lets the back key cancel the dialog without using any button.
                shareDialog.setCancelable(true);

                // A new NativeAd is built on each tap and overwrites the field, once the previous
                // one is destroyed. A callback already on its way from it is ignored by the check
                // in the listener.
                if (shareDialogAd != null) {
                    shareDialogAd.destroy();
                }
                // Uses the same ad unit string resource as the footer ad. The ad is created with
                // the application context rather than the activity.
                shareDialogAd = new NativeAd(getApplicationContext(), getString(R.string.fb_native_large_1));

                shareDialogAd.setAdListener(new NativeAdListener() {
                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Drops callbacks from any ad that is no longer the current field value,
                        // so only the newest tap's ad is drawn into the newest dialog.
                        if (shareDialogAd == null || shareDialogAd != ad) {
                            return;
                        }
                        Log.w("msg==========", "Ad load");
                        // renderDialogAd fills whatever dialog shareDialog holds at this moment.
                        renderDialogAd(shareDialogAd);
                    }

                    // Errors are ignored. The dialog's ad container becomes visible only in
                    // renderDialogAd, so after a failed load it keeps the visibility the layout
                    // gives it.
                    @Override
                    public void onError(Ad ad, AdError adError) {
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onMediaDownloaded(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });

                // The load starts only after the listener is set, so no callback can arrive before
                // it is in place.
                shareDialogAd.loadAd();

                // These lookups search the dialog's views, not the activity's, because the buttons
                // exist only in the share_dialog layout.
                ImageView closeDialogButton = (ImageView) shareDialog.findViewById(R.id.iv_close);
                ImageView whatsappShare = (ImageView) shareDialog.findViewById(R.id.btn_whatsapp);
                ImageView shareDialogButton = (ImageView) shareDialog.findViewById(R.id.btn_share_dialog);
                ImageView copyDialogButton = (ImageView) shareDialog.findViewById(R.id.btn_copy_dialog);

                whatsappShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // setPackage limits the intent to the WhatsApp package. If that app is
                        // absent, startActivity throws ActivityNotFoundException instead of
                        // offering other apps.
                        Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                        whatsappIntent.setType("text/plain");
                        whatsappIntent.setPackage("com.whatsapp");
                        whatsappIntent.putExtra(Intent.EXTRA_TEXT, selectedQuote.getText());
                        // The dialog is dismissed before the launch attempt, so it closes whether
                        // or not the launch succeeds.
                        shareDialog.dismiss();

                        try{
                            startActivity(whatsappIntent);
                        }catch (ActivityNotFoundException e){
                            // In the fallback, a toast is shown and then the app's store page is
                            // opened with ACTION_VIEW. This second startActivity is outside the
                            // try, so an exception from it is not caught here.
                            Toast.makeText(QuotesActivity.this, "Whatsapp have not been installed.", Toast.LENGTH_LONG).show();
                            Intent launchWhatsapp = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp"));
                            startActivity(launchWhatsapp);
                        }
                    }
                });
                copyDialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // "simple text" is only the clip's label. The clip's content is the
                        // selected quote's text.
                        clipboard.setPrimaryClip(ClipData.newPlainText("simple text", selectedQuote.getText()));
                        shareDialog.dismiss();
                    }
                });

                shareDialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Sent without Intent.createChooser, so Android resolves it in the usual
                        // way. If a default handler is set, that app opens directly.
                        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject Here");
                        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, selectedQuote.getText());
                        // If no app accepts text/plain, startActivity throws here before the
                        // dismiss below runs.
                        startActivity(shareIntent);

                        shareDialog.dismiss();
                    }
                });
                // Takes this tap's dialog instance, so the close button dismisses that dialog even
                // after a later tap has replaced the field.
                closeDialogButton.setOnClickListener(new DialogDismissListener(shareDialog));

                // Shown after all listeners are wired and the ad load has started. The ad may load
                // before or after this call, and renderDialogAd works either way because the
                // dialog's views already exist.
                shareDialog.show();
            }
        });
    }

    /**
     * Forwards header back-button clicks to onBackPressed.
     */
    class BackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // finish runs after the default back handling in super.onBackPressed.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Both ads are destroyed before super.onDestroy. The null check matters for shareDialogAd,
        // which stays null if no quote was tapped.
        if (footerAd != null) {
            footerAd.destroy();
        }
        if (shareDialogAd != null) {
            shareDialogAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Creates the footer ad with the activity as context, attaches a listener that renders it,
     * then starts the load. onCreate calls it once.
     */
    private void loadFooterAd(){
        footerAd = new NativeAd(this,getString(R.string.fb_native_large_1));

        footerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores callbacks from any ad other than the one currently stored in footerAd.
                if (footerAd == null || footerAd != ad) {
                    return;
                }
                renderFooterAd(footerAd);
            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        footerAd.loadAd();
    }

    /**
     * Fills the footer native ad into native_ad_container in the activity layout, then registers
     * the filled views with the SDK.
     */
    private void renderFooterAd(final NativeAd nativeAd) {
        Log.w("msg","add lod");
        // Detaches any views this ad registered before, so registerViewForInteraction below starts
        // from a clean state.
        nativeAd.unregisterView();
        try {
            footerAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
            // The layout is inflated with the container as parent but not attached. This gives it
            // the container's layout parameters, and addView then appends it after any existing
            // children.
            footerAdView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.fb_nativead_layout_180, footerAdContainer, false);
            footerAdContainer.addView(footerAdView);

            // This lookup searches the whole activity tree. It runs after addView, so the views
            // just inflated are included.
            LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
            AdChoicesView adOptionsView = new AdChoicesView(this, nativeAd, true);
            // Index 0 puts the AdChoices view first in its container.
            adChoicesContainer.addView(adOptionsView, 0);

            AdIconView nativeAdIcon = (AdIconView) footerAdView.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = (TextView) footerAdView.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = (MediaView) footerAdView.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = (TextView) footerAdView.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = (TextView) footerAdView.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = (TextView) footerAdView.findViewById(R.id.native_ad_sponsored_label);

            ShimmerLayout shimmerText = footerAdView.findViewById(R.id.shimmer_text);
            // The shimmer animation starts each time an ad is rendered.
            shimmerText.startShimmerAnimation();

            TextView nativeAdCallToAction = (TextView) footerAdView.findViewById(R.id.native_ad_call_to_action);

            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            nativeAdBody.setText(nativeAd.getAdBodyText());
            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
            // INVISIBLE keeps the call-to-action's space in the layout when the ad has no call to
            // action.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

            // Only the title and the call-to-action are registered as click targets. The media and
            // icon views go to the SDK as separate arguments.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);

            nativeAd.registerViewForInteraction(footerAdView, nativeAdMedia, nativeAdIcon, clickableViews);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Does the same job as renderFooterAd but inside the current share dialog. This is also the
     * only place the dialog's ad container is made visible.
     */
    private void renderDialogAd(final NativeAd nativeAd) {
        nativeAd.unregisterView();
        try {
            // Reads the shareDialog field. The identity check in onAdLoaded keeps this ad and that
            // dialog tied to the same tap.
            dialogAdContainer = (LinearLayout) shareDialog.findViewById(R.id.native_ad_container);
            dialogAdContainer.setVisibility(View.VISIBLE);
            // The ad layout is inflated with the application context, not the activity or the
            // dialog.
            dialogAdView = (LinearLayout) LayoutInflater.from(getApplicationContext()).inflate(R.layout.fb_nativead_layout_180, dialogAdContainer, false);
            dialogAdContainer.addView(dialogAdView);

            // Unlike the footer path, this lookup searches only the inflated ad view, not the
            // whole dialog.
            LinearLayout adChoicesContainer = dialogAdView.findViewById(R.id.ad_choices_container);
            AdChoicesView adOptionsView = new AdChoicesView(getApplicationContext(), nativeAd, true);
            adChoicesContainer.addView(adOptionsView, 0);

            AdIconView nativeAdIcon = (AdIconView) dialogAdView.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = (TextView) dialogAdView.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = (MediaView) dialogAdView.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = (TextView) dialogAdView.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = (TextView) dialogAdView.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = (TextView) dialogAdView.findViewById(R.id.native_ad_sponsored_label);

            ShimmerLayout shimmerText = dialogAdView.findViewById(R.id.shimmer_text);
            shimmerText.startShimmerAnimation();

            TextView nativeAdCallToAction = (TextView) dialogAdView.findViewById(R.id.native_ad_call_to_action);

            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            nativeAdBody.setText(nativeAd.getAdBodyText());
            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);

            // Registers the dialog's ad view, media and icon, with the title and call-to-action as
            // click targets, in the same way as the footer path.
            nativeAd.registerViewForInteraction(dialogAdView, nativeAdMedia, nativeAdIcon, clickableViews);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Closes the dialog passed in at construction. It keeps that instance in a final field instead
     * of reading shareDialog when clicked.
     */
    class DialogDismissListener implements View.OnClickListener {
        final Dialog dialog;

        DialogDismissListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            dialog.dismiss();
        }
    }
}
