package com.prirovik.obnoren.utils;

import android.text.InputFilter;

/**
 * Input filters for form fields. Each drops the characters its name rules out from typed or pasted
 * text (Zm letters, Num digits, Ch Chinese, Kh brackets, Hx hyphen, SP special characters).
 */
public class FilterUtil {

    private interface CharRule {
        boolean keep(int cp);
    }

    private static InputFilter keepOnly(final CharRule rule) {
        return (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = null;
            int i = start;
            while (i < end) {
                int cp = Character.codePointAt(source, i);
                if (!rule.keep(cp)) {
                    if (kept == null) {
                        kept = new StringBuilder(source.subSequence(start, i));
                    }
                } else if (kept != null) {
                    kept.appendCodePoint(cp);
                }
                i += Character.charCount(cp);
            }
            return kept == null ? null : kept.toString();
        };
    }

    private static boolean isChinese(int cp) {
        return Character.UnicodeScript.of(cp) == Character.UnicodeScript.HAN;
    }

    private static boolean isLetter(int cp) {
        return (cp >= 'a' && cp <= 'z') || (cp >= 'A' && cp <= 'Z');
    }

    private static boolean isDigit(int cp) {
        return cp >= '0' && cp <= '9';
    }

    private static boolean isBracket(int cp) {
        return cp == '(' || cp == ')' || cp == '（' || cp == '）';
    }

    /** No emoji. */
    public static InputFilter getInputFilterProhibitEmoji() {
        return keepOnly(cp -> !EmojiFilter.isEmoji(cp));
    }

    /** No special characters: only letters, digits, Chinese and spaces pass. */
    public static InputFilter getInputFilterProhibitSP() {
        return keepOnly(cp -> isLetter(cp) || isDigit(cp) || isChinese(cp) || cp == ' ');
    }

    /** A Chinese personal name: Chinese characters and the middle dot. */
    public static InputFilter getInputFilterAllowChineseName() {
        return keepOnly(cp -> isChinese(cp) || cp == '·' || cp == '•');
    }

    /** Full-width letters and digits are turned into their half-width forms. */
    public static InputFilter getInputFilterZm1() {
        return (source, start, end, dest, dstart, dend) -> {
            boolean changed = false;
            StringBuilder out = new StringBuilder(end - start);
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if ((c >= 'Ａ' && c <= 'Ｚ') || (c >= 'ａ' && c <= 'ｚ') || (c >= '０' && c <= '９')) {
                    out.append((char) (c - 0xFEE0));
                    changed = true;
                } else {
                    out.append(c);
                }
            }
            return changed ? out.toString() : null;
        };
    }

    /** No spaces. */
    public static InputFilter getInputFilterBlankSpace() {
        return keepOnly(cp -> !Character.isWhitespace(cp) && cp != '\u3000');
    }

    /** A company name: Chinese, letters, digits and brackets. */
    public static InputFilter getInputFilterCharacter2() {
        return keepOnly(cp -> isChinese(cp) || isLetter(cp) || isDigit(cp) || isBracket(cp));
    }

    /** Digits and letters only (tax numbers). */
    public static InputFilter getInputFilterAllowNumZm() {
        return keepOnly(cp -> isDigit(cp) || isLetter(cp));
    }

    /** Chinese, letters, digits and brackets (bank names). */
    public static InputFilter getInputFilterAllowChZmNumKh() {
        return keepOnly(cp -> isChinese(cp) || isLetter(cp) || isDigit(cp) || isBracket(cp));
    }

    /** Digits and hyphens (phone numbers). */
    public static InputFilter getInputFilterAllowNumHx() {
        return keepOnly(cp -> isDigit(cp) || cp == '-');
    }
}
