/*
 * Fetches fonts for a FontRequest on whatever thread runs this, then reports exactly one outcome
 * by posting to the handler. Because of the post, the callback runs on the handler's thread and
 * not on the fetching one. Success builds a Typeface from the returned fonts. Every failure is
 * mapped to an integer passed to onTypefaceRequestFailed.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Handler;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.core.provider.FontsContractCompat.FontFamilyResult;
import androidx.core.provider.FontsContractCompat.FontInfo;

public final class FontLoadRunnable implements Runnable {
    public final Context context;
    public final FontRequest request;
    public final FontsContractCompat.FontRequestCallback callback;
    /**
     * Every callback call is posted here instead of being made directly.
     */
    public final Handler handler;

    public FontLoadRunnable(Context context, FontRequest request, Handler handler, FontsContractCompat.FontRequestCallback callback) {
        this.context = context;
        this.request = request;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void run() {
        FontFamilyResult result;
        try {
            result = FontsContractCompat.fetchFonts(this.context, null, this.request);
        } catch (PackageManager.NameNotFoundException e) {
            // A provider package that cannot be found is reported as -1, and nothing else runs.
            this.handler.post(new Runnable() {
                public void run() {
                    FontLoadRunnable.this.callback.onTypefaceRequestFailed(-1);
                }
            });
            return;
        }
        // Status 0 is the only path that can produce a Typeface; status 1 maps to -2 and every
        // other status to -3.
        if (result.getStatusCode() == 0) {
            FontInfo[] fonts = result.getFonts();
            // A successful status with a null or empty font list is still a failure, reported as
            // 1.
            if (fonts == null || fonts.length == 0) {
                this.handler.post(new Runnable() {
                    public void run() {
                        FontLoadRunnable.this.callback.onTypefaceRequestFailed(1);
                    }
                });
                return;
            }
            // The first font with a nonzero result code decides the failure: negative codes
            // collapse to -3 and positive ones are passed through unchanged. For result codes [0,
            // 3, -5] the callback gets 3; for [-5, 3] it gets -3.
            for (FontInfo font : fonts) {
                if (font.getResultCode() != 0) {
                    // Copied into a final local so the posted Runnable can capture it.
                    final int resultCode = font.getResultCode();
                    if (resultCode < 0) {
                        this.handler.post(new Runnable() {
                            public void run() {
                                FontLoadRunnable.this.callback.onTypefaceRequestFailed(-3);
                            }
                        });
                    } else {
                        this.handler.post(new Runnable() {
                            public void run() {
                                FontLoadRunnable.this.callback.onTypefaceRequestFailed(resultCode);
                            }
                        });
                    }
                    return;
                }
            }
            // Reached only when every font has result code 0; if building returns a null Typeface,
            // that is reported as -3.
            final Typeface typeface = FontsContractCompat.buildTypeface(this.context, null, fonts);
            if (typeface == null) {
                this.handler.post(new Runnable() {
                    public void run() {
                        FontLoadRunnable.this.callback.onTypefaceRequestFailed(-3);
                    }
                });
            } else {
                this.handler.post(new Runnable() {
                    public void run() {
                        FontLoadRunnable.this.callback.onTypefaceRetrieved(typeface);
                    }
                });
            }
        } else if (result.getStatusCode() == 1) {
            this.handler.post(new Runnable() {
                public void run() {
                    FontLoadRunnable.this.callback.onTypefaceRequestFailed(-2);
                }
            });
        } else if (result.getStatusCode() != 2) {
            this.handler.post(new Runnable() {
                public void run() {
                    FontLoadRunnable.this.callback.onTypefaceRequestFailed(-3);
                }
            });
        } else {
            // Status 2 reports the same -3 as any status not handled above.
            this.handler.post(new Runnable() {
                public void run() {
                    FontLoadRunnable.this.callback.onTypefaceRequestFailed(-3);
                }
            });
        }
    }
}
