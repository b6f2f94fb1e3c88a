/*
 * Lists image resource ids one per row, loading each into a PagerImageView through startLoad. Taps
 * are reported through the abstract onImageClick. Rows are reused through convertView, and the
 * click listener and load are redone on every bind.
 */
package app.poster.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.renlazo.turbanpunjabi.Layout2;
import com.renlazo.turbanpunjabi.PosterMakerHomeActivity;
import com.renlazo.turbanpunjabi.Id;
import com.renlazo.turbanpunjabi.views.PagerImageView;

public abstract class SingleImageAdapter extends ArrayAdapter
{
  private Context context = null;
  
  
  private int[]      ids;
  
  
  public SingleImageAdapter( Context context, int resource, int[] ids )
  {
    super( context, resource );
    
    this.context   = context;
    this.ids       = ids;
  }

  @Override
  public int getCount()
  {
    // One row per id, so list positions map directly onto ids.
    return ids.length;
  }
  
  @Override
  public View getView( final int position, View convertView, ViewGroup parent )
  {
    if( convertView == null )
    {
      LayoutInflater inflater = LayoutInflater.from( getContext() );
      convertView = inflater.inflate( Layout2.singleImageItem, null );
    }
    
    Log.d( "POSTER_MAKER", "getView: " + position );
    
    PagerImageView image;
    
    image = (PagerImageView)convertView.findViewById( Id.singleImage );
    image.setOnClickListener( new View.OnClickListener()
    {
      
      @Override
      public void onClick( View view )
      {
        // The index comes from the tapped view's getPosition rather than the captured position.
        onImageClick( ( (PagerImageView)view ).getPosition() );
      }
    } );
    // Requested dimensions are a quarter of the width held in PosterMakerHomeActivity.screenWidth;
    // the row position is passed as the last argument.
    image.startLoad( ids[position], PosterMakerHomeActivity.screenWidth / 4, PosterMakerHomeActivity.screenWidth / 4, position );

    return convertView;
  }
  
  /**
   * Perform action when an image is clicked
   * @param position index of the image clicked
   */
  public abstract void onImageClick( int position );

}
