/*
 * Base dialog fragment that fills its public dependency fields from the UI injection component
 * during onCreate and clears its Rx subscriptions in onDestroy. Its dialog sends the back key to
 * an optional listener and falls back to the platform behaviour when none is set. Subclasses read
 * the injected fields and the disposables container, so they can use them only after
 * super.onCreate has run.
 */
package com.zennotor.vcc.android;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.ailleron.javax.inject.Inject;
import com.ailleron.reactivex.disposables.CompositeDisposable;
import com.di.InjectionContext;
import com.zennotor.vcc.android.helpers.DeviceInfoHelper;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;

public class InjectingDialogFragment extends DialogFragment {

    @Inject
    public AvatarProvider avatarProvider;
    @Inject
    public IInteractionObject interactionObject;
    @Inject
    public IInitializingExtension initializingExtension;
    @Inject
    public ITextResourcesProvider textResourcesProvider;
    @Inject
    public IStyleProvider styleProvider;

    public OnBackPressedListener onBackPressedListener;
    /**
     * Cleared rather than disposed in onDestroy, so the same container still accepts subscriptions
     * added later.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public void inject() {
        InjectionContext.getUiComponent().inject(this);
    }

    public int getInt(int resID) {
        return DeviceInfoHelper.getInt(resID);
    }

    public boolean isOrientationPortrait() {
        return DeviceInfoHelper.isOrientationPortrait(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injecting here fills the fields before onCreateView or any later subclass callback reads
        // them.
        inject();
    }

    @Override
        public void onActivityCreated(Bundle arguments) {
            // With no dialog the base class would still try to put the fragment's view into one;
            // turning showsDialog off first makes it skip that step.
            if (getDialog() == null) {
                setShowsDialog(false);
            }
            super.onActivityCreated(arguments);
        }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {

                // A listener that is set replaces the default handling entirely, so the dialog is
                // not cancelled unless the listener does that itself.
                if (onBackPressedListener != null) {

                    onBackPressedListener.onBackPressed();
                } else
                    super.onBackPressed();
            }
        };
    }


    public final void setOnBackPressedListener(OnBackPressedListener onBackPressedListener) {
        this.onBackPressedListener = onBackPressedListener;
    }

    public void setProgressBarColorStyleAndAnimate(ImageView progressBar, boolean animate) {

        animateImageView(progressBar);
    }

    public void animateImageView(ImageView progressBar) {
        // The image's drawable must be an AnimationDrawable or this cast throws; starting is
        // posted to the view's queue instead of run directly.
        AnimationDrawable frameAnimation = (AnimationDrawable)progressBar.getDrawable();
        progressBar.post(new Runnable() {
            public void run() {
                frameAnimation.start();
            }
        });
    }

    public boolean checkOrientationPortrait() {
        // Reads this fragment's own resources, so the fragment must be attached;
        // isOrientationPortrait asks DeviceInfoHelper with the activity instead.
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public interface OnBackPressedListener
    {
        void onBackPressed();
    }
}
