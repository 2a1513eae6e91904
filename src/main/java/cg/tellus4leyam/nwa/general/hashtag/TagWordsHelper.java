/*
 * Highlights '#', '@' and '>' tags in a TextView with bold and colour spans, which are clickable
 * when a listener is given. Text over a character limit is cut and shown with a clickable "...
 * more" suffix. handle() is the entry point. Its first call binds the TextView, installs a text
 * watcher, sets the colours and writes the possibly cut text as spannable. After that, each
 * non-empty text change strips all character spans and re-runs handle() with the stored dark mode
 * and limit. Tag clicks come back through onHashTagClicked, which expands the text on "more" and
 * then forwards the click to the caller's listener. The static getTextTag and getTextIdTag parse
 * tag names from plain strings without any view.
 */
package cg.tellus4leyam.nwa.general.hashtag;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.uiController.Outsider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * It serves as the listener of every ClickableTagSpan it creates, so each tag click passes through
 * onHashTagClicked before reaching the outer listener.
 */
public final class TagWordsHelper implements ClickableTagSpan.OnHashTagClickListener, Outsider.MultipleOutsiderLinker
{
    public static final char HASHTAG_SPECIAL_CHAR = '#';
    public static final char ACCOUNT_TAG_SPECIAL_CHAR = '@';
    public static final char ACTION_TAG_SPECIAL_CHAR = '>';
    public static final int DEFAULT_MAX_CHAR = Integer.MAX_VALUE;
    public static final int BIO_MAX_CHAR = 80;
    public static final int COMMENT_MAX_CHAR = 70;
    public static final int MESSAGE_MAX_CHAR = 500;
    public static final int SHARABLE_MAX_CHAR = 250;
    /**
     * Sentinel limit: handle() truncates at COMMENT_MAX_CHAR for it. When it is the first limit
     * seen, the whole text also gets a monospace typeface, bold and a background colour.
     */
    public static final int SHARABLE_STORY_CAPTION_UPDATE = Integer.MIN_VALUE;
    public static final int UPCOMING_EVENT_MAX_CHAR = 100;

    /**
     * Appended after truncated text; highLightMoreIndicator spans only its "more" part, and
     * onHashTagClicked treats a "more" click as a request to expand.
     */
    private static final String moreKey = "... more";

    private OnHashTagClickListener mOnHashTagClickListener;
    private TextView mTextView;
    private int mHashTagWordColor;
    private String alteredText;
    private boolean darkMode;
    /**
     * Limit used each time the watcher re-runs handle(); onHashTagClicked raises it to expand the
     * text.
     */
    private int currentTagWordsHelperMaxChar;
    /**
     * Trimmed text captured when the TextView is first bound; it is written back on a "more"
     * click.
     */
    private String originalText = null;
    /**
     * First limit ever passed to handle(), -1 meaning none yet; it alone decides whether the story
     * caption styling applies.
     */
    private int originalTagWordHelperMaxChar = -1;
    private Outsider.Outsidable readyOutsidable;
    /**
     * Fires on every text change, including the setText that handle() does right after adding it,
     * and re-highlights the whole text; empty text is left unspanned.
     */
    private final TextWatcher mTextWatcher = new TextWatcher()
    {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override public void afterTextChanged(Editable s) {}
        @Override public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            if(s.length() > 0)
            {
                eraseAndColorizeAllText();
            }
        }
    };
    /**
     * Characters besides letters and digits that may continue a tag during highlighting; '_' and
     * '.' are always present.
     */
    private final List<Character> mAdditionalHashTagChars;

    /**
     * Returns whatever setReadyOutsidable stored last, or null if nothing was stored.
     */
    @Override public Outsider.Outsidable getOutsidable()
    {
        return getReadyOutsidable();
    }

    @Override public Outsider.Outsidable getReadyOutsidable()
    {
        return readyOutsidable;
    }

    @Override public void setReadyOutsidable(Outsider.Outsidable readyOutsidable)
    {
        this.readyOutsidable = readyOutsidable;
    }

    /**
     * The constructors are private, so these factory methods are the only way to build a helper.
     */
    public static final class Creator
    {
        private Creator()
        {
        }

        public static TagWordsHelper create(int hashTagWordColor, OnHashTagClickListener onHashTagClickListener)
        {
            return new TagWordsHelper(hashTagWordColor, onHashTagClickListener);
        }

        /**
         * The extra characters widen the set that can continue a tag, e.g. passing '-' makes
         * "#a-b" one tag instead of stopping at '-'.
         */
        public static TagWordsHelper create(int hashTagWordColor, OnHashTagClickListener onHashTagClickListener, char... additionalHashTagChars)
        {
            return new TagWordsHelper(hashTagWordColor, onHashTagClickListener, additionalHashTagChars);
        }

        public static TagWordsHelper create(OnHashTagClickListener onHashTagClickListener)
        {
            return new TagWordsHelper(onHashTagClickListener);
        }
    }

    /**
     * No colour is given, so the colour stays -1 until handle() reads the app tag colour.
     */
    private TagWordsHelper(OnHashTagClickListener onHashTagClickListener)
    {
        this(onHashTagClickListener, new char[]{});
    }

    private TagWordsHelper(OnHashTagClickListener onHashTagClickListener, char... additionalHashTagChars)
    {
        this(-1, onHashTagClickListener, additionalHashTagChars);
    }

    private TagWordsHelper(int hashTagWordColor, OnHashTagClickListener onHashTagClickListener, char... additionalHashTagChars)
    {
        // The first commit's colour literal here is empty (parseColor("") throws); -1 stays as "unset",
        // handle() sets the word colour before any span reads it.
        mHashTagWordColor = hashTagWordColor;
        mOnHashTagClickListener = onHashTagClickListener;

        // '_' and '.' go in first, so duplicates of them in the argument are skipped; other
        // repeated characters are added twice, which contains() tolerates.
        mAdditionalHashTagChars = new ArrayList<Character>();
        mAdditionalHashTagChars.add('_');
        mAdditionalHashTagChars.add('.');
        if(additionalHashTagChars != null)
        {
            for(char additionalHashTagChar : additionalHashTagChars)
            {
                if(additionalHashTagChar != '_' && additionalHashTagChar != '.')
                {
                    mAdditionalHashTagChars.add(additionalHashTagChar);
                }
            }
        }
    }

    /**
     * Returns '#' tag names without the sign, in order of first appearance, deduplicated
     * case-insensitively with the first spelling kept. For "#Fun and #fun #go!" the tokens "#Fun",
     * "and", "#fun" and "#go!" give ["Fun", "go"], because the scan of "#go!" stops at '!'.
     */
    public static String[] getTextTag(String text)
    {
        return getGeneralTags(text, HASHTAG_SPECIAL_CHAR);
    }

    public static String[] getTextIdTag(String text)
    {
        return getGeneralTags(text, ACCOUNT_TAG_SPECIAL_CHAR);
    }

    /**
     * A tag is recognised only at the start of a space- or newline-separated word, unlike
     * highLightAllTags, which finds signs anywhere. A null text gives an empty array, and a bare
     * sign gives an empty name.
     */
    private static String[] getGeneralTags(String text, char specialChar)
    {
        if(text == null) return new String[0];

        // Consecutive spaces give empty tokens, which the length check below skips.
        String[] textTokens = text.split(" ");
        ArrayList<String> wordTokens = new ArrayList<>();
        for(String textToken : textTokens)
        {
            // The first commit splits on an empty literal, which cuts each word into single
            // characters so no tag ever has a name; words are split at line breaks here.
            Collections.addAll(wordTokens, textToken.split("\n"));
        }

        String[] tokens = wordTokens.toArray(new String[0]);
        ArrayList<String> keysHashtag = new ArrayList<>();
        for(String token : tokens)
        {
            if(token != null && token.length() > 0 && token.charAt(0) == specialChar)
            {
                boolean contain = false;
                // the tag ends where the highlight ends: at the first character that is not a
                // letter, a digit, '_' or '.'
                int end = 1;
                while(end < token.length() && (Character.isLetterOrDigit(token.charAt(end)) || token.charAt(end) == '_' || token.charAt(end) == '.')) end++;
                String tag = token.substring(1, end);
                for (int keyIndex = 0; keyIndex < keysHashtag.size(); keyIndex++)
                {
                    String key = keysHashtag.get(keyIndex);
                    if (key != null && key.equalsIgnoreCase(tag))
                    {
                        contain = true;
                        break;
                    }
                }
                if (!contain)
                {
                    keysHashtag.add(tag);
                }
            }
        }

        return keysHashtag.toArray(new String[0]);
    }

    /**
     * The first call binds textView. Later calls read the passed view's text, but spans always go
     * onto the first bound view. The limit is compared with the trimmed raw text and then applied
     * to the emoji-processed text.
     */
    public void handle(TextView textView, boolean isInDarkMode, int maxCharCount)
    {
        if(originalTagWordHelperMaxChar == -1)
        {
            originalTagWordHelperMaxChar = maxCharCount;
        }
        currentTagWordsHelperMaxChar = maxCharCount;
        if(maxCharCount == SHARABLE_STORY_CAPTION_UPDATE)
        {
            maxCharCount = COMMENT_MAX_CHAR;
        }
        darkMode = isInDarkMode;
        boolean moreIndicatorNeeded = false;

        // Needs EmojiCompat to be initialised; if processing yields null, the raw text is used.
        CharSequence sequenceTmp = EmojiCompat.get().process(textView.getText());
        if(sequenceTmp == null)
        {
            sequenceTmp = textView.getText();
        }
        String str = sequenceTmp.toString();

        // For a limit of 70 and a 100-character text, alteredText is the first 70 characters, and
        // "... more" makes the shown text 78 characters long.
        if(textView.getText().toString().trim().length() > maxCharCount)
        {
            moreIndicatorNeeded = true;
            alteredText = str.substring(0, maxCharCount);
        } else
        {
            alteredText = str;
        }

        // Binding happens only once per helper, so colours, text colour and movement method are
        // set on the first call only.
        if(mTextView == null)
        {
            originalText = textView.getText().toString().trim();
            mTextView = textView;
            mTextView.addTextChangedListener(mTextWatcher);
            // The colour literals below are empty in the first commit; the app's tag colour stands in.
            if(isInDarkMode)
            {
                mHashTagWordColor = mTextView.getContext().getResources().getColor(R.color.tagColor);
                mTextView.setTextColor(mTextView.getContext().getResources().getColor(R.color.appWhiteBackground));
            } else
            {
                mHashTagWordColor = mTextView.getContext().getResources().getColor(R.color.tagColor);
                mTextView.setTextColor(mTextView.getContext().getResources().getColor(R.color.black_textColor));
            }
            str = moreIndicatorNeeded ? (alteredText + moreKey) : alteredText;
            mTextView.setText(str, TextView.BufferType.SPANNABLE);

            // Links need LinkMovementMethod to receive taps; the transparent highlight hides the
            // press colour on tapped tags.
            if(mOnHashTagClickListener != null)
            {
                mTextView.setMovementMethod(LinkMovementMethod.getInstance());
                mTextView.setHighlightColor(Color.TRANSPARENT);
            }
        }

        // Uses the first limit rather than the current one, so the caption styling persists after
        // "more" changes the current limit.
        if(originalTagWordHelperMaxChar == Integer.MIN_VALUE)
        {
            textView.setTypeface(Typeface.MONOSPACE);
            highLightAllTags(alteredText, moreIndicatorNeeded);
            applyDarkBackgroundSpan();
        }
        else highLightAllTags(alteredText, moreIndicatorNeeded);
    }

    private void highLightAllTags(CharSequence charSequence, boolean moreIndicatorNeeded)
    {
        int index = 0;
        while(index < charSequence.length())
        {
            char ch = charSequence.charAt(index);
            if(ch == HASHTAG_SPECIAL_CHAR || ch == ACTION_TAG_SPECIAL_CHAR || ch == ACCOUNT_TAG_SPECIAL_CHAR)
            {
                int nextIndex = findNextNotAllowedChar(charSequence, index);
                highLightTag(index, nextIndex);

                index = nextIndex;
            }
            else index++;
        }

        // The loop ends with index equal to the cut text's length, where "... more" begins. With
        // 70 characters cut, "more" is spanned from 74 to 78.
        if(moreIndicatorNeeded)
        {
            // skip the "... " that precedes "more"
            highLightMoreIndicator(index + 4);
        }
    }

    /**
     * Returns early if the start lies beyond the trimmed text. The span is a light grey clickable
     * span only when a listener exists, and it is bold in every case.
     */
    private void highLightMoreIndicator(int tagStartIndex)
    {
        Spannable spannable = (Spannable) mTextView.getText();

        if(tagStartIndex >= spannable.toString().trim().length()) return;

        CharacterStyle characterStyle = mOnHashTagClickListener != null ? new ClickableTagSpan(Color.LTGRAY, this) : null;
        if(characterStyle != null)
        {
            spannable.setSpan(characterStyle, tagStartIndex, spannable.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        spannable.setSpan(new StyleSpan(Typeface.BOLD), tagStartIndex, spannable.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Starts one past the sign, so the sign itself is never tested. It returns the length when the
     * tag reaches the end of the text. For "##a" the first '#' stops at 1, and the second spans
     * [1,3).
     */
    private int findNextNotAllowedChar(CharSequence charSequence, int start)
    {
        int nextIndex = -1;
        for(int index = start + 1; index < charSequence.length(); index++)
        {
            char ch = charSequence.charAt(index);
            if(!Character.isLetterOrDigit(ch) && !mAdditionalHashTagChars.contains(ch))
            {
                nextIndex = index;
                break;
            }
        }
        return nextIndex != -1 ? nextIndex : charSequence.length();
    }

    /**
     * Bold is always applied; the colour comes from a clickable span when a listener exists,
     * otherwise from a plain foreground span.
     */
    private void highLightTag(int tagStartIndex, int tagEndIndex)
    {
        Spannable spannable = (Spannable) mTextView.getText();

        CharacterStyle characterStyle = mOnHashTagClickListener != null ? new ClickableTagSpan(mHashTagWordColor, this) : new ForegroundColorSpan(mHashTagWordColor);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), tagStartIndex, tagEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(characterStyle, tagStartIndex, tagEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Bolds and paints a background over the entire current text, not only the tags.
     */
    private void applyDarkBackgroundSpan()
    {
        Spannable spannable = (Spannable) mTextView.getText();

        CharacterStyle characterStyle = mOnHashTagClickListener != null ? new ClickableTagSpan(mHashTagWordColor, this) : new ForegroundColorSpan(mHashTagWordColor);

        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, mTextView.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new BackgroundColorSpan(mTextView.getContext().getResources().getColor(R.color.secondaryDarkModeColor)) /* literal empty in the first commit */, 0, mTextView.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Removes every character span over the whole text, clickable ones included, so spans from old
     * positions do not survive edits. It then rebuilds them through handle().
     */
    private void eraseAndColorizeAllText()
    {
        Spannable spannable = (Spannable) mTextView.getText();
        CharacterStyle[] spans = spannable.getSpans(0, mTextView.length(), CharacterStyle.class);
        for(CharacterStyle span : spans)
        {
            spannable.removeSpan(span);
        }
        handle(mTextView, darkMode, currentTagWordsHelperMaxChar);
    }

    /**
     * Get string list that contains all detected hash tags
     */
    public List<String> getAllHashTags(boolean withHashCharacter)
    {
        // Reads tags back from the spans instead of re-parsing, so the result reflects the last
        // highlighting pass; handle() must already have bound the view.
        String text = mTextView.getText().toString();
        Spannable spannable = (Spannable) mTextView.getText();

        // Keeps first-seen order and drops only exact, case-sensitive repeats, unlike the
        // case-insensitive check in getGeneralTags.
        Set<String> tagSet = new LinkedHashSet<>();

        CharacterStyle[] spans = spannable.getSpans(0, text.length(), CharacterStyle.class);
        for(CharacterStyle span : spans)
        {
            // only the tag colour spans of '#' words: not the bold, background or 'more' spans, nor '@' and '>' tags
            if(!(span instanceof ClickableTagSpan || span instanceof ForegroundColorSpan) || text.charAt(spannable.getSpanStart(span)) != HASHTAG_SPECIAL_CHAR) continue;
            // Without the sign, the name starts one character after the span start.
            tagSet.add(text.substring((withHashCharacter ? spannable.getSpanStart(span) : spannable.getSpanStart(span) + 1), spannable.getSpanEnd(span)));
        }

        return new ArrayList<>(tagSet);
    }

    @Override
    public void onHashTagClicked(String hashTag)
    {
        if(mTextView != null)
        {
            if(hashTag.equalsIgnoreCase("more"))
            {
                if(currentTagWordsHelperMaxChar != SHARABLE_STORY_CAPTION_UPDATE)
                {
                    currentTagWordsHelperMaxChar = Integer.MAX_VALUE;
                } else
                {
                    currentTagWordsHelperMaxChar = originalText.length();
                }
                mTextView.setText(originalText);
            }
            else
            {
                char trailer = hashTag.charAt(0);
            }
        }

        mOnHashTagClickListener.onHashTagClicked(hashTag);
    }

    public interface OnHashTagClickListener
    {
        void onHashTagClicked(String hashTag);
    }
}
