/*
 * A screen renderer that must be handed its ScreenSharingView and PhotoViewAttacher before it can
 * draw.
 */
package com.zennotor.vcc.shared.media.screen;

import com.zennotor.libraries.photoview.PhotoViewAttacher;

public interface IScreenImageRenderer extends IScreenRenderer
{
  void registerViewAndAttacher(ScreenSharingView view, PhotoViewAttacher imageAttacher);
}
