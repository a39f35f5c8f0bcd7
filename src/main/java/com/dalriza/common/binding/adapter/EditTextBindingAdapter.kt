/*
 * Data-binding adapters for EditText: one toggles password masking through the input type, the
 * other installs a single InputFilter chosen from the bound attributes. Assigning et.filters
 * replaces the whole array, so any earlier filter, such as a length limit, is dropped.
 */
package com.dalriza.common.binding.adapter

import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.widget.EditText
import androidx.databinding.BindingAdapter

/**
 * 设置 密码可见状态
 * @param visible Boolean 是否可见
 *
 */
@BindingAdapter("setPasswordVisible")
fun setPasswordVisible(
    et: EditText,
    visible: Boolean
) {
  et.inputType =
      if (visible) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT else InputType.TYPE_CLASS_TEXT or InputType
          .TYPE_TEXT_VARIATION_PASSWORD
  // Puts the cursor back at the end of the current text after the input type change.
  et.text?.length?.let {
    et.setSelection(it)
  }
}

/**
 * 设置 EditText 输入过滤
 *
 * @param filterChinese Boolean 是否过滤中文
 * @param filterEnglish Boolean 是否过滤英文
 * @param filterNumber Boolean 是否过滤数字
 * @param filterCharacter String 过滤字符
 * @param allowInputChars String 允许输入字符
 */
@BindingAdapter(
    value = [
      "setInputFilterChinese",
      "setInputFilterEnglish",
      "setInputFilterNumber",
      "setInputFilterCharacter",
      "allowInputChars"
    ],
    requireAll = false
)
fun setInputFilter(
  et: EditText,
  filterChinese: Boolean? = false,
  filterEnglish: Boolean? = false,
  filterNumber: Boolean? = false,
  filterCharacter: String? = "",
  allowInputChars: String? = "",
) {
  // A non-empty allowInputChars takes priority and the four filter flags are ignored; each
  // inserted chunk keeps only allowed characters, so "a1b" with "ab" allowed becomes "ab", and an
  // empty result rejects the insertion.
  if(allowInputChars?.isNotEmpty() == true){
    val allowedChars = allowInputChars.toSet()
    et.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
      // 只保留允许输入的字符
      val sb = StringBuilder()
      for (i in start until end) {
        val c = source[i]
        if (c in allowedChars) {
          sb.append(c)
        }
      }
      if (source is Spanned && sb.isNotEmpty()) {
        SpannableString(sb)
      } else {
        if (sb.isNotEmpty()) sb.toString() else ""
      }
    })
  }else{
    if (filterChinese != true && filterEnglish != true && filterNumber != true && filterCharacter.isNullOrEmpty()) {
      et.filters = arrayOf()
    } else {
      // The flags build one character class, e.g. English plus numbers gives ^[a-zA-Z0-9]+$; an
      // insertion made only of those characters is replaced by "", while mixed input such as "7中"
      // and deletions, whose source is empty, match nothing and pass unchanged.
      val filterPattern = StringBuilder("^[")
      if (filterChinese == true) filterPattern.append("\\u4e00-\\u9fa5")
      if (filterEnglish == true) filterPattern.append("a-zA-Z")
      if (filterNumber == true) filterPattern.append("0-9")
      if (!filterCharacter.isNullOrEmpty()) filterPattern.append(filterCharacter)
      filterPattern.append("]+$")
      val filterRegex = Regex(filterPattern.toString())

      et.filters = arrayOf(object : InputFilter {
        override fun filter(
          source: CharSequence?,
          start: Int,
          end: Int,
          dest: Spanned?,
          dstart: Int,
          dend: Int
        ): CharSequence? {
          return if (filterRegex.find(source!!) != null) {
            ""
          } else {
            source
          }
        }
      })
    }
  }

}
