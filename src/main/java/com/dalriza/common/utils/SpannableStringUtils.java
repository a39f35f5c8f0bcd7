/*
 * Styles the parts of a TextView's text that match search keys or digits, using spans on a
 * SpannableStringBuilder. Most methods join the keys with | into one regex, run it over a
 * lowercased copy of the text, and span each match's offsets in the original text before setting
 * it on the view. The overloads differ only in the spans they apply: color, relative or absolute
 * size, bold, or a clickable span that calls a CallBack. With an empty key list they set the plain
 * text, and with empty text they leave the view untouched.
 */
package com.dalriza.common.utils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpannableStringUtils {

    CallBack callBack;

    /**
     * Colors every key match with the given color string, which Color.parseColor must accept, such
     * as "#FF0000".
     */
    public static void setHighLineText(String contentStr, List<String> keys, TextView textView, String color) {
        if (keys.size() > 0 && !TextUtils.isEmpty(contentStr)) {
            SpannableStringBuilder builder = new SpannableStringBuilder(contentStr);
            String pattern = "";
            // Keys ["ab","c"] give the pattern "ab|c|". The trailing | leaves an empty
            // alternative, so find() also returns zero-width matches. Keys are inserted as regex
            // syntax, so characters like . or ( keep their regex meaning.
            for (String key : keys){
                pattern += (key+"|");
            }
            Pattern p = Pattern.compile(pattern);
            // Matching the lowercased text makes the search case-insensitive for keys written in
            // lowercase, and the match offsets are reused on the original text in builder.
            Matcher m = p.matcher(contentStr.toLowerCase(Locale.getDefault()));
            while (m.find()) {
                int start = m.start();
                int end = m.end();
                // SPAN_INCLUSIVE_INCLUSIVE gives the same style to text inserted at either edge of
                // the span.
                builder.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end, SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE);
            }
            textView.setText(builder);
        } else {
            // With no keys the text is shown unstyled; empty text leaves the view's current text
            // in place.
            if (!TextUtils.isEmpty(contentStr)) {
                textView.setText(contentStr);
            }
        }
    }


    /**
     * Scales each match by size, for example 1.5f for one and a half times the view's text size,
     * and also makes it bold and colored.
     */
    public static void setHighLineText(String contentStr, List<String> keys, TextView textView, String color,float size) {
        if (keys.size() > 0 && !TextUtils.isEmpty(contentStr)) {
            SpannableStringBuilder builder = new SpannableStringBuilder(contentStr);
            String pattern = "";
            for (String key : keys){
                pattern += (key+"|");
            }
            Pattern p = Pattern.compile(pattern);
            Matcher m = p.matcher(contentStr.toLowerCase(Locale.getDefault()));
            while (m.find()) {
                int start = m.start();
                int end = m.end();
                builder.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end, SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE);
                builder.setSpan(new RelativeSizeSpan(size),start,end,SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD),start,end,SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE);
            }
            textView.setText(builder);
        } else {
            if (!TextUtils.isEmpty(contentStr)) {
                textView.setText(contentStr);
            }
        }
    }

    /**
     * Colors the matches and also makes them bold when isBlob is true.
     */
    public static void setHighLineText(String contentStr, List<String> keys, TextView textView, String color,boolean isBlob) {
        if (keys.size() > 0 && !TextUtils.isEmpty(contentStr)) {
            SpannableStringBuilder builder = new SpannableStringBuilder(contentStr);
            String pattern = "";
            for (String key : keys){
                pattern += (key+"|");
            }
            Pattern p = Pattern.compile(pattern);
            Matcher m = p.matcher(contentStr.toLowerCase(Locale.getDefault()));
            while (m.find()) {
                int start = m.start();
                int end = m.end();
                builder.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end, SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE);
                if (isBlob){
                    builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
            textView.setText(builder);
        } else {
            if (!TextUtils.isEmpty(contentStr)) {
                textView.setText(contentStr);
            }
        }
    }

    public static void setHighLineText(String contentStr, List<String> keys, TextView textView, int textSize) {
        if (keys.size() > 0 && !TextUtils.isEmpty(contentStr)) {
            SpannableStringBuilder builder = new SpannableStringBuilder(contentStr);
            String pattern = "";
            for (String key : keys){
                pattern += (key+"|");
            }
            Pattern p = Pattern.compile(pattern);
            Matcher m = p.matcher(contentStr.toLowerCase(Locale.getDefault()));
            while (m.find()) {
                int start = m.start();
                int end = m.end();
                // The true argument makes textSize a dip value, and the text outside the matches
                // keeps the view's own size.
                builder.setSpan(new AbsoluteSizeSpan(textSize,true),start,end,SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE);
            }
            textView.setText(builder);
        } else {
            if (!TextUtils.isEmpty(contentStr)) {
                textView.setText(contentStr);
            }
        }
    }

    /**
     * Turns every match into a clickable, underlined link in the given color. A tap on any of them
     * calls callBack.onSuccess, with nothing to say which key was tapped.
     */
    public static void setHighLineText(String contentStr, List<String> keys, TextView textView, String color,CallBack callBack) {
        if (keys.size() > 0 && !TextUtils.isEmpty(contentStr)) {
            SpannableStringBuilder builder = new SpannableStringBuilder(contentStr);
            String pattern = "";
            for (String key : keys){
                pattern += (key+"|");
            }
            Pattern p = Pattern.compile(pattern);
            Matcher m = p.matcher(contentStr.toLowerCase(Locale.getDefault()));
            while (m.find()) {
                int start = m.start();
                int end = m.end();
                // Skips the zero-width matches from the empty alternative, so no empty clickable
                // span is added.
                if (start == end) {
                    continue;
                }
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (callBack != null){
                            callBack.onSuccess();
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Runs on each draw and overrides the link color that super applied from
                        // the TextView.
                        ds.setColor(Color.parseColor(color));
                        ds.setUnderlineText(true);
                    }
                }, start, end, SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE);


            }
            textView.setText(builder);
            // LinkMovementMethod lets a ClickableSpan receive taps; without it the links only show
            // their styling.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            if (!TextUtils.isEmpty(contentStr)) {
                textView.setText(contentStr);
            }
        }
    }


    /**
     * Behaves like the callback overload above, except the links are drawn without an underline.
     */
    public static void setHighLineText2(String contentStr, List<String> keys, TextView textView, String color,CallBack callBack) {
        if (keys.size() > 0 && !TextUtils.isEmpty(contentStr)) {
            SpannableStringBuilder builder = new SpannableStringBuilder(contentStr);
            String pattern = "";
            for (String key : keys){
                pattern += (key+"|");
            }
            Pattern p = Pattern.compile(pattern);
            Matcher m = p.matcher(contentStr.toLowerCase(Locale.getDefault()));
            while (m.find()) {
                int start = m.start();
                int end = m.end();
                if (start == end) {
                    continue;
                }
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (callBack != null){
                            callBack.onSuccess();
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor(color));
                        ds.setUnderlineText(false);
                    }
                }, start, end, SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE);


            }
            textView.setText(builder);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            if (!TextUtils.isEmpty(contentStr)) {
                textView.setText(contentStr);
            }
        }
    }


    public interface CallBack{
        void onSuccess();
    }

    /**
     * Returns each distinct key match once, in order of first appearance, cut from the original
     * text so its case is kept. The list is empty when the keys or the text are empty.
     */
    public static List<String> getKeyWordText(String contentStr, List<String> keys) {
        List<String> list = new ArrayList<>();
        if (keys.size() > 0 && !TextUtils.isEmpty(contentStr)) {
            String pattern = "";
            for (String key : keys){
                pattern += (key+"|");
            }
            Pattern p = Pattern.compile(pattern);
            Matcher m = p.matcher(contentStr.toLowerCase(Locale.getDefault()));
            while (m.find()) {
                int start = m.start();
                int end = m.end();
                // The empty check drops zero-width matches, and contains keeps duplicates out. For
                // example, text "Ab ab" with key "ab" gives ["Ab", "ab"], because the original
                // case differs.
                if (!TextUtils.isEmpty(contentStr.substring(start, end)) && !list.contains(contentStr.substring(start, end))){
                    list.add(contentStr.substring(start, end));
                }
            }
        }
        return list;
    }

    /**
     * Colors and bolds every digit and every dot. In "Total 12.5 kg" these are 1, 2, . and 5, each
     * getting its own pair of spans.
     */
    public static void setHighLineText(String contentStr, TextView textView, String color) {
        if (!TextUtils.isEmpty(contentStr)) {
            SpannableStringBuilder builder = new SpannableStringBuilder(contentStr);
            String pattern = "\\d|\\.";
            Pattern p = Pattern.compile(pattern);
            Matcher m = p.matcher(contentStr.toLowerCase(Locale.getDefault()));
            while (m.find()) {
                int start = m.start();
                int end = m.end();
                builder.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end, SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE);
            }
            textView.setText(builder);
        } else {
            // Reached for null or empty text, which is set on the view as it is.
            textView.setText(contentStr);
        }
    }
}
