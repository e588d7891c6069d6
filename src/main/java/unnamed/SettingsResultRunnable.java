/*
 * UI-thread follow-up to DebitCardSettingsTask, chosen by the index that task posts: 0 after a
 * normal return, 1 after an Exception, 2 after a rethrown Throwable. Every case runs the same
 * steps. It hides the task activity's progress dialog, then branches on the fragment's success
 * flag. On success it presses back, sets a boolean preference to true in the activity's private
 * SharedPreferences and presses back again; otherwise it presses back three times.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class SettingsResultRunnable implements Runnable {
    
    /**
     * Held as Object and cast to DebitCardSettingsTask in cases 0 to 2; any other type fails with
     * ClassCastException when the runnable runs.
     */
    public final Object task;
    public final int index;
    
    public SettingsResultRunnable(int index, Object task) {
        this.index = index;
        this.task = task;
    }
    
    @Override
    public final void run() {
        Activity activity;
        // The preference key and file name both come from StringDecoder, and every case uses the
        // same pair.
        String PREF_SHARED_KEY = ObfuscatedStrings.StringDecoder.decode(7330);
        String PREF_SHARED_NAME = ObfuscatedStrings.StringDecoder.decode(7331);
        
        SharedPreferences.Editor editor;
        switch(this.index) {
            case 0:
                ((DebitCardSettingsTask)this.task).activity.hideProgressDialog();
                // For index 1 the task cleared success just before posting, so the else branch
                // runs unless the flag is set again first.
                if (((DebitCardSettingsTask)this.task).listener.fragment.success) {
                    Activity activity3 = ((DebitCardSettingsTask)this.task).listener.fragment.getActivity();
                    // Each step reads getActivity again, because a back press can detach the
                    // fragment, after which getActivity returns null and the step is skipped.
                    if (activity3 != null) {
                        activity3.onBackPressed();
                    }
                    
                    // With no activity there are no preferences, and
                    // the write is skipped.
                    SharedPreferences preferences = (activity = ((DebitCardSettingsTask)this.task).listener.fragment.getActivity()) != null ? activity.getSharedPreferences(PREF_SHARED_NAME, Context.MODE_PRIVATE) : null;
                    // The edit is built only when both the preferences and the editor exist. For
                    // example, a detached fragment gives null preferences, then a null editor, and
                    // no write.
                    editor = preferences != null && (editor = preferences.edit()) != null ? editor.putBoolean(PREF_SHARED_KEY, true) : null;
                    if (editor != null) {
                        // commit writes synchronously on this UI thread, and its boolean result is
                        // ignored.
                        editor.commit();
                    }
                    
                    Activity activity1 = ((DebitCardSettingsTask)this.task).listener.fragment.getActivity();
                    if (activity1 != null) {
                        activity1.onBackPressed();
                    }
                } else {
                    // Without success, the screen is backed out up to three times, and each press
                    // needs an attached activity.
                    Activity activity3 = ((DebitCardSettingsTask)this.task).listener.fragment.getActivity();
                    if (activity3 != null) {
                        activity3.onBackPressed();
                    }
                    
                    Activity activity4 = ((DebitCardSettingsTask)this.task).listener.fragment.getActivity();
                    if (activity4 != null) {
                        activity4.onBackPressed();
                    }
                    
                    Activity activity5 = ((DebitCardSettingsTask)this.task).listener.fragment.getActivity();
                    if (activity5 != null) {
                        activity5.onBackPressed();
                    }
                }
                return;
                
            // Identical to case 0; the index alone changes nothing in what runs.
            case 1:
                ((DebitCardSettingsTask)this.task).activity.hideProgressDialog();
                if (((DebitCardSettingsTask)this.task).listener.fragment.success) {
                    Activity activity3 = ((DebitCardSettingsTask)this.task).listener.fragment.getActivity();
                    if (activity3 != null) {
                        activity3.onBackPressed();
                    }
    
                    SharedPreferences preferences = (activity = ((DebitCardSettingsTask)this.task).listener.fragment.getActivity()) != null ? activity.getSharedPreferences(PREF_SHARED_NAME, Context.MODE_PRIVATE) : null;
                    editor = preferences != null && (editor = preferences.edit()) != null ? editor.putBoolean(PREF_SHARED_KEY, true) : null;
                    if (editor != null) {
                        editor.commit();
                    }
    
                    Activity activity1 = ((DebitCardSettingsTask)this.task).listener.fragment.getActivity();
                    if (activity1 != null) {
                        activity1.onBackPressed();
                    }
                } else {
                    Activity activity3 = ((DebitCardSettingsTask)this.task).listener.fragment.getActivity();
                    if (activity3 != null) {
                        activity3.onBackPressed();
                    }
    
                    Activity activity4 = ((DebitCardSettingsTask)this.task).listener.fragment.getActivity();
                    if (activity4 != null) {
                        activity4.onBackPressed();
                    }
    
                    Activity activity5 = ((DebitCardSettingsTask)this.task).listener.fragment.getActivity();
                    if (activity5 != null) {
                        activity5.onBackPressed();
                    }
                }
                return;
                
            // Also identical to case 0; the task posts this index just before it rethrows its
            // Throwable.
            case 2:
                ((DebitCardSettingsTask)this.task).activity.hideProgressDialog();
                if (((DebitCardSettingsTask)this.task).listener.fragment.success) {
                    Activity activity3 = ((DebitCardSettingsTask)this.task).listener.fragment.getActivity();
                    if (activity3 != null) {
                        activity3.onBackPressed();
                    }
                    
                    SharedPreferences preferences = (activity = ((DebitCardSettingsTask)this.task).listener.fragment.getActivity()) != null ? activity.getSharedPreferences(PREF_SHARED_NAME, Context.MODE_PRIVATE) : null;
                    editor = preferences != null && (editor = preferences.edit()) != null ? editor.putBoolean(PREF_SHARED_KEY, true) : null;
                    if (editor != null) {
                        editor.commit();
                    }
                    
                    Activity activity1 = ((DebitCardSettingsTask)this.task).listener.fragment.getActivity();
                    if (activity1 != null) {
                        activity1.onBackPressed();
                    }
                } else {
                    Activity activity3 = ((DebitCardSettingsTask)this.task).listener.fragment.getActivity();
                    if (activity3 != null) {
                        activity3.onBackPressed();
                    }
                    
                    Activity activity4 = ((DebitCardSettingsTask)this.task).listener.fragment.getActivity();
                    if (activity4 != null) {
                        activity4.onBackPressed();
                    }
                    
                    Activity activity5 = ((DebitCardSettingsTask)this.task).listener.fragment.getActivity();
                    if (activity5 != null) {
                        activity5.onBackPressed();
                    }
                }
                return;
                
            // throw null raises a NullPointerException for any index outside 0 to 2.
            default: throw null;
        }
    }
}
