/*
 * Shows text as a row of word images, each drawn by its own TextView into a bitmap and placed in
 * an ImageSpan, with clickable spans on words starting with '#', '@' or '>'. splitTextView cuts
 * the text into words, truncating long text with an ellipsis and an expand word, and setTagsList
 * builds currentSpannableStringBuilder from them, sorting clickable spans into per-kind lists.
 * applyTags puts the builder on screen with a shared touch handler. The common callback setters
 * then hand listeners to the spans already made, so they must be called after each split.
 */
package cg.tellus4leyam.nwa.uiController.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import cg.tellus4leyam.nwa.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TagView extends AppCompatTextView {

    /**
     * simple word flag
     */
    private static final int SIMPLE_WORD = 1;

    /**
     * Flag for words starting with '$'; they are drawn without that character but get no clickable
     * span.
     */
    private static final int PERSON_OF_INTEREST_FLAG = 789;

    /**
     * user tag flag
     */
    private static final int TAG_FLAG = 2;

    /**
     * more flag
     */
    private static final int MORE_FLAG = 3;

    /**
     * action tag flag "action tag"
     */
    private static final int ACTION_TAG_FLAG = 5;

    /**
     * identification
     */
    private static final int IDENTIFICATION_FLAG = 10;

    /**
     * All checkedTags ArrayList
     */
    private ArrayList checkedTags = new ArrayList();

    /**
     * moreKey : to replace hardcoded key
     */
    private final String moreKey = "#~expand";

    /**
     * moreListener : the span of the more tag
     */
    private ClickableTagSpan moreListener;


    /**
     * Clickable spans of '#' words, filled by setTagsList and given their callback by
     * setTagCommonCallBack.
     */
    private ArrayList<ClickableTagSpan> spanTagListenerList = new ArrayList<>();

    /**
     * Clickable spans of '>' words, given their callback by setActionTagCommonCallback.
     */
    private ArrayList<ClickableTagSpan> spanActionTagListenerList = new ArrayList<>();

    /**
     * Clickable spans of '@' words, given their callback by setIdentificationCommonCallback.
     */
    private ArrayList<ClickableTagSpan> spanIdentificationListenerList = new ArrayList<>();


    /**
     * Last callback passed to setActionTagCommonCallback; spans made by a later split start
     * without it.
     */
    private TagCallBack actionTagCommonCallback;

    private TagCallBack tagCommonCallBack;

    private TagCallBack identificationCommonCallback;
    /**
     * default maximum text length before the text is cut
     */
    public static final int DEFAULT_MAX_WORDS = 150;

    public interface TagCallBack {
        void onTagClicked(Tag tag);
    }

    /**
     * Words of the last split joined by single spaces, so newlines become spaces and a truncated
     * text ends with the ellipsis and the expand word.
     */
    public String currentText;
    /**
     * Compared with the character length of the text; 150 unless the XML attribute or setMaxWords
     * changes it.
     */
    private int maxWords = DEFAULT_MAX_WORDS;
    private boolean darkMode = false;

    /**
     * Replaced at the start of every split and filled by setTagsList; applyTags shows whatever it
     * holds.
     */
    SpannableStringBuilder currentSpannableStringBuilder = new SpannableStringBuilder();


    /**
     * With no attributes, the default limit and light colors apply to the first split.
     */
    public TagView(Context context) {
        super(context);
        splitTextView();
        applyTags();

    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read before the first split, so XML values for maxWords and darkMode
        // affect that split.
        initAttributes(attrs);
        splitTextView();
        applyTags();

    }

    public TagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
        splitTextView();
        applyTags();
    }

    /**
     * Reads the first styleable entry as darkMode and the second as maxWords; the finally block
     * recycles the TypedArray even if a read throws.
     */
    private void initAttributes(AttributeSet attrs) {
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.TagView, 0, 0);
        try {
            darkMode = a.getBoolean(0, false);
            maxWords = a.getInt(1, DEFAULT_MAX_WORDS);
        } finally {
            a.recycle();
        }
    }

    public int getMaxWords() {
        return maxWords;
    }

    /**
     * Only redraws; the new limit takes effect at the next splitTextView or setTaggedText.
     */
    public void setMaxWords(int maxWords) {
        this.maxWords = maxWords;
        invalidate();
        requestLayout();
    }

    public boolean isDarkMode() {
        return darkMode;
    }

    /**
     * Colors are chosen when the word images are made, so the images already shown keep their
     * colors until the next split.
     */
    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
        invalidate();
        requestLayout();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // If measuring with the image spans throws ArrayIndexOutOfBoundsException, the text is
        // replaced by its plain string and measured again. That drops all spans and click
        // handling.
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (ArrayIndexOutOfBoundsException aioobx) {
            // fall back to plain text when the image spans fail
            String text = getText().toString();
            setText(text);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void setGravity(int gravity) {
        try {
            super.setGravity(gravity);
        } catch (ArrayIndexOutOfBoundsException aioobx) {
            // fall back to plain text when the image spans fail
            String text = getText().toString();
            setText(text);
            super.setGravity(gravity);
        }
    }

    /**
     * The fallback setText(String) re-enters this method with span-free text, so the second pass
     * has no image spans to fail on.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        try {
            super.setText(text, type);
        } catch (ArrayIndexOutOfBoundsException aioobx) {
            // fall back to plain text when the image spans fail
            setText(text.toString());
        }
    }

    /**
     * 1- get words list
     *
     * @param text : text
     * @return an array of all words starts with #
     */
    public static String[] getTextTag(String text) {
        // Splits on single spaces only, so a word joined to the next by a newline stays one piece.
        // For "a #b  #c" the empty piece between the two spaces fails the length check, and the
        // result is ["#b", "#c"].
        String[] strWord = text.split(" ");
        ArrayList<String> tmpTags = new ArrayList<>();
        for (String str : strWord) {
            if (str.length() > 0 && str.charAt(0) == '#') {
                tmpTags.add(str);
            }
        }
        return tmpTags.toArray(new String[0]);
    }

    public ArrayList<Tag> getCheckedTags() {
        return checkedTags;
    }

    /**
     * A null argument re-splits the current text; the result reaches the screen only after
     * applyTags.
     */
    public void setTaggedText(CharSequence text) {
        if (text == null) {
            text = this.getText();
        }
        splitTextView(text.toString());
    }

    /**
     * A single instance is shared by all TagViews. It fires a span's click only when the finger
     * lifts on the same span it went down on.
     */
    private static class LinkTouchMovementMethod extends LinkMovementMethod {
        private ClickableTagSpan mPressedSpan;

        private static LinkTouchMovementMethod instance;

        public static LinkTouchMovementMethod getInstance() {
            if (instance == null) {
                instance = new LinkTouchMovementMethod();
            }
            return instance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            // On press, the span under the finger is remembered and its text range is selected as
            // visual feedback.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mPressedSpan = getPressedSpan(widget, buffer, event);
                if (mPressedSpan != null) {
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(mPressedSpan),
                            buffer.getSpanEnd(mPressedSpan));
                }
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // Moving off the pressed span cancels the press, so a later lift triggers nothing.
                ClickableTagSpan touchedSpan = getPressedSpan(widget, buffer, event);
                if (mPressedSpan != null && touchedSpan != mPressedSpan) {
                    mPressedSpan = null;
                    Selection.removeSelection(buffer);
                }
            } else {
                // Up and cancel events both land here; super fires the span's onClick on
                // ACTION_UP.
                if (mPressedSpan != null) {
                    super.onTouchEvent(widget, buffer, event);
                }
                mPressedSpan = null;
                Selection.removeSelection(buffer);
            }
            // Consumes every touch event passed to this method.
            return true;
        }

        private ClickableTagSpan getPressedSpan(TextView tv, Spannable text,
                                                MotionEvent event) {
            // Touch coordinates are shifted by padding and scroll into layout space, then mapped
            // to a line and a character offset; the first ClickableTagSpan covering that offset is
            // returned.
            int x = (int) event.getX();
            int y = (int) event.getY();
            x -= tv.getTotalPaddingLeft();
            y -= tv.getTotalPaddingTop();
            x += tv.getScrollX();
            y += tv.getScrollY();
            Layout layout = tv.getLayout();
            int position = layout.getOffsetForHorizontal(layout
                    .getLineForVertical(y), x);
            ClickableTagSpan[] spans = text.getSpans(position, position,
                    ClickableTagSpan.class);
            if (spans.length > 0) {
                return spans[0];
            }
            return null;
        }


    }

    /**
     * Splits the current text of the TextView into tags
     */
    public void splitTextView() {
        splitTextView(getText().toString());
    }

    private void splitTextView(String text) {
        // The new builder is made before the blank check, so blank text leaves nothing to show and
        // setTagsList is not called.
        currentSpannableStringBuilder = new SpannableStringBuilder();

        if (TextUtils.isEmpty(text.trim())) {
            return;
        }

        String[] tmpText;
        // Truncation trace with maxWords 8 and text "hello worldwide": substring(0, 9) is "hello
        // wor", and its last piece "wor" is not a whole word of the text, so it is dropped. The
        // words become "hello", "..." and the expand word.
        if (text.length() > maxWords) {
            List<String> wholeWordsArrayList = new ArrayList<>(Arrays.asList(deepSplit(text)));
            // The substring bounds are valid because this branch guarantees text.length() is at
            // least maxWords + 1.
            String firstMaxWords = text.substring(0, maxWords + 1);
            ArrayList<String> firstMaxWordsArrayList = new ArrayList<>(Arrays.asList(deepSplit(firstMaxWords)));
            //delete the last word if it is not complete
            if (!wholeWordsArrayList.contains(firstMaxWordsArrayList.get(firstMaxWordsArrayList.size() - 1))) {
                firstMaxWordsArrayList.remove(firstMaxWordsArrayList.size() - 1);
            }
            //add the More
            firstMaxWordsArrayList.add("...");
            firstMaxWordsArrayList.add(moreKey);
            tmpText = firstMaxWordsArrayList.toArray(new String[0]);
        } else {
            tmpText = deepSplit(text);
        }
        currentText = TextUtils.join(" ", tmpText);
        // Each word becomes a Tag whose id is its position as a string, starting at "0".
        Tag[] content = new Tag[tmpText.length];
        for (int i = 0; i < content.length; i++) {
            content[i] = new Tag("" + i, tmpText[i]);
        }
        List<Tag> tagList = Arrays.asList(content);
        ArrayList<Tag> taggables = new ArrayList<>(tagList);
        setTagsList(taggables);
        // moreListener was set by setTagsList when it reached the expand word appended above.
        if (text.length() > maxWords && moreListener != null) {
            // a tap on the expand word shows the whole text once; the limit stays for later texts
            moreListener.setTagCallBack(more -> {
                // Raising the limit to Integer.MAX_VALUE forces the untruncated branch. The old
                // value is restored before applyTags, so later splits truncate again.
                int max = maxWords;
                maxWords = Integer.MAX_VALUE;
                splitTextView(text);
                maxWords = max;
                applyTags();
            });
        }
    }

    private String[] deepSplit(String textParam) {
        // Splits on spaces, then each piece on newlines, so "a\nb c" gives ["a", "b", "c"]. Empty
        // pieces from repeated separators survive here, and setTagsList's blank check skips them.
        String[] firstSplit = textParam.split(" ");
        ArrayList<String> ultimateArrayList = new ArrayList<>();
        for (String aFirstSplit : firstSplit) {
            Collections.addAll(ultimateArrayList, aFirstSplit.split("\\n"));
        }
        return ultimateArrayList.toArray(new String[0]);
    }

    /**
     * 3- apply tag view
     */
    public void applyTags() {
        // in order to click
        this.setMovementMethod(LinkTouchMovementMethod.getInstance());
        // SPANNABLE lets the movement method set and remove the selection on the shown text.
        this.setText(currentSpannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    public void setTagsList(ArrayList<Tag> list) {
        Tag tag;
        checkedTags = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            tag = list.get(i);
            String tagContent = tag.getContent();
            // Null content passes this check but yields no image, since TextUtils.isEmpty(null) is
            // true, so null and blank words are both left out.
            if (tagContent == null || !TextUtils.isEmpty(tagContent.trim())) {
                TextView textView = createTagTextView(tagContent);
                Drawable image = TextUtils.isEmpty(tagContent) ? null : convertViewToDrawable(textView);
                if (image != null) {
                    image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
                    // The rendered text of the word view is appended, not the raw word. For "$x"
                    // the builder gets "x", and the span ranges use that shorter length.
                    currentSpannableStringBuilder.append(textView.getText()).append(" ");
                    // The image covers the word but not the trailing space: for a 5-character word
                    // appended to an empty builder, the length becomes 6 and the span runs from 0
                    // to 5.
                    currentSpannableStringBuilder.setSpan(new ImageSpan(image), currentSpannableStringBuilder.length() - (textView.getText().length() + 1), currentSpannableStringBuilder.length() - 1, 33);
                    // Only words starting with '#', '@' or '>' get a clickable span.
                    if (tagContent.charAt(0) == '#' || tagContent.charAt(0) == '@' || tagContent.charAt(0) == '>') {
                        int wordPattern = checkWord(tagContent);
                        // Created with no callback. The common callback setters attach one later;
                        // splitTextView gives the expand word its own.
                        TagView.ClickableTagSpan span = new ClickableTagSpan(tag, null);
                        // The expand word also starts with '#', but checkWord gives it MORE_FLAG,
                        // so its span goes to moreListener instead of the '#' list.
                        if (ACTION_TAG_FLAG == wordPattern) {
                            spanActionTagListenerList.add(span);
                        } else if (TAG_FLAG == wordPattern) {
                            spanTagListenerList.add(span);
                        } else if (IDENTIFICATION_FLAG == wordPattern) {
                            spanIdentificationListenerList.add(span);
                        } else if (MORE_FLAG == wordPattern) {
                            moreListener = span;
                        }
                        currentSpannableStringBuilder.setSpan(span, currentSpannableStringBuilder.length() - (textView.getText().length() + 1), currentSpannableStringBuilder.length() - 1, 33);
                    }

                }
            }
        }
    }

    /**
     * Applies the callback to every stored '>' span.
     */
    public void setActionTagCommonCallback(TagCallBack actionTagCommonCallback) {
        this.actionTagCommonCallback = actionTagCommonCallback;
        for (TagView.ClickableTagSpan span : spanActionTagListenerList) {
            span.setTagCallBack(this.actionTagCommonCallback);
        }
    }

    /**
     * Same rule for '#' spans. The expand word's span is not in this list and keeps its own
     * callback.
     */
    public void setTagCommonCallBack(TagCallBack tagCommonCallBack) {
        this.tagCommonCallBack = tagCommonCallBack;
        for (TagView.ClickableTagSpan span : spanTagListenerList) {
            span.setTagCallBack(this.tagCommonCallBack);
        }
    }

    /**
     * Same rule for '@' spans.
     */
    public void setIdentificationCommonCallback(TagCallBack identificationCommonCallback) {
        this.identificationCommonCallback = identificationCommonCallback;
        for (TagView.ClickableTagSpan span : spanIdentificationListenerList) {
            span.setTagCallBack(this.identificationCommonCallback);
        }
    }

    /**
     * Each span carries the Tag built for its word in splitTextView and reports it to its
     * callback.
     */
    public class ClickableTagSpan extends ClickableSpan {
        private final Tag tag;
        private TagCallBack tagCallBack;

        public ClickableTagSpan(Tag tag, TagCallBack listener) {
            this.tag = tag;
            this.tagCallBack = listener;
        }

        public void setTagCallBack(TagCallBack tagCallBack) {
            this.tagCallBack = tagCallBack;
        }

        @Override
        public void onClick(View view) {
            // A span without a callback ignores clicks.
            if (tagCallBack != null) {
                tagCallBack.onTagClicked(tag);
            }
        }


    }

    private TextView createTagTextView(String tagContent) {
        int wordPattern = checkWord(tagContent);
        TextView textView = new TextView(getContext());
        // remove padding
        textView.setPadding(0, 0, 0, 0);
        textView.setGravity(this.getGravity());
        // pick the text color according to the kind of word
        if (wordPattern != SIMPLE_WORD) {
            if (wordPattern == MORE_FLAG) {
                // substring(2) drops the first two characters, so the expand word is drawn as
                // "expand".
                tagContent = tagContent.substring((2));
                if (darkMode) {
                    textView.setTextColor(getResources().getColor(R.color.appWhiteBackground));
                } else {
                    textView.setTextColor(getResources().getColor(R.color.gray_textColor));
                }
            } else if (wordPattern == PERSON_OF_INTEREST_FLAG) {
                // The leading '$' is dropped from the drawn text.
                tagContent = tagContent.substring((1));
                textView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                if (darkMode) {
                    textView.setTextColor(getResources().getColor(R.color.appWhiteBackground));
                } else {
                    textView.setTextColor(getResources().getColor(R.color.tagColor));
                }
            } else {
                if (darkMode) {
                    textView.setTextColor(getResources().getColor(R.color.appWhiteBackground));
                } else {
                    textView.setTextColor(getResources().getColor(R.color.tagColor));
                }
                textView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            }
        } else {
            if (darkMode) {
                textView.setTextColor(getResources().getColor(R.color.colorAccent));
            } else {
                textView.setTextColor(getResources().getColor(R.color.gray_textColor));
            }
        }
        // Content is parsed as HTML, so markup in a word changes its look and entities are
        // rendered; null becomes an empty string.
        textView.setText(Html.fromHtml(tagContent == null ? "" : tagContent));
        return textView;
    }

    /**
     * Method used to check the kind of word
     *
     * @param word : the word that will be checked
     * @return the kind of word
     */
    private int checkWord(String word) {
        // Classifies by first character only: '#' is a tag unless the word equals moreKey, '@' is
        // identification, '>' is action and '$' is person of interest. Anything else, or empty, is
        // a simple word.
        if (TextUtils.isEmpty(word) || word.length() <= 0) {
            return SIMPLE_WORD;
        }
        char firstLetter = word.charAt(0);
        if (firstLetter == '#') {
            if (word.equals(moreKey)) {
                return MORE_FLAG;
            } else {
                return TAG_FLAG;
            }
        } else if (firstLetter == '@') {
            return IDENTIFICATION_FLAG;
        } else if (firstLetter == '>') {
            return ACTION_TAG_FLAG;
        } else if (firstLetter == '$') {
            return PERSON_OF_INTEREST_FLAG;
        }
        return SIMPLE_WORD;
    }

    /**
     * Method used to transform a view into drawable
     *
     * @param viewToDraw : the view to draw
     * @return the drawable of the view
     */
    private Drawable convertViewToDrawable(View viewToDraw) {

        try {
            // An UNSPECIFIED spec lets the word view take its natural width and height.
            int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            viewToDraw.measure(spec, spec);
            viewToDraw.layout(0, 0, viewToDraw.getMeasuredWidth(),
                    viewToDraw.getMeasuredHeight());

            Bitmap b = Bitmap.createBitmap(viewToDraw.getMeasuredWidth(),
                    viewToDraw.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);

            c.translate(-viewToDraw.getScrollX(), -viewToDraw.getScrollY());
            viewToDraw.draw(c);
            viewToDraw.setDrawingCacheEnabled(true);
            Bitmap cacheBmp = viewToDraw.getDrawingCache();
            Bitmap viewBmp = cacheBmp.copy(Bitmap.Config.ARGB_8888, true);
            viewToDraw.destroyDrawingCache();

            // The drawable wraps a mutable copy of the drawing cache, made before the cache is
            // destroyed.
            return new BitmapDrawable(getResources(), viewBmp);
        } catch (Exception e) {
            // Any failure, such as createBitmap throwing on a zero width or height, returns null,
            // and setTagsList then skips the word.
            return null;
        }
    }
}
