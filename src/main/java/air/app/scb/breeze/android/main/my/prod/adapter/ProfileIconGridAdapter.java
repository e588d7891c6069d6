/*
 * Shows profile icons fetched from the network. Each ResourceVO's path is appended to Config's
 * RESOURCE_URL and handed to the shared Universal Image Loader with memory and disk caching. Rows
 * reuse ViewHolders kept as tags. ImageLoadingHandler reads the holder from the thumbnail's parent
 * RelativeLayout to show the progress bar during a load and hide it when the load completes or
 * fails. A static list of URIs that have already loaded limits the 500 ms fade-in to each image's
 * first display.
 */
package air.app.scb.breeze.android.main.my.prod.adapter;

import android.content.Context;
import android.graphics.Bitmap;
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
import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.module.ResourceVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class ProfileIconGridAdapter extends BaseAdapter {

	/**
	 * Initializes the process-wide loader with the default configuration. The display options
	 * enable memory and disk caching and set no stub, empty or failure images.
	 */
	public ProfileIconGridAdapter(Context context, ArrayList<ResourceVO> resources) {
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.resources = resources;
		this.imageLoader = ImageLoader.getInstance();
		this.imageLoader.init(ImageLoaderConfiguration.createDefault(this.context));
		this.displayOptions = new DisplayImageOptions.Builder().cacheInMemory().cacheOnDisc().build();
	}

	/**
	 * Only delegates to the superclass.
	 */
	@Override
	public void finalize() throws Throwable {
		super.finalize();
	}

	public Context				context		= null;
	public LayoutInflater		inflater	= null;
	/**
	 * getCount and getView dereference this list without a null check, so it must be set before
	 * the grid asks for items.
	 */
	public ArrayList<ResourceVO>	resources		= null;

	public static class ViewHolder {
		public ImageView	thumbnail;
		public ProgressBar	progressBar;
	}

	public DisplayImageOptions		displayOptions;
	public ImageLoader				imageLoader	= null;
	public ImageLoadingListener	listener	= new ImageLoadingHandler();

	@Override
	public int getCount() {
		return resources.size();
	}

	@Override
	public Object getItem(int position) {
		return resources.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		ViewHolder holder;

		// With no recycled row, a new one is inflated and its holder stored as the tag; otherwise
		// the tag supplies the holder.
		if (convertView == null) {
			holder = new ViewHolder();
			vi = inflater.inflate(2131493215, null);
			holder.thumbnail = (ImageView) vi.findViewById(2131297073);
			holder.progressBar = (ProgressBar) vi.findViewById(2131297324);
			vi.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		String module = resources.get(position).path;
		// This string adds a decoded prefix and is used only for the log line below. The URL
		// actually loaded is RESOURCE_URL followed directly by the path.
		String imgPath = StringBuilderFactory.newBuilder(StringDecoder.decode(28128)).append(Config.getInstance().RESOURCE_URL).append(module).toString();
		BreezeLog.e(StringDecoder.decode(28129), imgPath);
		imageLoader.displayImage(Config.getInstance().RESOURCE_URL + module, holder.thumbnail, displayOptions, listener);
		return vi;
	}

	public static class ImageLoadingHandler extends SimpleImageLoadingListener {

		/**
		 * Separate from PhotoGalleryAdapter's list, but static, so it is shared by every instance
		 * of this adapter.
		 */
		public static final List<String>	loadedUris	= Collections.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingStarted(String imageUri, View view) {
			// Only the progress bar is shown. The thumbnail's visibility is not changed at any
			// point in this handler.
			super.onLoadingStarted(imageUri, view);
			((ViewHolder) ((RelativeLayout) view.getParent()).getTag()).progressBar.setVisibility(View.VISIBLE);
		}

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			// The cast requires the thumbnail's parent to be a RelativeLayout tagged with this
			// adapter's ViewHolder. The progress bar is hidden even when no bitmap arrived.
			ViewHolder holder = (ViewHolder) ((RelativeLayout) view.getParent()).getTag();
			holder.progressBar.setVisibility(View.GONE);

			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				// For example, a URI's first completed load fades in and is recorded. Later loads
				// of the same URI skip the animation.
				boolean firstDisplay = !loadedUris.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					loadedUris.add(imageUri);
				}
			}
		}

		@Override
		public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
			// On failure only the progress bar is hidden.
			super.onLoadingFailed(imageUri, view, failReason);
			((ViewHolder) ((RelativeLayout) view.getParent()).getTag()).progressBar.setVisibility(View.GONE);
		}
	}
}
