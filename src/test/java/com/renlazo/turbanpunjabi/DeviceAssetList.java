package com.renlazo.turbanpunjabi;

import android.content.res.AssetManager;
import android.os.Build;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Test helper: Robolectric lists an asset folder with the files of its subfolders ("day1/main_file.json")
 * where a device lists the folder's own entries ("day1"); this lists them as a device does.
 */
@Implements(value = AssetManager.class, minSdk = Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
public class DeviceAssetList extends ShadowArscAssetManager14 {
    /**
     * Keeps each name's first path segment; the LinkedHashSet drops repeats and keeps the listing
     * order. For example, "day1/main_file.json" and "day1/bg.png" give "day1" once.
     */
    @Implementation
    protected static String[] nativeList(long ptr, String path) throws IOException {
        Set<String> names = new LinkedHashSet<>();
        for (String name : ShadowArscAssetManager14.nativeList(ptr, path)) {
            names.add(name.split("/")[0]);
        }
        return names.toArray(new String[0]);
    }
}
