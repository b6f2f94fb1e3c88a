/*
 * Shows a scrolling tab bar of eleven background categories with a banner ad, each tab hosting
 * BGBirthdayActivity started for one category's resource array. onCreate builds the tab specs and
 * adds them with Nature moved to the end. It colors tab labels so the current tab is white and the
 * rest light blue. A change listener repeats the coloring and calls scrollToTab to center the
 * chosen tab in the horizontal scroller.
 */
package com.renlazo.turbanpunjabi;

import android.app.TabActivity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.renlazo.turbanpunjabi.background_n_sticker_intents.BGBirthdayActivity;

import ads.core.AdListener;
import ads.core.AdRequest;
import ads.AdSize;
import ads.core.AdView;

public class SelectBackgroundActivity extends TabActivity {

    private TabHost tabHost;
    private HorizontalScrollView tabScroller;

    /**
     * Converts the screen width from pixels to density-independent units for an adaptive banner;
     * for example 1080 pixels at density 3.0 gives 360. The int cast drops any fraction.
     */
    private AdSize buildAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getBannerSizeForWidth(this, adWidth);
    }

    /**
     * The banner starts GONE and becomes visible only from onAdLoaded, so a banner that never
     * loads takes no space in the layout.
     */
    private void setupBannerAd() {
        // Ad banner
        LinearLayout adContainer = findViewById(Id.adContainer);
        AdView mAdView = new AdView(this);
        mAdView.setAdUnitId(getString(StringRes.bannerAdUnitId));
        mAdView.setVisibility(View.GONE);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdView.setVisibility(View.VISIBLE);
                // Asks for a new layout pass now that the banner occupies space.
                mAdView.requestLayout();
            }
        });
        adContainer.addView(mAdView);

        AdRequest adRequest = new AdRequest.AdRequestBuilder().build();
        AdSize adSize = buildAdSize();
        mAdView.setAdSize(adSize);
        mAdView.loadAd(adRequest);
    }

    public void scrollToTab(int tabPos) {

        tabHost.setCurrentTab(tabPos);
        final TabWidget tabWidget = tabHost.getTabWidget();
        // Display width in pixels, the same unit as the tab view positions.
        int screenSize = getWindowManager().getDefaultDisplay().getWidth();

        // Scroll so that the selected tab sits in the middle of the screen
        int expectedScrollPosition = tabWidget.getChildAt(tabPos).getLeft() + (tabWidget.getChildAt(tabPos).getWidth() / 2) - (screenSize / 2);

        // Worked example: a tab at left 600 and width 200 on a 1080-wide screen gives 600 + 100 -
        // 540 = 160. Tabs near the start give negative values, which are clamped to 0.
        if (expectedScrollPosition < 0)
            expectedScrollPosition = 0;

        tabScroller.smoothScrollTo(expectedScrollPosition, 0);
    }

    /**
     * Reports RESULT_CANCELED to whoever started this screen, then closes it.
     */
    public void goBack(View view) {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only logs the codes; no result is acted on here.
        Log.d("POSTER_MAKER", "SelectBackgroundActivity - onActivityResult: REQUEST : " + requestCode + "  RESULT CODE : " + resultCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(Layout2.selectBackground);

        // The banner is set up only when there is no saved state, so a recreated activity gets no
        // new banner.
        if (savedInstanceState == null)
            setupBannerAd();

        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        tabScroller = findViewById(Id.tabScroller);
        tabScroller.setSmoothScrollingEnabled(true);


        // Each tag doubles as the label shown on its tab.
        TabHost.TabSpec spec0 = tabHost.newTabSpec("Nature");
        TabHost.TabSpec spec1 = tabHost.newTabSpec("Abstract");
        TabHost.TabSpec spec2 = tabHost.newTabSpec("Birthday");
        TabHost.TabSpec spec3 = tabHost.newTabSpec("Blur");
        TabHost.TabSpec spec4 = tabHost.newTabSpec("Bricks");
        TabHost.TabSpec spec5 = tabHost.newTabSpec("Flower");
        TabHost.TabSpec spec6 = tabHost.newTabSpec("Food");
        TabHost.TabSpec spec7 = tabHost.newTabSpec("Love");
        TabHost.TabSpec spec8 = tabHost.newTabSpec("Retro");
        TabHost.TabSpec spec9 = tabHost.newTabSpec("Splash");
        TabHost.TabSpec spec10 = tabHost.newTabSpec("Wood");

        // Each tab shows its name and its category's backgrounds.
        TabHost.TabSpec[] specs = {spec0, spec1, spec2, spec3, spec4, spec5, spec6, spec7, spec8, spec9, spec10};
        // Parallel to specs: categories[i] belongs to specs[i], so both arrays must keep the same
        // order and length.
        int[] categories = {R.array.bg_nature, R.array.bg_abstract, R.array.bg_birthday, R.array.bg_blur, R.array.bg_bricks,
                R.array.bg_flower, R.array.bg_food, R.array.bg_love, R.array.bg_retro, R.array.bg_splash, R.array.bg_wood};
        for (int i = 0; i < specs.length; i++) {
            specs[i].setIndicator(specs[i].getTag());
            // Every tab launches the same activity class; only the category resource id in the
            // extra differs.
            specs[i].setContent(new Intent(this, BGBirthdayActivity.class).putExtra(BGBirthdayActivity.categoryResourceIdKey, categories[i]));
        }

        // Initialises the host before any tab is added.
        tabHost.setup();

        // Added from spec1 onward with spec0 last, so tab index 0 is Abstract and Nature sits at
        // index 10.
        tabHost.addTab(spec1);
        tabHost.addTab(spec2);
        tabHost.addTab(spec3);
        tabHost.addTab(spec4);
        tabHost.addTab(spec5);
        tabHost.addTab(spec6);
        tabHost.addTab(spec7);
        tabHost.addTab(spec8);
        tabHost.addTab(spec9);
        tabHost.addTab(spec10);
        tabHost.addTab(spec0);
        // Attached after all tabs are added, so the selection of the first tab does not fire it;
        // the loop after it colors the starting tab instead.
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {

                TabWidget tabWidget = tabHost.getTabWidget();
                final int count = tabWidget.getTabCount();
                Log.d("POSTER_MAKER", "onTabChanged: total tabs : " + count);

                for (int i = 0; i < count; i++) {
                    View view = tabWidget.getChildTabViewAt(i);
                    if (view instanceof LinearLayout) {
                        int j = 0;
                        View iView = null;
                        // getChildAt returns null past the last child, which ends the loop.
                        while ((iView = ((LinearLayout) view).getChildAt(j++)) != null) {
                            Log.d("POSTER_MAKER", "onTabChanged: " + iView);
                            if (iView instanceof TextView) {
                                int currentTab = tabHost.getCurrentTab();
                                ((TextView) iView).setTextColor(i == currentTab ? Color.WHITE : 0xFF8BB5FF);
                                // Scrolling is triggered inside the label loop, once per text
                                // label of the current tab.
                                if (i == currentTab)
                                    scrollToTab(i);
                            }
                        }
                    }
                }
            }
        });

        // Same coloring as the listener, done once for the starting tab without scrolling.
        TabWidget tabWidget = tabHost.getTabWidget();
        final int count = tabWidget.getTabCount();
        Log.d("POSTER_MAKER", "onTabChanged: total tabs : " + count);

        for (int i = 0; i < count; i++) {
            View view = tabWidget.getChildTabViewAt(i);
            if (view instanceof LinearLayout) {
                int j = 0;
                View iView = null;
                while ((iView = ((LinearLayout) view).getChildAt(j++)) != null) {
                    Log.d("POSTER_MAKER", "onTabChanged: " + iView);
                    if (iView instanceof TextView) {
                        int currentTab = tabHost.getCurrentTab();
                        ((TextView) iView).setTextColor(i == currentTab ? Color.WHITE : 0xFF8BB5FF);
                    }
                }
            }
        }
    }
}
