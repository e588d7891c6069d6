/*
 * Binds pre-login offer banners, each showing a title, a description, a Glide-loaded image and two
 * call-to-action buttons whose clicks go to the home fragment's preloginBannerHelper. allBanners
 * holds the full set, and displayedBanners is what the RecyclerView currently shows.
 * display1stBanner narrows the view to the first banner. displayAllBanners restores every banner
 * and attaches a scroll listener that reports banners as they come into view. Reporting goes
 * through setBannerShown, which sends an event and sets the banner's showBanner flag; every caller
 * checks that flag first, so a banner is not reported again while the flag stays true.
 */
package air.app.scb.breeze.android.main.my.prod.adapter;

import air.app.scb.breeze.android.main.my.prod.fragment.MainHomeFragment;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welnozo.breeze.service.module.PreloginLilyBanner;

import java.util.ArrayList;

public class PreloginLilyBannerListAdapter extends RecyclerView.Adapter<PreloginLilyBannerListAdapter.BannerViewHolder> {
    public ArrayList<PreloginLilyBanner> allBanners;
    /**
     * The constructor makes this field and allBanners refer to the same list object until one of
     * the display methods replaces displayedBanners with a fresh copy.
     */
    public ArrayList<PreloginLilyBanner> displayedBanners;
    public Context context;
    public MainHomeFragment homeFragment;
    /**
     * Read in onBindViewHolder: the container is visible only in single-banner mode and gone when
     * all banners are listed.
     */
    public boolean singleBannerMode = false;
    public RecyclerView recyclerView;
    /**
     * Set after the first scroll callback marks the initial visible batch. It is never reset, so
     * that batch marking happens only once per adapter.
     */
    public boolean hasPreloaded = false;

    public PreloginLilyBannerListAdapter(Context context, MainHomeFragment homeFragment, ArrayList<PreloginLilyBanner> displayedBanners, RecyclerView recyclerView) {
        this.context = context;
        this.homeFragment = homeFragment;
        this.displayedBanners = displayedBanners;
        allBanners = displayedBanners;
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        return displayedBanners.size();
    }

    @Override
    public void onBindViewHolder(BannerViewHolder bannerViewHolder, int i) {

        // The banner is captured by both click listeners. The listeners are replaced on every
        // bind, so a recycled holder always acts on the banner it currently shows.
        PreloginLilyBanner banner = displayedBanners.get(i);

        bannerViewHolder.titleText.setText(banner.getOfferTitle());
        bannerViewHolder.descriptionText.setText(banner.getOfferDescription());
        bannerViewHolder.primaryButton.setText(banner.getPrimaryCTALabel());
        bannerViewHolder.secondaryButton.setText(banner.getSecondaryCTALabel());
        Glide.with(context).load(banner.getImageURL()).into(bannerViewHolder.bannerImage);

        bannerViewHolder.container.setVisibility(singleBannerMode ? View.VISIBLE : View.GONE);

        bannerViewHolder.primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                homeFragment.preloginBannerHelper.handleCTALink(banner.getPrimaryCTAURL(), banner.getBannerId());
            }
        });

        bannerViewHolder.secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeFragment.preloginBannerHelper.handleCTALink(banner.getSecondaryCTAURL(), banner.getBannerId());

            }
        });

    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // inflate the item layout
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(2131493213, viewGroup, false);
        BannerViewHolder bannerViewHolder = new BannerViewHolder(v);
        return bannerViewHolder;
    }

    // ViewHolder class
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView descriptionText;
        public ImageView bannerImage;
        public Button primaryButton;
        public Button secondaryButton;
        public RelativeLayout container;

        /**
         * The holder is an inner, non-static class so it can use the adapter's context to load the
         * typeface for each text view and button.
         */
        public BannerViewHolder(View itemView) {
            super(itemView);
            container = (RelativeLayout) itemView.findViewById(2131297602);
            titleText = (TextView) itemView.findViewById(2131297298);
            titleText.setTypeface(Utils.getSCSansRegular(context));
            descriptionText = (TextView) itemView.findViewById(2131297295);
            descriptionText.setTypeface(Utils.getSCSansRegular(context));
            bannerImage = (ImageView) itemView.findViewById(2131296410);
            primaryButton = (Button) itemView.findViewById(2131297349);
            primaryButton.setTypeface(Utils.getSCSansRegular(context));
            secondaryButton = (Button) itemView.findViewById(2131297538);
            secondaryButton.setTypeface(Utils.getSCSansRegular(context));
        }

    }

    /**
     * Returns without change when there are no banners. Otherwise it shows a new one-element list,
     * leaving allBanners untouched. It reports the first banner only if its showBanner flag is not
     * already set.
     */
    public void display1stBanner() {
        if (allBanners == null || allBanners.size() == 0) return;
        ArrayList<PreloginLilyBanner> banners = new ArrayList<PreloginLilyBanner>();
        PreloginLilyBanner firstBanner = allBanners.get(0);
        banners.add(firstBanner);
        displayedBanners = banners;
        singleBannerMode = true;
        notifyDataSetChanged();
        if (!firstBanner.getShowBanner()) {
            setBannerShown(0, true);
        }
    }

    /**
     * The index refers to displayedBanners. The display lists are shallow copies holding the same
     * banner objects, so the flag set here is also seen through allBanners. The event is sent
     * before the flag changes.
     */
    public final void setBannerShown(int index, Boolean shown) {
        homeFragment.preloginBannerHelper.sendShowBannerLilyEvent(displayedBanners.get(index).getBannerId());
        displayedBanners.get(index).setShowBanner(shown);
    }

    /**
     * Shows a copy of every banner and turns off single-banner mode. Each call registers one more
     * scroll listener on the RecyclerView.
     */
    public void displayAllBanners() {
        final ArrayList<PreloginLilyBanner> banners = new ArrayList<PreloginLilyBanner>();
        banners.addAll(allBanners);
        displayedBanners = banners;
        singleBannerMode = false;
        notifyDataSetChanged();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Takes the layout manager from the adapter's field, since the callback parameter
                // shadows it. The cast requires a LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) PreloginLilyBannerListAdapter.this.recyclerView.getLayoutManager();
                // The number of attached child views is used as the count of items on screen.
                int visibleItemCount = recyclerView.getChildCount();
                // On the first scroll, banners from position 0 are marked, up to the smaller of
                // the banner count and the child count. For example, 5 banners with 3 children
                // marks positions 0, 1 and 2.
                if (!hasPreloaded) {
                    if (banners.size() < visibleItemCount) {
                        markFirstBannersShown(PreloginLilyBannerListAdapter.this, banners.size());
                    } else {
                        markFirstBannersShown(PreloginLilyBannerListAdapter.this, visibleItemCount);
                    }
                    hasPreloaded = true;
                }

                // Once the last visible position plus one exceeds the child count, the list has
                // moved past its start, and the last visible banner is reported if it is
                // unflagged. For example, with 3 children and last position 4, 5 > 3, so banner 4
                // is reported.
                if (layoutManager.findLastVisibleItemPosition() + 1 > visibleItemCount) {
                    if (!banners.get(layoutManager.findLastVisibleItemPosition()).getShowBanner()) {
                        setBannerShown(layoutManager.findLastVisibleItemPosition(), true);
                    }
                }
            }

        });
    }

    /**
     * Walks positions 0 to count-1 of displayedBanners, skipping banners already flagged. count
     * must not exceed that list's size.
     */
    public static void markFirstBannersShown(PreloginLilyBannerListAdapter preloginLilyBannerListAdapter, int count) {
        for (int i = 0; i < count; i++) {
            if (!preloginLilyBannerListAdapter.displayedBanners.get(i).getShowBanner()) {
                preloginLilyBannerListAdapter.setBannerShown(i, true);
            }
        }
    }
}
