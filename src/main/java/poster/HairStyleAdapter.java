/*
 * Lists the .jpg files from the WomenHairStyle folder under the shared Pictures directory, newest
 * first, as image items. The constructor reads the display metrics and scans the folder once.
 * getCount reports how many paths were found, and getView shows each file through a FileProvider
 * content URI. Subclasses implement onImageClicked to receive a tapped item's URI, its current
 * drawable and its path. hasImages checks the same folder statically, without an adapter.
 */
package poster;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Arrays;
import java.util.Vector;

public abstract class HairStyleAdapter extends ArrayAdapter {
    /**
     * Absolute paths in display order, filled only during construction, so files added later
     * appear only in a new adapter.
     */
    private Vector<String> imagePaths = new Vector<>();
    private boolean keepAspect;
    private Context context;
    private DisplayMetrics displayMetrics = new DisplayMetrics();
    private final float highlightScale = 0.30f;
    private float midScale = 0.15f;
    private float lowScale = 0.10f;

    public HairStyleAdapter(Context context, int id, boolean keepAspectRatio) {
        super(context, id);
        this.context = context;
        keepAspect = keepAspectRatio;
        Display display = ((WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        display.getMetrics(displayMetrics);
        loadImagePaths();
    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    private void loadImagePaths() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "WomenHairStyle");
        if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            // A folder that can't be listed, as without the storage permission, shows nothing.
            if (files == null) {
                return;
            }
            FileByDate[] byDate = new FileByDate[files.length];
            for (int i = 0; i < files.length; i++) {
                byDate[i] = new FileByDate(files[i]);
            }
            // Sorts oldest first using FileByDate.compareTo, and the backward loop below then adds
            // newest first. Example: files modified at 10, 30 and 20 sort to 10, 20, 30 and are
            // added as 30, 20, 10.
            Arrays.sort(byDate);
            for(int i=byDate.length-1; i>=0; i--) {
                File file = byDate[i].file;
                if (!file.isDirectory()) {
                    String name = file.getName();
                    // The match is case-sensitive, so names ending in .JPG or .jpeg are skipped.
                    if (name.endsWith(".jpg")) {
                        imagePaths.add(file.getAbsolutePath());
                    }
                }
            }
        }
    }

    public static boolean hasImages() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "WomenHairStyle");
        if (dir.isDirectory()) {
            // Counts every entry, including subfolders and non-jpg files, so this can be true
            // while the adapter shows nothing.
            if (dir.list().length > 0) {
                Log.d("POSTER_MAKER", "isFilesExist: Returning TRUE");
                return true;
            }
        }
        Log.d("POSTER_MAKER", "isFilesExist: Returning FALSE");
        return false;
    }

    public abstract void onImageClicked(Uri uri, Drawable drawable, String path);

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled view is reused; a new one is inflated only when none is passed in.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(com.renlazo.turbanpunjabi.Layout2.imageItem, null);
        }
        final ImageView imageView = (ImageView) convertView.findViewById(com.renlazo.turbanpunjabi.Id.itemImage);
        LinearLayout linearLayout = (LinearLayout) convertView.findViewById(com.renlazo.turbanpunjabi.Id.itemContainer);
        if (imagePaths.size() > position) {
            File imgFile = new File(imagePaths.get(position));
            // getUriForFile throws IllegalArgumentException for a file outside the paths
            // configured for that provider authority.
            imageView.setImageURI(FileProvider.getUriForFile(context, "com.renlazo.turbanpunjabi.fileprovider", imgFile));
        } else {
            linearLayout.setVisibility(View.GONE);
        }
        // The listener is set on every bind so it captures this call's position, not one from an
        // earlier use of a recycled view.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imagePaths.size() > position) {
                    HairStyleAdapter.this.onImageClicked(FileProvider.getUriForFile(context, "com.renlazo.turbanpunjabi.fileprovider", new File(imagePaths.get(position))), imageView.getDrawable(), imagePaths.get(position));
                }
            }
        });
        return convertView;
    }

    /**
     * Pairs a file with its modification time, read once so sort keys stay fixed during the sort.
     * Comparing the longs directly avoids the overflow that subtracting them could cause.
     */
    class FileByDate  implements Comparable{
        public File file;
        public long lastModified;
        public FileByDate(File file){
            this.file=file;
            // File.lastModified gives 0 for a missing file or on an I/O error, so such files sort
            // oldest and show last.
            this.lastModified=file.lastModified();
        }
        @Override
        public int compareTo(Object another) {
            long time=((FileByDate)another).lastModified;
            if(lastModified < time){
                return -1;
            }else if(lastModified ==time){
                return 0;
            }else{
                return 1;
            }
        }
    }
}
