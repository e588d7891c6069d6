/*
 * Shows photo thumbnails in a list or grid, each loaded asynchronously through the shared
 * Universal Image Loader singleton from a MediaStore images URI built from the photo's id. getView
 * reuses rows through a ViewHolder kept in the row's tag. The single ImageLoadingHandler reads
 * that tag back from the thumbnail's parent layout to switch the progress bar and the thumbnail's
 * visibility while a load runs. A static list of URIs that have already loaded limits the fade-in
 * to the first time each image appears in the process.
 */
package air.app.scb.breeze.android.main.my.prod.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import strings.StringDecoder;

public class PhotoGalleryAdapter extends BaseAdapter {
	
	/**
	 * Initializes the process-wide loader with the default configuration. The same drawable
	 * resource id serves as the stub, the empty-URI image and the failure image.
	 */
	public PhotoGalleryAdapter(Context context, ArrayList<PhotoObject> photos) {
		this.inflater = LayoutInflater.from(context);
		this.photos = photos;
		this.imageLoader = ImageLoader.getInstance();
		this.imageLoader.init(ImageLoaderConfiguration.createDefault(context));
		this.displayOptions = new DisplayImageOptions.Builder().showStubImage(2131100080).showImageForEmptyUri(2131100080).showImageOnFail(2131100080).build();
	}

	public LayoutInflater		inflater;
	public ArrayList<PhotoObject>	photos		= new ArrayList<PhotoObject>();

	/**
	 * Caches the row's two child views so findViewById runs only when a row is first inflated, not
	 * on every rebind.
	 */
	public static class ViewHolder {
		public ImageView	thumbnail;
		public ProgressBar	progressBar;
	}
	
	/**
	 * Only id is read in this adapter; title and path are carried but unused here.
	 */
	public static class PhotoObject {
		public int id;
		public String title;
		public String path;
	}

	public DisplayImageOptions		displayOptions;
	public ImageLoader				imageLoader	= null;
	/**
	 * One listener serves every row. It keeps no per-row fields and finds the row's holder through
	 * the view passed to each callback.
	 */
	public ImageLoadingListener	listener	= new ImageLoadingHandler();

	public int getCount() {
		return photos.size();
	}

	public PhotoObject getItem(int position) {
		return photos.get(position);
	}

	/**
	 * The id is the position itself, so it identifies a slot in the list rather than a particular
	 * photo.
	 */
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		ViewHolder holder;

		// A null convertView means there is no recycled row, so a new one is inflated and its
		// holder attached as the tag. Otherwise the existing holder is reused.
		if (convertView == null) {
			holder = new ViewHolder();
			vi = inflater.inflate(2131493131, null);
			holder.thumbnail = (ImageView) vi.findViewById(2131297074);
			holder.progressBar = (ProgressBar) vi.findViewById(2131297324);

			vi.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		int id = getItem(position).id;
		// Builds the path segment from a decoded string followed by the numeric id and appends it
		// to the external images content URI.
		Uri albumArtUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(20594)+id);
		
		imageLoader.displayImage(albumArtUri.toString(), holder.thumbnail, displayOptions, listener);

		return vi;
	}

	public static class ImageLoadingHandler extends SimpleImageLoadingListener {

		/**
		 * Static, so it is shared by every adapter instance and keeps growing with each distinct
		 * URI. Nothing in this class removes entries.
		 */
		public static final List<String>	loadedUris	= Collections.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingStarted(String imageUri, View view) {
			// Hides the thumbnail and shows the progress bar. The cast requires the thumbnail's
			// parent to be a RelativeLayout whose tag is this adapter's ViewHolder.
			super.onLoadingStarted(imageUri, view);
			((ImageView) view).setVisibility(View.INVISIBLE);
			((ViewHolder) ((RelativeLayout) view.getParent()).getTag()).progressBar.setVisibility(View.VISIBLE);
		}

		@Override
		public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
			// Only the progress bar is hidden here. The thumbnail's visibility is left as
			// onLoadingStarted set it.
			super.onLoadingFailed(imageUri, view, failReason);
			((ViewHolder) ((RelativeLayout) view.getParent()).getTag()).progressBar.setVisibility(View.GONE);
		}

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			// The progress bar is hidden whether or not a bitmap arrived. The thumbnail is made
			// visible only when the bitmap is non-null.
			ViewHolder holder = (ViewHolder) ((RelativeLayout) view.getParent()).getTag();
			holder.progressBar.setVisibility(View.GONE);

			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				imageView.setVisibility(View.VISIBLE);
				
				// For example, the first completed load of a URI fades in over 500 ms and records
				// the URI. When the row is later scrolled back and reloaded, the image appears
				// without animation.
				boolean firstDisplay = !loadedUris.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					loadedUris.add(imageUri);
				}
			}
		}
	}
}
