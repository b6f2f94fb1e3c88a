/*
 * Shows a grid of backgrounds for one category, hands the chosen one to EffectNCropActivity, then
 * passes that screen's result straight back and closes. onCreate reads the category resource id
 * from the intent, expands it into resourceIds and builds the grid adapter. A tap starts the crop
 * screen with request code 1. onActivityResult forwards the result code and data to the parent
 * activity if there is one, otherwise to this activity's own caller.
 */
package com.renlazo.turbanpunjabi.background_n_sticker_intents;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.renlazo.turbanpunjabi.Drawable2;
import com.renlazo.turbanpunjabi.Id;
import com.renlazo.turbanpunjabi.Layout2;

import app.poster.ui.SingleImageAdapter;

public class BGBirthdayActivity extends AppCompatActivity {

    /**
     * Intent extra key under which the caller passes the category's resource id.
     */
    public static String categoryResourceIdKey = "Resource_id_of_category";

    public BGBirthdayActivity() {
    }

    private int resourceId;

    /**
     * The backgrounds the grid shows: filled in onCreate from the category's array, or the one
     * drawable given in its place.
     */
    int[] resourceIds = {};

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("POSTER_MAKER", "BGBirthdayActivity - onActivityResult: REQUEST : " + requestCode + "  RESULT CODE : " + resultCode + "     with Parent : " + getParent());
        // When the activity sits inside a parent, the result is set on the parent. In either case
        // the screen then finishes, whatever the request code.
        if (getParent()==null) {
            setResult(resultCode, data);
        } else {
            getParent().setResult(resultCode, data);
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout2.activity_bg_birthday);

        Intent intent = getIntent();
        // Without the extra, the id falls back to Drawable2.default_background.
        resourceId = intent.getIntExtra(categoryResourceIdKey, Drawable2.default_background);
        // An array resource is expanded into a list of backgrounds; any other resource type
        // becomes a one-item grid. getResourceTypeName throws if the id is not a known resource.
        if (getResources().getResourceTypeName(resourceId).equals("array")) {
            TypedArray category = getResources().obtainTypedArray(resourceId);
            resourceIds = new int[category.length()];
            for (int i = 0; i < resourceIds.length; i++)
                resourceIds[i] = category.getResourceId(i, Drawable2.default_background);
            // The TypedArray must be recycled once all entries have been read.
            category.recycle();
        } else {
            resourceIds = new int[]{resourceId};
        }

        // create an adapter and assign it to the grid view
        SingleImageAdapter singleImageAdapter = new SingleImageAdapter(this, Layout2.single_image_item, resourceIds) {
            @Override
            public void onImageClick(int position) {
                Intent cropIntent = new Intent(BGBirthdayActivity.this, EffectNCropActivity.class);
                // The crop screen receives the drawable id itself, not the grid position.
                cropIntent.putExtra("selected_res_id", resourceIds[position]);
                BGBirthdayActivity.this.startActivityForResult(cropIntent, 1);

            }
        };
        GridView gridView = (GridView) findViewById(Id.grid_view);
        gridView.setAdapter(singleImageAdapter);

    }
}
