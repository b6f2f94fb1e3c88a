/*
 * Lists image resource ids two per row, each shown as the background of an ImageView. Taps are
 * reported through the abstract onPairClick with the flat index of the tapped image. getView maps
 * row p to ids[2p] and ids[2p+1], and it hides the second slot when the array has an odd length.
 */
package app.poster.ui;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renlazo.turbanpunjabi.Layout2;
import com.renlazo.turbanpunjabi.Id;

public abstract class PairImageAdapter extends ArrayAdapter
{
  private Context context = null;
  
  // Screen measurements
  private int screenWidth;
  private int screenHeight;
  
  private int[]      ids;
  
  
  public PairImageAdapter( Context context, int resource, int[] ids )
  {
    // No item list is given to the superclass, so getCount is overridden to size the list from
    // ids.
    super( context, resource );
    
    this.context   = context;
    this.ids       = ids;
    
    // Measure the device screen
    WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics metrics = new DisplayMetrics();
    wm.getDefaultDisplay().getMetrics( metrics );
    
    // These are plain copies taken once in the constructor, so they do not follow later display
    // changes.
    this.screenWidth = metrics.widthPixels;
    this.screenHeight = metrics.heightPixels;
    
  }

  @Override
  public int getCount()
  {
    float imagesPerPage = 2.0f;
    // For 5 ids, 5 / 2 = 2.5 rounds up to 3 rows.
    return (int) Math.ceil( (float)ids.length / imagesPerPage );
  }
  
  @Override
  public View getView( final int position, View convertView, ViewGroup parent )
  {
    // Recycled rows are reused as they are, so every listener, background and visibility below
    // must be set again on each bind.
    if( convertView == null )
    {
      LayoutInflater inflater = LayoutInflater.from( context );
      convertView = inflater.inflate( Layout2.pairImageItem, null );
    }
    
    ImageView image;
    
    TextView label;
    
    // First image in the pair. This image is always present
    image = (ImageView)convertView.findViewById( Id.firstImage );
    image.setOnClickListener( new View.OnClickListener()
    {
      
      @Override
      public void onClick( View v )
      {
       
        // position is the row index; doubling it gives the flat index of the first image in that
        // pair.
        onPairClick( position * 2 );
      }
    } );
    image.setBackgroundResource( ids [position * 2] );
    
    label = (TextView)convertView.findViewById( Id.firstImageLabel );
    bindLabel( label, ids[position * 2] );
    
      
    
    // Second image in the pair. Shown only if it exists
    RelativeLayout  ll = (RelativeLayout)convertView.findViewById( Id.secondImageContainer );
    // For 5 ids, row 2 checks index 5, which is out of range, so the second slot is hidden.
    if( position * 2 + 1 < ids.length )
    {
      ll.setVisibility( View.VISIBLE );
      
      image = (ImageView)convertView.findViewById( Id.secondImage );
      image.setOnClickListener( new View.OnClickListener()
      {
        
        @Override
        public void onClick( View v )
        {
          onPairClick( position * 2 + 1 );
        }
      } );
      image.setBackgroundResource( ids [position * 2 + 1 ] );
      
      label = (TextView)convertView.findViewById( Id.secondImageLabel );
      bindLabel( label, ids[position * 2 + 1] );
    }
    else
    {
      // Setting GONE explicitly matters because a recycled row may still show a second image from
      // an earlier bind.
      ll.setVisibility( View.GONE );
    }
    
    return convertView;
  }
  
  // Labels are not bound; the TextView is left as inflated.
  private void bindLabel( TextView label, int id )
  {
  }
  
  /**
   * Perform action when an image of a pair is clicked
   * @param position index of the image clicked
   */
  public abstract void onPairClick( int position );

 
}
