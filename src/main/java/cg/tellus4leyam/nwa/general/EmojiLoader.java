package cg.tellus4leyam.nwa.general;

import android.content.Context;
import android.graphics.Typeface;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

/**
 * Sets up EmojiCompat once for the process. Where the device offers the downloadable emoji font,
 * that font is used. Without one (no font provider, no network), EmojiCompat is given an empty
 * emoji index on the system typeface: it loads at once, process() leaves the text unchanged and the
 * system font draws the emojis it knows.
 */
public class EmojiLoader {

    public void loadEmojiCompat(Context context) {
        if (EmojiCompat.isConfigured()) return;

        EmojiCompat.Config config = DefaultEmojiCompatConfig.create(context);
        if (config == null) {
            config = new EmojiCompat.Config(callback -> callback.onLoaded(MetadataRepo.create(Typeface.DEFAULT))) { };
        }
        EmojiCompat.init(config);
    }
}
