/*
 * Lists image resource ids three per row in PagerImageViews, reporting taps through the abstract
 * onTripleClick. The constructor measures the screen width once, and getView divides it by three
 * to size each load. Row p maps to ids[3p], ids[3p+1] and ids[3p+2]. The second and third slots
 * are shown only when their index falls inside the array, so a final short row hides the missing
 * ones.
 */
package app.poster.ui;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;

import com.renlazo.turbanpunjabi.Layout2;
import com.renlazo.turbanpunjabi.Id;
import com.renlazo.turbanpunjabi.views.PagerImageView;

public abstract class TripleImageAdapter extends ArrayAdapter
{
  private Context context = null;
  
  // Screen measurements
  private int screenWidth;
  @SuppressWarnings("unused")
  private int screenHeight;
  
  private int[]      ids;
  
  
  public TripleImageAdapter( Context context, int resource, int[] ids )
  {
    super( context, resource );
    
    this.context   = context;
    this.ids       = ids;
    
    // Measure the device screen to size the images
    WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics metrics = new DisplayMetrics();
    wm.getDefaultDisplay().getMetrics( metrics );
    
    // Only the width is used in getView, where each image is requested at a third of it.
    this.screenWidth = metrics.widthPixels;
    this.screenHeight = metrics.heightPixels;
    
  }

  @Override
  public int getCount()
  {
    float imagesPerPage = 3.0f;
    // For 7 ids, 7 / 3 is about 2.33, which rounds up to 3 rows.
    return (int) Math.ceil( (float)ids.length / imagesPerPage );
  }
  
  @Override
  public View getView( final int position, View convertView, ViewGroup parent )
  {
    // A recycled row keeps its old listeners, loads and visibility, so each is set again on every
    // bind below.
    if( convertView == null )
    {
      LayoutInflater inflater = LayoutInflater.from( getContext() );
      convertView = inflater.inflate( Layout2.tripleImageItem, null );
    }
    
    Log.d( "POSTER_MAKER", "getView: Setting images to ImageViews with Dimension : " + screenWidth );
    
    PagerImageView image;
    
    // First Image in the Triple. This Image is always present
    image = (PagerImageView)convertView.findViewById( Id.firstImage );
    image.setOnClickListener( new View.OnClickListener()
    {
      
      @Override
      public void onClick( View view )
      {
        // The index comes from the tapped view's getPosition; each startLoad call below passes the
        // flat index as its last argument.
        onTripleClick( ( (PagerImageView)view ).getPosition() );
      }
    } );
    // position * 3 is the flat index of the first image in the row; row 2 starts at ids[6].
    image.startLoad( ids[position * 3], screenWidth / 3, screenWidth / 3, position * 3 );
    
      
    
    // Second Image in the Triple. Shown only if it exists
    RelativeLayout  ll = (RelativeLayout)convertView.findViewById( Id.secondImageContainer );
    // For 7 ids, row 2 checks index 7, which is out of range, so this slot is hidden.
    if( position * 3 + 1 < ids.length )
    {
      ll.setVisibility( View.VISIBLE );
      
      image = (PagerImageView)convertView.findViewById( Id.secondImage );
      image.setOnClickListener( new View.OnClickListener()
      {
        
        @Override
        public void onClick( View view )
        {
          
          onTripleClick( ( (PagerImageView)view ).getPosition() );
        }
      } );
      image.startLoad( ids[position * 3 + 1], screenWidth / 3, screenWidth / 3, position * 3 + 1 );
    }
    else
    {
      ll.setVisibility( View.GONE );
    }
    
    
    // Third Image in the Triple. Shown only if it exists
    ll = (RelativeLayout)convertView.findViewById( Id.thirdImageContainer );
    // Checked separately from the second slot, so a row with two images shows the first two and
    // hides only this one.
    if( position * 3 + 2 < ids.length )
    {
      ll.setVisibility( View.VISIBLE );
      
      image = (PagerImageView)convertView.findViewById( Id.thirdImage );
      image.setOnClickListener( new View.OnClickListener()
      {
        
        @Override
        public void onClick( View view )
        {
          onTripleClick( ( (PagerImageView)view ).getPosition() );
        }
      } );
      image.startLoad( ids[position * 3 + 2], screenWidth / 3, screenWidth / 3, position * 3 + 2 );
    }
    else
    {
      // GONE is set explicitly so a recycled row does not keep showing a third image from an
      // earlier bind.
      ll.setVisibility( View.GONE );
    }
    
    return convertView;
  }
  
  /**
   * Perform action when an image of a triple is clicked
   * @param position index of the image clicked
   */
  public abstract void onTripleClick( int position );

}
