/*
 * Runs a three-step setup in which the user picks one security image from a grid and types a pass
 * phrase, then submits both to a web service. setupAndLaunch first fetches the image names and
 * base path, turns them into full URLs with buildImageUrls and passes both lists to a new fragment
 * through its arguments bundle. onCreate reads those lists back, onViewCreated builds the grid and
 * starts thumbnail downloads, and showStep swaps the visible step and rewires the back and next
 * buttons each time. currentStep is shared by every button handler, and step 3 reads setupData, so
 * that field must be set before that step is shown.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.utils.BitmapUtils;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSService;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.LoadImagesVO;
import com.welnozo.breeze.service.module.SetupSecurityImagePassPhraseVO;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import unnamed.RadioSelectListener;
import unnamed.SetBitmapRunnable;
import unnamed.SetupImageResponseListener;
import unnamed.SetupImageTextWatcher;
import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class SetupImageFragment extends BaseFragment {
    /**
     * Layout ids of the three step panels in order; showStep shows stepViewIds[n - 1] for step n
     * and hides the others.
     */
    public static final int[] stepViewIds = new int[] {
            R.id.main_setup, R.id.other_setup, R.id.comfirmation
    };

    public TextView stepTitle;
    public Button backButton;
    public Button nextButton;
    public GridLayout imageGrid;
    public ImageView imageView;
    public EditText passPhraseInput;
    public TextView passPhraseDisplay;
    public TextView receiptNumberView;
    public ImageView selectedImageView;
    public TextView passPhraseView;
    /**
     * Result of the setup call; step 3 reads its receipt number, pass phrase, selected image and
     * base image URL from it.
     */
    public SetupSecurityImagePassPhraseVO setupData;
    /**
     * One radio button per grid cell, added in the same order as imageUrls, so updateNextButton
     * can check whether any image is chosen.
     */
    public ArrayList<RadioButton> radioButtons = new ArrayList<>();
    /**
     * Starts at 0 and is incremented before the first showStep, so while the fragment is visible
     * it holds a 1-based step from 1 to 3.
     */
    public int currentStep = 0;
    /**
     * Sent to the service as the chosen image's position; it is 0 until changed, and
     * RadioSelectListener is given this fragment together with each cell index.
     */
    public int selectedIndex = 0;
    public ArrayList<String> imageUrls;
    public ArrayList<String> imageNames;
    /**
     * Run when the user closes step 3; setupAndLaunch assigns it before the fragment is shown.
     */
    public Runnable onSetupComplete;

    // Thumbnails already loaded, keyed by their URL
    public HashMap<String, SoftReference<Bitmap>> bitmapCache = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both lists stay null, and onViewCreated iterates imageUrls to build
        // the grid.
        if (getArguments() != null) {
            imageUrls = getArguments().getStringArrayList(StringDecoder.decode(24411));
            imageNames = getArguments().getStringArrayList(StringDecoder.decode(24412));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_setup_image, container, false);

        stepTitle = view.findViewById(R.id.step_title);
        backButton = view.findViewById(R.id.back_button);
        nextButton = view.findViewById(R.id.next_button);
        imageGrid = view.findViewById(R.id.image_grid);
        imageView = view.findViewById(R.id.image_view);
        passPhraseInput = view.findViewById(R.id.pass_phrase_input);
        passPhraseDisplay = view.findViewById(R.id.pass_phrase_display);
        receiptNumberView = view.findViewById(R.id.receipt_number);
        selectedImageView = view.findViewById(R.id.selected_image);
        passPhraseView = view.findViewById(R.id.pass_phrase);
        ConstraintLayout layout = view.findViewById(R.id.container);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Caps typing at 15 characters, the same upper bound updateNextButton checks.
        passPhraseInput.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(15)
        });

        passPhraseInput.addTextChangedListener(new SetupImageTextWatcher(this));

        // The next button starts disabled and greyed, using the same colours updateNextButton uses
        // for the disabled state.
        nextButton.setEnabled(false);
        nextButton.setBackgroundColor(Color.rgb(238, 238, 238));
        nextButton.setTextColor(Color.rgb(197, 197, 197));

        // Lay the selectable images out in a grid of four columns
        for (int i = 0; i < imageUrls.size(); i++) {
            final String url = imageUrls.get(i);
            final LinearLayout linearLayout = (LinearLayout) View.inflate(getContext(), R.layout.grid_cell_item, null);
            GridLayout.LayoutParams param = new GridLayout.LayoutParams();
            // Cell i goes in column i % 4 and row i / 4; for example the sixth image, i = 5, lands
            // in column 1 of row 1. The weight 1f lets the four columns share the width equally.
            param.columnSpec = GridLayout.spec(i % 4, 1f);
            param.rowSpec = GridLayout.spec(i/4);

            ImageView imageView = linearLayout.findViewById(R.id.image_thumbnail);
            RadioButton radioButton = linearLayout.findViewById(R.id.radio_button);
            radioButtons.add(radioButton);
            // Each thumbnail is fetched on its own background thread, so cells are added to the
            // grid before their images arrive.
            loadThumbnail(imageView, url);

            linearLayout.setClickable(true);
            linearLayout.setOnClickListener(new RadioSelectListener(this, i, url, radioButton));
            imageGrid.addView(linearLayout, param);
        }

        hideProgressDialog();
        // Moves currentStep from 0 to 1 and shows the first step; the pre-increment matters
        // because showStep takes a 1-based step.
        showStep(++currentStep);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    public final void loadThumbnail(final ImageView imageView, final String url) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Bitmap bitmap = null;
                    // Cached bitmaps are held through SoftReference, so the collector may clear
                    // them; an entry whose get() returns null is treated as a miss and downloaded
                    // again.
                    SoftReference<Bitmap> softBitmap = bitmapCache.get(url);

                    if (softBitmap != null) {
                        bitmap = softBitmap.get();
                    }

                    if (bitmap == null) {
                        bitmap = BitmapUtils.loadBitmapFromURL(url);
                        bitmapCache.put(url, new SoftReference<>(bitmap));
                    }

                    // Views may only be changed on the main thread, so the bitmap is handed to
                    // SetBitmapRunnable through runOnUiThread rather than set on this thread.
                    getActivity().runOnUiThread(new SetBitmapRunnable(SetupImageFragment.this, imageView, bitmap));
                } catch (Exception e) {
                    // Download or posting failures are only printed, and the ImageView is left
                    // untouched.
                    e.printStackTrace();
                }
            }
        }, StringDecoder.decode(24410));
        thread.start();
    }

    public final void showStep(int stepIndex) {

        Utils.hideSoftKeyboard(getActivity(), getView());
        // The title fills the step number into the setup_step_n format string, so step 2 gives
        // that string with 2 substituted.
        String title = String.format(getResources().getString(R.string.setup_step_n), stepIndex);
        stepTitle.setText(title);

        // Only the view of the current step is shown
        for (int i = 0; i < stepViewIds.length; i++) {
            View view = getView().findViewById(stepViewIds[i]);
            // For step 2 only stepViewIds[1] is visible; the other two panels are GONE and take no
            // space.
            view.setVisibility(i == stepIndex - 1 ? View.VISIBLE : View.GONE);
        }

        switch (stepIndex) {
            case 1:
                // Each case replaces the click listeners, so a button keeps only the handler for
                // the current step; steps 1 and 3 hide the back button.
                backButton.setVisibility(View.GONE);
                nextButton.setText(R.string.setup_next);
                nextButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showStep(++currentStep);
                    }
                });
                break;
            case 2:
                backButton.setVisibility(View.VISIBLE);
                nextButton.setText(R.string.setup_next);
                backButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Back returns to step 1, whose next listener leads to step 2 again.
                        showStep(--currentStep);
                    }
                });
                nextButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Next on step 2 does not change currentStep; it submits, and the step
                        // stays at 2 until something else shows step 3.
                        submitSetup(SetupImageFragment.this);
                    }
                });
                // Copies the typed phrase for confirmation; submitSetup reads the phrase from this
                // copy, not from the input field.
                passPhraseDisplay.setText(passPhraseInput.getText());
                break;
            case 3:
                backButton.setVisibility(View.GONE);
                nextButton.setText(R.string.setup_close);
                nextButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onSetupComplete.run();
                    }
                });
                receiptNumberView.setText(setupData.getReceiptNumber());
                passPhraseView.setText(setupData.getPassPhrase());
                // The single selected image name is wrapped in a one-element list so
                // buildImageUrls can be reused; get(0) takes the only URL it returns.
                ArrayList<String> selected = new ArrayList<>(1);
                selected.add(setupData.getSelectedImage());
                String selectedUrl = buildImageUrls(selected, setupData.getBaseImageUrl()).get(0);
                loadThumbnail(selectedImageView, selectedUrl);
                break;
        }
    }

    // The next button is enabled once a pass phrase of 5 to 15 characters is typed and an image is chosen
    public static void updateNextButton(SetupImageFragment fragment) {
        // A phrase of 4 characters fails this check, while 5 and 15 pass; the input filter already
        // stops typing beyond 15.
        boolean passPhraseValid = fragment.passPhraseInput.length() >= 5
                && fragment.passPhraseInput.length() <= 15;

        // Scans until the first checked button; an empty list leaves imageSelected false, so the
        // button stays disabled.
        boolean imageSelected = false;
        for (RadioButton button : fragment.radioButtons) {
            if (button.isChecked()) {
                imageSelected = true;
                break;
            }
        }

        boolean enable = passPhraseValid && imageSelected;
        fragment.nextButton.setEnabled(enable);

        if (enable) {
            // Enabled shows a green background with white text; disabled falls back to the grey
            // pair set in onViewCreated.
            fragment.nextButton.setBackgroundColor(Color.rgb(109, 191, 120));
            fragment.nextButton.setTextColor(Color.rgb(255, 255, 255));
        } else {
            fragment.nextButton.setBackgroundColor(Color.rgb(238, 238, 238));
            fragment.nextButton.setTextColor(Color.rgb(197, 197, 197));
        }
    }

    public static ArrayList<String> buildImageUrls(ArrayList<String> imageNames, String imageUrl) {
        ArrayList<String> imageUrls = new ArrayList<>();
        String imageDomain = Config.getInstance().RESOURCE_URL;
        // TextUtils.isEmpty treats null and empty alike, so RESOURCE_URL is used unless
        // WSService.wsibUrl holds text.
        String domain = !TextUtils.isEmpty(WSService.wsibUrl) ? WSService.wsibUrl : imageDomain;
        String baseUrl = StringBuilderFactory.concat(domain, StringDecoder.decode(24408));

        for (String imageName : imageNames) {
            // Each URL is the chosen domain, a fixed decoded path, the base image path and the
            // name, joined with no separator added, so any slash must already be in one of the
            // parts.
            String url = baseUrl + imageUrl + imageName;
            imageUrls.add(url);
        }

        return imageUrls;
    }

    public static void submitSetup(final SetupImageFragment fragment) {
        fragment.showProgressDialog(fragment.getResources().getString(R.string.sfb_loading));
        // LinkedHashMap keeps parameters in insertion order: the image list, the selected index,
        // then the pass phrase.
        LinkedHashMap<String, Object> parameters = new LinkedHashMap<>();

        StringBuilder builder = new StringBuilder();
        // Every image name offered, not just the chosen one, is wrapped in the same two decoded
        // strings and joined into one string; for names a and b the result is prefix, a, suffix,
        // prefix, b, suffix.
        for (String name : fragment.imageNames) {
            builder.append(StringDecoder.decode(24402) + name + StringDecoder.decode(24403));
        }

        String imageNames = builder.toString();
        parameters.put(StringDecoder.decode(24404), imageNames);
        // The chosen image is sent as its position in that list, written as a decimal string.
        String selectIme = String.valueOf(fragment.selectedIndex);
        parameters.put(StringDecoder.decode(24405), selectIme);
        String passPhrase = fragment.passPhraseDisplay.getText().toString();
        parameters.put(StringDecoder.decode(24406), passPhrase);

        WSServiceFactory.getInstance().callMethod(StringDecoder.decode(24407), fragment.getActivity(),
                new SetupImageResponseListener(fragment), parameters);
    }

    public static void setupAndLaunch(final BaseActivity activity, final Runnable onSetupComplete) {
        WSServiceFactory.getInstance().callMethod(StringDecoder.decode(24409),
                activity, new OnResponseListener() {
                    @Override
                    public void onResult(Object result) {
                        // A null result, or one with no names or no base path, shows nothing:
                        // neither the fragment nor an alert.
                        if (result != null) {
                            LoadImagesVO loadImagesVO = (LoadImagesVO) result;
                            if (loadImagesVO.getImageUrls() != null
                                    && !loadImagesVO.getImageUrls().isEmpty()
                                    && loadImagesVO.getBaseImageUrl() != null
                                    && !loadImagesVO.getBaseImageUrl().isEmpty()) {
                                SetupImageFragment fragment = new SetupImageFragment();
                                fragment.onSetupComplete = onSetupComplete;
                                Bundle bundle = new Bundle();
                                // Full URLs go into the bundle for the grid, while the raw names
                                // are stored separately, since submitSetup sends names rather than
                                // URLs.
                                ArrayList<String> imageUrls = buildImageUrls(loadImagesVO.getImageUrls(),
                                        loadImagesVO.getBaseImageUrl());
                                bundle.putStringArrayList(StringDecoder.decode(18348), imageUrls);
                                // getImageUrls holds the names that buildImageUrls appends to the
                                // base path; a copy of that list is stored.
                                ArrayList<String> imageNames = new ArrayList<>(loadImagesVO.getImageUrls());
                                bundle.putStringArrayList(StringDecoder.decode(18349), imageNames);
                                fragment.setArguments(bundle);
                                fragment.mBaseActivity = activity;
                                activity.navigateToFragment(fragment, false);
                            }
                        }
                    }

                    @Override
                    public void onFailed(WSServiceError wsServiceError) {
                        // Service failures are reported in an alert and no fragment is created.
                        activity.showAlertDialogWithParam(wsServiceError, false, null, null);
                    }
                }, null);
    }
}
