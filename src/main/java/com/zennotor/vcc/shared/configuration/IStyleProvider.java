/*
 * Applies colors, strokes, images and fast-customization settings to Android views, drawables,
 * buttons and spans. Colors are passed mostly as strings, and getColor maps such a string to an
 * int. The overloads let a caller add a separate stroke color and a stroke width. The
 * FastCustomizationConfig getter and setter expose the configuration object the provider holds.
 */
package com.zennotor.vcc.shared.configuration;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IStyleProvider {
  void setUseHelper(boolean useHelper);

  int getColor(String color);

  void setViewBackgroundColor(View view, String color);

  void setViewBackgroundColorAndStroke(View view, String color);

  void setViewBackgroundColorAndStroke(View view, String backgroundColor, String strokeColor);

  /**
   * Stroke width is a double here, a Double in setDrawableBackgroundStroke and an int in
   * setDrawableStrokeColor; only the boxed Double may be null.
   */
  void setViewBackgroundColorAndStroke(View view, String backgroundColor, String strokeColor, double strokeWidth);

  void setTextViewTextColor(TextView textView, String color);

  void setViewBackgroundResource(View view, int resourceId);

  void setViewBackgroundStroke(View view, String color);

  void setViewBackgroundStroke(View view, String color, double strokeWidth);

  void setImageViewColor(ImageView imageView, String color);

  void setImageViewImage(ImageView imageView, String type);

  /**
   * This overload takes a color int, while the next one takes a color string.
   */
  void setSpannableColor(@NonNull Spannable mSpan, @NonNull int color);

  void setSpannableColor(Spannable spannable, String color);

  void setDrawableStrokeColor(Drawable background, String color);

  void setDrawableStrokeColor(Drawable background, String color, int stroke);

  void setDrawableBackgroundStroke(Drawable background, String backgroundColor, Double strokeWidth);

  void setProgressBarColor(ProgressBar bar, String progressDrawableColor);

  /**
   * The annotations require implementations to accept a null button here and in
   * setButtonBackgroundColor, while the stroke color here must not be null.
   */
  void setButtonStrokeColor(@Nullable Button button, @NotNull String strokeColor);

  void setButtonBackgroundColor(@Nullable Button button, @Nullable String backgroundColor);

  void setButtonFontColor(Button button, String color);

  void setCompoundButtonColor(CompoundButton compoundButton, String color);

  void setRadioButtonColor(RadioButton checkButton, String color);

  void setRatingBarColor(RatingBar ratingBar, String color);

  void setLayoutBackgroundImage(View view, String backgroundImage);

  FastCustomizationConfig getFastCustomizationConfig();

  void setFastCustomizationConfig(FastCustomizationConfig config);

  void setProgressBarBackgroundColorAndStroke(ProgressBar progressBar, String backgroundColor, String strokeColor);
}
