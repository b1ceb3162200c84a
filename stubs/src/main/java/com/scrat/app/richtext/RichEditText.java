// Stand-in for RichEditText (com.scrat.app.richtext): an EditText whose text goes to and from HTML
// through android.text.Html. Pictures are ImageSpans whose source is the picture address, so toHtml
// writes them back as <img src>; a picture that cannot be opened locally (a web address) shows as a
// grey box. Pictures are scaled to the given width (fromHtml: the text area's width).
package com.scrat.app.richtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.io.InputStream;

public class RichEditText extends AppCompatEditText {

    public RichEditText(Context context) {
        super(context);
    }

    public RichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void fromHtml(String html) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        setText(Html.fromHtml(html == null ? "" : html, source -> picture(source, width), null));
    }

    public String toHtml() {
        return Html.toHtml(getText());
    }

    /** Inserts the picture at the cursor. */
    public void image(Uri uri, int maxWidth) {
        SpannableString span = new SpannableString("\uFFFC");
        span.setSpan(new ImageSpan(picture(uri.toString(), maxWidth), uri.toString()), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        getText().insert(Math.max(getSelectionStart(), 0), span);
    }

    private Drawable picture(String source, int width) {
        if (width <= 0) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        Bitmap bitmap = null;
        try (InputStream in = getContext().getContentResolver().openInputStream(Uri.parse(source))) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            // not a local picture
        }
        Drawable drawable = bitmap == null ? new ColorDrawable(Color.LTGRAY) : new BitmapDrawable(getResources(), bitmap);
        int height = bitmap == null ? width / 2 : width * bitmap.getHeight() / Math.max(bitmap.getWidth(), 1);
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }
}
