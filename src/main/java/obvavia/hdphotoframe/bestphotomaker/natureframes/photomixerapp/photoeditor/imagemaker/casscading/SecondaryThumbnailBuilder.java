/*
 * Fills a LinearLayout with square tappable thumbnails or colour swatches, one ImageView per array
 * entry. Each view is sized from the fontsixes dimension with 5-pixel margins. Each view's id is
 * its array index, and SecondaryThumbnailClickListener and SecondaryColorClickListener use that id
 * to index the static arrays set here. A populate method must therefore run before its listener
 * fires.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.BitmapHolder;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;

public class SecondaryThumbnailBuilder
{

	public static ArrayList items = new ArrayList<Object>();
	public static int[] drawableIds = null;
	public static String[] colorNames = null;
	public static int[] smallDrawableIds = null;


	public static void populateImageThumbnails(Context c, LinearLayout ll, StyleChangeCallback callback, int i)
	{
		
		// getDimension returns pixels as a float; the cast drops the fraction.
		int length = (int) c.getResources().getDimension(R.dimen.fontsixes);
		if (ll != null)
			ll.removeAllViewsInLayout();
		// Both arrays point to BitmapHolder.drawableIds, so a thumbnail shows the same resource
		// that its tap reports.
		drawableIds = BitmapHolder.drawableIds;
		smallDrawableIds = BitmapHolder.drawableIds;
		for (int in = 0; in < drawableIds.length; in++)
		{
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams( length,  length);
				params.setMargins(5, 5, 5, 5);

				ImageView imageView = new ImageView(c);
				imageView.setLayoutParams(params);
				imageView.setImageResource(smallDrawableIds[in]);
				imageView.setId(in);
				imageView.setOnClickListener(new SecondaryThumbnailClickListener(callback,imageView));
				ll.addView(imageView);
			
		}
	}

	public static void populateColorSwatches(Context c, LinearLayout ll, StyleChangeCallback callback, int i)
	{
	
		int length = (int) c.getResources().getDimension(R.dimen.fontsixes);
		if (ll != null)
			ll.removeAllViewsInLayout();
		// This is the same colour table that ThumbnailBuilder uses, ImageAssets.colors.
		colorNames = ImageAssets.colors;
		for (int in = 0; in < colorNames.length; in++)
		{
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(length, length);
			params.setMargins(5, 5, 5, 5);
			ImageView imageView = new ImageView(c);
			imageView.setLayoutParams(params);
			imageView.setBackgroundColor(Color.parseColor(colorNames[in]));

			imageView.setId(in);
			imageView.setOnClickListener(new SecondaryColorClickListener(callback, imageView));

			ll.addView(imageView);
		}
	}
}
