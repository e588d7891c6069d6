/*
 * Backs a grid of payee icons from a list of ResourceVO entries and tracks one selected entry
 * whose cell gets a pressed background. Each cell's image is fetched through the shared
 * ImageLoader from the configured resource URL plus the entry's path, with memory and disk
 * caching. One ImageLoadListener per adapter drives the cell's progress bar and image visibility
 * as loading starts, finishes or fails. Its set of already-shown URIs is static, so it is shared
 * by every adapter instance.
 */
package air.app.scb.breeze.android.main.my.prod.adapter;

import air.app.scb.breeze.android.main.my.prod.R;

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

public class PayeesIconGridAdapter extends BaseAdapter{
	
	/**
	 * May be null; getCount then reports zero rows and getItem returns null.
	 */
	public ArrayList<ResourceVO> resources = null;
	public ResourceVO selectedResource = null;
	public LayoutInflater inflater;
	public ImageLoader imageLoader = null;
	public DisplayImageOptions displayOptions;
	/**
	 * Finds each cell's holder through the image view's parent tag, so it depends on the holder
	 * being set on that parent in getView.
	 */
	public ImageLoadingListener loadingListener = new ImageLoadListener();
	
	public PayeesIconGridAdapter(Context context, ArrayList<ResourceVO> resources) {
		inflater = LayoutInflater.from(context);
		this.resources = resources;
		imageLoader = ImageLoader.getInstance();
		// Runs on every construction against the process-wide loader instance, so the context
		// passed here supplies its default configuration.
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));
		displayOptions = new DisplayImageOptions.Builder()
		.cacheInMemory()
		.cacheOnDisc()
		.build();
	}
	
	@Override
	public void finalize() throws Throwable {
		super.finalize();
	}

	@Override
	public int getCount() {
		if(resources != null){
			return resources.size();
		}
		return 0;
	}

	@Override
	public ResourceVO getItem(int position) {
		if(resources != null){
			return resources.get(position);
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	public ResourceVO getSelectedResourceVO(){
		return selectedResource;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		IconViewHolder holder;
		
		// Convert view
		if(convertView == null){
			holder = new IconViewHolder();
			convertView = inflater.inflate(R.layout.chartapp_row_payee_icon, null);
			holder.image = (ImageView)convertView.findViewById(R.id.row_payee_icon_image);
			holder.progressBar = (ProgressBar)convertView.findViewById(R.id.row_payee_icon_progress);
			convertView.setTag(holder);
		}else{
			holder = (IconViewHolder)convertView.getTag();
		}
		
		// A null entry or a null path here still reaches the URL concatenation below.
		ResourceVO vo = getItem(position);
		final String imageUri = vo.path;
		String logMessage = StringBuilderFactory.newBuilder(StringDecoder.decode(36255)).append(Config.getInstance().RESOURCE_URL).append(imageUri).toString();
		BreezeLog.e(StringDecoder.decode(36256), logMessage);
		// The image URI is RESOURCE_URL followed directly by the path, with no separator added, so
		// the configured URL must end where the path should begin.
		imageLoader.displayImage(StringBuilderFactory.concat(new StringBuilder(), Config.getInstance().RESOURCE_URL, imageUri), holder.image, displayOptions, loadingListener);
		
		// Reset on every bind because a recycled cell may still carry the pressed background from
		// an earlier selected position.
		convertView.setBackgroundResource(R.drawable.selector_payee_icon);
		
		if(selectedResource != null){
			// Ids are matched ignoring case, so "ab" and "AB" both mark a cell as selected; a
			// selectedResource with a null id throws here.
			if(selectedResource.id.equalsIgnoreCase(getItem(position).id)){
				convertView.setBackgroundResource(R.drawable.payment_payees_icon_bg_press);
			}
		}
		return convertView;
	}

	public void setSelectedResourceVO(ResourceVO resource){
		selectedResource = resource;
	}
	
	public static class IconViewHolder{
		public ImageView image;
		public ProgressBar progressBar;
	}
	
	public static class ImageLoadListener extends SimpleImageLoadingListener {

		/**
		 * Static and synchronized because load callbacks for every adapter share it; entries are
		 * only ever added.
		 */
		public static final List<String> loadedUris = Collections.synchronizedList(new LinkedList<String>());
		
		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			// Assumes the image's direct parent is a RelativeLayout carrying the IconViewHolder
			// tag; any other parent type throws ClassCastException.
			final IconViewHolder viewHolder = (IconViewHolder) ((RelativeLayout)view.getParent()).getTag();
			viewHolder.progressBar.setVisibility(View.GONE);
			if(loadedImage != null){
				ImageView imageView = (ImageView)view;
				imageView.setVisibility(View.VISIBLE);
				// Only the first completion of a URI fades in, over 500 ms; later binds of the
				// same image appear at once.
				boolean firstDisplay = !loadedUris.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					loadedUris.add(imageUri);
				}
			}
		}
		
		@Override
		public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
			super.onLoadingFailed(imageUri, view, failReason);
			// The progress bar is hidden, but the image stays INVISIBLE from onLoadingStarted, so
			// a failed cell shows neither.
			IconViewHolder viewHolder = (IconViewHolder)((RelativeLayout)view.getParent()).getTag();
			viewHolder.progressBar.setVisibility(View.GONE);
		}

		@Override
		public void onLoadingStarted(String imageUri, View view) {
			super.onLoadingStarted(imageUri, view);
			ImageView imageView = (ImageView)view;
			// INVISIBLE rather than GONE keeps the image's space in the layout while the progress
			// bar is shown.
			imageView.setVisibility(View.INVISIBLE);
			IconViewHolder viewHolder = (IconViewHolder)((RelativeLayout)view.getParent()).getTag();
			viewHolder.progressBar.setVisibility(View.VISIBLE);
		}
	}
}
