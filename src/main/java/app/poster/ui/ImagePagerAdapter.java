/*
 * Pages through one combined list of image resource ids, twelve to a page, laid out as three rows
 * of four. The constructor joins six id arrays from PosterIds into imageIds in a fixed order.
 * getCount derives the page total from that array, and instantiateItem builds each page's view
 * tree on demand. The page view it returns is also the page key, which destroyItem and
 * isViewFromObject both rely on.
 */
package app.poster.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import utils.DisplayUtils;
import utils.PosterIds;
import app.poster.ImageFrameView;

public class ImagePagerAdapter extends androidx.viewpager.widget.PagerAdapter
{
  private Context context = null;
  private int    type;
  private int    size;
  private int[]  imageIds;
  
  public ImagePagerAdapter( Context context, int imageSize, int imageType )
  {
    // Sized to the sum of all six groups, so the loops below fill it exactly with no gaps.
    imageIds = new int[PosterIds.FIRST_IMAGES.length + PosterIds.SECOND_IMAGES.length + PosterIds.THIRD_IMAGES.length +
                       PosterIds.FOURTH_IMAGES.length + PosterIds.FIFTH_IMAGES.length + PosterIds.SIXTH_IMAGES.length];
    
    type          = imageType;
    size          = imageSize;
    this.context  = context;
    
    // i is the running write position shared by all six loops, so each group starts right after
    // the previous one ends.
    int i = 0;
    for( int j = 0; j < PosterIds.FIRST_IMAGES.length; j++, i++ )
    {
      imageIds[i] = PosterIds.FIRST_IMAGES[j];
    }
    for( int j = 0; j < PosterIds.SECOND_IMAGES.length; j++, i++ )
    {
      imageIds[i] = PosterIds.SECOND_IMAGES[j];
    }
    for( int j = 0; j < PosterIds.THIRD_IMAGES.length; j++, i++ )
    {
      imageIds[i] = PosterIds.THIRD_IMAGES[j];
    }
    for( int j = 0; j < PosterIds.FOURTH_IMAGES.length; j++, i++ )
    {
      imageIds[i] = PosterIds.FOURTH_IMAGES[j];
    }
    for( int j = 0; j < PosterIds.FIFTH_IMAGES.length; j++, i++ )
    {
      imageIds[i] = PosterIds.FIFTH_IMAGES[j];
    }
    for( int j = 0; j < PosterIds.SIXTH_IMAGES.length; j++, i++ )
    {
      imageIds[i] = PosterIds.SIXTH_IMAGES[j];
    }
  }

  @Override
  public void destroyItem( ViewGroup container, int position, Object object )
  {
    // The object is the page content returned by instantiateItem; its children are removed before
    // it is detached from the pager.
    LinearLayout content = (LinearLayout)object;

    content.removeAllViews();
    container.removeView( content );
  }

  @Override
  public int getCount() 
  {
    // Must match the 12 cells built per page in instantiateItem. For 30 ids, 30 / 12 = 2.5 rounds
    // up to 3 pages.
    float imagesPerPage = 12.0f;
    return (int) Math.ceil( (float)imageIds.length / imagesPerPage );
  }

  @Override
  public float getPageWidth( int position )
  {
    // Each page takes the pager's full width, one page per screen.
    return 1f;
  }

  @Override
  public Object instantiateItem( ViewGroup container, int position )
  {
    LinearLayout content = new LinearLayout( context );
    LinearLayout row     = new LinearLayout( context );
    float marginDp       = 5.0f;
    int   margin         = DisplayUtils.dpToPx( context, marginDp );

    content.setOrientation( LinearLayout.VERTICAL );
    row.setOrientation( LinearLayout.HORIZONTAL );

    for( int i = 1; i <= 12; i++ )
    {
      // Maps cell i of this page to a flat index; page 2, cell 1 reads imageIds[24].
      int imageIndex = position * 12 + i - 1;
      if( imageIndex <= imageIds.length - 1 )
      {
        LinearLayout     imageCon              = new LinearLayout( context );
        ImageFrameView   image                 = new ImageFrameView( context );
        // Zero width with weight 1 gives the four cells in a row equal widths.
        LinearLayout.LayoutParams params       = new LinearLayout.LayoutParams( 0,
            LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f );
        LinearLayout.LayoutParams paramsImage1 = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT );

        imageCon.setOrientation( LinearLayout.VERTICAL );
        imageCon.setLayoutParams( params );

        image.setPadding( margin, margin, margin, margin );
        image.setLayoutParams( paramsImage1 );
        // Each image is requested at a quarter of the size passed to the constructor, matching
        // four per row.
        image.loadImage( imageIds[imageIndex], size / 4, size / 4 );
        image.setAdjustViewBounds( true );

        imageCon.addView( image );

        row.addView( imageCon );

        // After every fourth cell the row is attached and a fresh row is started; after cell 12
        // that fresh row is never attached.
        if( i % 4 == 0 )
        {
          content.addView( row );
          row = new LinearLayout( context );
          row.setOrientation( LinearLayout.HORIZONTAL );
        }
      }
      else
      {
        // The partly filled row is attached before stopping. With 30 ids, page 2 ends with a row
        // of 2; if the ids end exactly on a row boundary, this row is empty.
        content.addView( row );
        break;
      }
    }

    container.addView( content );

    return content;
  }

  @Override
  public boolean isViewFromObject( View view, Object object )
  {
    // Identity check works because instantiateItem returns the page view itself as its key.
    return view == ( (View) object );
  }
}
