/*
 * Hosts the video call layout and hands its views to the rest of the call screen through the
 * ContentFragment contract. onCreate injects the VideoSurfaceController, and onCreateView inflates
 * the layout, finds its stubs and widgets, then has the controller turn the two stubs into the
 * remote video surface and the local camera surface. The preview and video show/hide methods
 * switch those surfaces' visibility and then call every registered content-changed subscriber, so
 * listeners can react after each change. Nearly all accessors and toggles dereference views set in
 * onCreateView, so they must only run after it.
 */
package com.zennotor.vcc.android.activities.fragments;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ailleron.javax.inject.Inject;
import com.ailleron.timber.log.Timber;
import com.di.InjectionContext;
import com.zennotor.util.Action0;
import com.zennotor.util.Action2;
import com.zennotor.util.extensions.UtilsExtensionsKt;
import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.VideoSurfaceController;
import com.zennotor.vcc.android.activities.fragments.contracts.ContentFragment;
import com.zennotor.vcc.android.view.widget.MeasurementView;
import com.zennotor.vcc.shared.media.screen.ScreenSharingView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import ObfuscatedStrings.StringDecoder;

public class VccContentFragment extends Fragment implements ContentFragment {
    /**
     * Must be set by injection in onCreate, before onCreateView uses it to attach the two video
     * surfaces.
     */
    @Inject
    public VideoSurfaceController videoSurfaceController;

    public ImageView authView;
    public SurfaceView videoSurface;
    public ViewStub videoSurfaceStub;
    public ViewStub clientSurfaceStub;
    public SurfaceView cameraSurface;
    public MeasurementView videoSurfaceMeasurementView;
    public ScreenSharingView sharingView;
    public ImageView blurVideoSurfaceImageView;
    /**
     * Callbacks run in the order they were added, after onCreateView and after each preview or
     * video show/hide. Entries are never removed, and a callback must not register another one
     * while it is being called, or the ArrayList iteration throws ConcurrentModificationException.
     */
    public List<Action0> contentFragmentChangedSubscribers = new ArrayList<>();
    /**
     * Only stored and returned through the contract; nothing in this class reads it to change the
     * camera surface.
     */
    public boolean useCircularCameraPreview;

    private void notifyContentFragmentChanged() {
        for (Action0 contentFragmentChangedSubscriber : contentFragmentChangedSubscribers) {
            contentFragmentChangedSubscriber.call();
        }
    }

    @Override
    public SurfaceView getPreviewSurface() {
        return this.cameraSurface;
    }

    private void setCameraSurface() {
        this.cameraSurface.setZOrderMediaOverlay(true);
        notifyContentFragmentChanged();
    }

    @Override
    public ImageView getBlurVideoSurface() {
        return blurVideoSurfaceImageView;
    }

    @Override
    public int getCameraSurfaceVisibility() {
        return this.cameraSurface.getVisibility();
    }

    /**
     * True only for VISIBLE; both INVISIBLE, as set by hidePreview, and GONE count as hidden.
     */
    @Override
    public boolean getIsPreviewVisible() {
        return this.cameraSurface.getVisibility() == View.VISIBLE;
    }

    @Override
    public ScreenSharingView getSharingView() {
        return this.sharingView;
    }

    @Override
    public SurfaceView getVideoSurface() {
        return this.videoSurface;
    }

    @Override
    public int getVideoSurfaceVisibility() {
        return this.videoSurface.getVisibility();
    }

    /**
     * Acts on the fragment's root view and only moves it from VISIBLE to GONE. An INVISIBLE root,
     * or a call before the view exists (getView() is null), does nothing.
     */
    @Override
    public void hideFragment() {
        View view = getView();
        if (view != null && view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideKeyboard() {
        UtilsExtensionsKt.hideSoftKeyboard(getActivity(), 0);
    }

    /**
     * Uses INVISIBLE rather than GONE, so the camera surface keeps its place in the layout.
     * Subscribers are notified even when the surface was already hidden.
     */
    @Override
    public void hidePreview() {
        Timber.d(StringDecoder.decode(6262));
        if (cameraSurface.getVisibility() != View.INVISIBLE)
        {
            this.cameraSurface.setVisibility(View.INVISIBLE);
        }

        notifyContentFragmentChanged();
    }

    @Override
    public void hideSharingView() {
        this.sharingView.setVisibility(View.GONE);
    }

    /**
     * Like hidePreview, this uses INVISIBLE and notifies subscribers whether or not the visibility
     * actually changed.
     */
    @Override
    public void hideVideo() {
        Timber.d(StringDecoder.decode(6263));
        if (this.videoSurface.getVisibility() != View.INVISIBLE) {
            this.videoSurface.setVisibility(View.INVISIBLE);
        }

        this.notifyContentFragmentChanged();
    }

    @Override
    public boolean isUseCircularCameraPreview() {
        return useCircularCameraPreview;
    }

    /**
     * Injection has to happen here, before onCreateView, because onCreateView calls the
     * controller.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InjectionContext.getUiComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching (false), so the fragment framework adds the returned view to
        // the container itself.
        View view = inflater.inflate(R.layout.video_window_layout, container, false);
        this.videoSurfaceStub = view.findViewById(R.id.videoSurfaceStub);
        this.clientSurfaceStub = view.findViewById(R.id.videoLocalSurfaceStub);
        this.sharingView = view.findViewById(R.id.surfaceViewSharing);
        this.videoSurfaceMeasurementView = view.findViewById(R.id.videoSurfaceMeasurementView);
        this.blurVideoSurfaceImageView = view.findViewById(R.id.blurVideoSurfaceImageView);
        // Screen sharing starts hidden. While it is VISIBLE, showPreview will not reveal the
        // camera surface.
        this.sharingView.setVisibility(View.INVISIBLE);
        this.authView = view.findViewById(R.id.auth);
        // The stubs are looked up first because the controller takes them and returns the
        // SurfaceViews that every other method here then uses for remote video and local camera.
        this.videoSurface = videoSurfaceController.attachRemoteSurface(videoSurfaceStub);
        this.cameraSurface = videoSurfaceController.attachLocalSurface(clientSurfaceStub);
        // Tells subscribers that registered before the view existed that the surfaces are now
        // available.
        notifyContentFragmentChanged();
        return view;
    }

    @Override
    public void registerForContentFragmentChanged(Action0 contentFragmentChangedAction) {
        contentFragmentChangedSubscribers.add(contentFragmentChangedAction);
    }

    /**
     * Needs the measurement view from onCreateView. Each call adds one more layout listener, and
     * it fires on every layout pass of that view, not only when the size changes, passing the
     * view's dimensions and the current video surface visibility.
     */
    @Override
    public void registerForVideoPreviewDimensionsChanged(@NotNull final Action2<Rect, Integer> subscription) {
        this.videoSurfaceMeasurementView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                subscription.call(UtilsExtensionsKt.getDimensions(videoSurfaceMeasurementView), videoSurface.getVisibility());
            }
        });
    }

    /**
     * Pushes the camera surface's bottom margin so it is placed relative to the bottom of the
     * visible window area; the left, top and right margins are kept.
     */
    public void setDefaultCameraPreviewSize(View parentView) {
        try {
            ViewGroup.MarginLayoutParams viewLayoutParams = (ViewGroup.MarginLayoutParams) cameraSurface.getLayoutParams();
            Rect rectangle = new Rect();
            int[] coordinatesOnScreen = new int[2];
            int[] coordinatesInWindow = new int[2];
            parentView.getWindowVisibleDisplayFrame(rectangle);

            parentView.getLocationOnScreen(coordinatesOnScreen);
            parentView.getLocationInWindow(coordinatesInWindow);
            Resources r = getResources();
            // The bottom margin is the visible frame's bottom minus the parent's top on screen,
            // plus 42dp in pixels. For example, frame bottom 1920, parent top 100 and density 2.0
            // give 1920 - 100 + 84 = 1904 px.
            int desiredDistanceFromTheBottom = rectangle.bottom - coordinatesOnScreen[1] + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 42, r.getDisplayMetrics());

            Timber.d(StringDecoder.decode(6264), rectangle.left, rectangle.top, rectangle.right, rectangle.bottom);
            Timber.d(StringDecoder.decode(6265), coordinatesOnScreen[0], coordinatesOnScreen[1]);
            // Window coordinates are only logged and never used in the margin.
            Timber.d(StringDecoder.decode(6266), coordinatesInWindow[0], coordinatesInWindow[1]);
            Timber.d(StringDecoder.decode(6267), viewLayoutParams.leftMargin, viewLayoutParams.topMargin, viewLayoutParams.rightMargin, desiredDistanceFromTheBottom);

            viewLayoutParams.setMargins(viewLayoutParams.leftMargin, viewLayoutParams.topMargin, viewLayoutParams.rightMargin, desiredDistanceFromTheBottom);
            cameraSurface.setLayoutParams(viewLayoutParams);
        } catch (Exception ex) {
            Timber.w(ex, StringDecoder.decode(6268));
        }
    }

    /**
     * One listener is shared by the remote video, camera and sharing views, so a click on any of
     * them reaches the same handler.
     */
    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.videoSurface.setOnClickListener(onClickListener);
        this.cameraSurface.setOnClickListener(onClickListener);
        this.sharingView.setOnClickListener(onClickListener);
    }

    @Override
    public void setUseCircularCameraPreview(boolean useCircularCameraPreview) {
        this.useCircularCameraPreview = useCircularCameraPreview;
    }

    @Override
    public void showFragment() {
        View view = getView();
        if (view != null && view.getVisibility() == View.GONE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reveals the camera only when screen sharing is not VISIBLE and the camera is not already
     * VISIBLE. Subscribers are notified either way, so they must read the real visibility rather
     * than assume the preview is shown.
     */
    @Override
    public void showPreview() {
        Timber.d(StringDecoder.decode(6269));
        if (sharingView.getVisibility() != View.VISIBLE && cameraSurface.getVisibility() != View.VISIBLE)
        {
            this.cameraSurface.setVisibility(View.VISIBLE);
        }

        notifyContentFragmentChanged();
    }

    /**
     * Neither sharing toggle notifies subscribers, and hiding the sharing view does not bring back
     * a preview that showPreview skipped.
     */
    @Override
    public void showSharingView() {
        this.sharingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showVideo() {
        Timber.d(StringDecoder.decode(6270));
        if (this.videoSurface.getVisibility() != View.VISIBLE)
        {
            this.videoSurface.setVisibility(View.VISIBLE);
        }

        notifyContentFragmentChanged();
    }

    @Override
    public ImageView getAuthView() {
        return authView;
    }
}
