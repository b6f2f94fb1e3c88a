/*
 * Shows a grid of art posters built from the user's text and offers actions for each one. onCreate
 * loads a rewarded ad and an interstitial unless ads were removed, reads the text and a
 * special-art value from the intent, and fills the grid after 400 ms. Tapping a poster opens an
 * options dialog with edit, save, share, rate, more apps and close. Editing is gated: while a
 * rewarded ad is loaded, the chosen path waits in pendingArtPath and the editor opens only from
 * the reward callback; with no rewarded ad, the editor opens at once. The interstitial is shown
 * when the activity finishes, and GridScrollListener pages more items in as the user scrolls.
 */
package com.renlazo.turbanpunjabi.custom_art;

import interstitial.InterstitialAd;
import interstitial.InterstitialAdLoadCallback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renlazo.turbanpunjabi.CreateTextActivity;
import com.renlazo.turbanpunjabi.Id;
import com.renlazo.turbanpunjabi.Layout2;
import com.renlazo.turbanpunjabi.StringRes;

import rewarded.RewardItem;
import rewarded.RewardedAd;
import rewarded.RewardedAdLoadCallback;

import ads.FullScreenContentCallback;
import ads.LoadAdError;
import ads.OnUserEarnedRewardListener;
import ads.core.AdError;
import ads.core.AdRequest;

import poster.PageIndicator;
import share.ShareHelper;
import poster.DailyPrefs;
import utils.DisplayUtils;
import poster.SaveCallback;
import widget.ArtGridAdapter;

public class ShowDifferentArt extends Activity {

    GridView artGrid;


    /**
     * Stays null when the intent sets keep_original_text. Otherwise it holds the trimmed user_text
     * extra and is passed to both the grid and the editor.
     */
    private String userText = null;
    /**
     * A non-null value means editing is locked behind the rewarded ad. Each callback that ends the
     * ad's life sets it back to null.
     */
    private RewardedAd rewardedAd;
    private InterstitialAd interstitialAd;
    /**
     * The poster the user tried to edit while locked. It is consumed and cleared when the reward
     * is earned.
     */
    private String pendingArtPath;


    // Shows the interstitial, if one was loaded, when the activity finishes.
    private void disposeInterstitial() {
        if (interstitialAd != null)
            interstitialAd.show(this);
    }

    /**
     * The poster path and user text go to the editor as extras, and userText may be null there.
     */
    private void openEditor(String posterPath) {
        Intent i = new Intent(ShowDifferentArt.this, CreateTextActivity.class);
        i.putExtra("is path there", true);
        i.putExtra("path_string", posterPath);
        i.putExtra("user_text", userText);
        i.putExtra("from_assets", true);
        i.putExtra("collageType", "mannualCollage");
        startActivity(i);
    }

    /**
     * Poster taps arrive through the adapter's onPosterClick. runOnUiThread makes sure the dialog
     * is built on the UI thread whatever thread the adapter calls from.
     */
    private void showArtGrid(String user_text, String specialArt) {
        ArtGridAdapter gridAdapter = new ArtGridAdapter(this, 0, user_text,
                specialArt) {
            @Override
            public void onPosterClick(final String posterPath, final View artView) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showPosterDialog(posterPath, artView);
                    }
                });
            }
        };
        artGrid.setAdapter(gridAdapter);

        // This listener only logs. Poster actions come through onPosterClick above.
        artGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Log.d("NAME_ART", "onImageClick: ");
            }
        });

        // The listener holds the adapter so it can ask for the next page.
        artGrid.setOnScrollListener(new GridScrollListener(gridAdapter));
    }

    /**
     * The field is set when the ad loads and cleared on load failure, on dismissal or on failure
     * to show, so disposeInterstitial can show a given ad at most once.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.AdRequestBuilder().build();

        InterstitialAd.load(this,
                getString(StringRes.interstitialAdUnit), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("POSTER_MAKER", loadAdError.getMessage());
                        ShowDifferentArt.this.interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        ShowDifferentArt.this.interstitialAd = ad;
                        Log.i("POSTER_MAKER", "onAdLoaded");
                        ad.setFullScreenCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissed() {
                                // Called when fullscreen content is dismissed.
                                ShowDifferentArt.this.interstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShow(AdError adError) {
                                // Called when fullscreen content failed to show.
                                ShowDifferentArt.this.interstitialAd = null;
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShown() {
                                // Called when fullscreen content is shown.
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }
                });
    }

    /**
     * Called only from onCreate, so once the field is cleared, editing stays unlocked for the rest
     * of this activity instance.
     */
    private void loadRewardedAd() {
        AdRequest adRequest = new AdRequest.AdRequestBuilder().build();

        RewardedAd.load(this,
                getString(StringRes.rewardedAdUnit), adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("POSTER_MAKER", loadAdError.getMessage());
                        rewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        rewardedAd = ad;
                        Log.d("POSTER_MAKER", "Ad was loaded.");
                    }

                });
    }

    /**
     * Each tap builds a new dialog. Every action except a locked edit dismisses it.
     */
    private void showPosterDialog(final String posterPath, final View view) {
        final Dialog dialog = new Dialog(ShowDifferentArt.this);

        dialog.setContentView(Layout2.posterOptionsDialog);

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View editArt = dialog.findViewById(Id.editButton);
        editArt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                // When locked, the options dialog stays open beneath the locked dialog and the
                // path is remembered for the reward callback.
                if (rewardedAd != null) {
                    pendingArtPath = posterPath;
                    showLockedDialog();
                } else {
                    openEditor(posterPath);
                    dialog.dismiss();
                }
            }
        });
        View saveArt = dialog.findViewById(Id.saveButton);
        saveArt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                //generate bitmap and save
                view.destroyDrawingCache();
                view.setDrawingCacheEnabled(true);
                view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                view.buildDrawingCache();
                Bitmap b = view.getDrawingCache();
                String fileName =
                        "MyPoster" + DisplayUtils.timestamp() + ".jpg";
                DisplayUtils.saveArtInfo(ShowDifferentArt.this, posterPath, fileName);
                DisplayUtils.saveImage("WomenHairStyle", fileName, b, getApplicationContext(), new SaveCallback() {
                    @Override
                    public void onSaved(Uri savedImage) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ShowDifferentArt.this,
                                        "Image Saved to gallery", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
                b.recycle();

                dialog.dismiss();

            }
        });


        View share = dialog.findViewById(Id.shareButton);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                //generate bitmap and save
                view.destroyDrawingCache();
                view.setDrawingCacheEnabled(true);
                view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                view.buildDrawingCache();
                Bitmap b = view.getDrawingCache();
                String fileName =
                        "MyPoster_share" + DisplayUtils.timestamp() + ".jpg";
                DisplayUtils.saveArtInfo(ShowDifferentArt.this, posterPath, fileName);
                DisplayUtils.saveImage("WomenHairStyle", fileName, b, getApplicationContext(), new SaveCallback() {
                    @Override
                    public void onSaved(final Uri savedImage) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Intent shareIntent = new Intent();
                                shareIntent.setAction(Intent.ACTION_SEND);
                                shareIntent.putExtra(Intent.EXTRA_STREAM, savedImage);
                                shareIntent.putExtra(Intent.EXTRA_TEXT, "Created by this awesome app https://play.google.com/store/apps/details?id=com.renlazo.turbanpunjabi");
                                shareIntent.setType("image/jpeg");

                                startActivity(Intent.createChooser(shareIntent, getResources().getString(StringRes.shareChooserTitle)));
                            }
                        });
                    }
                });
                b.recycle();

                dialog.dismiss();

            }
        });

        View rate = dialog.findViewById(Id.rateButton);
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // openStore is passed true for rating and false for more apps, here and in rateApp
                // and moreApps below.
                DisplayUtils.openStore(ShowDifferentArt.this, true);
                dialog.dismiss();
            }
        });

        View moreApps = dialog.findViewById(Id.moreAppsButton);
        moreApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                DisplayUtils.openStore(ShowDifferentArt.this, false);
                dialog.dismiss();
            }
        });

        View close = dialog.findViewById(Id.closeButton);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * The theme is translucent and has no title bar, and the layout supplies its own title and
     * message.
     */
    private void showLockedDialog() {
        final Dialog lockedDialog =
                new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        lockedDialog.setContentView(Layout2.lockedDialog);
        ImageView unlock = lockedDialog.findViewById(Id.unlockButton);
        ImageView back = lockedDialog.findViewById(Id.backButton);
        LinearLayout bgArea = lockedDialog.findViewById(Id.lockedRoot);


        TextView titleView = lockedDialog.findViewById(Id.lockedTitle);
        titleView.setText("Edit Locked");
        TextView subtitleView = lockedDialog.findViewById(Id.lockedMessage);
        subtitleView.setText("Watch Video Ad to Unlock Edit Poster.");

        PageIndicator msgView = new PageIndicator(ShowDifferentArt.this, true);
        msgView.setCurrentPage(0);
        msgView.setVisibility(View.GONE);

        unlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ad is re-checked because it may have been cleared since the dialog opened.
                // Either way the locked dialog closes.
                if (rewardedAd != null) {
                    showRewardedAd();
                } else {
                    Toast toast = Toast.makeText(ShowDifferentArt.this, "Unable to Show Ad. Please Try Again Later.", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                lockedDialog.dismiss();
            }
        });


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lockedDialog.dismiss();
            }
        });


        lockedDialog.show();
    }

    private void showRewardedAd() {
        // A local copy keeps the same ad for the callback setup and show, even though the
        // callbacks set the field back to null.
        final RewardedAd ad = rewardedAd;
        if (ad == null) {
            Log.d("TAG", "The rewarded ad wasn't ready yet.");
            return;
        }

        ad.setFullScreenCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissed() {
                // Called when ad is dismissed; the ad is not shown a second time.
                Log.d("POSTER_MAKER", "onAdDismissedFullScreenContent");
                rewardedAd = null;
            }

            @Override
            public void onAdFailedToShow(AdError adError) {
                // Called when ad fails to show.
                Log.d("POSTER_MAKER", "onAdFailedToShowFullScreenContent");
                rewardedAd = null;
            }

            @Override
            public void onAdShown() {
                // Called when ad is shown.
                Log.d("POSTER_MAKER", "onAdShowedFullScreenContent");
            }
        });
        Activity activityContext = ShowDifferentArt.this;
        // The editor opens only when the reward is earned. If the ad is dismissed without a
        // reward, the path stays pending, but with the field now null the next edit tap opens the
        // editor directly.
        ad.show(activityContext, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                if (pendingArtPath != null) {
                    openEditor(pendingArtPath);
                    pendingArtPath = null;
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout2.showDifferentArt);

        // Without removed ads, both ads start loading before the grid appears, so edit may or may
        // not be locked depending on when the rewarded ad arrives.
        if (!DailyPrefs.hasRemovedAds(this)) {
            loadRewardedAd();
            loadInterstitialAd();

        }

        artGrid = (GridView) findViewById(Id.artGrid);

        if (!getIntent().getBooleanExtra("keep_original_text", false)) {
            userText = getIntent().getStringExtra("user_text").trim();
        }

        final String specialArt = getIntent().getStringExtra("special_art");

        // The grid is only shown inside the main app package.
        if (!getPackageName().equals("com.renlazo.turbanpunjabi")) {
            return;
        }

        // The grid is filled 400 ms after creation, posted on the grid view itself.
        artGrid.postDelayed(new Runnable() {
            @Override
            public void run() {
                showArtGrid(userText, specialArt);
            }
        }, 400);
    }


    @Override
    public void finish() {
        disposeInterstitial();
        super.finish();
    }

    public void moreApps(View view) {
        DisplayUtils.openStore(ShowDifferentArt.this, false);
    }

    public void rateApp(View view) {
        DisplayUtils.openStore(ShowDifferentArt.this, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code with RESULT_OK is handled. Every id returned by
        // ShareHelper.parseResult is logged.
        if (requestCode == 5467) {
            if (resultCode == Activity.RESULT_OK) {
                // Get the invitation IDs of all sent messages
                String[] ids = ShareHelper.parseResult(resultCode, data);
                for (String id : ids) {
                    Log.d("NAME_ART", "onActivityResult: sent invitation " + id);
                }
            }
        }
    }

    /**
     * Pages items into the grid as the user nears the end. loading is true while a page is
     * pending; it becomes false once the item count grows.
     */
    public class GridScrollListener implements AbsListView.OnScrollListener {
        ArtGridAdapter adapter;
        /**
         * The number of items left below the visible ones at which the next page is requested.
         */
        private int visibleThreshold = 5;
        /**
         * Counts finished page loads. It is reset to savedPage when the item count shrinks.
         */
        private int pageCount = 0;
        private int previousTotalItemCount = 0;

        /**
         * Starts true, so the first growth in items from the adapter counts as a finished load
         * rather than triggering a request.
         */
        private boolean loading = true;
        private int savedPage = 0;

        public GridScrollListener(ArtGridAdapter gridAdapter) {
            this.adapter = gridAdapter;
        }


        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // A shrinking count means the data was reset. For example, going from 40 items to 0
            // restores the page count, stores 0 as the baseline and sets loading back to true to
            // wait for fresh items.
            if (totalItemCount < previousTotalItemCount) {
                pageCount = savedPage;
                previousTotalItemCount = totalItemCount;
                if (totalItemCount == 0) this.loading = true;
            }
            // If it’s still loading, we check to see if the dataset count has
            // changed, if so we conclude it has finished loading and update the flag
            if (loading) {
                if (totalItemCount > (previousTotalItemCount)) {
                    loading = false;
                    previousTotalItemCount = totalItemCount;
                    pageCount++;
                }
            }

            // If it isn’t currently loading, we check to see if we have breached
            // the visibleThreshold and need to load the next page.
            if (!loading && (firstVisibleItem + visibleItemCount + visibleThreshold) >= totalItemCount) {
                adapter.loadNextPage();
                loading = true;
            }

        }
    }
}
