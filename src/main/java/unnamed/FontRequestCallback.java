/*
 * When an asynchronous font arrives, it may first be turned into a weighted variant, then it is
 * stored on the shared request and applied to the TextView if that view still exists. The font is
 * posted to the view when the view is attached, and set directly otherwise. Failures are ignored.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * Applies a fetched font to the text view.
 */
public final class FontRequestCallback extends FontResultCallback {

  public final FontRequestHolder request;
  public final int weight;
  public final int style;
  /**
   * Weak, so a pending font load does not keep the view alive; if the view has been collected, the
   * font is still stored on the request.
   */
  public final WeakReference<TextView> viewRef;

  public FontRequestCallback(
          FontRequestHolder request,
          int weight,
          int style,
          WeakReference<TextView> viewRef
  ) {
    super();
    this.request = request;
    this.weight = weight;
    this.style = style;
    this.viewRef = viewRef;
  }

  @Override
  public void onFontRetrieved(Typeface font) {
    // A weight of -1 means no override. Otherwise italic comes from the ITALIC bit of style: style
    // 3 (BOLD_ITALIC) gives italic true.
    if (this.weight != -1) {
      font = Typeface.create(
              font,
              this.weight,
              (this.style & Typeface.ITALIC) != 0
      );
    }

    // If the request no longer waits for an async font, the result is dropped and neither the
    // request nor the view is touched.
    if (!this.request.asyncFontPending) {
      return;
    }

    this.request.typeface = font;

    final TextView textView = viewRef.get();
    if (null != textView) {
      final boolean textViewAttached = textView.isAttachedToWindow();
      // The style applied comes from the request, not from this callback's style field.
      int fontStyle = this.request.style;
      if (textViewAttached) {
        textView.post(new TypefaceApplier(textView, font, fontStyle));
        return;
      }
      // Variation settings are cleared before the typeface changes and restored after.
      String fontVariationSettings = textView.getFontVariationSettings();
      if (!TextUtils.isEmpty(fontVariationSettings)) {
        FontVariationUtils.setFontVariationSettings(textView, null);
      }
      textView.setTypeface(font, fontStyle);
      if (!TextUtils.isEmpty(fontVariationSettings)) {
        FontVariationUtils.setFontVariationSettings(textView, fontVariationSettings);
      }
    }
  }

  @Override
  public void onFontRequestFailed(int error) {

  }

}
