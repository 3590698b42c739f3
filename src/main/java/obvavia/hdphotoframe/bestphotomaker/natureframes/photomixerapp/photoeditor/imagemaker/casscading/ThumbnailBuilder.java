/*
 * Builds the main thumbnail and colour swatch rows from ImageAssets. Each entry becomes a square
 * ImageView, sized from the fontsixes dimension with 5-pixel margins, whose id is its array index.
 * ThumbnailClickListener and ColorClickListener use that id to read back the static drawableIds
 * and colorNames set here. Each populate method must therefore run before its listener is tapped.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.ColorAdapter;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.ColorOptionAdapter;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.EditorApp;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.ShadowColorAdapter;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.KeyPartD;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;

public class ThumbnailBuilder
{

	public static ArrayList items = new ArrayList<Object>();
	public static int[] drawableIds = null;
	public static String[] colorNames = null;
	public static int[] smallDrawableIds = null;
	/**
	 * Computed once when the class loads by joining five keyPart values in this fixed order;
	 * String.valueOf on the first makes every + a string concatenation.
	 */
	public static String dataKey = String.valueOf(ColorAdapter.keyPart) + ShadowColorAdapter.keyPart + ColorOptionAdapter.keyPart + KeyPartD.keyPart + EditorApp.keyPart;

	public static void populateImageThumbnails(Context c, LinearLayout ll, StyleChangeCallback callback, int i)
	{
		
		// getDimension returns pixels as a float, and the int cast drops the fraction, so 52.5
		// becomes 52.
		int length = (int) c.getResources().getDimension(R.dimen.fontsixes);
		if (ll != null)
			ll.removeAllViewsInLayout();
		// The loop runs over bigDrawables but shows smallDrawables at the same index. For example,
		// the view with id 3 shows smalcolgone03 and reports bigcolimgone03 when tapped.
		drawableIds = ImageAssets.bigDrawables;
		smallDrawableIds = ImageAssets.smallDrawables;
		for (int in = 0; in < drawableIds.length; in++)
		{
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams( length,  length);
				params.setMargins(5, 5, 5, 5);

				ImageView imageView = new ImageView(c);
				imageView.setLayoutParams(params);
				imageView.setImageResource(smallDrawableIds[in]);
				imageView.setId(in);
				imageView.setOnClickListener(new ThumbnailClickListener(callback, imageView));
				ll.addView(imageView);
			
		}
	}

	public static void populateColorSwatches(Context c, LinearLayout ll, StyleChangeCallback callback, int i)
	{
	
		int length = (int) c.getResources().getDimension(R.dimen.fontsixes);
		if (ll != null)
			ll.removeAllViewsInLayout();
		// Stored statically so ColorClickListener can turn a swatch id back into its colour
		// string.
		colorNames = ImageAssets.colors;
		for (int in = 0; in < colorNames.length; in++)
		{
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(length, length);
			params.setMargins(5, 5, 5, 5);
			ImageView imageView = new ImageView(c);
			imageView.setLayoutParams(params);
			imageView.setBackgroundColor(Color.parseColor(colorNames[in]));

			imageView.setId(in);
			imageView.setOnClickListener(new ColorClickListener(callback, imageView));

			ll.addView(imageView);
		}
	}
}
