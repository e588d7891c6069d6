/*
 * Draws shared-screen images into a registered ScreenSharingView and its PhotoViewAttacher.
 * registerViewAndAttacher must come first; until then every other method logs and returns, and
 * isVisible reports false. View changes are posted to the view so they run on the UI thread, which
 * lets callers invoke these methods from other threads.
 */
package com.zennotor.vcc.shared.media.screen;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ailleron.timber.log.Timber;
import com.zennotor.libraries.photoview.PhotoViewAttacher;

import vfhrx.u;

public class ScreenRenderer implements IScreenImageRenderer
{

  @Nullable
  public ScreenSharingView screenSharingView;
  @Nullable
  public PhotoViewAttacher imageAttacher;

  @Override
  public boolean isVisible()
  {
    return screenSharingView != null && screenSharingView.getVisibility() == View.VISIBLE;
  }

  @Override
  public void registerViewAndAttacher(@NonNull ScreenSharingView view, @NonNull PhotoViewAttacher attacher)
  {
    Timber.d(u.a(15743), view);
    screenSharingView = view;
    imageAttacher = attacher;

  }

  @Override
  public void resetImage()
  {
    Timber.d(u.a(15744));

    // Both the view and the attacher are required, because the posted task uses both.
    if (screenSharingView == null || imageAttacher == null)
    {
      Timber.e(u.a(15745), screenSharingView, imageAttacher);
      return;
    }

    screenSharingView.post(new Runnable()
    {
      @Override
      public void run()
      {
        // Resets the image by showing a 1x1 placeholder bitmap instead of a null image
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        screenSharingView.setImageBitmap(bitmap);
        imageAttacher.update();
      }
    });
  }

  @Override
  public void setVisibility(final boolean visible)
  {
    Timber.d(u.a(15746), visible);

    if (screenSharingView == null)
    {
      Timber.e(u.a(15747), screenSharingView);
      return;
    }

    screenSharingView.post(new Runnable()
    {
      @Override
      public void run()
      {
        if (visible)
        {
          screenSharingView.setVisibility(View.VISIBLE);
          // bringToFront raises the view above its siblings so the shared content is not covered.
          screenSharingView.bringToFront();
        }
        else
        {
          // GONE also removes the view from layout, unlike INVISIBLE.
          screenSharingView.setVisibility(View.GONE);
        }
      }
    });
  }

  @Override
  public void updateImage(final Bitmap bitmap, final boolean forceAttacherUpdate, int frameOffsetX, int frameOffsetY, float frameToReferenceScaleRatio)
  {
    if (screenSharingView == null || imageAttacher == null)
    {
      Timber.e(u.a(15748), screenSharingView, imageAttacher);
      return;
    }

    // The offset is applied at once on the calling thread while the bitmap is posted, so the view
    // briefly holds the new offset with the old image.
    screenSharingView.setFrameOffset(frameOffsetX, frameOffsetY, frameToReferenceScaleRatio);

    screenSharingView.post(new Runnable()
    {
      @Override
      public void run()
      {
        screenSharingView.setImageBitmap(bitmap);

        // The attacher is updated only when the caller asks for it; otherwise it is left
        // untouched.
        if (forceAttacherUpdate)
        {
          imageAttacher.update();
        }
      }
    });
  }
}
