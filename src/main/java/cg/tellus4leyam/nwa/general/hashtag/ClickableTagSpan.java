package cg.tellus4leyam.nwa.general.hashtag;

import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * A tag drawn in its color, without underline. A click hands the spanned text, with its leading
 * '#', '@' or '>' (or the word "more"), to the listener.
 */
public class ClickableTagSpan extends ClickableSpan {

    public interface OnHashTagClickListener {
        void onHashTagClicked(String hashTag);
    }

    private final int color;
    private final OnHashTagClickListener listener;

    public ClickableTagSpan(int color, OnHashTagClickListener listener) {
        this.color = color;
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        CharSequence text = ((TextView) widget).getText();
        if (!(text instanceof Spanned) || listener == null) return;
        Spanned spanned = (Spanned) text;
        int start = spanned.getSpanStart(this);
        int end = spanned.getSpanEnd(this);
        if (start < 0 || end <= start) return;
        listener.onHashTagClicked(spanned.subSequence(start, end).toString());
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
