/*
 * Framework VolumeProvider that passes volume adjust and set requests to a compat delegate. The
 * control type, maximum and current volume go straight to the superclass constructor. The delegate
 * receives directions and target volumes unchanged.
 */
package unnamed;

import android.media.VolumeProvider;

import androidx.media.VolumeProviderCompatApi21$Delegate;

public final class VolumeProviderAdapter
        extends VolumeProvider {

    public final VolumeProviderCompatApi21$Delegate delegate;


    public VolumeProviderAdapter(int volumeControl, int maxVolume, int currentVolume, VolumeProviderCompatApi21$Delegate delegate) {
        super(volumeControl, maxVolume, currentVolume);
        this.delegate = delegate;
    }

    @Override
    public void onAdjustVolume(int direction) {
        delegate.onAdjustVolume(direction);
    }

    @Override
    public void onSetVolumeTo(int volume) {
        delegate.onSetVolumeTo(volume);
    }

}
