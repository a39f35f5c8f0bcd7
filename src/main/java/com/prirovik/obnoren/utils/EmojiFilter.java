/*
 * Removes emoji-like code points from typed or pasted text. FilterUtil reuses isEmoji for its own
 * emoji filter.
 */
package com.prirovik.obnoren.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops emoji (and other symbols outside the basic plane or in the pictograph blocks) from typed or
 * pasted text.
 */
public class EmojiFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Built only when the first code point is dropped, so input with nothing to drop returns
        // null and Android keeps it as typed.
        StringBuilder kept = null;
        int i = start;
        while (i < end) {
            int cp = Character.codePointAt(source, i);
            int len = Character.charCount(cp);
            if (isEmoji(cp)) {
                if (kept == null) {
                    kept = new StringBuilder(source.subSequence(start, i));
                }
            } else if (kept != null) {
                kept.appendCodePoint(cp);
            }
            i += len;
        }
        return kept == null ? null : kept.toString();
    }

    static boolean isEmoji(int cp) {
        // Any code point from 0x1F000 up counts, as do unpaired surrogates, which codePointAt
        // returns as single chars.
        return cp >= 0x1F000
                || (cp >= 0x2600 && cp <= 0x27BF)
                || (cp >= 0x2B00 && cp <= 0x2BFF)
                || (cp >= 0xFE00 && cp <= 0xFE0F)
                || cp == 0x200D || cp == 0x20E3
                || (cp >= 0x2190 && cp <= 0x21FF)
                || (cp >= 0x2300 && cp <= 0x23FF)
                || (cp >= 0xD800 && cp <= 0xDFFF);
    }
}
