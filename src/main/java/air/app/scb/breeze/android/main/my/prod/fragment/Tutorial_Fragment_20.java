/*
 * Renders one page of a tutorial sequence, chosen by a page number from the arguments. newInstance
 * packs the page, title, caption and a resource id into the arguments, and onCreateView reads them
 * back. Pages 1 to 4 get their own looping GIF, page 5 switches to a sand-screen layout, and page
 * 6 shows a success layout with a day or night background video. The caption then fades in on
 * every page.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;
import air.app.scb.breeze.android.main.my.prod.view.MainHomeVideoView;

import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.Calendar;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import unnamed.VideoCompletionListener;

import decoder.StringDecoder;

/**
 * Tutorial page that shows a title, a caption and an animation chosen by the
 * page number passed in its arguments.
 */
public class Tutorial_Fragment_20 extends BaseFragment {

    /**
     * These argument-key constants are filled in by the static block below.
     */
    public static final String PAGE_TITLE = null;
    public static final String PAGE_NUMBER = null;
    public static final String PAGE_CAPTION = null;
    public static final String PAGE_CONTENT_RES = null;
    public View rootView;
    public TextView captionView;
    public TextView titleView;
    public GifImageView gifView;
    public MainHomeVideoView videoView;
	/**
	 * The page number stays 0 until it is read from the arguments, and 0 matches none of the
	 * page-specific branches.
	 */
	public int pageNumber = 0;
	public String pageCaption, pageTitle;

	static {
		// Fills in the encoded string constants of this class.
		StringDecoder.initConstants(Tutorial_Fragment_20.class, 1062);
	}

	/**
	 * Use this factory instead of the constructor so the page data lives in the arguments Bundle,
	 * which Android restores when it recreates the fragment.
	 */
	public static Tutorial_Fragment_20 newInstance(int page, String title, String caption, int contentResId) {
		Tutorial_Fragment_20 fragment = new Tutorial_Fragment_20();
		Bundle args = new Bundle();
		args.putInt(StringDecoder.decode(38662), page);
		args.putString(StringDecoder.decode(38663), title);
		args.putString(StringDecoder.decode(38664), caption);
		args.putInt(StringDecoder.decode(38665), contentResId);
		fragment.setArguments(args);
		return fragment;
	}

	public Tutorial_Fragment_20() {
		// Title and caption start as the same decoded default, which is shown when no arguments
		// were set.
		pageCaption = pageTitle = StringDecoder.decode(38661);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		rootView = inflater.inflate(R.layout.tutorial_screen_20, container, false);

		new DisplayImageOptions.Builder().cacheInMemory().cacheOnDisc().build();

		Bundle data = getArguments();
		if (data != null) {
			// getInt returns 0 for a missing key, so a bundle without a page number behaves like
			// page 0.
			pageNumber = data.getInt(StringDecoder.decode(38666));
			pageTitle = data.getString(StringDecoder.decode(38667));
			pageCaption = data.getString(StringDecoder.decode(38668));
			data.getInt(StringDecoder.decode(38669));
		}

		captionView = (TextView) rootView.findViewById(R.id.textViewTutorial20);
		titleView=(TextView)rootView.findViewById(R.id.textViewTutorial20Title);
		gifView=(GifImageView)rootView.findViewById(R.id.imageViewTutorial_gif);
		// Pages 1 to 4 differ only in their drawable. Each cast expects the resource to load as a
		// GifDrawable and throws ClassCastException otherwise.
		switch (pageNumber){
			case 1:
				gifView.setImageResource(R.drawable.congratulation);
				GifDrawable gifFromResource1 = (GifDrawable) gifView.getDrawable();
				gifFromResource1.setLoopCount(65535);
				break;
			case 2:
				gifView.setImageResource(R.drawable.manage);
				GifDrawable gifFromResource2 = (GifDrawable) gifView.getDrawable();
				gifFromResource2.setLoopCount(65535);
				break;
			case 3:
				gifView.setImageResource(R.drawable.quick_transaction_poster);
				GifDrawable gifFromResource3 = (GifDrawable) gifView.getDrawable();
				gifFromResource3.setLoopCount(65535);
				break;
			case 4:
				gifView.setImageResource(R.drawable.receiving);
				GifDrawable gifFromResource4 = (GifDrawable) gifView.getDrawable();
				gifFromResource4.setLoopCount(65535);
				break;
		}
		// Caption and title are styled and filled for every page, before the page-5 and page-6
		// branches hide or replace views.
		captionView.setTypeface(Utils.getSCLight(getActivity()));
		captionView.getPaint().setFakeBoldText(true);
		captionView.setText(pageCaption);
		titleView.setText(pageTitle);

		// Page 5 hides the normal container and the multi-factor view, shows the sand-screen
		// frame, and moves the title and caption into that frame's own labels.
		if(pageNumber ==5){
			rootView.findViewById(R.id.layout_tutorial_fragment).setVisibility(View.GONE);
			rootView.findViewById(R.id.multiFactorAuth).setVisibility(View.GONE);
			rootView.findViewById(R.id.frameLayoutSandScreen).setVisibility(View.VISIBLE);
			captionView.setVisibility(View.GONE);
			titleView.setVisibility(View.GONE);
			TextView sandEyeLabel=(TextView) rootView.findViewById(R.id.textSandEye);
			sandEyeLabel.setText(pageTitle);
			sandEyeLabel.setTypeface(Utils.getSCSansLight(getActivity()));

			TextView sandTextLabel = (TextView) rootView.findViewById(R.id.textSandMesg);
			sandTextLabel.setText(pageCaption);
		}

		// Page 6 swaps the main container for the success container and shows the background
		// video.
		if (pageNumber==6) {
			View tutorial_main_container=  rootView.findViewById(R.id.layout_tutorial_fragment);
			tutorial_main_container.setVisibility(View.GONE);
			View tutorial_success_container=  rootView.findViewById(R.id.layout_tutorial_fragment_success);
			tutorial_success_container.setVisibility(View.VISIBLE);
			// The white span covers the whole caption, from index 0 to its length, so a null
			// caption throws here.
			SpannableStringBuilder textView = new SpannableStringBuilder(pageCaption);
			textView.setSpan(new ForegroundColorSpan(Color.WHITE), 0, pageCaption.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			TextView mainMessage = (TextView) rootView.findViewById(R.id.textViewTutorial20_Main_message);
			mainMessage.setText(textView);

			videoView = (MainHomeVideoView) rootView.findViewById(R.id.main_home_video_view);
			videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
			videoView.setVisibility(View.VISIBLE);
			rootView.findViewById(R.id.multiFactorAuth).setVisibility(View.GONE);
			// Day runs from 08:00 through 18:59. Hour 12 passes both checks and gets the day
			// video, while hours 7 and 19 each fail one check and get the night video.
			Calendar cal = Calendar.getInstance();
			int currentHour = cal.get(Calendar.HOUR_OF_DAY);
			// The URI is a decoded prefix, the package name and a decoded suffix, with the raw
			// resource id appended as a number below.
			String appurl = StringDecoder.decode(38671) + getActivity().getPackageName() + StringDecoder.decode(38670);

			// Day and night use different background videos.
			if (currentHour < 19 && currentHour > 7)
				videoView.setVideoURI(Uri.parse(appurl + R.raw.dp_moving_db_port_ads));
			else videoView.setVideoURI(Uri.parse(appurl + R.raw.main_home_video_night));
			// Playback starts first, and the completion listener that holds this fragment is
			// attached afterwards.
			videoView.start();
			videoView.setOnCompletionListener(new VideoCompletionListener(this));
		}

		Animation animationFadeIn = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
		// Setting 4000 ms overrides the duration given in the fade_in resource.
		animationFadeIn.setDuration(4000);
		captionView.startAnimation(animationFadeIn);

		return rootView;
	}

    /**
     * The garbage-collection request runs whenever onCreateView ever produced a view, because
     * rootView is never reset to null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (rootView != null) {
            Runtime.getRuntime().gc();
        }
    }
}
