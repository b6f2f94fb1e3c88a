/*
 * Shows a saved poster image from its Uri with share, rate, more-apps and close buttons, an edit
 * button when allowed, a banner ad and an in-app review request. onCreate reads the image Uri, a
 * preview-only flag and an art file name from the Intent, then wires the buttons. When
 * art_file_name is missing, the name is taken from extra_path. Edit is offered only if the screen
 * is not preview-only and Art reports stored name-art data for that file name; it reopens
 * CreateTextActivity on that name. Every button except close logs an analytics event before
 * acting.
 */
package com.renlazo.turbanpunjabi;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.renlazo.turbanpunjabi.art_data.Art;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;

import ads.AdLoader;
import ads.AdSize;
import ads.core.AdListener;
import ads.core.AdRequest;
import ads.core.AdView;
import poster.DailyPrefs;
import utils.DisplayUtils;

public class FinalImagePreviewActivity extends AppCompatActivity {
    private FirebaseAnalytics analytics;
    /**
     * Name used to look up stored art data and handed to the editor. onCreate sets it before
     * setupButtons runs.
     */
    String artFileName = null;
    private AdLoader adLoader;
    private AdView bannerView;
    Uri imageUri = null;
    /**
     * When true, the edit button stays hidden.
     */
    boolean previewOnly = false;

    /**
     * Completion hook for the review flow; it does nothing.
     */
    private static void onReviewFlowComplete(Task task) {
    }

    /**
     * Banner size for the screen width in dp, which is widthPixels divided by density. For
     * example, 1080 px at density 3.0 gives 360.
     */
    private AdSize buildAdSize() {
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        return AdSize.getBannerSizeForWidth(this, (int) (displayMetrics.widthPixels / displayMetrics.density));
    }

    /**
     * Launches the review flow only if the info request succeeded, using its ReviewInfo. Any
     * exception from getResult or from the launch is swallowed and the screen carries on.
     */
    private void requestReview(ReviewManager reviewManager, Task task) {
        try {
            if (task.isSuccessful()) {
                Task reviewFlow = reviewManager.launchReviewFlow(this, (ReviewInfo) task.getResult());
                reviewFlow.addOnCompleteListener(flowTask -> onReviewFlowComplete(flowTask));
                reviewFlow.addOnFailureListener(new ReviewFailureListener(this));
                reviewFlow.addOnSuccessListener(new ReviewSuccessListener(this));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Needs imageUri, previewOnly and artFileName already read from the Intent, so onCreate calls
     * it only after reading them.
     */
    private void setupButtons() {
        ((ImageView) findViewById(Id.previewImage)).setImageURI(this.imageUri);
        ((LinearLayout) findViewById(Id.previewShare)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FinalImagePreviewActivity.this.analytics.logEvent("user_shared_from_preview", null);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, FinalImagePreviewActivity.this.imageUri);
                intent.putExtra(Intent.EXTRA_TEXT, "Created by this awesome app https://play.google.com/store/apps/details?id=com.example.posterapp");
                intent.setType("image/jpeg");
                startActivity(Intent.createChooser(intent, getResources().getString(StringRes.sharePosterTitle)));
            }
        });
        ((LinearLayout) findViewById(Id.previewRate)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FinalImagePreviewActivity.this.analytics.logEvent("user_rated_from_preview", null);
                DisplayUtils.openStore(FinalImagePreviewActivity.this, true);
            }
        });
        ((LinearLayout) findViewById(Id.previewMoreApps)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FinalImagePreviewActivity.this.analytics.logEvent("more_apps_from_preview", null);
                DisplayUtils.openStore(FinalImagePreviewActivity.this, false);
            }
        });
        ((Button) findViewById(Id.previewCloseButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FinalImagePreviewActivity.this.finish();
            }
        });
        final Button button = (Button) findViewById(Id.previewEditButton);
        // Hidden first, then made visible only when both conditions below allow editing.
        button.setVisibility(View.GONE);
        if (this.previewOnly || !Art.isNameArtExist(this, this.artFileName)) {
            return;
        }
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FinalImagePreviewActivity.this.analytics.logEvent("user_edited_from_preview", null);
                Intent intent = new Intent(FinalImagePreviewActivity.this, CreateTextActivity.class);
                intent.putExtra("is path there", true);
                intent.putExtra("path_string", FinalImagePreviewActivity.this.artFileName);
                intent.putExtra("collageType", "mannualCollage");
                FinalImagePreviewActivity.this.startActivity(intent);
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(Layout2.finalImagePreview);
        // Loads the banner only on a fresh start, not when the activity is restored from saved
        // state, and never once ads are removed.
        if (bundle == null && !DailyPrefs.hasRemovedAds(this)) {
            loadBannerAd();
        }
        if (getIntent().getStringExtra("art_file_name") != null) {
            this.artFileName = getIntent().getStringExtra("art_file_name");
        } else {
            // File name between the last '/' and the first '.' after it, or the end if it has none
            String path = getIntent().getStringExtra("extra_path");
            // a.b/pic.v1.jpg gives pic. A missing extra_path throws.
            int start = path.lastIndexOf('/') + 1;
            int dot = path.indexOf('.', start);
            this.artFileName = path.substring(start, dot < 0 ? path.length() : dot);
        }
        // Uri of the saved image. If the extra is missing this is null and the ImageView shows
        // nothing.
        this.imageUri = getIntent().getParcelableExtra("extra_uri");
        this.previewOnly = getIntent().getBooleanExtra("preview_only", false);
        setupButtons();
        // Created after setupButtons. The handlers use it only when clicked, and by then it is
        // set.
        this.analytics = FirebaseAnalytics.getInstance(this);
        final ReviewManager reviewManager = ReviewManagerFactory.create(this);
        // Asks for review info. requestReview decides whether to launch once that task completes.
        reviewManager.requestReviewFlow().addOnCompleteListener(task -> requestReview(reviewManager, task));
        Log.d("LOGO_ART", "onCreate: File name is : " + this.artFileName);
    }

    @Override
    public void onDestroy() {
        // The loader is never assigned here; the banner, if one was loaded, is released.
        if (adLoader != null) {
            adLoader.destroy();
        }
        if (bannerView != null) {
            bannerView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Adds a hidden AdView to the preview container and shows it only when an ad loads. While it
     * is GONE it takes no layout space.
     */
    private void loadBannerAd() {
        LinearLayout adContainer = (LinearLayout) findViewById(Id.previewAdContainer);
        final AdView adView = new AdView(this);
        bannerView = adView;
        adView.setAdUnitId(getString(StringRes.previewAdUnitId));
        adView.setVisibility(View.GONE);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adView.setVisibility(View.VISIBLE);
                adView.requestLayout();
            }
        });
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.AdRequestBuilder().build();
        buildAdSize();
        adView.setAdSize(AdSize.BANNER);
        adView.loadAd(adRequest);
    }
}
